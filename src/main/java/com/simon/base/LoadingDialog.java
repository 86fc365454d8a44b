/*
 * A dialog whose content is a padded, rounded box around a ProgressBar; the activity base shows it
 * while work is in progress.
 */
package com.simon.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.simon.utils.DisplayUtil;

/**
 * 加载中的转圈对话框
 */
final class LoadingDialog extends Dialog {

    LoadingDialog(Context context) {
        super(context);
        // The back key can cancel it, but a touch outside cannot.
        setCancelable(true);
        setCanceledOnTouchOutside(false);

        LinearLayout layout = new LinearLayout(context);
        layout.setGravity(Gravity.CENTER);
        int padding = DisplayUtil.dip2px(context, 20);
        layout.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#99000000"));
        background.setCornerRadius(DisplayUtil.dip2px(context, 8));
        layout.setBackground(background);
        layout.addView(new ProgressBar(context));
        setContentView(layout);
        if (getWindow() != null) {
            // A transparent window background, so only the rounded box is visible instead of the
            // default dialog frame.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
