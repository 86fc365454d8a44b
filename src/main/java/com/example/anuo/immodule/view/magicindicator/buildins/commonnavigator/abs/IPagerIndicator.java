/*
 * Contract for the indicator that CommonNavigator draws behind its titles; it receives title
 * positions after each layout and then follows every page scroll.
 */
package com.example.anuo.immodule.view.magicindicator.buildins.commonnavigator.abs;

import com.example.anuo.immodule.view.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

/**
 * CommonNavigator 里画在选中标题下/周围的指示器
 */
public interface IPagerIndicator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    /**
     * 布局后各标题的位置
     */
    void onPositionDataProvide(List<PositionData> dataList);
}
