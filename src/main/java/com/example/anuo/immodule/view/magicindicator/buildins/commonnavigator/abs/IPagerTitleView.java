/*
 * Contract for one CommonNavigator title, told whether it is the selected page.
 */
package com.example.anuo.immodule.view.magicindicator.buildins.commonnavigator.abs;

/**
 * CommonNavigator 里的一个标题
 */
public interface IPagerTitleView {

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);
}
