/*
 * Plain data bean for one sports bet record. It holds the order identity and parent link, the
 * match (league, home and guest teams), the stake, odds and payout, and integer codes for sport,
 * time period, settlement and result. There is no logic: each private field has a matching getter
 * and setter, and values are stored and returned exactly as set.
 */
package com.lansanex.yiboapp.entify;

public class SportOrder {
    /**
     * The record's own identifier. Sub-orders reference this value through their parentId, so the
     * two fields together link a parlay to its legs.
     */
    private long id;
    private long parentId; // 混合过关的子注单才有上级id
    /**
     * All the status fields are raw ints. The bean never maps or checks them, so any meaning comes
     * from whoever reads the codes.
     */
    private int sportType; // 球类
    private int timeType; // 赛事时段
    private int mix; // 2 为混合过关
    private int balance; // 结算状态
    private int resultStatus; // 注单结果
    /**
     * Stake, odds and payout are all doubles, so arithmetic on them is subject to binary
     * floating-point rounding; for example, 0.1 + 0.2 gives 0.30000000000000004.
     */
    private double bettingMoney; // 投注金额
    /**
     * Kept as a numeric long, unlike the string times in some other beans, so it has to be
     * converted before it is shown as a date.
     */
    private long createDatetime; // 投注时间
    private String league; // 联赛
    private String homeTeam; // 主队
    private String guestTeam; // 客队
    private String remark; // 投注内容
    private double odds; // 赔率
    private double bettingResult; // 派彩金额

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getParentId() {
        return parentId;
    }

    public void setParentId(long parentId) {
        this.parentId = parentId;
    }

    public int getSportType() {
        return sportType;
    }

    public void setSportType(int sportType) {
        this.sportType = sportType;
    }

    public int getTimeType() {
        return timeType;
    }

    public void setTimeType(int timeType) {
        this.timeType = timeType;
    }

    public int getMix() {
        return mix;
    }

    public void setMix(int mix) {
        this.mix = mix;
    }

    public int getBalance() {
        return balance;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public int getResultStatus() {
        return resultStatus;
    }

    public void setResultStatus(int resultStatus) {
        this.resultStatus = resultStatus;
    }

    public double getBettingMoney() {
        return bettingMoney;
    }

    public void setBettingMoney(double bettingMoney) {
        this.bettingMoney = bettingMoney;
    }

    public long getCreateDatetime() {
        return createDatetime;
    }

    public void setCreateDatetime(long createDatetime) {
        this.createDatetime = createDatetime;
    }

    public String getLeague() {
        return league;
    }

    public void setLeague(String league) {
        this.league = league;
    }

    public String getHomeTeam() {
        return homeTeam;
    }

    public void setHomeTeam(String homeTeam) {
        this.homeTeam = homeTeam;
    }

    public String getGuestTeam() {
        return guestTeam;
    }

    public void setGuestTeam(String guestTeam) {
        this.guestTeam = guestTeam;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public double getOdds() {
        return odds;
    }

    public void setOdds(double odds) {
        this.odds = odds;
    }

    public double getBettingResult() {
        return bettingResult;
    }

    public void setBettingResult(double bettingResult) {
        this.bettingResult = bettingResult;
    }
}
