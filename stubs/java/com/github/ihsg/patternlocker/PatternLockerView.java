/*
 * 代替第三方库 PatternLocker（com.github.ihsg.patternlocker，仓库里没有）的 PatternLockerView：
 * 3x3 手势解锁盘，把手指依次划过的格子报给 OnPatternChangeListener；完成后停留片刻自动清除。
 */
package com.github.ihsg.patternlocker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class PatternLockerView extends View {
    private static final int NORMAL_COLOR = 0xFFCCCCCC;
    private static final int HIT_COLOR = 0xFF2196F3;
    private static final int ERROR_COLOR = 0xFFF44336;
    /** 完成后保持显示的时间（毫秒） */
    private static final int FREEZE_DURATION = 1000;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float[] mCellX = new float[9];
    private final float[] mCellY = new float[9];
    private final List<Integer> mHitList = new ArrayList<>();
    private float mRadius;
    private float mTouchX;
    private float mTouchY;
    private boolean mTouching;
    private boolean mIsError;
    private OnPatternChangeListener mListener;
    private final Runnable mClearTask = this::clearHitState;

    /**
     * Colors, auto-clear and freeze time are fixed here and no attribute is read. The library's
     * view takes these settings from XML attributes.
     */
    public PatternLockerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setOnPatternChangedListener(OnPatternChangeListener listener) {
        mListener = listener;
    }

    /**
     * 标记本次图案是否错误（错误时显示红色）
     */
    public void updateStatus(boolean isError) {
        mIsError = isError;
        invalidate();
    }

    public void clearHitState() {
        removeCallbacks(mClearTask);
        mHitList.clear();
        mIsError = false;
        invalidate();
        if (mListener != null) {
            mListener.onClear(this);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        int size = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY ? Math.min(width, height) : width;
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float cell = Math.min(w - getPaddingLeft() - getPaddingRight(), h - getPaddingTop() - getPaddingBottom()) / 3f;
        float left = (w - cell * 3) / 2f;
        float top = (h - cell * 3) / 2f;
        for (int i = 0; i < 9; i++) {
            mCellX[i] = left + cell * (i % 3 + 0.5f);
            mCellY[i] = top + cell * (i / 3 + 0.5f);
        }
        mRadius = cell * 0.3f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        mTouchX = event.getX();
        mTouchY = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                removeCallbacks(mClearTask);
                mHitList.clear();
                mIsError = false;
                mTouching = true;
                if (mListener != null) {
                    mListener.onStart(this);
                }
                hitCell();
                break;
            case MotionEvent.ACTION_MOVE:
                hitCell();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mTouching = false;
                if (mHitList.isEmpty()) {
                    clearHitState();
                } else {
                    if (mListener != null) {
                        mListener.onComplete(this, new ArrayList<>(mHitList));
                    }
                    // The pattern is always cleared after the fixed FREEZE_DURATION. In the
                    // library, XML attributes can turn auto-clean off or change the freeze time.
                    postDelayed(mClearTask, FREEZE_DURATION);
                }
                break;
            default:
                break;
        }
        invalidate();
        return true;
    }

    private void hitCell() {
        for (int i = 0; i < 9; i++) {
            if (!mHitList.contains(i) && Math.hypot(mTouchX - mCellX[i], mTouchY - mCellY[i]) <= mRadius) {
                mHitList.add(i);
                if (mListener != null) {
                    mListener.onChange(this, new ArrayList<>(mHitList));
                }
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mClearTask);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int hitColor = mIsError ? ERROR_COLOR : HIT_COLOR;
        // 连线
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mRadius / 6);
        mPaint.setColor(hitColor);
        for (int i = 1; i < mHitList.size(); i++) {
            int from = mHitList.get(i - 1);
            int to = mHitList.get(i);
            canvas.drawLine(mCellX[from], mCellY[from], mCellX[to], mCellY[to], mPaint);
        }
        if (mTouching && !mHitList.isEmpty()) {
            int last = mHitList.get(mHitList.size() - 1);
            canvas.drawLine(mCellX[last], mCellY[last], mTouchX, mTouchY, mPaint);
        }
        // 格子
        for (int i = 0; i < 9; i++) {
            boolean hit = mHitList.contains(i);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(mRadius / 10);
            mPaint.setColor(hit ? hitColor : NORMAL_COLOR);
            canvas.drawCircle(mCellX[i], mCellY[i], mRadius, mPaint);
            if (hit) {
                mPaint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(mCellX[i], mCellY[i], mRadius / 3, mPaint);
            }
        }
    }
}
