/*
 * 代替第三方库 PagerSlidingTabStrip（com.yyydjk.library.astuetz，仓库里没有）：
 * 按 ViewPager 的 adapter 标题排一行可横向滚动的 tab，指示线随页面滑动，点 tab 切换页面。
 */
package com.yyydjk.library.astuetz;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class PagerSlidingTabStrip extends HorizontalScrollView {
    private static final int INDICATOR_COLOR = 0xFFFF6600;
    private static final int TEXT_COLOR = 0xFF666666;

    private final LinearLayout mTabsContainer;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mIndicatorHeight;
    private final int mTabPadding;
    private ViewPager mPager;
    private PagerAdapter mAdapter;
    private int mCurrentPosition;
    private float mCurrentOffset;
    private final DataSetObserver mDataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }
    };

    /**
     * Indicator color, text color, indicator height and tab padding are fixed here, and the
     * attributes go only to HorizontalScrollView. The library reads these styling values from XML
     * attributes.
     */
    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        setWillNotDraw(false);
        mTabsContainer = new LinearLayout(context);
        mTabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(mTabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        float density = getResources().getDisplayMetrics().density;
        mIndicatorHeight = (int) (3 * density);
        mTabPadding = (int) (16 * density);
        mPaint.setColor(INDICATOR_COLOR);
    }

    public void setViewPager(ViewPager pager) {
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mDataSetObserver);
        }
        mPager = pager;
        mAdapter = pager.getAdapter();
        if (mAdapter == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }
        mAdapter.registerDataSetObserver(mDataSetObserver);
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (mPager != pager) {
                    return;
                }
                mCurrentPosition = position;
                mCurrentOffset = positionOffset;
                scrollToTab();
                invalidate();
            }

            @Override
            public void onPageSelected(int position) {
                if (mPager == pager) {
                    updateTabColors(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        notifyDataSetChanged();
    }

    /**
     * 按 adapter 重新生成 tab
     */
    public void notifyDataSetChanged() {
        mTabsContainer.removeAllViews();
        int count = mAdapter.getCount();
        for (int i = 0; i < count; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            CharSequence title = mAdapter.getPageTitle(i);
            tab.setText(title == null ? "" : title);
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine(true);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.setPadding(mTabPadding, 0, mTabPadding, 0);
            tab.setOnClickListener(v -> mPager.setCurrentItem(position));
            mTabsContainer.addView(tab, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
        mCurrentPosition = Math.min(mPager.getCurrentItem(), Math.max(count - 1, 0));
        mCurrentOffset = 0;
        updateTabColors(mPager.getCurrentItem());
        post(this::scrollToTab);
        invalidate();
    }

    private void updateTabColors(int selected) {
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            ((TextView) mTabsContainer.getChildAt(i)).setTextColor(i == selected ? INDICATOR_COLOR : TEXT_COLOR);
        }
    }

    /**
     * 让当前 tab 尽量停在中间
     */
    private void scrollToTab() {
        if (mTabsContainer.getChildCount() == 0) {
            return;
        }
        View tab = mTabsContainer.getChildAt(mCurrentPosition);
        if (tab == null) {
            return;
        }
        int offset = (int) (mCurrentOffset * tab.getWidth());
        int target = tab.getLeft() + offset + tab.getWidth() / 2 - getWidth() / 2;
        scrollTo(Math.max(target, 0), 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View current = mTabsContainer.getChildAt(mCurrentPosition);
        if (current == null) {
            return;
        }
        float left = current.getLeft();
        float right = current.getRight();
        View next = mTabsContainer.getChildAt(mCurrentPosition + 1);
        if (mCurrentOffset > 0f && next != null) {
            left = left + (next.getLeft() - left) * mCurrentOffset;
            right = right + (next.getRight() - right) * mCurrentOffset;
        }
        int height = getHeight();
        // Only the moving indicator is drawn. The library's strip can also draw a full-width
        // underline and dividers between tabs.
        canvas.drawRect(left, height - mIndicatorHeight, right, height, mPaint);
    }
}
