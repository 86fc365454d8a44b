/*
 * Two selection callbacks, one with a cell's row and column and one without.
 */
package com.lansanex.yiboapp.listener;

public interface NumbetSelectListener {
    void onCellNumSelect(int row, int col, boolean isSelected);
    void onCellNumSelect(boolean isSelected);
}
