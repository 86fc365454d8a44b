/*
 * Draws a filled rounded rectangle around the selected title's text box, with fixed density-based
 * padding, and slides its left and right edges toward the next title as the page scrolls. Title
 * positions arrive from CommonNavigator through onPositionDataProvide, and each scroll event
 * recomputes the rectangle and redraws.
 */
package com.example.anuo.immodule.view.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import com.example.anuo.immodule.view.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.example.anuo.immodule.view.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

/**
 * 包住选中标题文字的色块，随页面滑动移向下一个标题
 */
public class WrapPagerIndicator extends View implements IPagerIndicator {
    private final int mVerticalPadding;
    private final int mHorizontalPadding;
    private int mFillColor = Color.LTGRAY;
    private float mRoundRadius;
    /**
     * Separates an explicitly set radius, including 0, from the default pill shape of half the
     * height.
     */
    private boolean mRoundRadiusSet;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    /**
     * When CommonNavigator provides it, this is the navigator's own list, refilled on each layout.
     */
    private List<PositionData> mPositionDataList;

    public WrapPagerIndicator(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        mVerticalPadding = (int) (6 * density);
        mHorizontalPadding = (int) (10 * density);
        mPaint.setStyle(Paint.Style.FILL);
    }

    public void setRoundRadius(float roundRadius) {
        mRoundRadius = roundRadius;
        mRoundRadiusSet = true;
        invalidate();
    }

    public void setFillColor(int fillColor) {
        mFillColor = fillColor;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The rectangle stays empty until the first scroll event sets it, so nothing is drawn
        // before then.
        if (mRect.isEmpty()) {
            return;
        }
        mPaint.setColor(mFillColor);
        float radius = mRoundRadiusSet ? mRoundRadius : mRect.height() / 2;
        canvas.drawRoundRect(mRect, radius, radius, mPaint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mPositionDataList == null || mPositionDataList.isEmpty()) {
            return;
        }
        int last = mPositionDataList.size() - 1;
        PositionData current = mPositionDataList.get(Math.min(position, last));
        PositionData next = mPositionDataList.get(Math.min(position + 1, last));
        // The left edge moves linearly from the current to the next text edge: an offset of 0.25
        // from 100 to 300 gives 150, before padding.
        mRect.left = current.mContentLeft - mHorizontalPadding
                + (next.mContentLeft - current.mContentLeft) * positionOffset;
        // Top and bottom are taken from the current title only and are not interpolated.
        mRect.top = current.mContentTop - mVerticalPadding;
        mRect.right = current.mContentRight + mHorizontalPadding
                + (next.mContentRight - current.mContentRight) * positionOffset;
        mRect.bottom = current.mContentBottom + mVerticalPadding;
        invalidate();
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        mPositionDataList = dataList;
    }
}
