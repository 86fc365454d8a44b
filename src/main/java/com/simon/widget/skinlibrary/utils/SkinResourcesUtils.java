/*
 * Static helpers that return a color or drawable for a resource id by delegating to the
 * SkinManager singleton, so callers get the value for the current skin.
 */
package com.simon.widget.skinlibrary.utils;

import android.graphics.drawable.Drawable;

import com.simon.widget.skinlibrary.loader.SkinManager;

/**
 * 取当前皮肤下的资源
 */
public class SkinResourcesUtils {

    private SkinResourcesUtils() {
    }

    public static int getColor(int resId) {
        return SkinManager.getInstance().getColor(resId);
    }

    public static Drawable getDrawable(int resId) {
        return SkinManager.getInstance().getDrawable(resId);
    }
}
