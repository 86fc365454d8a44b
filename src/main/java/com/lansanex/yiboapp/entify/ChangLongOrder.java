/*
 * Carries one order's fields: odds, period, lottery and rule names and codes, amount and a due
 * time. Each has a getter and setter that pass the value through unchanged. Four fields are
 * renamed for Gson; the rest use their own names as JSON keys.
 */
package com.lansanex.yiboapp.entify;

import com.google.gson.annotations.SerializedName;

public class ChangLongOrder {
    private double odd;
    private String period;
    private String lotCode;
    private String ruleName;
    private String playName;
    /**
     * Gson reads and writes these four fields under the one-letter keys i, d, c and a instead of
     * their field names.
     */
    @SerializedName("i")
    private String ruleCode;
    @SerializedName("d")
    private String oddCode;
    @SerializedName("c")
    private String oddName;
    @SerializedName("a")
    private double amount;

    public double getOdd() {
        return odd;
    }

    public void setOdd(double odd) {
        this.odd = odd;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public String getLotCode() {
        return lotCode;
    }

    public void setLotCode(String lotCode) {
        this.lotCode = lotCode;
    }

    public String getRuleName() {
        return ruleName;
    }

    public void setRuleName(String ruleName) {
        this.ruleName = ruleName;
    }

    public String getPlayName() {
        return playName;
    }

    public void setPlayName(String playName) {
        this.playName = playName;
    }

    public String getRuleCode() {
        return ruleCode;
    }

    public void setRuleCode(String ruleCode) {
        this.ruleCode = ruleCode;
    }

    public String getOddCode() {
        return oddCode;
    }

    public void setOddCode(String oddCode) {
        this.oddCode = oddCode;
    }

    public String getOddName() {
        return oddName;
    }

    public void setOddName(String oddName) {
        this.oddName = oddName;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public long getDueTime() {
        return dueTime;
    }

    public void setDueTime(long dueTime) {
        this.dueTime = dueTime;
    }

    /**
     * A long that stays 0 if it is never set or is absent from the JSON.
     */
    private long dueTime;
}
