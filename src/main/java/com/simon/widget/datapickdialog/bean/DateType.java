/*
 * Lists the field sets the date picker offers, each flagging whether hours and minutes are picked
 * along with year, month and day.
 */
package com.simon.widget.datapickdialog.bean;

/**
 * 日期选择框可选的字段
 */
public enum DateType {
    /** 年月日 */
    TYPE_YMD(false),
    /** 年月日时分 */
    TYPE_YMDHM(true);

    private final boolean hasTime;

    DateType(boolean hasTime) {
        this.hasTime = hasTime;
    }

    /**
     * 是否选择时和分
     */
    public boolean hasTime() {
        return hasTime;
    }
}
