/*
 * Fluent contract for an animated number view: set value and duration, register an end callback,
 * then start.
 */
package com.lansanex.yiboapp.view;

public interface RiseNumberBase {
    RiseNumberTextView withNumber(float number);  //设置浮点数字
    RiseNumberTextView withNumber(int number);  //设置整数数字
    RiseNumberTextView setDuration(long duration); //设置动画持续时间
    void setOnEnd(RiseNumberTextView.EndListener callback); //设置动画结束监听器
    void start();  //开始动画
}
