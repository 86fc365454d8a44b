/*
 * An auto-complete text field that turns taps on its left or right compound drawable into
 * callbacks to optional listeners, leaving other touches to normal text-view handling.
 */
package com.lansanex.yiboapp.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

/**
 * 可点击左右图标的输入框
 */
public class XEditText extends AppCompatAutoCompleteTextView {

    /**
     * Indices into getCompoundDrawables(), which returns left, top, right and bottom.
     */
    final int DRAWABLE_LEFT = 0;
    final int DRAWABLE_TOP = 1;
    final int DRAWABLE_RIGHT = 2;
    final int DRAWABLE_BOTTOM = 3;

    private DrawableLeftListener mLeftListener;
    private DrawableRightListener mRightListener;

    public XEditText(Context context) {
        super(context);
    }

    public XEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDrawableLeftListener(DrawableLeftListener listener) {
        this.mLeftListener = listener;
    }

    public void setDrawableRightListener(DrawableRightListener listener) {
        this.mRightListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the finger-up of a touch is checked; other actions go straight to the default
        // handling.
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                if (mRightListener != null) {
                    Drawable drawableRight = getCompoundDrawables()[DRAWABLE_RIGHT];
                    // The hit area is the strip at the right edge as wide as the drawable, with
                    // padding ignored; e.g. width 600 and a 48 px drawable accept x from 552. The
                    // right side is checked first and consumes the release.
                    if (drawableRight != null && event.getX() >= (getWidth() - drawableRight.getBounds().width())) {
                        mRightListener.onDrawableRightClick(this);
                        return true;
                    }
                }
                if (mLeftListener != null) {
                    Drawable drawableLeft = getCompoundDrawables()[DRAWABLE_LEFT];
                    // The left hit area runs from x 0 to the drawable's width.
                    if (drawableLeft != null && event.getX() <= drawableLeft.getBounds().width()) {
                        mLeftListener.onDrawableLeftClick(this);
                        return true;
                    }
                }
                break;
        }
        return super.onTouchEvent(event);
    }
    /**
     * The callback receives this field as the view.
     */
    public interface DrawableRightListener {
        public void onDrawableRightClick(View view);
    }

    public interface DrawableLeftListener {
        public void onDrawableLeftClick(View view);
    }
}
