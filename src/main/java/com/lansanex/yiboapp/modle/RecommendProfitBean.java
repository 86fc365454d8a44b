/*
 * Holds a success flag and two BigDecimal income totals. BigDecimal keeps exact decimal values,
 * unlike double, but a total that was never set stays null and must be checked before use.
 */
package com.lansanex.yiboapp.modle;

import java.math.BigDecimal;

/**
 * 推荐收益（/m/v2/agent/recommend.do）
 */
public class RecommendProfitBean {
    private boolean success;
    private BigDecimal totalIncome;//总推荐收益
    private BigDecimal monthIncome;//本月推荐收益

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public BigDecimal getTotalIncome() {
        return totalIncome;
    }

    public void setTotalIncome(BigDecimal totalIncome) {
        this.totalIncome = totalIncome;
    }

    public BigDecimal getMonthIncome() {
        return monthIncome;
    }

    public void setMonthIncome(BigDecimal monthIncome) {
        this.monthIncome = monthIncome;
    }
}
