/*
 * Draws six dice faces onto a SurfaceView in a grid of three columns by two rows. The constructor
 * seeds each die with a random face from 1 to 6 and registers the view as its own holder callback.
 * surfaceCreated and surfaceChanged redraw the dice. setPoints copies new faces and redraws at
 * once only if the surface is currently valid. drawDice locks the canvas, fills the background,
 * sizes the grid and passes each cell to drawOneDice, which places pips on a grid inset by a
 * quarter of the die's side.
 */
package com.lansanex.yiboapp.midautumn;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.Random;

/**
 * 中秋博饼的骰子：在 SurfaceView 上画六颗骰子，点数随机，四点和一点为红色
 */
public class DiceSurface extends SurfaceView implements SurfaceHolder.Callback {

    /**
     * Also bounds the copy in setPoints and the layout loop, which assumes exactly two rows of
     * three.
     */
    private static final int DICE_COUNT = 6;

    private final Random random = new Random();
    private final Paint dicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Index 0 to 2 is the top row and 3 to 5 the bottom row. The values persist between draws, so
     * a recreated surface repaints the same faces.
     */
    private final int[] points = new int[DICE_COUNT];

    public DiceSurface(Context context) {
        this(context, null);
    }

    public DiceSurface(Context context, AttributeSet attrs) {
        super(context, attrs);
        dicePaint.setColor(Color.WHITE);
        for (int i = 0; i < DICE_COUNT; i++) {
            // nextInt(6) yields 0 to 5, so adding 1 gives a face from 1 to 6.
            points[i] = 1 + random.nextInt(6);
        }
        getHolder().addCallback(this);
    }

    /**
     * 显示一次博饼的点数
     *
     * @param newPoints 六颗骰子的点数(1-6)
     */
    public void setPoints(int[] newPoints) {
        if (newPoints == null) {
            return;
        }
        // Copies at most six values. A shorter array updates only the leading dice and leaves the
        // rest as they were, and the values are not range-checked.
        for (int i = 0; i < DICE_COUNT && i < newPoints.length; i++) {
            points[i] = newPoints[i];
        }
        Surface surface = getHolder().getSurface();
        // If the surface is not valid yet, the stored points are drawn later by surfaceCreated
        // instead of being lost.
        if (surface != null && surface.isValid()) {
            drawDice(getHolder());
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        drawDice(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        drawDice(holder);
    }

    /**
     * Nothing to release here: drawing happens only inside callbacks and setPoints, and no thread
     * holds the surface.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }

    private void drawDice(SurfaceHolder holder) {
        Canvas canvas = holder.lockCanvas();
        // lockCanvas returns null when the surface is not ready. Returning early here also skips
        // unlockCanvasAndPost, which must only follow a successful lock.
        if (canvas == null) {
            return;
        }
        try {
            // Filling the whole canvas first clears the previous frame before the dice are drawn
            // again.
            canvas.drawColor(Color.parseColor("#8B1A1A"));
            int width = canvas.getWidth();
            int height = canvas.getHeight();
            // The die size must fit four across and three down. On an 800×600 canvas this is
            // min(200, 200) = 200.
            float size = Math.min(width / 4f, height / 3f);
            // The leftover space is split evenly: (800 − 600) / 4 = 50 horizontally and (600 −
            // 400) / 3 ≈ 66.7 vertically.
            float gapX = (width - size * 3) / 4f;
            float gapY = (height - size * 2) / 3f;
            for (int i = 0; i < DICE_COUNT; i++) {
                // i % 3 picks the column and i / 3 the row. Die 4 therefore sits in column 1, row
                // 1, with left = 50 + 1 × 250 = 300.
                float left = gapX + (i % 3) * (size + gapX);
                float top = gapY + (i / 3) * (size + gapY);
                drawOneDice(canvas, new RectF(left, top, left + size, top + size), points[i]);
            }
        } finally {
            // Posting in finally releases the lock even if a draw call throws; a lock left held
            // would block later lockCanvas calls.
            holder.unlockCanvasAndPost(canvas);
        }
    }

    private void drawOneDice(Canvas canvas, RectF rect, int point) {
        float corner = rect.width() / 6f;
        canvas.drawRoundRect(rect, corner, corner, dicePaint);
        pointPaint.setColor(point == 1 || point == 4 ? Color.RED : Color.BLACK);
        // A single pip is drawn larger, with a radius of one sixth of the die width instead of one
        // tenth.
        float radius = rect.width() / (point == 1 ? 6f : 10f);
        // Pips sit a quarter of the side in from each edge or on the centre line. For a 200-px die
        // at left 50, the columns are 100, 150 and 200.
        float l = rect.left + rect.width() / 4f;
        float c = rect.centerX();
        float r = rect.right - rect.width() / 4f;
        float t = rect.top + rect.height() / 4f;
        float m = rect.centerY();
        float b = rect.bottom - rect.height() / 4f;
        float[][] layout;
        switch (point) {
            case 1:
                layout = new float[][]{{c, m}};
                break;
            case 2:
                layout = new float[][]{{l, t}, {r, b}};
                break;
            case 3:
                layout = new float[][]{{l, t}, {c, m}, {r, b}};
                break;
            case 4:
                layout = new float[][]{{l, t}, {r, t}, {l, b}, {r, b}};
                break;
            case 5:
                layout = new float[][]{{l, t}, {r, t}, {c, m}, {l, b}, {r, b}};
                break;
            // Covers 6 and also any out-of-range value, such as 0 or 7, which then shows six pips.
            default:
                layout = new float[][]{{l, t}, {r, t}, {l, m}, {r, m}, {l, b}, {r, b}};
                break;
        }
        for (float[] p : layout) {
            canvas.drawCircle(p[0], p[1], radius, pointPaint);
        }
    }
}
