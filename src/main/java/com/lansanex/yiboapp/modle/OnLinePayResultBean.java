/*
 * Plain holder for an online payment order result: target url, order id and time, pay name and
 * type, amount, a flag, form_method and returnType, all as Strings. There is no validation, and
 * any value never set stays null.
 */
package com.lansanex.yiboapp.modle;

/**
 * 在线支付下单（/onlinePay/pay.do）的返回
 */
public class OnLinePayResultBean {
    private String url;
    private String orderId;
    private String orderTime;
    private String payName;
    private String payType;
    /**
     * The amount is text, so it keeps whatever formatting arrives and must be parsed before any
     * arithmetic.
     */
    private String payAmount;
    private String flag;
    /**
     * The underscore is kept in the accessor names (getForm_method), so mapping by either field or
     * accessor name uses form_method exactly as written.
     */
    private String form_method;
    private String returnType;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public String getPayName() {
        return payName;
    }

    public void setPayName(String payName) {
        this.payName = payName;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getForm_method() {
        return form_method;
    }

    public void setForm_method(String form_method) {
        this.form_method = form_method;
    }

    public String getReturnType() {
        return returnType;
    }

    public void setReturnType(String returnType) {
        this.returnType = returnType;
    }
}
