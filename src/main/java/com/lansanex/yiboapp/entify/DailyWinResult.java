/*
 * Holds today's win-or-loss figure and the unsettled amount as strings passed through unchanged,
 * so callers must parse them before doing arithmetic.
 */
package com.lansanex.yiboapp.entify;

public class DailyWinResult {
    private String dailyWin; // 今日输赢
    private String unBetMoney; // 未结算金额

    public String getDailyWin() {
        return dailyWin;
    }

    public void setDailyWin(String dailyWin) {
        this.dailyWin = dailyWin;
    }

    public String getUnBetMoney() {
        return unBetMoney;
    }

    public void setUnBetMoney(String unBetMoney) {
        this.unBetMoney = unBetMoney;
    }
}
