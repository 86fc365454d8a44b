/*
 * 代替第三方库 PatternLocker（com.github.ihsg.patternlocker，仓库里没有）的 PatternIndicatorView：
 * 小的 3x3 指示图，显示 PatternLockerView 上划过的格子。
 */
package com.github.ihsg.patternlocker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class PatternIndicatorView extends View {
    private static final int NORMAL_COLOR = 0xFFCCCCCC;
    private static final int HIT_COLOR = 0xFF2196F3;
    private static final int ERROR_COLOR = 0xFFF44336;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Integer> mHitList = new ArrayList<>();
    private boolean mIsError;

    /**
     * The attributes go only to View. Colors are the fixed constants above, whereas the library's
     * indicator reads its colors from XML attributes.
     */
    public PatternIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 显示划过的格子
     *
     * @param hitIndexList 格子序号（0..8），null 表示清空
     * @param isError      是否显示为错误
     */
    public void updateState(List<Integer> hitIndexList, boolean isError) {
        mHitList.clear();
        if (hitIndexList != null) {
            mHitList.addAll(hitIndexList);
        }
        mIsError = isError;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom()) / 3f;
        float left = (getWidth() - cell * 3) / 2f;
        float top = (getHeight() - cell * 3) / 2f;
        float radius = cell * 0.3f;
        int hitColor = mIsError ? ERROR_COLOR : HIT_COLOR;
        mPaint.setStrokeWidth(radius / 3);
        mPaint.setColor(hitColor);
        for (int i = 1; i < mHitList.size(); i++) {
            int from = mHitList.get(i - 1);
            int to = mHitList.get(i);
            canvas.drawLine(left + cell * (from % 3 + 0.5f), top + cell * (from / 3 + 0.5f),
                    left + cell * (to % 3 + 0.5f), top + cell * (to / 3 + 0.5f), mPaint);
        }
        for (int i = 0; i < 9; i++) {
            boolean hit = mHitList.contains(i);
            mPaint.setStyle(hit ? Paint.Style.FILL : Paint.Style.STROKE);
            mPaint.setStrokeWidth(radius / 4);
            mPaint.setColor(hit ? hitColor : NORMAL_COLOR);
            canvas.drawCircle(left + cell * (i % 3 + 0.5f), top + cell * (i / 3 + 0.5f), radius, mPaint);
        }
    }
}
