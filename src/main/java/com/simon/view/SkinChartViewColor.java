/*
 * Lets a chart view receive a new theme color from the skin framework when the skin changes.
 */
package com.simon.view;

/**
 * 用主题色绘制的图表控件：换肤时由皮肤框架传入新的主题色
 * (对应换肤属性 "chratViewColor")
 */
public interface SkinChartViewColor {

    void setThemeColor(int color);
}
