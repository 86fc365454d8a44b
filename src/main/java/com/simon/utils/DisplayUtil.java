/*
 * Converts between dp, sp and pixels using the display metrics of the given Context. It also reads
 * the screen width, screen height and status bar height in pixels.
 */
package com.simon.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;

/**
 * 屏幕尺寸与单位换算
 */
public class DisplayUtil {

    private DisplayUtil() {
    }

    /**
     * dp 转 px
     */
    public static int dip2px(Context context, float dipValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds positive values to the nearest pixel, e.g. 3 dp at
        // density 1.5 is 4.5 and gives 5.
        return (int) (dipValue * scale + 0.5f);
    }

    /**
     * px 转 dp
     */
    public static int px2dip(Context context, float pxValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Same rounding in the other direction, e.g. 45 px at density 3 gives 15 dp.
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * sp 转 px
     */
    public static int sp2px(Context context, float spValue) {
        // scaledDensity includes the user's font size setting, so sp results follow it.
        float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    /**
     * 屏幕宽度(px)
     */
    public static int getDensityWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    /**
     * 屏幕高度(px)
     */
    public static int getDensityHeight(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }

    /**
     * 状态栏高度(px)
     */
    public static int getStatusBarHeight(Activity activity) {
        Rect frame = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        // The visible frame's top is 0 before the window is laid out or when nothing covers the
        // top; in that case the system dimension is used instead.
        if (frame.top > 0) {
            return frame.top;
        }
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Returns 0 when the platform has no such dimension.
        return resourceId > 0 ? activity.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
