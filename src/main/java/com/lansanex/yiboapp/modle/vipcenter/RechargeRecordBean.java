/*
 * Wraps the rows of the deposit and withdrawal record list; getRows returns null until set.
 */
package com.lansanex.yiboapp.modle.vipcenter;

import java.util.List;

/**
 * 功能描述：充值、提款记录（/native/chargeRecordList.do）
 */
public class RechargeRecordBean {
    private List<RechargeWithdrawBean> rows;

    public List<RechargeWithdrawBean> getRows() {
        return rows;
    }

    public void setRows(List<RechargeWithdrawBean> rows) {
        this.rows = rows;
    }
}
