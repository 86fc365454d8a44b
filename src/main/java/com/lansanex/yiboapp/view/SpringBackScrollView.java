/*
 * A ScrollView that lets its single child be dragged past the bottom edge and springs it back when
 * the finger lifts. onFinishInflate captures the first child, and onLayout records where that
 * child normally sits. dispatchTouchEvent then shifts the child by a damped share of the finger
 * movement. Past a set distance it snaps back and fires a one-shot load callback that stays
 * blocked until the next ACTION_DOWN. Scroll position changes are also forwarded to an optional
 * ScrollViewListener.
 */
package com.lansanex.yiboapp.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ScrollView;

import com.simon.utils.DisplayUtil;
import com.lansanex.yiboapp.listener.OnResultListener;

/**
 * 继承ScrollView实现仿IOS弹性回弹效果
 */
public class SpringBackScrollView extends ScrollView {
    private static final String TAG = "ElasticScrollView";
    /**
     * Fraction of finger travel applied to the child, so a 200 px drag moves it 60 px.
     */
    private static final float MOVE_FACTOR = 0.3f;
    /**
     * Duration in milliseconds of the snap-back TranslateAnimation.
     */
    private static final int ANIM_TIME = 300;
    private View contentView;
    private float startY;
    /**
     * Child bounds from the last layout pass; every drag offset and every reset is measured from
     * here.
     */
    private Rect originalRect = new Rect();
    //手指按下时记录状态
    private boolean canPullDown = false;
    private boolean canPullUp = false;

    //在手指移动时记录状态
    private boolean isMoved = false;

    private OnResultListener resultListener;

    /**
     * Set once the load threshold is crossed; further ACTION_MOVE events are ignored until
     * ACTION_DOWN clears it.
     */
    private boolean isStartLoad = false;
    private ScrollViewListener scrollViewListener=null;

    public SpringBackScrollView(Context context) {
        super(context);
    }

    public SpringBackScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected void onFinishInflate() {
        super.onFinishInflate();
        // Only the first child is tracked, so the elastic effect needs a child to be present when
        // inflation finishes.
        if (getChildCount() > 0) {
            contentView = getChildAt(0);
        }
    }

    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (contentView == null) {
            return;
        }
        // Recorded after super.onLayout so the rect holds the child's standard position.
        originalRect.set(contentView.getLeft(), contentView.getTop(), contentView.getRight(), contentView.getBottom());
    }

    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (contentView == null) {
            return super.dispatchTouchEvent(ev);
        }

        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                if (isStartLoad) {
                    break;
                }
                // While neither pull flag is set, each move re-anchors startY and re-checks the
                // bottom, so the drag distance counts from the point where the bottom was reached.
                if (!canPullDown && !canPullUp) {
                    startY = ev.getY();
                    canPullUp = isCanPullUp();
                } else {

                    // Negative when the finger moves upward from startY.
                    int scrollY = (int) (ev.getY() - startY);

                    boolean shouldMove = (canPullDown && scrollY > 0) || (canPullUp && scrollY < 0)
                            || (canPullUp && canPullDown);

                    if (shouldMove) {
                        // The int cast truncates toward zero, e.g. scrollY -7 gives -2.1 and so
                        // -2.
                        int offset = (int) (scrollY * MOVE_FACTOR);
                        // 拉动超过40dp时触发加载回调
                        if (DisplayUtil.px2dip(getContext(), Math.abs(offset)) > 40) {
                            isStartLoad = true;
                            // Snaps the child back before notifying, so the listener sees the
                            // normal layout.
                            reSetLayout();
                            if (resultListener != null) {
                                resultListener.onResultListener("");
                            }
                        } else {
                            // Shifts the child's whole frame by offset, e.g. offset -60 lifts it
                            // 60 px above its recorded top.
                            contentView.layout(originalRect.left, originalRect.top + offset, originalRect.right, originalRect.bottom+ offset);
                            isMoved = true;
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_DOWN:
                canPullUp = isCanPullUp();
                startY = ev.getY();
                isStartLoad = false;
                break;
            case MotionEvent.ACTION_UP:
                if (isMoved) {
                    reSetLayout();
                }
                break;
            default:
                break;
        }
        // The event always reaches ScrollView as well, so normal scrolling keeps working alongside
        // the shift.
        return super.dispatchTouchEvent(ev);
    }

    public void setResultListener(OnResultListener resultListener) {
        this.resultListener = resultListener;
    }

    private void reSetLayout() {
        // The deltas are the current and recorded tops; when the recorded top is 0 the child
        // slides from its shifted position back to 0 over ANIM_TIME.
        TranslateAnimation trans = new TranslateAnimation(0, 0, contentView.getTop(), originalRect.top);
        trans.setDuration(ANIM_TIME);
        contentView.startAnimation(trans);
        // The real layout is restored at once, and the animation only draws the transition.
        contentView.layout(originalRect.left, originalRect.top, originalRect.right, originalRect.bottom);
        canPullDown = false;
        canPullUp = false;
        isMoved = false;
    }

    private boolean isCanPullUp() {
        // True when the viewport has reached the child's bottom, e.g. child 1000, view 600,
        // scrollY 400 gives 1000 <= 1000.
        return contentView.getHeight() <= getHeight() + getScrollY();
    }




    /**
     * ScrollView滚动监听
     */
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(l, t, oldl, oldt);
        }

    }


    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    /**
     * 定制 ScrollViewListener
     */
    public interface ScrollViewListener {
        void onScrollChanged(int l, int t, int oldl, int oldt);
    }
}
