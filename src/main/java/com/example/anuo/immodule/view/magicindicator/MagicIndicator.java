/*
 * Hosts one pager navigator as its full-size child and forwards page scroll and selection events
 * to it. Callers install a navigator with setNavigator and then feed it events, for example
 * through ViewPagerHelper.bind.
 */
package com.example.anuo.immodule.view.magicindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.example.anuo.immodule.view.magicindicator.abs.IPagerNavigator;

/**
 * 页面指示器容器，具体样式由 setNavigator 设置的导航器决定
 */
public class MagicIndicator extends FrameLayout {
    private IPagerNavigator mNavigator;

    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNavigator(IPagerNavigator navigator) {
        // Setting the same navigator again is a no-op, so its view is not removed and re-added.
        if (mNavigator == navigator) {
            return;
        }
        removeAllViews();
        mNavigator = navigator;
        // A navigator that is not a View is still stored and receives events, but draws nothing
        // here.
        if (navigator instanceof View) {
            addView((View) navigator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Events that arrive before any navigator is set are dropped.
        if (mNavigator != null) {
            mNavigator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    public void onPageSelected(int position) {
        if (mNavigator != null) {
            mNavigator.onPageSelected(position);
        }
    }
}
