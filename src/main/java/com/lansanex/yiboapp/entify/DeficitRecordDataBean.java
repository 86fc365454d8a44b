/*
 * Holds one loss-bonus claim record: the statistics date and claim time, the loss, the betting
 * volume, the bonus ratio, the resulting bonus and its status. The bean only stores these numbers;
 * nothing here derives balance from deficitMoney and scale, so any such relation comes from
 * whoever filled the bean.
 */
package com.lansanex.yiboapp.entify;

public class DeficitRecordDataBean {
    /**
     * Stays null when not supplied, as for records other than daily ones, so display code must
     * allow for it being missing.
     */
    private String statDate; // 统计日期，每日加奖记录才有
    private String createTime; // 领取时间
    private double deficitMoney; // 亏损金额
    private double betNum; // 打码量
    private double scale; // 加奖比例
    private double balance; // 奖金金额
    /**
     * Only 1 has a noted meaning; an unset field reads 0, which matches none.
     */
    private int status; // 1 领取成功

    public String getStatDate() {
        return statDate;
    }

    public void setStatDate(String statDate) {
        this.statDate = statDate;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public double getDeficitMoney() {
        return deficitMoney;
    }

    public void setDeficitMoney(double deficitMoney) {
        this.deficitMoney = deficitMoney;
    }

    public double getBetNum() {
        return betNum;
    }

    public void setBetNum(double betNum) {
        this.betNum = betNum;
    }

    public double getScale() {
        return scale;
    }

    public void setScale(double scale) {
        this.scale = scale;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
