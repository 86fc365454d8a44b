package com.lansanex.yiboapp.modle.vipcenter;

import android.graphics.Rect;

/**
 * 走势图中一期中奖号码的圆点：圆心位置、号码和号码所在格子，用于连线
 */
public class TrendModel {

    private float x;
    private float y;
    private String text;
    private Rect targetRect;

    public TrendModel(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public Rect getTargetRect() {
        return targetRect;
    }

    public void setTargetRect(Rect targetRect) {
        this.targetRect = targetRect;
    }
}
