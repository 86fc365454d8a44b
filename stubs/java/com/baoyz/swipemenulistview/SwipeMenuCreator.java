/*
 * 代替第三方库 SwipeMenuListView（com.baoyz.swipemenulistview，仓库里没有）的 SwipeMenuCreator：
 * 为每一行建侧滑菜单。
 */
package com.baoyz.swipemenulistview;

public interface SwipeMenuCreator {
    void create(SwipeMenu menu);
}
