/*
 * Stores the fund figures as plain doubles and one html string and derives nothing, so
 * yesterdayIncome, totalIncome and the yield rates are never checked against money here.
 */
package com.lansanex.yiboapp.entify;

/**
 * 余额基金(余额生息)的收益信息
 */
public class JijinBean {
    private double money; // 基金总金额
    private double yesterdayIncome; // 昨日收益
    private double totalIncome; // 累计收益
    /**
     * Income per ten thousand units: a value of 1.2 means a holding of 10000 earns 1.2, so a
     * holding of 5000 earns 0.6 at that rate.
     */
    private double tenThousandIncome; // 万份收益
    /**
     * Already a percentage, so 3.5 means 3.5 percent; divide by 100 before using it as a fraction.
     */
    private double sevenDayRate; // 七日年化收益率(%)
    /**
     * Holds html markup, so render it as html rather than placing it in a plain text view.
     */
    private String remark; // 规则说明(html)

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public double getYesterdayIncome() {
        return yesterdayIncome;
    }

    public void setYesterdayIncome(double yesterdayIncome) {
        this.yesterdayIncome = yesterdayIncome;
    }

    public double getTotalIncome() {
        return totalIncome;
    }

    public void setTotalIncome(double totalIncome) {
        this.totalIncome = totalIncome;
    }

    public double getTenThousandIncome() {
        return tenThousandIncome;
    }

    public void setTenThousandIncome(double tenThousandIncome) {
        this.tenThousandIncome = tenThousandIncome;
    }

    public double getSevenDayRate() {
        return sevenDayRate;
    }

    public void setSevenDayRate(double sevenDayRate) {
        this.sevenDayRate = sevenDayRate;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
