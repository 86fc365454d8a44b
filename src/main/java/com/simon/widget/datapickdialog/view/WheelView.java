/*
 * Draws a vertical wheel of adapter items with the current item centred; it moves by drag, by
 * fling or by the animated scroll method. Every kind of movement becomes pixel deltas fed to
 * doScroll, which folds whole item heights into currentItem and keeps the remainder in
 * scrollingOffset. When a fling or scroll ends, justify animates the remainder to zero, and
 * finishScrolling notifies listeners. buildItems fills an off-screen LinearLayout with the items
 * around currentItem, using placeholders for gaps, and onDraw paints that layout shifted by the
 * offset. One runnable drives both flings and snaps through the shared Scroller, and isJustifying
 * tells it which phase it is in.
 */
package com.simon.widget.datapickdialog.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Scroller;

import com.simon.widget.datapickdialog.adapters.WheelViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮控件：竖直排列适配器的条目，当前条目居中显示；
 * 可手指拖动/甩动，也可用 scroll() 以动画滚过指定的条目数；可循环滚动
 */
public class WheelView extends View {

    /**
     * Rows used to size the wheel when height is not exact: five rows give a height of 5 ×
     * itemHeight plus padding.
     */
    private static final int DEFAULT_VISIBLE_ITEMS = 5;
    private static final int JUSTIFY_DURATION = 200;

    private WheelViewAdapter viewAdapter;
    private int currentItem = 0;
    private final int visibleItems = DEFAULT_VISIBLE_ITEMS;
    private boolean isCyclic = false;

    /**
     * Measured height of the first real row; it stays 0 until buildItems runs, and scroll and
     * doScroll treat 0 as not laid out.
     */
    private int itemHeight = 0;
    /** 当前条目偏离中心的距离，正数表示内容向上移(靠近下一条) */
    private int scrollingOffset = 0;
    /**
     * True between startScrolling and finishScrolling, so listeners hear one start and one finish
     * per gesture.
     */
    private boolean isScrollingPerformed = false;
    /**
     * Set during a snap animation, so scrollRunnable finishes instead of snapping again when the
     * scroller stops.
     */
    private boolean isJustifying = false;

    /** 用来测量和绘制条目的容器(不加到界面上) */
    private final LinearLayout itemsLayout;
    /**
     * Cache key for buildItems: the layout is rebuilt only when it is marked dirty or when the
     * current item or width has changed since the last build.
     */
    private boolean itemsDirty = true;
    private int builtItem = -1;
    private int builtWidth = -1;

    private final Scroller scroller;
    /**
     * The scroller reports absolute positions starting at 0, so each frame's delta is measured
     * from this value, and every animation start resets it to 0.
     */
    private int lastScrollY;
    private final GestureDetector gestureDetector;
    private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<>();

    /**
     * Advances the scroller one frame, applies the change and reposts itself until the scroller
     * stops. A finished fling or scroll is then snapped by justify, and a finished snap ends the
     * gesture.
     */
    private final Runnable scrollRunnable = new Runnable() {
        @Override
        public void run() {
            boolean more = scroller.computeScrollOffset();
            int currY = scroller.getCurrY();
            int delta = currY - lastScrollY;
            lastScrollY = currY;
            if (delta != 0) {
                doScroll(delta);
            }
            if (more && !scroller.isFinished()) {
                postOnAnimation(this);
            } else if (isJustifying) {
                finishScrolling();
            } else {
                justify();
            }
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemsLayout = new LinearLayout(context);
        itemsLayout.setOrientation(LinearLayout.VERTICAL);
        scroller = new Scroller(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // A touch down cancels any fling or snap in progress, so the finger takes over at
                // the current offset.
                stopAnimation();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                startScrolling();
                // distanceY is positive when the finger moves up, which advances toward later
                // items and matches the sign of scrollingOffset.
                doScroll((int) distanceY);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                startScrolling();
                lastScrollY = 0;
                // Velocity is negated so an upward fling yields positive deltas; bounds of
                // ±MAX_VALUE/2 leave the fling open, and doScroll stops it at the ends of a
                // non-cyclic wheel.
                int max = Integer.MAX_VALUE / 2;
                scroller.fling(0, 0, 0, (int) -velocityY, 0, 0, -max, max);
                isJustifying = false;
                postOnAnimation(scrollRunnable);
                return true;
            }
        });
    }

    public void setViewAdapter(WheelViewAdapter adapter) {
        this.viewAdapter = adapter;
        int count = getItemsCount();
        // This is skipped when there are no items, because normalize would divide by zero on a
        // cyclic wheel.
        if (count > 0) {
            currentItem = normalize(currentItem, count);
        }
        // Clearing the children keeps buildItems from handing views of the previous adapter back
        // as cached views.
        itemsLayout.removeAllViews();
        itemsDirty = true;
        scrollingOffset = 0;
        requestLayout();
        invalidate();
    }

    public WheelViewAdapter getViewAdapter() {
        return viewAdapter;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * 直接切换到指定条目(循环时位置取模，否则限制在有效范围内)
     */
    public void setCurrentItem(int index) {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        // Jumps without animation and drops any partial offset.
        currentItem = normalize(index, count);
        scrollingOffset = 0;
        invalidate();
    }

    public void setCyclic(boolean isCyclic) {
        this.isCyclic = isCyclic;
        itemsDirty = true;
        invalidate();
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    /**
     * 以动画滚过指定的条目数，正数向后(当前位置增大)
     *
     * @param time 动画时长(毫秒)
     */
    public void scroll(int itemsToScroll, int time) {
        stopAnimation();
        // With no measured row height there is nothing to animate, so the index jumps at once
        // while listeners still get a start and a finish.
        if (itemHeight == 0) {
            startScrolling();
            setCurrentItem(currentItem + itemsToScroll);
            finishScrolling();
            return;
        }
        startScrolling();
        lastScrollY = 0;
        isJustifying = false;
        // The distance counts from the current offset: with itemHeight 60, offset 20 and 2 items,
        // the scroller travels 120 - 20 = 100 px and ends exactly on a row.
        scroller.startScroll(0, 0, 0, itemsToScroll * itemHeight - scrollingOffset, time);
        postOnAnimation(scrollRunnable);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || getItemsCount() == 0) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN && getParent() != null) {
            // Stops a scrolling parent from taking over the gesture once the wheel is touched.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        boolean handled = gestureDetector.onTouchEvent(event);
        int action = event.getAction();
        // A drag that ends without a fling leaves the scroller idle, so its partial offset is
        // snapped here; after a fling, the runnable snaps once it stops.
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && scroller.isFinished()) {
            justify();
        }
        // ACTION_UP is reported as consumed even when the detector ignored it.
        return handled || action == MotionEvent.ACTION_UP;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int width = widthSize;
        // Without an exact width, the rows are first measured unconstrained to find their natural
        // width, then built again at the chosen width.
        if (widthMode != MeasureSpec.EXACTLY) {
            buildItems(0);
            width = itemsLayout.getMeasuredWidth() + getPaddingLeft() + getPaddingRight();
            if (widthMode == MeasureSpec.AT_MOST) {
                width = Math.min(width, widthSize);
            }
        }
        buildItems(width - getPaddingLeft() - getPaddingRight());
        int height = heightSize;
        if (heightMode != MeasureSpec.EXACTLY) {
            // The height fits visibleItems rows: itemHeight 60, five rows and 10 px padding on
            // each side give 320.
            height = itemHeight * visibleItems + getPaddingTop() + getPaddingBottom();
            if (heightMode == MeasureSpec.AT_MOST) {
                height = Math.min(height, heightSize);
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getItemsCount() == 0) {
            return;
        }
        buildItems(getWidth() - getPaddingLeft() - getPaddingRight());
        // 5 / 2 + 1 = 3 rows are built on each side of the centre, one more than half the visible
        // rows, so a row sliding in during a scroll already exists.
        int range = visibleItems / 2 + 1;
        int contentHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        // Centres the current row in the content area; the layout starts range rows above it, and
        // the offset moves it up as scrolling advances. With content 300, itemHeight 60, offset
        // 10, range 3 and no padding: 120 - 10 - 180 = -70.
        int top = getPaddingTop() + (contentHeight - itemHeight) / 2 - scrollingOffset - range * itemHeight;
        canvas.save();
        // Clipping keeps the extra rows beyond the content area from painting over the padding.
        canvas.clipRect(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        canvas.translate(getPaddingLeft(), top);
        itemsLayout.draw(canvas);
        canvas.restore();
    }

    /**
     * 按当前位置准备前后各 visibleItems/2+1 个条目，并得到条目高度
     */
    private void buildItems(int width) {
        if (viewAdapter == null) {
            return;
        }
        if (!itemsDirty && builtItem == currentItem && builtWidth == width) {
            return;
        }
        // Real item views from the previous build are collected for reuse; placeholders are thrown
        // away.
        List<View> recycled = new ArrayList<>();
        for (int i = 0; i < itemsLayout.getChildCount(); i++) {
            View child = itemsLayout.getChildAt(i);
            if (!(child instanceof Placeholder)) {
                recycled.add(child);
            }
        }
        itemsLayout.removeAllViews();

        int count = getItemsCount();
        int range = visibleItems / 2 + 1;
        List<Placeholder> placeholders = new ArrayList<>();
        // Builds rows currentItem - range through currentItem + range, seven rows when range is 3.
        for (int i = currentItem - range; i <= currentItem + range; i++) {
            // A cyclic wheel wraps the index with a double modulo so that negatives land in range:
            // with 10 items, -2 becomes 8.
            int index = isCyclic && count > 0 ? ((i % count) + count) % count : i;
            View view = null;
            if (index >= 0 && index < count) {
                // Each adapter call takes the first unused recycled view, or null once none are
                // left.
                view = viewAdapter.getItem(index, recycled.isEmpty() ? null : recycled.remove(0), itemsLayout);
            }
            if (view == null) {
                Placeholder placeholder = new Placeholder(getContext());
                placeholders.add(placeholder);
                view = placeholder;
            }
            // Views without LinearLayout params get full-width, wrap-content params so the
            // vertical layout can size them.
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            if (!(lp instanceof LinearLayout.LayoutParams)) {
                lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            itemsLayout.addView(view, lp);
        }
        measureItems(width);
        // Only the first real row sets itemHeight, and all scrolling math uses it for every row;
        // it stays 0 when every row is a placeholder.
        itemHeight = 0;
        for (int i = 0; i < itemsLayout.getChildCount(); i++) {
            View child = itemsLayout.getChildAt(i);
            if (!(child instanceof Placeholder)) {
                itemHeight = child.getMeasuredHeight();
                break;
            }
        }
        // Placeholders get the real row height, and the layout is measured again so that empty
        // slots take as much room as items.
        if (!placeholders.isEmpty()) {
            for (Placeholder placeholder : placeholders) {
                placeholder.getLayoutParams().height = itemHeight;
            }
            measureItems(width);
        }
        // The container is never attached to a window, so it is laid out by hand before onDraw
        // draws it.
        itemsLayout.layout(0, 0, itemsLayout.getMeasuredWidth(), itemsLayout.getMeasuredHeight());
        itemsDirty = false;
        builtItem = currentItem;
        builtWidth = width;
    }

    private void measureItems(int width) {
        // A width of 0 or less, as in the first measure pass, lets rows take their natural width.
        int widthSpec = width > 0 ? MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        itemsLayout.measure(widthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
    }

    /**
     * 滚动 delta 像素，跨过整条时切换当前条目
     */
    private void doScroll(int delta) {
        int count = getItemsCount();
        if (itemHeight == 0 || count == 0) {
            return;
        }
        scrollingOffset += delta;
        // Integer division truncates toward zero, so passed and offset share the total's sign.
        // With itemHeight 60, an offset of 150 gives passed 2 and offset 30; an offset of -70
        // gives passed -1 and offset -10.
        int passed = scrollingOffset / itemHeight;
        int pos = currentItem + passed;
        int offset = scrollingOffset - passed * itemHeight;
        if (isCyclic) {
            pos = ((pos % count) + count) % count;
        } else if (pos < 0 || (pos == 0 && offset < 0)) {
            pos = 0;
            offset = 0;
            scroller.forceFinished(true);
        } else if (pos >= count - 1 && (pos > count - 1 || offset > 0)) {
            pos = count - 1;
            offset = 0;
            scroller.forceFinished(true);
        }
        scrollingOffset = offset;
        currentItem = pos;
        invalidate();
    }

    /**
     * 停在最近的整条位置
     */
    private void justify() {
        int offset = scrollingOffset;
        if (offset == 0 || itemHeight == 0) {
            finishScrolling();
            return;
        }
        int distance;
        // An offset over half a row snaps forward; a smaller one snaps back. With itemHeight 60:
        // offset 40 moves 20, offset -40 moves -20, offset 25 moves -25.
        if (Math.abs(offset) > itemHeight / 2) {
            distance = offset > 0 ? itemHeight - offset : -itemHeight - offset;
        } else {
            distance = -offset;
        }
        lastScrollY = 0;
        isJustifying = true;
        scroller.startScroll(0, 0, 0, distance, JUSTIFY_DURATION);
        postOnAnimation(scrollRunnable);
    }

    private void startScrolling() {
        if (!isScrollingPerformed) {
            isScrollingPerformed = true;
            // Listeners are called from a copy, so a callback can add a listener without breaking
            // the loop.
            for (OnWheelScrollListener listener : new ArrayList<>(scrollingListeners)) {
                listener.onScrollingStarted(this);
            }
        }
    }

    private void finishScrolling() {
        isJustifying = false;
        if (isScrollingPerformed) {
            isScrollingPerformed = false;
            for (OnWheelScrollListener listener : new ArrayList<>(scrollingListeners)) {
                listener.onScrollingFinished(this);
            }
        }
        invalidate();
    }

    private void stopAnimation() {
        // Dropping the pending frame and finishing the scroller stops both fling and snap
        // animations; touch down and scroll call this before starting anew.
        removeCallbacks(scrollRunnable);
        scroller.forceFinished(true);
    }

    private int getItemsCount() {
        return viewAdapter == null ? 0 : viewAdapter.getItemsCount();
    }

    /**
     * A cyclic wheel wraps the index and any other clamps it: with 10 items, 12 becomes 2 when
     * cyclic and 9 otherwise. The count must be above 0.
     */
    private int normalize(int index, int count) {
        if (isCyclic) {
            return ((index % count) + count) % count;
        }
        return Math.max(0, Math.min(index, count - 1));
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the frame callback when the view leaves its window, so the runnable does not keep
        // reposting.
        stopAnimation();
        super.onDetachedFromWindow();
    }

    /**
     * 非循环时首尾之外的空位
     */
    private static final class Placeholder extends View {
        Placeholder(Context context) {
            super(context);
        }
    }
}
