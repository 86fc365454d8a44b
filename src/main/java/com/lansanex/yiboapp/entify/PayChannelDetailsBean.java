/*
 * Holds the amount rules for one payment channel: a min and a max as whole-number longs, plus an
 * optional string of fixed amounts.
 */
package com.lansanex.yiboapp.entify;

public class PayChannelDetailsBean {
    private String appRemark; // 充值说明
    private long min; // 最低充值金额
    private long max; // 最高充值金额
    private int isFixedAmount; // 是否只能充值固定金额，0 否
    private String fixedAmount; // 固定金额，逗号分隔

    public String getAppRemark() {
        return appRemark;
    }

    public void setAppRemark(String appRemark) {
        this.appRemark = appRemark;
    }

    public long getMin() {
        return min;
    }

    public void setMin(long min) {
        this.min = min;
    }

    public long getMax() {
        return max;
    }

    public void setMax(long max) {
        this.max = max;
    }

    public int getIsFixedAmount() {
        return isFixedAmount;
    }

    public void setIsFixedAmount(int isFixedAmount) {
        this.isFixedAmount = isFixedAmount;
    }

    /**
     * Returned as one unsplit string, so a value like "100,200,500" must be split on commas by the
     * caller. Nothing here trims spaces or checks the amounts against min and max.
     */
    public String getFixedAmount() {
        return fixedAmount;
    }

    public void setFixedAmount(String fixedAmount) {
        this.fixedAmount = fixedAmount;
    }
}
