package com.lansanex.yiboapp.view.calendarview.listener;

/**
 * 日历翻到另一个月时回调，date 为 {年, 月, 日}，月从 1 起，日为该月 1 号
 */
public interface OnPagerChangeListener {
    void onPagerChanged(int[] date);
}
