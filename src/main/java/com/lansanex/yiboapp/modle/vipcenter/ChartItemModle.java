/*
 * Holds layout data for one chart item: its text cells as ItemTextModle entries, a column index
 * and a background Rect.
 */
package com.lansanex.yiboapp.modle.vipcenter;

import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

public class ChartItemModle {
    private List<ItemTextModle> textRectList = new ArrayList<>();
    private int column;
    private Rect rectBg;

    /**
     * Leaves textRectList as the empty default list, so text cells can be added to it afterwards.
     */
    public ChartItemModle(int column, Rect bgRect){
        this.column = column;
        this.rectBg = bgRect;
    }

    /**
     * Leaves column at 0 and rectBg null, and stores the given list by reference without copying
     * it.
     */
    public ChartItemModle(List<ItemTextModle> data){
        textRectList = data;
    }

    public List<ItemTextModle> getTextRectList() {
        return textRectList;
    }

    public void setTextRectList(List<ItemTextModle> textRectList) {
        this.textRectList = textRectList;
    }

    public int getColumn() {
        return column;
    }

    public void setColumn(int column) {
        this.column = column;
    }

    public Rect getRectBg() {
        return rectBg;
    }

    public void setRectBg(Rect rectBg) {
        this.rectBg = rectBg;
    }
}
