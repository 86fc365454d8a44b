/*
 * Connects a ViewPager to a MagicIndicator by forwarding the pager's scroll and selection
 * callbacks through a page change listener.
 */
package com.example.anuo.immodule.view.magicindicator;

import androidx.viewpager.widget.ViewPager;

/**
 * 让 MagicIndicator 跟随 ViewPager
 */
public class ViewPagerHelper {

    public static void bind(final MagicIndicator magicIndicator, ViewPager viewPager) {
        // Each call adds another listener, so binding twice forwards every event twice.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
            }
        });
        // Registering a listener does not report the current page, so the indicator is told it
        // once here.
        magicIndicator.onPageSelected(viewPager.getCurrentItem());
    }
}
