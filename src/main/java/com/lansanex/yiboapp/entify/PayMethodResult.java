/*
 * Groups the available payment methods by kind, with one ArrayList of PayWayBean per kind under a
 * fixed field name. If the object is filled by a JSON library that maps by field name, names such
 * as fast_qq and weixin_alipay must stay exactly as they are. Renaming one would leave that list
 * null instead of filled.
 */
package com.lansanex.yiboapp.entify;

import java.util.ArrayList;

public class PayMethodResult {
    /**
     * Any list that is never set stays null rather than empty, so readers must check for null
     * before iterating.
     */
    private ArrayList<PayWayBean> online; // 在线支付
    private ArrayList<PayWayBean> fast; // 微信
    private ArrayList<PayWayBean> fast2; // 支付宝
    private ArrayList<PayWayBean> fast_qq; // QQ
    private ArrayList<PayWayBean> fast_ysf; // 云闪付
    private ArrayList<PayWayBean> bank; // 网银转账
    private ArrayList<PayWayBean> fast_meituan; // 美团
    private ArrayList<PayWayBean> weixin_alipay; // 微信支付宝
    /**
     * The lists are independent, and nothing here checks whether the same PayWayBean appears in
     * more than one of them.
     */
    private ArrayList<PayWayBean> fast_usdt; // USDT
    private ArrayList<PayWayBean> fast_paypal; // PayPal
    private ArrayList<PayWayBean> fast_gopay; // GoPay
    private ArrayList<PayWayBean> fast_okpay; // OKPay

    /**
     * Returns the stored list itself, so changes a caller makes to it are visible through this
     * object.
     */
    public ArrayList<PayWayBean> getOnline() {
        return online;
    }

    /**
     * Keeps the caller's list reference without copying it.
     */
    public void setOnline(ArrayList<PayWayBean> online) {
        this.online = online;
    }

    public ArrayList<PayWayBean> getFast() {
        return fast;
    }

    public void setFast(ArrayList<PayWayBean> fast) {
        this.fast = fast;
    }

    public ArrayList<PayWayBean> getFast2() {
        return fast2;
    }

    public void setFast2(ArrayList<PayWayBean> fast2) {
        this.fast2 = fast2;
    }

    public ArrayList<PayWayBean> getFast_qq() {
        return fast_qq;
    }

    public void setFast_qq(ArrayList<PayWayBean> fast_qq) {
        this.fast_qq = fast_qq;
    }

    public ArrayList<PayWayBean> getFast_ysf() {
        return fast_ysf;
    }

    public void setFast_ysf(ArrayList<PayWayBean> fast_ysf) {
        this.fast_ysf = fast_ysf;
    }

    public ArrayList<PayWayBean> getBank() {
        return bank;
    }

    public void setBank(ArrayList<PayWayBean> bank) {
        this.bank = bank;
    }

    public ArrayList<PayWayBean> getFast_meituan() {
        return fast_meituan;
    }

    public void setFast_meituan(ArrayList<PayWayBean> fast_meituan) {
        this.fast_meituan = fast_meituan;
    }

    public ArrayList<PayWayBean> getWeixin_alipay() {
        return weixin_alipay;
    }

    public void setWeixin_alipay(ArrayList<PayWayBean> weixin_alipay) {
        this.weixin_alipay = weixin_alipay;
    }

    public ArrayList<PayWayBean> getFast_usdt() {
        return fast_usdt;
    }

    public void setFast_usdt(ArrayList<PayWayBean> fast_usdt) {
        this.fast_usdt = fast_usdt;
    }

    public ArrayList<PayWayBean> getFast_paypal() {
        return fast_paypal;
    }

    public void setFast_paypal(ArrayList<PayWayBean> fast_paypal) {
        this.fast_paypal = fast_paypal;
    }

    public ArrayList<PayWayBean> getFast_gopay() {
        return fast_gopay;
    }

    public void setFast_gopay(ArrayList<PayWayBean> fast_gopay) {
        this.fast_gopay = fast_gopay;
    }

    public ArrayList<PayWayBean> getFast_okpay() {
        return fast_okpay;
    }

    public void setFast_okpay(ArrayList<PayWayBean> fast_okpay) {
        this.fast_okpay = fast_okpay;
    }
}
