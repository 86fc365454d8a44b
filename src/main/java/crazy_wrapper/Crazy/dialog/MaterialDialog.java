/*
 * Builds an alert dialog in code as a vertical stack: a bold title that stays hidden until title()
 * gives it text, scrollable content, an optional check row enabled by toast(), a divider, and a 46
 * dp horizontal strip that addBtn() fills. The fluent methods return this, so CustomConfirmDialog
 * chains them before show(). onStart() sets the window width to 80% of the screen on each show.
 * The transparent window background lets the rounded white root show its corners.
 */
package crazy_wrapper.Crazy.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * 提示对话框：标题、内容、可选的“不再提示”项和底部一到三个按钮
 */
public class MaterialDialog extends Dialog {
    private static final int COLOR_TEXT = 0xFF333333;
    private static final int COLOR_BTN = 0xFF1E88E5;
    private static final int COLOR_LINE = 0xFFE0E0E0;

    private final TextView titleView;
    private final TextView contentView;
    private final TextView toastView;
    private final LinearLayout btnLayout;
    /**
     * Whether the check row has been tapped; each toast() call resets it, and the first tap sets
     * it.
     */
    private boolean toastChecked;

    public MaterialDialog(Context context) {
        super(context);
        // Must come before setContentView() below, because the window rejects feature requests
        // once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(8));
        root.setBackground(bg);

        titleView = new TextView(context);
        titleView.setTextColor(COLOR_TEXT);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setGravity(Gravity.CENTER);
        // No bottom padding, because the content view below supplies its own top padding.
        titleView.setPadding(dp(16), dp(16), dp(16), 0);
        titleView.setVisibility(View.GONE);
        root.addView(titleView, matchWrap());

        // Long content scrolls inside this view rather than being laid out at full height.
        ScrollView scrollView = new ScrollView(context);
        contentView = new TextView(context);
        contentView.setTextColor(COLOR_TEXT);
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        contentView.setGravity(Gravity.CENTER);
        contentView.setLineSpacing(dp(3), 1f);
        contentView.setPadding(dp(20), dp(16), dp(20), dp(16));
        scrollView.addView(contentView, matchWrap());
        root.addView(scrollView, matchWrap());

        toastView = new TextView(context);
        toastView.setTextColor(0xFF888888);
        toastView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        toastView.setGravity(Gravity.CENTER_VERTICAL);
        toastView.setPadding(dp(20), 0, dp(20), dp(12));
        toastView.setVisibility(View.GONE);
        root.addView(toastView, matchWrap());

        View btnDivider = new View(context);
        btnDivider.setBackgroundColor(COLOR_LINE);
        root.addView(btnDivider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        btnLayout = new LinearLayout(context);
        btnLayout.setOrientation(LinearLayout.HORIZONTAL);
        // The button strip is fixed at 46 dp tall, and buttons fill it with MATCH_PARENT.
        root.addView(btnLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(46)));

        setContentView(root);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (getWindow() != null) {
            // Width is 80% of the screen; for example, a 1080 px wide screen gives 864 px. Height
            // wraps the content.
            int width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.8f);
            getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public MaterialDialog title(String title) {
        titleView.setText(title);
        // A null or empty title keeps the header hidden, so no blank gap appears.
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        return this;
    }

    public MaterialDialog content(CharSequence content) {
        contentView.setText(content);
        return this;
    }

    /**
     * 显示“不再提示”一类的勾选项，第一次勾选时调用 listener
     */
    public MaterialDialog toast(String text, OnBtnClickL listener) {
        // Resets the checked state, so a repeated toast() call starts unchecked.
        toastChecked = false;
        toastView.setText("☐ " + text);
        toastView.setVisibility(View.VISIBLE);
        toastView.setOnClickListener(v -> {
            // Later taps do nothing: the row cannot be unchecked, and the listener fires at most
            // once per toast() call.
            if (toastChecked) {
                return;
            }
            toastChecked = true;
            toastView.setText("☑ " + text);
            if (listener != null) {
                listener.onBtnClick();
            }
        });
        return this;
    }

    /**
     * 在底部从左到右添加一个按钮，listener 为空时点击关闭对话框
     */
    public MaterialDialog addBtn(String text, OnBtnClickL listener) {
        // Puts a 1 px vertical separator before every button except the first; three buttons give
        // button, line, button, line, button.
        if (btnLayout.getChildCount() > 0) {
            View line = new View(getContext());
            line.setBackgroundColor(COLOR_LINE);
            btnLayout.addView(line, new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        TextView btn = new TextView(getContext());
        btn.setText(text);
        btn.setTextColor(COLOR_BTN);
        btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        btn.setGravity(Gravity.CENTER);
        // With a listener, the click only calls it and leaves the dialog open; without one, the
        // click dismisses the dialog.
        btn.setOnClickListener(v -> {
            if (listener != null) {
                listener.onBtnClick();
            } else {
                dismiss();
            }
        });
        // Zero width with weight 1 splits the strip evenly among the buttons, while each separator
        // keeps its 1 px.
        btnLayout.addView(btn, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        return this;
    }

    private LinearLayout.LayoutParams matchWrap() {
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Converts dp to pixels with the display density and truncates; for example, 46 dp at density
     * 1.5 gives 69.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getContext().getResources().getDisplayMetrics());
    }
}
