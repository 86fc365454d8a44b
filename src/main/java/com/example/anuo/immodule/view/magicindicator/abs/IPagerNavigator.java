/*
 * Contract for the navigator a MagicIndicator hosts, fed the pager's scroll and selection events.
 */
package com.example.anuo.immodule.view.magicindicator.abs;

/**
 * MagicIndicator 里真正绘制的导航器，跟随 ViewPager 的滑动和选中
 */
public interface IPagerNavigator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);
}
