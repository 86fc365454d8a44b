/*
 * Holds one deposit or withdrawal record, using separate fields for deposit money and withdrawal
 * money in one flat class. The ints depositType, drawType, status and lockFlag read as 0 when
 * absent, and 0 is none of their listed codes. Amounts are strings, so arithmetic needs parsing
 * first.
 */
package com.lansanex.yiboapp.modle.vipcenter;

/**
 * 功能描述：一条充值或提款记录
 */
public class RechargeWithdrawBean {
    private String orderId;//订单号
    private String account;//用户名
    private String createDatetime;
    /**
     * Deposit amount; withdrawals carry their amount in drawMoney instead, so callers must choose
     * the field that matches the record.
     */
    private String money;//充值金额
    private int depositType;//充值方式：1 在线支付，2 快速入款，3 银行转账，4 手动加款
    private String drawMoney;//提款金额
    private String bankName;//提款银行
    private String drawTypeName;//提款账户类型名称
    /**
     * An unset drawType reads as 0, which is not one of the listed codes.
     */
    private int drawType;//提款账户类型：2 USDT，3 支付宝，4 GoPay，5 OkPay，6 ToPay
    /**
     * status and lockFlag are separate fields; a record can have any status while lockFlag marks
     * it as being processed, so callers decide which to check first.
     */
    private int status;//1 未处理，2 成功，3 失败，4 已过期
    private int lockFlag;//2 处理中

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getCreateDatetime() {
        return createDatetime;
    }

    public void setCreateDatetime(String createDatetime) {
        this.createDatetime = createDatetime;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public int getDepositType() {
        return depositType;
    }

    public void setDepositType(int depositType) {
        this.depositType = depositType;
    }

    public String getDrawMoney() {
        return drawMoney;
    }

    public void setDrawMoney(String drawMoney) {
        this.drawMoney = drawMoney;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getDrawTypeName() {
        return drawTypeName;
    }

    public void setDrawTypeName(String drawTypeName) {
        this.drawTypeName = drawTypeName;
    }

    public int getDrawType() {
        return drawType;
    }

    public void setDrawType(int drawType) {
        this.drawType = drawType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getLockFlag() {
        return lockFlag;
    }

    public void setLockFlag(int lockFlag) {
        this.lockFlag = lockFlag;
    }
}
