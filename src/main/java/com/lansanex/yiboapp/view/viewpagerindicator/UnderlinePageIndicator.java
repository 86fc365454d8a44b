/*
 * Draws a bar whose width is one page's share of the view and whose left edge follows the
 * ViewPager's scroll position. setViewPager registers this view as the pager's page change
 * listener. The pager's callbacks update currentPage and positionOffset and trigger a redraw. Each
 * callback is also forwarded to the listener set with setOnPageChangeListener.
 */
package com.lansanex.yiboapp.view.viewpagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lansanex.yiboapp.R;

/**
 * ViewPager 的下划线指示器：宽度为一页所占的份额，随翻页滑动跟着移动；
 * 翻页事件转给 setOnPageChangeListener 设的监听
 */
public class UnderlinePageIndicator extends View implements ViewPager.OnPageChangeListener {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener listener;
    private int currentPage;
    private float positionOffset;

    public UnderlinePageIndicator(Context context) {
        this(context, null);
    }

    public UnderlinePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The default height is 2dp; the width is whatever the parent gives.
        int defaultHeight = (int) (2 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(defaultHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (viewPager == null) {
            return;
        }
        PagerAdapter adapter = viewPager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        if (count == 0) {
            return;
        }
        // Example: a 300 px wide view with no padding and 3 pages, on page 1 and scrolled 0.5,
        // gives pageWidth 100 and left 150.
        float pageWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) count;
        float left = getPaddingLeft() + pageWidth * (currentPage + positionOffset);
        canvas.drawRect(left, getPaddingTop(), left + pageWidth, getHeight() - getPaddingBottom(), paint);
    }

    public void setViewPager(ViewPager view) {
        // Binding the same pager again does nothing; a different pager is unregistered first so it
        // stops moving this bar.
        if (viewPager == view) {
            return;
        }
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(this);
        }
        viewPager = view;
        viewPager.addOnPageChangeListener(this);
        currentPage = viewPager.getCurrentItem();
        invalidate();
    }

    public void setCurrentItem(int item) {
        if (viewPager == null) {
            throw new IllegalStateException("ViewPager has not been bound.");
        }
        viewPager.setCurrentItem(item);
        // Set directly so the bar jumps to the page before any scroll callbacks arrive.
        currentPage = item;
        positionOffset = 0;
        invalidate();
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        currentPage = position;
        this.positionOffset = positionOffset;
        invalidate();
        if (listener != null) {
            listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // While a scroll is in progress, onPageScrolled already places the bar, so a selection
        // moves it only when the offset is zero.
        if (positionOffset == 0) {
            currentPage = position;
            invalidate();
        }
        if (listener != null) {
            listener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (listener != null) {
            listener.onPageScrollStateChanged(state);
        }
    }
}
