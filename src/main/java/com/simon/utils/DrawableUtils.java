/*
 * Sets the left compound drawable of a TextView while keeping its top, right and bottom drawables.
 */
package com.simon.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * TextView 复合图片设置
 */
public class DrawableUtils {

    private DrawableUtils() {
    }

    /**
     * 设置 TextView 左边的图片，其余方向的图片保持不变
     */
    public static void drawableLeft(Context context, TextView textView, int drawableId) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableId);
        if (drawable != null) {
            // setCompoundDrawables draws using the drawable's own bounds, so they are set to its
            // intrinsic size first.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        Drawable[] drawables = textView.getCompoundDrawables();
        // Indexes 1 to 3 are top, right and bottom. A missing resource makes drawable null, which
        // clears the left image.
        textView.setCompoundDrawables(drawable, drawables[1], drawables[2], drawables[3]);
    }
}
