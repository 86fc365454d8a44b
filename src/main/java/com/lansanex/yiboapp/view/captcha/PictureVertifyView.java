/*
 * Draws a square slot at a random place over the image and lets a horizontal drag move a matching
 * block from the left edge. onSizeChanged picks the slot, touch events move blockLeft, and on
 * release the block either snaps into the slot, setting passed and ignoring all later touches, or
 * jumps back to the left edge. onDraw paints the slot until passed, and the block at every draw
 * once a size exists.
 */
package com.lansanex.yiboapp.view.captcha;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.Random;

/**
 * 拼图验证的图片：图上随机位置挖出一个缺口，左边有一块拼图，手指把拼图横向拖到缺口处即通过
 */
public class PictureVertifyView extends AppCompatImageView {

    /**
     * E.g. a 600 px wide view accepts a release within 30 px of the slot.
     */
    private static final float TOLERANCE_RATIO = 0.05f;//允许的误差，占宽度的比例

    private final Random random = new Random();
    private final Paint gapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint blockPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF gap = new RectF();
    private float blockSize;
    private float blockLeft;
    private float downX;
    private float downLeft;
    private boolean passed;

    public PictureVertifyView(Context context) {
        this(context, null);
    }

    public PictureVertifyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gapPaint.setColor(Color.parseColor("#99000000"));
        blockPaint.setColor(Color.parseColor("#CCFFFFFF"));
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The side is a quarter of the shorter edge, and the slot's left lies in [w/3, w -
        // blockSize), so it stays clear of the start position and inside the right edge; e.g.
        // w=600, h=400 gives side 100 and left in [200, 500).
        blockSize = Math.min(w, h) / 4f;
        float left = w / 3f + random.nextFloat() * (w * 2f / 3f - blockSize);
        float top = random.nextFloat() * Math.max(0, h - blockSize);
        gap.set(left, top, left + blockSize, top + blockSize);
        // A size change starts a fresh puzzle and discards any earlier pass.
        blockLeft = 0;
        passed = false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (blockSize <= 0) {
            return;
        }
        if (!passed) {
            canvas.drawRect(gap, gapPaint);
        }
        // The block shares the slot's vertical position and only moves horizontally.
        RectF block = new RectF(blockLeft, gap.top, blockLeft + blockSize, gap.bottom);
        canvas.drawRect(block, blockPaint);
        canvas.drawRect(block, borderPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (passed || blockSize <= 0) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downLeft = blockLeft;
                return true;
            case MotionEvent.ACTION_MOVE:
                // Offset from the down position, clamped to [0, width - blockSize].
                blockLeft = Math.max(0, Math.min(getWidth() - blockSize, downLeft + event.getX() - downX));
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                if (Math.abs(blockLeft - gap.left) <= getWidth() * TOLERANCE_RATIO) {
                    blockLeft = gap.left;
                    passed = true;
                } else {
                    blockLeft = 0;
                }
                invalidate();
                // Reports the release as a click for accessibility and for any click listener.
                performClick();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * 拼图是否已拖到缺口处通过验证
     */
    public boolean isPassed() {
        return passed;
    }
}
