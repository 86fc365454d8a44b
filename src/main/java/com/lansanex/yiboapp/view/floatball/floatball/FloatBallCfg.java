/*
 * Holds the look and start position of a floating ball; only hideHalfLater can change after
 * construction. The four public constructors all feed the private one and fill the options they
 * lack with null or 0. No constructor sets both a Drawable icon and an icon URL. Only the last
 * public constructor sets a pressed icon and a background colour. The offset is 0 unless the
 * second constructor is used.
 */
package com.lansanex.yiboapp.view.floatball.floatball;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * 悬浮球的外观和初始位置：大小、图标(或图标地址)、按下时的图标、底色、停靠位置和竖直偏移
 */
public class FloatBallCfg {

    /**
     * 悬浮球最初停靠的位置
     */
    public enum Gravity {
        LEFT_CENTER, RIGHT_TOP, RIGHT_CENTER, RIGHT_BOTTOM
    }

    private final int size;
    private final Drawable icon;
    private final Drawable pressIcon;
    private final String iconUrl;
    private final int bgColor;
    private final Gravity gravity;
    private final int offsetY;
    /**
     * The only mutable setting; it starts as true, so the half-hide behaviour is on until
     * setHideHalfLater(false) is called.
     */
    private boolean hideHalfLater = true;

    public FloatBallCfg(Context context, int size, Drawable icon, Gravity gravity) {
        this(context, size, icon, null, null, 0, gravity, 0);
    }

    public FloatBallCfg(Context context, int size, Drawable icon, Gravity gravity, int offsetY) {
        this(context, size, icon, null, null, 0, gravity, offsetY);
    }

    /**
     * The URL-based constructor leaves icon and pressIcon null and bgColor 0, so a reader of this
     * config has to check getIconUrl() for the image.
     */
    public FloatBallCfg(Context context, int size, String iconUrl, Gravity gravity) {
        this(context, size, null, null, iconUrl, 0, gravity, 0);
    }

    public FloatBallCfg(Context context, int size, Drawable icon, Drawable pressIcon, int bgColor, Gravity gravity) {
        this(context, size, icon, pressIcon, null, bgColor, gravity, 0);
    }

    /**
     * A size of zero or below means use the default. For example, density 2.75 gives (int) 165.0 =
     * 165 px. The context is read only for that density and is not stored.
     */
    private FloatBallCfg(Context context, int size, Drawable icon, Drawable pressIcon, String iconUrl,
                         int bgColor, Gravity gravity, int offsetY) {
        // 没给大小时取 60dp
        this.size = size > 0 ? size : (int) (60 * context.getResources().getDisplayMetrics().density);
        this.icon = icon;
        this.pressIcon = pressIcon;
        this.iconUrl = iconUrl;
        this.bgColor = bgColor;
        this.gravity = gravity;
        this.offsetY = offsetY;
    }

    /**
     * 停靠后是否过一会儿缩进一半到屏幕外
     */
    public void setHideHalfLater(boolean hideHalfLater) {
        this.hideHalfLater = hideHalfLater;
    }

    public int getSize() {
        return size;
    }

    public Drawable getIcon() {
        return icon;
    }

    public Drawable getPressIcon() {
        return pressIcon;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getBgColor() {
        return bgColor;
    }

    public Gravity getGravity() {
        return gravity;
    }

    public int getOffsetY() {
        return offsetY;
    }

    public boolean isHideHalfLater() {
        return hideHalfLater;
    }
}
