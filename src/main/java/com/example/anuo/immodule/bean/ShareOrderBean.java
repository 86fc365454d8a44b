/*
 * Holds one shared order as an id and a bet amount, both kept as strings. A caller that sums
 * amounts must parse them itself, and a null amount is possible when the setter was never called.
 */
package com.example.anuo.immodule.bean;

import java.io.Serializable;

/**
 * 分享到聊天室的注单
 */
public class ShareOrderBean implements Serializable {
    private String orderId;
    private String betMoney;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getBetMoney() {
        return betMoney;
    }

    public void setBetMoney(String betMoney) {
        this.betMoney = betMoney;
    }
}
