/*
 * Gives the screen width in pixels from the display metrics of the passed context. The value
 * follows the current orientation.
 */
package com.example.anuo.immodule.utils;

import android.content.Context;

public class ScreenUtil {

    /**
     * 屏幕宽度，像素
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
