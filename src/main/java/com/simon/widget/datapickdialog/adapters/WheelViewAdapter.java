package com.simon.widget.datapickdialog.adapters;

import android.view.View;
import android.view.ViewGroup;

/**
 * 滚轮的数据适配器
 */
public interface WheelViewAdapter {

    int getItemsCount();

    /**
     * @param index      条目位置
     * @param cachedView 可复用的旧条目视图，可能为 null
     * @param parent     条目的父布局
     * @return 条目视图，位置无效时返回 null
     */
    View getItem(int index, View cachedView, ViewGroup parent);
}
