/*
 * Draws one outlined circle per page in a centred row, plus a filled circle marking the page, with
 * sizes derived from screen density. In follow-touch mode, scroll events set a page and fraction
 * and the filled circle slides between circles; otherwise only selection moves it. Each change
 * triggers a redraw. When a listener is set, a tap is mapped to the nearest circle and reported.
 */
package com.example.anuo.immodule.view.magicindicator.buildins.commonnavigator.circlenavigator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import com.example.anuo.immodule.view.magicindicator.abs.IPagerNavigator;

/**
 * 圆点导航器：每页一个空心圆，当前页画实心圆；可点击圆点切换页面
 */
public class CircleNavigator extends View implements IPagerNavigator {
    /**
     * Radius is 3 dp, the gap between circles 8 dp and the stroke at least 1 px; all three are
     * fixed at construction.
     */
    private final int mRadius;
    private final int mCircleSpacing;
    private final int mStrokeWidth;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mCircleColor = Color.LTGRAY;
    /**
     * Starts at zero and must be set by the caller; zero draws nothing and lets touches fall
     * through.
     */
    private int mCircleCount;
    private int mCurrentIndex;
    /**
     * The last scroll page and fraction; they place the filled circle only in follow-touch mode.
     */
    private int mScrollPosition;
    private float mScrollOffset;
    private boolean mFollowTouch = true;
    private OnCircleClickListener mCircleClickListener;

    public CircleNavigator(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        mRadius = (int) (3 * density);
        mCircleSpacing = (int) (8 * density);
        // At least one pixel, so outlines still show where density is below 1.
        mStrokeWidth = Math.max(1, (int) density);
    }

    /**
     * true 时实心圆随手指滑动移动，false 时只在选中页变化时跳过去
     */
    public void setFollowTouch(boolean followTouch) {
        mFollowTouch = followTouch;
    }

    /**
     * The count changes the measured width, hence requestLayout as well as invalidate.
     */
    public void setCircleCount(int circleCount) {
        mCircleCount = circleCount;
        requestLayout();
        invalidate();
    }

    public void setCircleColor(int circleColor) {
        mCircleColor = circleColor;
        invalidate();
    }

    public void setCircleClickListener(OnCircleClickListener circleClickListener) {
        mCircleClickListener = circleClickListener;
    }

    private int contentWidth() {
        // Sums the circle diameters, the gaps between circles and one stroke at each end; with
        // density 2 and 3 circles this is 3*12 + 2*16 + 2*2 = 72 px.
        return mCircleCount <= 0 ? 0 : mCircleCount * mRadius * 2 + (mCircleCount - 1) * mCircleSpacing + mStrokeWidth * 2;
    }

    private float circleX(int index) {
        // Centres the row in the padded width, then moves in by stroke and radius to the first
        // centre; each further index adds one diameter plus one gap.
        float start = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - contentWidth()) / 2f
                + mStrokeWidth + mRadius;
        return start + index * (mRadius * 2 + mCircleSpacing);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = contentWidth() + getPaddingLeft() + getPaddingRight();
        int height = mRadius * 2 + mStrokeWidth * 2 + getPaddingTop() + getPaddingBottom();
        // resolveSize uses the parent's size for EXACTLY, the smaller of both for AT_MOST and the
        // content size for UNSPECIFIED.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mCircleCount <= 0) {
            return;
        }
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        mPaint.setColor(mCircleColor);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mStrokeWidth);
        for (int i = 0; i < mCircleCount; i++) {
            canvas.drawCircle(circleX(i), cy, mRadius, mPaint);
        }
        float x;
        if (mFollowTouch) {
            // next is clamped, so on the last page the filled circle stays on the last circle.
            int next = Math.min(mScrollPosition + 1, mCircleCount - 1);
            // Linear interpolation: an offset of 0.5 between circles 1 and 2 draws it halfway
            // between them.
            x = circleX(mScrollPosition) + (circleX(next) - circleX(mScrollPosition)) * mScrollOffset;
        } else {
            x = circleX(mCurrentIndex);
        }
        mPaint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(x, cy, mRadius, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without a listener or circles, the base View handling applies.
        if (mCircleClickListener == null || mCircleCount <= 0) {
            return super.onTouchEvent(event);
        }
        // Only the release picks a circle; returning true for every other action keeps the gesture
        // coming to this view until ACTION_UP.
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            // 找离手指最近的圆点
            int index = 0;
            float min = Float.MAX_VALUE;
            for (int i = 0; i < mCircleCount; i++) {
                // Only horizontal distance counts, so a tap anywhere in the view's height picks
                // the circle closest in x.
                float distance = Math.abs(circleX(i) - event.getX());
                if (distance < min) {
                    min = distance;
                    index = i;
                }
            }
            mCircleClickListener.onClick(index);
        }
        return true;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Ignored when not following touch, or before any circles are set.
        if (mFollowTouch && mCircleCount > 0) {
            // Clamped so that a position beyond the circles still draws at the last one.
            mScrollPosition = Math.min(position, mCircleCount - 1);
            mScrollOffset = positionOffset;
            invalidate();
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Stored in both modes but drawn only when not following touch; with no circles it resets
        // to 0.
        mCurrentIndex = mCircleCount > 0 ? Math.min(position, mCircleCount - 1) : 0;
        if (!mFollowTouch) {
            invalidate();
        }
    }

    public interface OnCircleClickListener {
        void onClick(int index);
    }
}
