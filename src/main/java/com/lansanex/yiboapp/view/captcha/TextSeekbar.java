/*
 * Draws a fixed hint centred on the seek bar, on top of its normal drawing, only while progress is
 * 0.
 */
package com.lansanex.yiboapp.view.captcha;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * 滑块验证的拖动条：滑轨中间写着“向右拖动滑块完成拼图”
 */
public class TextSeekbar extends AppCompatSeekBar {

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TextSeekbar(Context context) {
        this(context, null);
    }

    public TextSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.GRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // 14 sp, scaled by the user's font size setting.
        textPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getProgress() == 0) {
            Paint.FontMetrics metrics = textPaint.getFontMetrics();
            // Centres the text vertically; ascent is negative, so e.g. height 100, ascent -30 and
            // descent 8 give baseline 50 + 11 = 61.
            float baseline = getHeight() / 2f - (metrics.ascent + metrics.descent) / 2f;
            canvas.drawText("向右拖动滑块完成拼图", getWidth() / 2f, baseline, textPaint);
        }
    }
}
