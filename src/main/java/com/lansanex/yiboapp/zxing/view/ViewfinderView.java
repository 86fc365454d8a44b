/*
 * Draws a scan frame centered in the view: a translucent mask outside a square, green corner
 * brackets, and a laser line that moves down on each frame. onSizeChanged sizes the square and
 * resets the laser. onDraw advances the laser and schedules its own next draw for the frame area,
 * so the line keeps moving while the view is drawn.
 */
package com.lansanex.yiboapp.zxing.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * 扫码取景框：框外半透明遮罩，框的四角描边，框内一条扫描线上下往复
 */
public class ViewfinderView extends View {

    /**
     * A 16 ms delay gives roughly 60 redraws per second.
     */
    private static final long ANIMATION_DELAY = 16;
    private static final int MASK_COLOR = 0x60000000;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect frame = new Rect();
    private final int cornerLength;
    private final int cornerWidth;
    private final int laserStep;
    private int laserTop;

    public ViewfinderView(Context context) {
        this(context, null);
    }

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        cornerLength = (int) (20 * density);
        cornerWidth = (int) (4 * density);
        laserStep = (int) (3 * density);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The square's side is two thirds of the shorter side, e.g. 1080 by 1920 gives 720, with
        // left 180 and top 600.
        int size = Math.min(w, h) * 2 / 3;
        int left = (w - size) / 2;
        int top = (h - size) / 2;
        frame.set(left, top, left + size, top + size);
        laserTop = frame.top;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (frame.isEmpty()) {
            return;
        }
        int width = getWidth();
        int height = getHeight();
        paint.setColor(MASK_COLOR);
        // Four rectangles cover the areas above, left of, right of and below the frame without
        // overlapping.
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, paint);
        canvas.drawRect(0, frame.bottom, width, height, paint);

        paint.setColor(Color.GREEN);
        // 四个角
        canvas.drawRect(frame.left, frame.top, frame.left + cornerLength, frame.top + cornerWidth, paint);
        canvas.drawRect(frame.left, frame.top, frame.left + cornerWidth, frame.top + cornerLength, paint);
        canvas.drawRect(frame.right - cornerLength, frame.top, frame.right, frame.top + cornerWidth, paint);
        canvas.drawRect(frame.right - cornerWidth, frame.top, frame.right, frame.top + cornerLength, paint);
        canvas.drawRect(frame.left, frame.bottom - cornerWidth, frame.left + cornerLength, frame.bottom, paint);
        canvas.drawRect(frame.left, frame.bottom - cornerLength, frame.left + cornerWidth, frame.bottom, paint);
        canvas.drawRect(frame.right - cornerLength, frame.bottom - cornerWidth, frame.right, frame.bottom, paint);
        canvas.drawRect(frame.right - cornerWidth, frame.bottom - cornerLength, frame.right, frame.bottom, paint);

        // 扫描线
        laserTop += laserStep;
        // The line wraps to the top once it reaches the bottom corner width, so it never draws
        // over the lower brackets.
        if (laserTop >= frame.bottom - cornerWidth) {
            laserTop = frame.top;
        }
        canvas.drawRect(frame.left + cornerWidth, laserTop, frame.right - cornerWidth, laserTop + cornerWidth / 2f, paint);
        // Only the frame area is invalidated, since the mask and the brackets stay the same.
        postInvalidateDelayed(ANIMATION_DELAY, frame.left, frame.top, frame.right, frame.bottom);
    }
}
