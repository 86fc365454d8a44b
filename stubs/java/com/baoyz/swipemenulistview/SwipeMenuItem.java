/*
 * 代替第三方库 SwipeMenuListView（com.baoyz.swipemenulistview，仓库里没有）的 SwipeMenuItem：
 * 侧滑菜单里的一个按钮（文字、颜色、背景、宽度）。
 */
package com.baoyz.swipemenulistview;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

/**
 * This stub lacks the library item's icon, title size and Context constructor, so its buttons show
 * title text only.
 */
public class SwipeMenuItem {
    private String mTitle;
    private int mTitleColor = Color.WHITE;
    private Drawable mBackground;
    private int mWidth;

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public int getTitleColor() {
        return mTitleColor;
    }

    public void setTitleColor(int titleColor) {
        mTitleColor = titleColor;
    }

    public Drawable getBackground() {
        return mBackground;
    }

    public void setBackground(Drawable background) {
        mBackground = background;
    }

    public int getWidth() {
        return mWidth;
    }

    public void setWidth(int width) {
        mWidth = width;
    }
}
