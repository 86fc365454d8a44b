/*
 * Red-packet rain overlay. While the view is attached to a window, it drops a packet image every
 * 300ms from a random horizontal offset. Each packet slides from just above the top edge to the
 * bottom edge and is removed when its animation ends. Attaching sets the raining flag and posts
 * the repeating task; detaching clears the flag and removes the pending post, which stops new
 * drops.
 */
package com.lansanex.yiboapp.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.lansanex.yiboapp.R;

import java.util.Random;

/**
 * 红包雨：显示在窗口上时，每隔一会从顶部随机位置落下一个红包，落到底部后移除
 */
public class RedPacketsLayout extends FrameLayout {

    private static final long DROP_INTERVAL = 300;//两个红包的间隔(ms)
    private static final long DROP_DURATION = 3000;//红包落下所用时间(ms)

    private final Random random = new Random();
    private final int packetSize;
    private boolean raining;

    private final Runnable dropTask = new Runnable() {
        @Override
        public void run() {
            // The flag check stops a task that was already queued or running when the view
            // detached.
            if (!raining) {
                return;
            }
            dropPacket();
            postDelayed(this, DROP_INTERVAL);
        }
    };

    public RedPacketsLayout(Context context) {
        this(context, null);
    }

    public RedPacketsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        packetSize = (int) (48 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        raining = true;
        post(dropTask);
    }

    @Override
    protected void onDetachedFromWindow() {
        raining = false;
        removeCallbacks(dropTask);
        super.onDetachedFromWindow();
    }

    private void dropPacket() {
        // Skipped until the view is laid out. A width no larger than the packet would also make
        // the nextInt bound zero or negative, which throws.
        if (getWidth() <= packetSize || getHeight() <= 0) {
            return;
        }
        final ImageView packet = new ImageView(getContext());
        packet.setImageResource(R.drawable.getredpacket);
        LayoutParams params = new LayoutParams(packetSize, packetSize);
        // The left margin ranges from 0 to width minus packet size minus one. For example, a
        // 1080px width and a 144px packet give 0 to 935.
        params.leftMargin = random.nextInt(getWidth() - packetSize);
        addView(packet, params);
        ObjectAnimator animator = ObjectAnimator.ofFloat(packet, View.TRANSLATION_Y, -packetSize, getHeight());
        // Each fall lasts 3000 to 3999ms, so packets fall at slightly different speeds.
        animator.setDuration(DROP_DURATION + random.nextInt(1000));
        animator.setInterpolator(new LinearInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                removeView(packet);
            }
        });
        animator.start();
    }
}
