/*
 * Public-field holder for one text cell of a chart: its Rect, its number text, a centre point and
 * a radius that starts at -1 until assigned.
 */
package com.lansanex.yiboapp.modle.vipcenter;

import android.graphics.Rect;

public class ItemTextModle {

    public Rect rect;
    public String number;
    public float cx;
    public float cy;
    public float radius = -1;

    public ItemTextModle(Rect rect, String number){
        this.rect = rect;
        this.number = number;
    }
}
