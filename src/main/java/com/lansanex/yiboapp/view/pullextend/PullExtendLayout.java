/*
 * Lays out the ExtendListHeader child above the other children and hides it by scrolling down by
 * its height, so scrollY equals headerHeight when collapsed and 0 when fully open.
 * onInterceptTouchEvent claims a vertical drag in two cases: a downward pull while the scroll
 * target is at its top, or an upward push while the header shows. onTouchEvent then moves scrollY
 * by half the finger distance. On release, settleTo animates to open or closed. Both dragging and
 * animation go through scrollToOffset, which scrolls and reports the pull fraction to the header.
 */
package com.lansanex.yiboapp.view.pullextend;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * 可下拉展开头部的布局：子视图里的 ExtendListHeader 藏在内容上方，
 * 内容已在顶部时继续下拉把头部拉出来，松手后超过一半就展开，否则收回；展开后上推收回
 */
public class PullExtendLayout extends ViewGroup {

    /**
     * Length of the open and close animation, in milliseconds.
     */
    private static final long SETTLE_DURATION = 250;

    private final int touchSlop;
    private ExtendListHeader header;
    /**
     * Set by ExtendRecyclerView on touch-down; while it is null, content never blocks a pull.
     */
    private View scrollTarget;
    private boolean pullRefreshEnabled = true;
    private int headerHeight;
    private float downY;
    private float lastY;
    private boolean dragging;
    private ValueAnimator settleAnimator;

    public PullExtendLayout(Context context) {
        this(context, null);
    }

    public PullExtendLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // If several children are ExtendListHeader instances, the last one becomes the header.
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof ExtendListHeader) {
                header = (ExtendListHeader) getChildAt(i);
            }
        }
    }

    /**
     * 是否允许下拉展开头部；不允许时已展开的头部收回
     */
    public void setPullRefreshEnabled(boolean enabled) {
        if (pullRefreshEnabled == enabled) {
            return;
        }
        pullRefreshEnabled = enabled;
        // A scrollY below headerHeight means the header is at least partly showing, so disabling
        // animates it closed.
        if (!enabled && getScrollY() < headerHeight) {
            settleTo(headerHeight);
        }
    }

    /**
     * 当前手指操作的可滚动内容，用来判断内容是否已滚到顶
     */
    void setScrollTarget(View target) {
        this.scrollTarget = target;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int childWidthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
            if (child == header) {
                // The header is measured with no height limit so it takes its natural height; the
                // other children fill the layout height exactly.
                child.measure(childWidthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            } else {
                child.measure(childWidthSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int oldHeaderHeight = headerHeight;
        // A missing or GONE header gives height 0, which makes canPull refuse every pull.
        headerHeight = header == null || header.getVisibility() == GONE ? 0 : header.getMeasuredHeight();
        int top = 0;
        if (header != null && header.getVisibility() != GONE) {
            header.layout(0, 0, header.getMeasuredWidth(), headerHeight);
            top = headerHeight;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == header || child.getVisibility() == GONE) {
                continue;
            }
            // Content starts below the header, so once the layout is scrolled by headerHeight only
            // the content is visible.
            child.layout(0, top, child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
        // When the header height changes, including the first layout, snap to the collapsed
        // position unless a drag is in progress.
        if (oldHeaderHeight != headerHeight && !dragging) {
            scrollToOffset(headerHeight);
        }
    }

    private boolean canPull() {
        if (!pullRefreshEnabled || header == null || headerHeight == 0) {
            return false;
        }
        // canScrollVertically(-1) returns true while the content can still scroll toward its top,
        // so the pull has to wait until the content reaches the top.
        return scrollTarget == null || !scrollTarget.canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                dragging = false;
                // A touch during a settle animation stops it and takes the gesture at once, so the
                // finger catches the header mid-move.
                if (settleAnimator != null && settleAnimator.isRunning()) {
                    settleAnimator.cancel();
                    dragging = true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                boolean expanded = getScrollY() < headerHeight;
                // Intercept only past the touch slop, and only for a downward pull that canPull
                // allows or an upward push while the header shows. Resetting lastY makes the first
                // move in onTouchEvent start from this point.
                if (Math.abs(dy) > touchSlop && ((dy > 0 && canPull()) || (dy < 0 && expanded))) {
                    dragging = true;
                    lastY = ev.getY();
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Claim the down only when a gesture is already owned or a pull is possible, so
                // that the following events arrive here.
                return dragging || canPull();
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - lastY;
                lastY = ev.getY();
                dragging = true;
                // 阻尼：越往下拉越难拉
                int target = (int) (getScrollY() - dy / 2f);
                // The clamp keeps scrollY within 0..headerHeight, e.g. header 200, scrollY 200 and
                // a finger moving 40 down gives 180.
                scrollToOffset(Math.max(0, Math.min(headerHeight, target)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // Release is decided by half the header height: with a header of 200, scrollY 90
                // settles to 0 (open) and 110 settles to 200 (closed).
                settleTo(getScrollY() < headerHeight / 2 ? 0 : headerHeight);
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private void settleTo(int scrollY) {
        // Cancel any running settle so two animators never set scrollY at the same time.
        if (settleAnimator != null) {
            settleAnimator.cancel();
        }
        settleAnimator = ValueAnimator.ofInt(getScrollY(), scrollY);
        settleAnimator.setDuration(SETTLE_DURATION);
        settleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                scrollToOffset((int) animation.getAnimatedValue());
            }
        });
        settleAnimator.start();
    }

    private void scrollToOffset(int scrollY) {
        scrollTo(0, scrollY);
        if (header != null && headerHeight > 0) {
            // The reported fraction is 1 at scrollY 0 (open) and 0 at headerHeight, e.g. 50 of 200
            // gives 0.75.
            header.onPull(1f - scrollY / (float) headerHeight);
        }
    }
}
