/*
 * A TextView that paints a circle behind its centered text. The circle is outlined in the primary
 * color when not selected, and filled with white text when selected. setSelected recolors the
 * paint and the text and redraws, so the selection state alone drives the look. The view also
 * keeps its text as number, plus a position index and a type that the owning row sets and reads;
 * none of these affect drawing.
 */
package com.lansanex.yiboapp.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.lansanex.yiboapp.R;

/**
 * 圆形的“球”：中间是号码或文字，选中时实心填充。
 * 记着自己在一排球里的序号(viewIndex)和类型(ballonType，1 为功能球：全大小单双清)
 */
public class BallonView extends AppCompatTextView {

    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float strokeWidth;
    private int viewIndex;
    private int ballonType;
    private String number = "";

    public BallonView(Context context) {
        this(context, null);
    }

    public BallonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // One density unit, so the outline is 1dp thick on any screen.
        strokeWidth = getResources().getDisplayMetrics().density;
        setGravity(Gravity.CENTER);
        circlePaint.setStrokeWidth(strokeWidth);
        // Text set in the layout XML becomes the initial number.
        if (getText() != null) {
            number = getText().toString();
        }
        // The colors are set once here, because setSelected is not called during construction.
        updateColors();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The radius is inset by the stroke width so the outline is not clipped at the view edge;
        // for example, a 40px view at density 2 gets radius 18.
        float radius = Math.min(getWidth(), getHeight()) / 2f - strokeWidth;
        if (radius > 0) {
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, circlePaint);
        }
        // The circle is drawn before super, so the text sits on top of it.
        super.onDraw(canvas);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        updateColors();
        invalidate();
    }

    private void updateColors() {
        int main = ContextCompat.getColor(getContext(), R.color.colorPrimary);
        circlePaint.setColor(main);
        // The same paint switches between fill and stroke, so the circle is solid only while
        // selected.
        circlePaint.setStyle(isSelected() ? Paint.Style.FILL : Paint.Style.STROKE);
        setTextColor(isSelected() ? ContextCompat.getColor(getContext(), R.color.color_white) : main);
    }

    /**
     * 设置球上显示的号码/文字
     */
    public void setNumber(String number) {
        // Null is stored as "", so getNumber never returns null.
        this.number = number == null ? "" : number;
        setText(this.number);
    }

    public String getNumber() {
        return number;
    }

    public int getViewIndex() {
        return viewIndex;
    }

    public void setViewIndex(int viewIndex) {
        this.viewIndex = viewIndex;
    }

    public int getBallonType() {
        return ballonType;
    }

    public void setBallonType(int ballonType) {
        this.ballonType = ballonType;
    }
}
