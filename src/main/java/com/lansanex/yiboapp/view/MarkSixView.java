/*
 * Draws a filled circle with a centered number and, optionally, a caption centered in an
 * equal-sized square below it. The constructor reads styled attributes, builds the paints from the
 * colors it read, and then converts the circle size from dp to pixels. onMeasure sizes the view
 * from that diameter plus a right margin, and onDraw paints the circle and texts. Callers change
 * the number or caption through setText, which requests a redraw.
 */
package com.lansanex.yiboapp.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.simon.utils.DisplayUtil;
import com.lansanex.yiboapp.R;

/**
 * Description: 六合彩号码显示
 */
public class MarkSixView extends View {

    private Paint mCirclePaint;
    private Paint mCircleTxtPaint = null;
    private Paint mBottomTxtPain = null;
    private Paint mBgPain = null;
    private String num = "1";
    private String text = "";

    private boolean isShowBottomTxt;
    private int circleBgColor;
    private int circleTxtColor;

    private Context ctx;
    /**
     * Extra width added only in onMeasure; it is not converted from dp, unlike defaultWidth.
     */
    private int marginRight;
    /**
     * Circle diameter. It holds the dp value from the attribute until the constructor converts it
     * to pixels.
     */
    private int defaultWidth;

    public MarkSixView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.ctx = context;
        // initAttr must run before initSource so the paints pick up the attribute colors. Without
        // attrs, every field keeps its Java default of false or 0.
        initAttr(attrs);
        initSource();
        defaultWidth = DisplayUtil.dip2px(this.ctx, defaultWidth);
    }

    private void initSource() {
        int diamet = DisplayUtil.dip2px(ctx, 0.5f);

        mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCirclePaint.setColor(circleBgColor);
        mCirclePaint.setStrokeWidth(3);

        mCircleTxtPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCircleTxtPaint.setStrokeWidth(diamet);
        mCircleTxtPaint.setTextSize(DisplayUtil.sp2px(ctx, 12));
        mCircleTxtPaint.setColor(circleTxtColor);

        mBottomTxtPain = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBottomTxtPain.setStrokeWidth(diamet);
        mBottomTxtPain.setTextSize(DisplayUtil.sp2px(ctx, 13));
        mBottomTxtPain.setColor(ContextCompat.getColor(ctx, R.color.color_black3));

        mBgPain = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBgPain.setStrokeWidth(3);

        mBgPain.setColor(Color.TRANSPARENT);
    }

    private void initAttr(AttributeSet attributeSet) {
        if (attributeSet != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attributeSet, R.styleable.MarkSixView);
            // Attributes are read by index in the styleable array. The defaults are: caption
            // shown, main and white colors, a 25 dp diameter and a margin of 10.
            isShowBottomTxt = typedArray.getBoolean(3, true);
            circleBgColor = typedArray.getColor(0, ContextCompat.getColor(getContext(), R.color.color_main));
            circleTxtColor = typedArray.getColor(1, ContextCompat.getColor(getContext(), R.color.color_white));
            defaultWidth = typedArray.getInteger(4, 25);
            marginRight = typedArray.getInteger(2, 10);

            typedArray.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Desired size: one diameter wide plus the margin, and two diameters tall when the caption
        // is shown. For example, a 50 px diameter with margin 10 gives 60 by 100.
        int w = defaultWidth + marginRight;
        int h = isShowBottomTxt ? 2 * defaultWidth : defaultWidth;
        final int minW = w;
        final int minH = h;
        final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        final int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        final int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        final int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        if (widthMode == MeasureSpec.EXACTLY) {
            w = widthSize;
        } else if (widthMode == MeasureSpec.AT_MOST) {
            w = Math.min(minW, widthSize);
        }
        if (heightMode == MeasureSpec.EXACTLY) {
            h = heightSize;
        } else if (heightMode == MeasureSpec.AT_MOST) {
            h = Math.min(minH, heightSize);
        }
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawContent(canvas);
    }

    private void drawContent(Canvas canvas) {
        // Drawing always uses defaultWidth from the top-left corner, not the measured size, so a
        // larger EXACTLY size leaves empty space.
        Rect topRect = new Rect(0, 0, defaultWidth, defaultWidth);
        canvas.drawRect(topRect, mBgPain);
        canvas.drawCircle(defaultWidth / 2, defaultWidth / 2, defaultWidth / 2, mCirclePaint);
        drawTextCenter(canvas, topRect, "" + this.num, mCircleTxtPaint);

        if (isShowBottomTxt) {
            Rect rect = new Rect(0, defaultWidth, defaultWidth, defaultWidth * 2);
            canvas.drawRect(rect, mBgPain);
            drawTextCenter(canvas, rect, this.text, mBottomTxtPain);
        }

    }

    private void drawTextCenter(Canvas canvas, Rect rect, String num, Paint paint) {
        Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
        // Centers the text vertically, because top is negative above the baseline. For example, a
        // rect from 0 to 50 with top -12 and bottom 3 gives (50 - 3 + 12) / 2 = 29.
        int baseline = (rect.bottom + rect.top - fontMetrics.bottom - fontMetrics.top) / 2;
        // Center alignment is set on the passed paint, so the x coordinate is the horizontal
        // center.
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(num, rect.centerX(), baseline, paint);
    }

    public void setText(String num, String bottomTxt) {
        this.num = num;
        this.text = bottomTxt;
        invalidate();
    }

    /**
     * Keeps the previous caption. Only invalidate is needed, because the measured size does not
     * depend on the text.
     */
    public void setText(String num) {
        this.num = num;
        invalidate();
    }
}
