/*
 * Mutable holder for a set of bet and win totals and a success flag, each read and written only
 * through a matching getter and setter, with no checks or derived values.
 */
package com.example.anuo.immodule.bean;

public class WinOrLost {

    /**
     * winPer is a String, unlike the numeric fields, so it keeps whatever text the setter was
     * given and stays null until set.
     */
    String winPer;
    /**
     * betNum is a float while the ZhuShu counts are ints.
     */
    float betNum;
    /**
     * Nothing ties allWinZhuShu to allBetZhuShu, or any amount to another.
     */
    int allWinZhuShu;
    int allBetZhuShu;
    /**
     * Amounts are binary floats, so a value such as 0.1 is stored only approximately.
     */
    float yingkuiAmount;
    float allWinAmount;
    float sumDepost;
    float sumDepostToday;
    float allBetAmount;
    /**
     * Unset, this reads false.
     */
    boolean success;


    public int getAllBetZhuShu() {
        return allBetZhuShu;
    }

    public void setAllBetZhuShu(int allBetZhuShu) {
        this.allBetZhuShu = allBetZhuShu;
    }

    public int getAllWinZhuShu() {
        return allWinZhuShu;
    }

    public void setAllWinZhuShu(int allWinZhuShu) {
        this.allWinZhuShu = allWinZhuShu;
    }

    public float getSumDepost()
    {
        return sumDepost;
    }

    public void setSumDepost(float sumDepost)
    {
        this.sumDepost = sumDepost;
    }

    public float getSumDepostToday() {
        return sumDepostToday;
    }

    public void setSumDepostToday(float sumDepostToday) {
        this.sumDepostToday = sumDepostToday;
    }

    public float getAllWinAmount() {
        return allWinAmount;
    }

    public void setAllWinAmount(float allWinAmount) {
        this.allWinAmount = allWinAmount;
    }

    public float getYingkuiAmount() {
        return yingkuiAmount;
    }

    public void setYingkuiAmount(float yingkuiAmount)
    {
        this.yingkuiAmount = yingkuiAmount;
    }

    public float getBetNum() {
        return betNum;
    }

    public void setBetNum(float betNum) {
        this.betNum = betNum;
    }

    public float getAllBetAmount() {
        return allBetAmount;
    }

    public void setAllBetAmount(float allBetAmount)
    {
        this.allBetAmount = allBetAmount;
    }

    public boolean isSuccess()
    {
        return success;
    }

    public void setSuccess(boolean success)
    {
        this.success = success;
    }

    public String getWinPer() {
        return winPer;
    }

    public void setWinPer(String winPer) {
        this.winPer = winPer;
    }
}
