/*
 * Draws the pull hint that PullExtendLayout drives through ExtendListHeader. It starts as one gray
 * dot that grows, then splits into three as the pull percent rises, and fades out near a full
 * pull. setPercent clamps the value, sets the view alpha and requests the redraw that onDraw
 * renders.
 */
package com.lansanex.yiboapp.view.pullextend;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 下拉展开时的提示圆点：拉得越多，中间的圆点越分开成三个，拉满后淡出
 */
public class ExpendPoint extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float maxRadius;
    private float percent;

    public ExpendPoint(Context context) {
        this(context, null);
    }

    public ExpendPoint(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GRAY);
        // The dot radius is 4dp in pixels; the measured size and the dot spacing are multiples of
        // it.
        maxRadius = 4 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Twelve radii of width leave room for the side dots: each sits at most 4 radii from the
        // center and has a radius of 0.8, so it reaches 4.8 radii out.
        int width = (int) (maxRadius * 12);
        int height = (int) (maxRadius * 3);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    /**
     * @param percent 下拉的进度，0 到 1
     */
    public void setPercent(float percent) {
        this.percent = Math.max(0f, Math.min(1f, percent));
        // The view is fully opaque below 0.9 and fades linearly above it, e.g. 0.95 gives alpha
        // 0.5 and 1.0 gives 0.
        setAlpha(this.percent < 0.9f ? 1f : (1f - this.percent) * 10f);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (percent <= 0f) {
            return;
        }
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        // The center dot grows over the first half of the pull, e.g. 0.25 gives half the radius,
        // and stays full size from 0.5 on.
        float radius = maxRadius * Math.min(1f, percent * 2f);
        canvas.drawCircle(centerX, centerY, radius, paint);
        if (percent > 0.5f) {
            // The side dots move out over the second half of the pull: at 0.75 they sit 2 radii
            // from the center, and at 1.0 they sit 4 radii out.
            float spread = (percent - 0.5f) * 2f * maxRadius * 4f;
            float sideRadius = maxRadius * 0.8f;
            canvas.drawCircle(centerX - spread, centerY, sideRadius, paint);
            canvas.drawCircle(centerX + spread, centerY, sideRadius, paint);
        }
    }
}
