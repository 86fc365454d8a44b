/*
 * Small view animations: a slide of a content view below a filter panel, a one-second spin, and an
 * expand or collapse that animates the view's layout height through a shared 300 ms animator.
 */
package com.lansanex.yiboapp.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

/**
 * 界面的小动画
 */
public class AnimateUtil {

    private static final long EXPAND_DURATION = 300;

    /**
     * 打开或关闭过滤框：过滤框设为 visibility，内容区下移 toY(打开)或回到原位(关闭)
     *
     * @param open 1 打开，0 关闭
     */
    public static void layoutAnimate(View content, View filter, int open, int toY, long duration, int visibility) {
        filter.setVisibility(visibility);
        // A running slide is cancelled first so it can't keep moving toward an older target.
        content.animate().cancel();
        // Only open equal to 1 slides to toY; any other value returns to 0. For example, open 1
        // with toY 200 moves the content down 200 px.
        float target = open == 1 ? toY : 0;
        // A zero or negative duration jumps straight to the target.
        if (duration <= 0) {
            content.setTranslationY(target);
            return;
        }
        content.animate().translationY(target).setDuration(duration).start();
    }

    /**
     * 刷新图标转一圈
     */
    public static void startRotateAnim(Context context, View view) {
        RotateAnimation rotate = new RotateAnimation(0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(1000);
        rotate.setInterpolator(new LinearInterpolator());
        view.startAnimation(rotate);
    }

    /**
     * 展开：从 0 高到内容的高度
     */
    public static void openView(final View view) {
        // Measures at no more than the parent's current width with unlimited height to get the
        // natural height, so the parent must already be laid out.
        view.measure(View.MeasureSpec.makeMeasureSpec(((View) view.getParent()).getWidth(), View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int height = view.getMeasuredHeight();
        // Height is set to 0 before the view becomes visible, so it doesn't show at full size for
        // a frame.
        view.getLayoutParams().height = 0;
        view.setVisibility(View.VISIBLE);
        ValueAnimator animator = heightAnimator(view, 0, height);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Set back to WRAP_CONTENT at the end so later content changes resize the view.
                view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                view.requestLayout();
            }
        });
        animator.start();
    }

    /**
     * 收起：高度降到 0 后隐藏
     */
    public static void closeView(final View view) {
        // Starts from the current laid-out height; the end handler resets to WRAP_CONTENT so the
        // next openView measures afresh.
        ValueAnimator animator = heightAnimator(view, view.getHeight(), 0);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.GONE);
                view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
        });
        animator.start();
    }

    private static ValueAnimator heightAnimator(final View view, int from, int to) {
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(EXPAND_DURATION);
        animator.addUpdateListener(animation -> {
            // Each frame writes the animated height into the layout params and requests a layout
            // to apply it.
            view.getLayoutParams().height = (int) animation.getAnimatedValue();
            view.requestLayout();
        });
        return animator;
    }
}
