/*
 * TextView that counts up from 0 to a set number using a ValueAnimator. withNumber sets the target
 * and whether it is shown as an integer or with two decimals, and setDuration sets the time. start
 * runs the animation, cancelling any earlier one. When the animation ends, the exact target text
 * is set and the end listener is called.
 */
package com.lansanex.yiboapp.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.text.DecimalFormat;

/**
 * 数字从 0 滚动增长到目标值的 TextView
 */
public class RiseNumberTextView extends AppCompatTextView implements RiseNumberBase {

    public interface EndListener {
        void onEndFinish();
    }

    private static final int TYPE_INT = 1;
    private static final int TYPE_FLOAT = 2;

    private float number;
    private int numberType = TYPE_INT;
    private long duration = 1500;
    private EndListener endListener;
    private ValueAnimator animator;

    public RiseNumberTextView(Context context) {
        super(context);
    }

    public RiseNumberTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public RiseNumberTextView withNumber(float number) {
        this.number = number;
        this.numberType = TYPE_FLOAT;
        return this;
    }

    @Override
    public RiseNumberTextView withNumber(int number) {
        this.number = number;
        this.numberType = TYPE_INT;
        return this;
    }

    @Override
    public RiseNumberTextView setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    @Override
    public void setOnEnd(EndListener callback) {
        this.endListener = callback;
    }

    @Override
    public void start() {
        if (animator != null) {
            // Cancelling also fires the old animator's onAnimationEnd, so its end text and
            // callback run before the new count starts.
            animator.cancel();
        }
        // The pattern gives at least one integer digit and exactly two decimals; for example,
        // 3.14159 shows as 3.14 and 0.5 as 0.50.
        final DecimalFormat format = new DecimalFormat("##0.00");
        animator = ValueAnimator.ofFloat(0, number);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                // Integer mode truncates, so a count to 100 shows 99 until the final frame.
                setText(numberType == TYPE_INT ? String.valueOf((int) value) : format.format(value));
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Writes the exact target so the last text does not depend on the final animated
                // value.
                setText(numberType == TYPE_INT ? String.valueOf((int) number) : format.format(number));
                if (endListener != null) {
                    endListener.onEndFinish();
                }
            }
        });
        animator.start();
    }
}
