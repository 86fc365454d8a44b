/*
 * Holds summary figures for a team: proxy and member counts, online and not-logged-in counts,
 * first-deposit counts, a bet count, a team balance, a win amount and a nested DailyMoneyBean
 * breakdown, with getters and setters. getAllCount derives the headcount from two stored counts,
 * and every other getter returns a stored value. Counts are ints that default to 0, teamMoney is a
 * String and winMoney is a double.
 */
package com.lansanex.yiboapp.modle.vipcenter;

public class TeamOverviewBean {


    /**
     * betNum : 0
     * dailyMoney : {"betMoneyTeam":0,"csMoney":-1000,"duoMoney":0,"platMoney":0,"profitMoney":7458.42,"winMoney":7458.42}
     * firstDepositMemNum : 0
     * firstDepositProxyNum : 0
     * memberCount : 11
     * onlineNum : 3
     * proxyCount : 2
     * teamMoney : 37291504.19
     * threeNotLoginNum : 4
     * winMoney : 0
     */

    private int betNum;
    /**
     * Stays null until it is set, so a caller must check for null before reading the daily values.
     */
    private DailyMoneyBean dailyMoney;
    private int firstDepositMemNum;
    private int firstDepositProxyNum;
    private int memberCount;
    private int onlineNum;
    private int proxyCount;
    private String stationCode;
    /**
     * Kept as text, so a balance such as 37291504.19 from the sample keeps exactly the digits it
     * arrived with and must be parsed before any arithmetic.
     */
    private String teamMoney;
    private int threeNotLoginNum;
    /**
     * timeCount and stationCode have no key in the sample above, so they stay at 0 and null when
     * the source leaves them out.
     */
    private int timeCount;
    private double winMoney;


    public int getTimeCount() {
        return timeCount;
    }

    public void setTimeCount(int timeCount) {
        this.timeCount = timeCount;
    }

    public String getTeamMoney() {
        return teamMoney;
    }

    public void setTeamMoney(String teamMoney) {
        this.teamMoney = teamMoney;
    }

    public int getProxyCount() {
        return proxyCount;
    }

    public void setProxyCount(int proxyCount) {
        this.proxyCount = proxyCount;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }

    public int getThreeNotLoginNum() {
        return threeNotLoginNum;
    }

    public void setThreeNotLoginNum(int threeNotLoginNum) {
        this.threeNotLoginNum = threeNotLoginNum;
    }

    public int getOnlineNum() {
        return onlineNum;
    }

    public void setOnlineNum(int onlineNum) {
        this.onlineNum = onlineNum;
    }

    public DailyMoneyBean getDailyMoney() {
        return dailyMoney;
    }

    public void setDailyMoney(DailyMoneyBean dailyMoney) {
        this.dailyMoney = dailyMoney;
    }

    /**
     * Adds proxyCount and memberCount each time it is called, so it follows later setter calls;
     * with the sample's 2 proxies and 11 members it returns 13.
     */
    public int getAllCount() {
        return proxyCount + memberCount;
    }

    public int getBetNum() {
        return betNum;
    }

    public void setBetNum(int betNum) {
        this.betNum = betNum;
    }

    public int getFirstDepositMemNum() {
        return firstDepositMemNum;
    }

    public void setFirstDepositMemNum(int firstDepositMemNum) {
        this.firstDepositMemNum = firstDepositMemNum;
    }

    public String getStationCode() {
        return stationCode;
    }

    public void setStationCode(String stationCode) {
        this.stationCode = stationCode;
    }

    /**
     * A double, unlike teamMoney, so it is ready for arithmetic but subject to floating-point
     * rounding.
     */
    public double getWinMoney() {
        return winMoney;
    }

    public void setWinMoney(double winMoney) {
        this.winMoney = winMoney;
    }

    public int getFirstDepositProxyNum() {
        return firstDepositProxyNum;
    }

    public void setFirstDepositProxyNum(int firstDepositProxyNum) {
        this.firstDepositProxyNum = firstDepositProxyNum;
    }

}
