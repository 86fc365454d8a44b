/*
 * Popup menu built from an array of strings, with one centred TextView row per item in a vertical
 * LinearLayout. Tapping a row dismisses the popup first and then reports the row index to the
 * listener. Setters can change the rows, background and animation after construction. setDimEffect
 * must be called before showing, because the host activity is dimmed only at show time; the
 * dismiss listener restores it.
 */
package com.lansanex.yiboapp.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lansanex.yiboapp.R;

/**
 * 文字列表的弹出菜单：每项一行，点中后回调序号并关闭
 */
public class PopupListMenu extends PopupWindow {

    public interface OnItemClickListener {
        void OnItemClick(View view, int position);
    }

    private final Context context;
    private final LinearLayout listLayout;
    /**
     * Animation style chosen at construction; 0 means the platform dialog animation is used when
     * animation is turned on.
     */
    private final int animStyle;
    private OnItemClickListener onItemClickListener;
    private boolean dimEffect;

    public PopupListMenu(Context context, String[] items) {
        this(context, items, 0);
    }

    public PopupListMenu(Context context, String[] items, int animStyle) {
        super(context);
        this.context = context;
        this.animStyle = animStyle;
        listLayout = new LinearLayout(context);
        listLayout.setOrientation(LinearLayout.VERTICAL);
        // Rows get 12dp vertical and 24dp horizontal padding, converted to pixels for the current
        // screen density.
        int padding = dp(12);
        for (int i = 0; i < items.length; i++) {
            // Each row's click handler captures its own copy of the index, because the changing
            // loop variable cannot be used inside the anonymous class.
            final int position = i;
            TextView item = new TextView(context);
            item.setText(items[i]);
            item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            item.setTextColor(ContextCompat.getColor(context, R.color.color_txt_normal));
            item.setGravity(Gravity.CENTER);
            item.setPadding(padding * 2, padding, padding * 2, padding);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    if (onItemClickListener != null) {
                        onItemClickListener.OnItemClick(v, position);
                    }
                }
            });
            listLayout.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        setContentView(listLayout);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context, R.color.color_white)));
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1f);
            }
        });
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    /**
     * 菜单项文字的对齐方式
     */
    public void setGravity(int gravity) {
        // Gravity.NO_GRAVITY is replaced by CENTER so rows always have an alignment; any other
        // value is applied as given.
        for (int i = 0; i < listLayout.getChildCount(); i++) {
            ((TextView) listLayout.getChildAt(i)).setGravity(gravity == Gravity.NO_GRAVITY ? Gravity.CENTER : gravity);
        }
    }

    /**
     * 菜单背景
     */
    public void setBackground(int drawableRes) {
        setBackgroundDrawable(ContextCompat.getDrawable(context, drawableRes));
    }

    /**
     * 弹出时是否把背后的页面调暗
     */
    public void setDimEffect(boolean dimEffect) {
        this.dimEffect = dimEffect;
    }

    /**
     * 弹出/关闭时是否有动画
     */
    public void setAnimation(boolean animation) {
        // Passing true uses the constructor's style, or the platform dialog animation when that
        // style is 0. Passing false sets style 0, which turns the popup animation off.
        setAnimationStyle(animation ? (animStyle != 0 ? animStyle : android.R.style.Animation_Dialog) : 0);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * 在 anchor 下方弹出
     */
    public void show(View anchor, int xoff, int yoff) {
        // Shows the popup below the anchor. Dimming happens after showing, and only if
        // setDimEffect(true) was called earlier.
        showAsDropDown(anchor, xoff, yoff);
        if (dimEffect) {
            setWindowAlpha(0.7f);
        }
    }

    /**
     * Overridden so that showing at a fixed location applies the dim effect in the same way as
     * show.
     */
    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        if (dimEffect) {
            setWindowAlpha(0.7f);
        }
    }

    private void setWindowAlpha(float alpha) {
        // Without an Activity context there is no window to dim, so both dimming and restoring are
        // skipped.
        if (!(context instanceof Activity)) {
            return;
        }
        Window window = ((Activity) context).getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = alpha;
        window.setAttributes(params);
    }
}
