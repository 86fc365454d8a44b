/*
 * Plain record of one followed entry: a play-number name, odds as a float, two codes, a number
 * name and an amount kept as text, each with a getter and setter and no validation. money is a
 * String while odd is a float, so any arithmetic on the amount means the caller must parse it. All
 * fields start as null or 0.
 */
package com.lansanex.yiboapp.entify;

public class PlanFollowListData {
    private String playNumName;
    private float odd;
    private String code;
    private String playCode;
    private String numName;
    private String money;

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getPlayNumName() {
        return playNumName;
    }

    public void setPlayNumName(String playNumName) {
        this.playNumName = playNumName;
    }

    public float getOdd() {
        return odd;
    }

    public void setOdd(float odd) {
        this.odd = odd;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPlayCode() {
        return playCode;
    }

    public void setPlayCode(String playCode) {
        this.playCode = playCode;
    }

    public String getNumName() {
        return numName;
    }

    public void setNumName(String numName) {
        this.numName = numName;
    }
}
