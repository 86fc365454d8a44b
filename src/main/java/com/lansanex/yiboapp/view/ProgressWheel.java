/*
 * Indeterminate spinner view. A faint full circle is always drawn, and while spinning a 100-degree
 * arc is drawn on top at an angle advanced by elapsed time. Each onDraw computes the new angle
 * from the time since the previous frame and requests another frame. The animation therefore runs
 * only through repeated draws and stops once spinning is cleared. spin records a start time so the
 * first frame does not jump.
 */
package com.lansanex.yiboapp.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * 加载中的转圈：spin() 后一段圆弧绕圆心不停转动，stopSpinning() 停下
 */
public class ProgressWheel extends View {

    private static final int DEFAULT_SIZE_DP = 24;
    private static final float BAR_LENGTH = 100f;//圆弧角度
    private static final float SPIN_SPEED = 230f;//每秒转过的角度

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF circleBounds = new RectF();
    private final int barWidth;

    private boolean spinning;
    private float progress;//当前圆弧起点角度
    private long lastTimeAnimated;

    public ProgressWheel(Context context) {
        this(context, null);
    }

    public ProgressWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        barWidth = dp(3);
        barPaint.setColor(Color.WHITE);
        barPaint.setStyle(Paint.Style.STROKE);
        barPaint.setStrokeCap(Paint.Cap.ROUND);
        barPaint.setStrokeWidth(barWidth);
        rimPaint.setColor(0x44FFFFFF);
        rimPaint.setStyle(Paint.Style.STROKE);
        rimPaint.setStrokeWidth(barWidth);
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The wanted size is 24dp plus padding; resolveSize lets an exact or at-most spec from the
        // parent override it.
        int size = dp(DEFAULT_SIZE_DP);
        setMeasuredDimension(resolveSize(size + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(size + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int contentW = w - getPaddingLeft() - getPaddingRight();
        int contentH = h - getPaddingTop() - getPaddingBottom();
        // The stroke width is subtracted from the diameter so the stroke, which is centred on the
        // arc path, stays inside the content area. For example, 72px of content and a 9px stroke
        // give a 63px circle, offset 4.5px from each side.
        int diameter = Math.min(contentW, contentH) - barWidth;
        float left = getPaddingLeft() + (contentW - diameter) / 2f;
        float top = getPaddingTop() + (contentH - diameter) / 2f;
        circleBounds.set(left, top, left + diameter, top + diameter);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawArc(circleBounds, 360, 360, false, rimPaint);
        if (!spinning) {
            return;
        }
        long now = SystemClock.uptimeMillis();
        long delta = now - lastTimeAnimated;
        lastTimeAnimated = now;
        // The angle advances 230 degrees per second of elapsed time. A 16ms frame adds 16*230/1000
        // = 3.68 degrees, and the result is wrapped into 0 to 360.
        progress = (progress + delta * SPIN_SPEED / 1000f) % 360f;
        // Subtracting 90 puts angle 0 at twelve o'clock instead of the canvas's three o'clock.
        canvas.drawArc(circleBounds, progress - 90, BAR_LENGTH, false, barPaint);
        postInvalidateOnAnimation();
    }

    /**
     * 开始转动
     */
    public void spin() {
        // A repeat call returns early, so lastTimeAnimated is not reset while the wheel is already
        // spinning.
        if (spinning) {
            return;
        }
        spinning = true;
        lastTimeAnimated = SystemClock.uptimeMillis();
        invalidate();
    }

    /**
     * 停止转动
     */
    public void stopSpinning() {
        spinning = false;
        // Resetting the angle makes the next spin start again from the top.
        progress = 0f;
        invalidate();
    }

    public boolean isSpinning() {
        return spinning;
    }
}
