/*
 * Callback for a click on an item in a pop-up function menu, passing the clicked FuncResult and
 * its position.
 */
package com.lansanex.yiboapp.view.pop.funcpop;

import com.lansanex.yiboapp.entify.FuncResult;

/**
 * 弹出功能菜单的点击回调
 */
public interface PopMenuItemListener {
    void onItemClick(FuncResult item, int position);
}
