/*
 * State of one number ball in a picker row: the label shown, whether it is selected and whether a
 * random pick chose it, its current and maximum omission as strings, and two flags marking
 * extremes among those omissions. All fields are set from outside through the setters.
 */
package com.lansanex.yiboapp.entify;

public class BallListItemInfo {
    private String num; // 球上显示的号码
    private boolean selected; // 是否选中
    private boolean clickOn; // 是否由机选点中
    /**
     * AC and MC are strings, so comparing them as counts needs parsing first.
     */
    private String AC; // 当前遗漏
    private String MC; // 最大遗漏
    /**
     * This flag and maxNum are not derived from AC or MC here; whatever sets the omissions must
     * also set these flags.
     */
    private boolean minNum; // 是否为最小的当前遗漏
    private boolean maxNum; // 是否为最大的最大遗漏

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isClickOn() {
        return clickOn;
    }

    public void setClickOn(boolean clickOn) {
        this.clickOn = clickOn;
    }

    public String getAC() {
        return AC;
    }

    public void setAC(String AC) {
        this.AC = AC;
    }

    public String getMC() {
        return MC;
    }

    public void setMC(String MC) {
        this.MC = MC;
    }

    public boolean isMinNum() {
        return minNum;
    }

    public void setMinNum(boolean minNum) {
        this.minNum = minNum;
    }

    public boolean isMaxNum() {
        return maxNum;
    }

    public void setMaxNum(boolean maxNum) {
        this.maxNum = maxNum;
    }
}
