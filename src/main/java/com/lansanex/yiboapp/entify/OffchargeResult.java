/*
 * Plain holder of three strings tied to one recharge order, with no logic beyond its getters and
 * setters.
 */
package com.lansanex.yiboapp.entify;

public class OffchargeResult {
    private String orderid; // 充值订单号
    private String remark; // 附言
    private String fycode; // 附言码

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getFycode() {
        return fycode;
    }

    public void setFycode(String fycode) {
        this.fycode = fycode;
    }
}
