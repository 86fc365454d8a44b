/*
 * Carries seven String values for a submitted recharge: form data, order ID, pay name, pay type,
 * order time, pay amount and pay flag. Each getter and setter reads or writes one field with no
 * checks, so a field is null until it is set and then keeps exactly what the caller gave.
 */
package com.lansanex.yiboapp.modle;

public class PayOnlineParams {
    /**
     * Held as a single opaque String; this class neither splits nor encodes it.
     */
    private String rechargeSubmitFormData;
    private String rechargeSubmitOrderId;
    private String rechargeSubmitPayName;
    private String rechargeSubmitPayType;
    /**
     * The time is text, not a long, so ordering or comparing orders by it needs parsing elsewhere.
     */
    private String rechargeSubmitOrderTime;
    /**
     * The amount is stored as given, so "10.50" and "10.5" stay different strings; anyone summing
     * or comparing amounts must parse them first.
     */
    private String rechargeSubmitPayAmount;
    /**
     * The flag is a String rather than a boolean, so any value the caller passes is kept, with no
     * set of allowed values.
     */
    private String rechargeSubmitPayFlag;

    public String getRechargeSubmitFormData() {
        return rechargeSubmitFormData;
    }

    public void setRechargeSubmitFormData(String rechargeSubmitFormData) {
        this.rechargeSubmitFormData = rechargeSubmitFormData;
    }

    public String getRechargeSubmitOrderId() {
        return rechargeSubmitOrderId;
    }

    public void setRechargeSubmitOrderId(String rechargeSubmitOrderId) {
        this.rechargeSubmitOrderId = rechargeSubmitOrderId;
    }

    public String getRechargeSubmitPayName() {
        return rechargeSubmitPayName;
    }

    public void setRechargeSubmitPayName(String rechargeSubmitPayName) {
        this.rechargeSubmitPayName = rechargeSubmitPayName;
    }

    public String getRechargeSubmitPayType() {
        return rechargeSubmitPayType;
    }

    public void setRechargeSubmitPayType(String rechargeSubmitPayType) {
        this.rechargeSubmitPayType = rechargeSubmitPayType;
    }

    public String getRechargeSubmitOrderTime() {
        return rechargeSubmitOrderTime;
    }

    public void setRechargeSubmitOrderTime(String rechargeSubmitOrderTime) {
        this.rechargeSubmitOrderTime = rechargeSubmitOrderTime;
    }

    public String getRechargeSubmitPayAmount() {
        return rechargeSubmitPayAmount;
    }

    public void setRechargeSubmitPayAmount(String rechargeSubmitPayAmount) {
        this.rechargeSubmitPayAmount = rechargeSubmitPayAmount;
    }

    public String getRechargeSubmitPayFlag() {
        return rechargeSubmitPayFlag;
    }

    public void setRechargeSubmitPayFlag(String rechargeSubmitPayFlag) {
        this.rechargeSubmitPayFlag = rechargeSubmitPayFlag;
    }
}
