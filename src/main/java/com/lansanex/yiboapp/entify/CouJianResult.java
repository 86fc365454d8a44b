/*
 * Records which prize a draw landed on, as a position and a prize name, both stored unchanged
 * through plain accessors.
 */
package com.lansanex.yiboapp.entify;

public class CouJianResult {
    private int index; // 中奖奖项序号，从1开始
    private String awardName; // 奖项名称

    /**
     * Counts from 1, so an index of 3 matches position 2 of a zero-based list; an unset value
     * reads 0.
     */
    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getAwardName() {
        return awardName;
    }

    public void setAwardName(String awardName) {
        this.awardName = awardName;
    }
}
