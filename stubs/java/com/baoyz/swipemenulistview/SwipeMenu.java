/*
 * 代替第三方库 SwipeMenuListView（com.baoyz.swipemenulistview，仓库里没有）的 SwipeMenu：
 * 一行侧滑菜单里的按钮。
 */
package com.baoyz.swipemenulistview;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library's SwipeMenu, this stub has no view type (setViewType/getViewType), so a
 * creator cannot build different menus for different row types.
 */
public class SwipeMenu {
    private final Context mContext;
    private final List<SwipeMenuItem> mItems = new ArrayList<>();

    public SwipeMenu(Context context) {
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }

    public void addMenuItem(SwipeMenuItem item) {
        mItems.add(item);
    }

    public List<SwipeMenuItem> getMenuItems() {
        return mItems;
    }
}
