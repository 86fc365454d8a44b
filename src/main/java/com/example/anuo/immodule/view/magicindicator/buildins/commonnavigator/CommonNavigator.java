/*
 * Builds a horizontally scrolling row of title views, with an indicator behind them, from a
 * CommonNavigatorAdapter and keeps both in step with page events. init rebuilds the whole view
 * tree when the adapter is set, when its data changes or when the theme is refreshed. onLayout
 * then reads each title's bounds into the shared PositionData list, hands that list to the
 * indicator and replays the current page. onPageScrolled scrolls so the current title's centre
 * meets the pivot and forwards to the indicator, while onPageSelected recolours the titles through
 * updateTitles.
 */
package com.example.anuo.immodule.view.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Paint;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.anuo.immodule.view.magicindicator.abs.IPagerNavigator;
import com.example.anuo.immodule.view.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.example.anuo.immodule.view.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.example.anuo.immodule.view.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.example.anuo.immodule.view.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用导航器：一行可横向滚动的标题（由 adapter 生成），指示器画在选中标题后面，滚动时选中标题停在 scrollPivotX 处
 */
public class CommonNavigator extends FrameLayout implements IPagerNavigator {
    private HorizontalScrollView mScrollView;
    private LinearLayout mTitleContainer;
    private IPagerIndicator mIndicator;
    private CommonNavigatorAdapter mAdapter;
    /**
     * For example 0.5 with a 400 px scroll view gives a pivot at 200 px; 0 lines the title centre
     * up with the left edge.
     */
    private float mScrollPivotX = 0.5f;
    /**
     * Selected index; it is kept across rebuilds and clamped to the new title range in init.
     */
    private int mCurrentIndex;
    /**
     * Refilled by preparePositionData on each layout and passed to the indicator as this same
     * instance, so an indicator that keeps the reference sees it cleared by init and refilled by
     * onLayout.
     */
    private final List<PositionData> mPositionDataList = new ArrayList<>();
    /**
     * Any adapter data change triggers a full rebuild.
     */
    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            init();
        }
    };

    public CommonNavigator(Context context) {
        super(context);
    }

    /**
     * 选中标题的中心停在导航器宽度的哪个比例处（0~1）
     */
    public void setScrollPivotX(float scrollPivotX) {
        mScrollPivotX = scrollPivotX;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        if (mAdapter == adapter) {
            return;
        }
        // The old adapter is unregistered so its later changes no longer rebuild this navigator.
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mObserver);
        }
        // Runs even for a null adapter, which removes all views and leaves the navigator empty.
        init();
    }

    /**
     * 主题切换后重新生成标题和指示器，颜色由 adapter 按当前主题重新取
     */
    public void refreshByTheme() {
        init();
    }

    private void init() {
        // Views, position data and indicator from the previous build are discarded; position data
        // stays empty until the next layout, so onPageScrolled does nothing in between.
        removeAllViews();
        mPositionDataList.clear();
        mIndicator = null;
        if (mAdapter == null) {
            return;
        }
        Context context = getContext();
        mScrollView = new HorizontalScrollView(context);
        mScrollView.setHorizontalScrollBarEnabled(false);
        // fillViewport makes the content at least as wide as the scroll view, so a full-width
        // indicator spans the whole navigator even when the titles are narrower.
        mScrollView.setFillViewport(true);
        FrameLayout content = new FrameLayout(context);
        mScrollView.addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));

        // The indicator is added before the title container, so it is drawn first and sits behind
        // the titles.
        mIndicator = mAdapter.getIndicator(context);
        if (mIndicator instanceof View) {
            content.addView((View) mIndicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        mTitleContainer = new LinearLayout(context);
        mTitleContainer.setOrientation(LinearLayout.HORIZONTAL);
        content.addView(mTitleContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        int count = mAdapter.getCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView titleView = mAdapter.getTitleView(context, i);
            // Titles that are not Views are skipped, so there can be fewer children than count;
            // later code matches the selection by child index.
            if (titleView instanceof View) {
                mTitleContainer.addView((View) titleView, new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
            }
        }
        addView(mScrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Clamps the kept selection to the new count: index 5 with 3 titles becomes 2, and with 0
        // titles count - 1 is -1, so max yields 0.
        mCurrentIndex = Math.max(0, Math.min(mCurrentIndex, count - 1));
        updateTitles();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Nothing to measure before the first init with an adapter.
        if (mTitleContainer == null) {
            return;
        }
        // Title bounds exist only after layout, so position data is rebuilt here and the indicator
        // and scroll are refreshed from it.
        preparePositionData();
        if (mIndicator != null) {
            mIndicator.onPositionDataProvide(mPositionDataList);
        }
        // Replays the current page with zero offset so the scroll and indicator match the
        // selection after every layout.
        onPageScrolled(mCurrentIndex, 0, 0);
    }

    /**
     * Stores each title's bounds in content coordinates and, for TextViews, the box the text
     * occupies.
     */
    private void preparePositionData() {
        mPositionDataList.clear();
        for (int i = 0; i < mTitleContainer.getChildCount(); i++) {
            View v = mTitleContainer.getChildAt(i);
            PositionData data = new PositionData();
            data.mLeft = v.getLeft();
            data.mTop = v.getTop();
            data.mRight = v.getRight();
            data.mBottom = v.getBottom();
            if (v instanceof TextView) {
                // 文字居中显示，算出文字本身占的区域
                TextView textView = (TextView) v;
                Paint paint = textView.getPaint();
                int textWidth = (int) paint.measureText(textView.getText().toString());
                // Text is capped to the space inside the padding: a 120 px view with 20 px padding
                // on each side and 100 px of text uses 80, so the content left is mLeft + 20.
                int textWidthInView = Math.min(textWidth, v.getWidth() - v.getPaddingLeft() - v.getPaddingRight());
                Paint.FontMetrics metrics = paint.getFontMetrics();
                // Height runs from the font's top metric to its bottom metric and is centred
                // vertically, just as the width is centred horizontally.
                int textHeight = (int) (metrics.bottom - metrics.top);
                data.mContentLeft = data.mLeft + (v.getWidth() - textWidthInView) / 2;
                data.mContentRight = data.mContentLeft + textWidthInView;
                data.mContentTop = data.mTop + (v.getHeight() - textHeight) / 2;
                data.mContentBottom = data.mContentTop + textHeight;
            } else {
                data.mContentLeft = data.mLeft;
                data.mContentTop = data.mTop;
                data.mContentRight = data.mRight;
                data.mContentBottom = data.mBottom;
            }
            mPositionDataList.add(data);
        }
    }

    /**
     * Tells each title whether it is the selected one; how it changes its look is up to the
     * title's implementation.
     */
    private void updateTitles() {
        int count = mTitleContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            View v = mTitleContainer.getChildAt(i);
            if (v instanceof IPagerTitleView) {
                if (i == mCurrentIndex) {
                    ((IPagerTitleView) v).onSelected(i, count);
                } else {
                    ((IPagerTitleView) v).onDeselected(i, count);
                }
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Before the first layout, or with no titles, there is nothing to scroll to.
        if (mPositionDataList.isEmpty()) {
            return;
        }
        int last = mPositionDataList.size() - 1;
        // Positions past the last title are clamped, and on the last title next equals current, so
        // the offset changes nothing.
        PositionData current = mPositionDataList.get(Math.min(position, last));
        PositionData next = mPositionDataList.get(Math.min(position + 1, last));
        float pivot = mScrollView.getWidth() * mScrollPivotX;
        // Scroll amount that puts the title centre on the pivot: with the pivot at 200, a title
        // centred at 650 needs 450. HorizontalScrollView clamps out-of-range values to its scroll
        // range.
        float scrollTo = current.horizontalCenter() - pivot;
        float nextScrollTo = next.horizontalCenter() - pivot;
        // Interpolates between the two scroll targets by the page offset, so the row glides while
        // the page is dragged.
        mScrollView.scrollTo((int) (scrollTo + (nextScrollTo - scrollTo) * positionOffset), 0);
        if (mIndicator != null) {
            mIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Stored even before any titles exist, so the next init or layout uses it.
        mCurrentIndex = position;
        if (mTitleContainer != null) {
            updateTitles();
        }
    }
}
