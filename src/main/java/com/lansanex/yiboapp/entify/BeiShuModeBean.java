/*
 * Holds four values that the only constructor sets together: beishu as text, mode as an int, and
 * odds and rate as floats. The setters replace them one at a time with no checks or parsing.
 */
package com.lansanex.yiboapp.entify;

public class BeiShuModeBean {
    private String beishu;
    private int mode;
    private float odds;
    private float rate;

    public String getBeishu() {
        return beishu;
    }

    public void setBeishu(String beishu) {
        this.beishu = beishu;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public float getOdds() {
        return odds;
    }

    public void setOdds(float odds) {
        this.odds = odds;
    }

    public float getRate() {
        return rate;
    }

    public void setRate(float rate) {
        this.rate = rate;
    }

    /**
     * There is no no-arg constructor, so every new instance must be given all four values.
     */
    public BeiShuModeBean(String beishu, int mode, float odds, float rate) {
        this.beishu = beishu;
        this.mode = mode;
        this.odds = odds;
        this.rate = rate;
    }
}
