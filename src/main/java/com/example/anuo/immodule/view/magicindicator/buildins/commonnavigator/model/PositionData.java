/*
 * Plain holder for a title's outer bounds and its inner text bounds, in the coordinates of the
 * navigator's scrolling content.
 */
package com.example.anuo.immodule.view.magicindicator.buildins.commonnavigator.model;

/**
 * 一个标题在导航器内容里的位置：整个标题的边界和其中文字的边界
 */
public class PositionData {
    public int mLeft;
    public int mTop;
    public int mRight;
    public int mBottom;
    public int mContentLeft;
    public int mContentTop;
    public int mContentRight;
    public int mContentBottom;

    public int horizontalCenter() {
        // Integer midpoint, rounded toward zero; left 10 and right 25 give 10 + 7 = 17.
        return mLeft + (mRight - mLeft) / 2;
    }
}
