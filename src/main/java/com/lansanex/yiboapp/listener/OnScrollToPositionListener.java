/*
 * Receives the list position reported while the list scrolls.
 */
package com.lansanex.yiboapp.listener;

/***
 * 当listview向下滑动时调用
 */
public interface OnScrollToPositionListener {
    void scrollToBottomPosition(int position);
}
