/*
 * Builds a confirm dialog entirely in code. A rounded white vertical panel holds an optional bold
 * title, a centered description, a hairline and a row of cancel and OK buttons split by a
 * one-pixel divider. The window background is made transparent and the width is set to 80 percent
 * of DisplayUtil.getDensityWidth. A button click always dismisses the dialog first and then tells
 * the DialogSelectListener which view was clicked and whether it was OK.
 */
package com.simon.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.simon.utils.DisplayUtil;

/**
 * 通用提示对话框：标题(可无) + 说明文字 + 取消/确定按钮
 */
public class DefaultDialog extends Dialog implements View.OnClickListener {

    private static final int COLOR_TEXT = Color.parseColor("#333333");
    private static final int COLOR_CANCEL = Color.parseColor("#999999");
    private static final int COLOR_LINE = Color.parseColor("#E5E5E5");

    private final TextView txtTitle;
    private final TextView txtDescription;
    private final TextView btnCancel;
    private final TextView btnOk;
    private final View buttonDivider;
    private DialogSelectListener dialogListener;

    public DefaultDialog(Context context) {
        super(context);
        // Must come before setContentView; Android throws if a window feature is requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(DisplayUtil.dip2px(context, 8));
        root.setBackground(background);

        int padding = DisplayUtil.dip2px(context, 20);
        txtTitle = new TextView(context);
        txtTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        txtTitle.setTypeface(Typeface.DEFAULT_BOLD);
        txtTitle.setTextColor(COLOR_TEXT);
        txtTitle.setGravity(Gravity.CENTER);
        txtTitle.setPadding(padding, padding, padding, 0);
        // The title stays hidden until setDialogTitle gives it text, so a dialog without a title
        // starts with the description's own top padding.
        txtTitle.setVisibility(View.GONE);
        root.addView(txtTitle, matchWrap());

        txtDescription = new TextView(context);
        txtDescription.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        txtDescription.setTextColor(COLOR_TEXT);
        txtDescription.setGravity(Gravity.CENTER);
        // The minimum height keeps a one-line message from shrinking the panel to just its text.
        txtDescription.setMinHeight(DisplayUtil.dip2px(context, 60));
        txtDescription.setPadding(padding, padding, padding, padding);
        root.addView(txtDescription, matchWrap());

        View line = new View(context);
        line.setBackgroundColor(COLOR_LINE);
        // The height of 1 is a raw pixel, not dp, so the hairline stays one pixel on every
        // density.
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        int buttonHeight = DisplayUtil.dip2px(context, 45);
        btnCancel = createButton(context, "取消", COLOR_CANCEL);
        // Zero width with weight 1 splits the row evenly between the buttons. When cancel is GONE,
        // OK takes the whole width.
        buttons.addView(btnCancel, new LinearLayout.LayoutParams(0, buttonHeight, 1));
        buttonDivider = new View(context);
        buttonDivider.setBackgroundColor(COLOR_LINE);
        buttons.addView(buttonDivider, new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
        btnOk = createButton(context, "确定", accentColor(context));
        buttons.addView(btnOk, new LinearLayout.LayoutParams(0, buttonHeight, 1));
        root.addView(buttons, matchWrap());

        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            // A transparent window background lets the GradientDrawable's rounded corners show
            // instead of the default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = window.getAttributes();
            // If getDensityWidth returns 1080, the window is 864 pixels wide.
            lp.width = (int) (DisplayUtil.getDensityWidth(context) * 0.8f);
            window.setAttributes(lp);
        }
    }

    private TextView createButton(Context context, String text, int color) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setTextColor(color);
        button.setGravity(Gravity.CENTER);
        button.setOnClickListener(this);
        return button;
    }

    private static LinearLayout.LayoutParams matchWrap() {
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * 确定按钮用主题的强调色
     */
    private static int accentColor(Context context) {
        // Reads colorAccent from the context's theme. If the theme does not define it, the fixed
        // fallback color is used. recycle returns the TypedArray for reuse, so it must not be read
        // afterwards.
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
        int color = a.getColor(0, Color.parseColor("#E53333"));
        a.recycle();
        return color;
    }

    public void setDialogTitle(String title) {
        txtTitle.setText(title);
        txtTitle.setVisibility(View.VISIBLE);
    }

    public void setDescription(String description) {
        txtDescription.setText(description);
    }

    /**
     * 只保留确定按钮
     */
    public void HideCancleBtn() {
        // The divider is hidden too, so no stray line is left at the OK button's left edge.
        btnCancel.setVisibility(View.GONE);
        buttonDivider.setVisibility(View.GONE);
    }

    public void setCancelOnTouchOutside(boolean cancel) {
        setCanceledOnTouchOutside(cancel);
    }

    public void setBtnCancle(String text) {
        btnCancel.setText(text);
    }

    public void setBtnOk(String text) {
        btnOk.setText(text);
    }

    public void setDialogListener(DialogSelectListener listener) {
        this.dialogListener = listener;
    }

    @Override
    public void onClick(View v) {
        // Dismisses before notifying, so the dialog is already closing when the callback runs. The
        // flag is true only for OK. Closing by back or an outside touch never reaches the
        // listener, because only the buttons call onClick.
        dismiss();
        if (dialogListener != null) {
            dialogListener.onChlidViewClick(v, v == btnOk);
        }
    }
}
