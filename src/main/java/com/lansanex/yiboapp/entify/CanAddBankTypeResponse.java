/*
 * Holds a success flag and six booleans telling which account types may be added, each with a
 * getter and no setter. Any flag that is never filled in stays false, Java's default for boolean
 * fields.
 */
package com.lansanex.yiboapp.entify;

public class CanAddBankTypeResponse {
    private boolean success;
    private boolean canAddBank;
    private boolean canAddAlipay;
    private boolean canAddTopay;
    private boolean canAddUsdt;

    public boolean isCanAddOkpay() {
        return canAddOkpay;
    }

    private boolean canAddOkpay;

    public boolean isCanAddUsdt() {
        return canAddUsdt;
    }

    public boolean isCanAddGopay() {
        return canAddGopay;
    }

    private boolean canAddGopay;

    public boolean isSuccess() {
        return success;
    }

    public boolean isCanAddAlipay() {
        return canAddAlipay;
    }

    public boolean isCanAddTopay() {
        return canAddTopay;
    }

    public boolean isCanAddBank() {
        return canAddBank;
    }
}
