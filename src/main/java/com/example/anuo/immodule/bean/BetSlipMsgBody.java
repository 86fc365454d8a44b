/*
 * Holds the body of a bet-slip message shared to the chat room: the shared orders and their bet
 * details. It is Serializable, so it can go into an Intent or a Bundle, and nothing here ties the
 * lengths of the two lists together.
 */
package com.example.anuo.immodule.bean;

import com.example.anuo.immodule.bean.base.BetInfo;

import java.io.Serializable;
import java.util.List;

/**
 * 分享到聊天室的注单消息：注单和对应的投注内容
 */
public class BetSlipMsgBody implements Serializable {
    private List<ShareOrderBean> orders;
    private List<BetInfo> betInfos;

    public List<ShareOrderBean> getOrders() {
        return orders;
    }

    public void setOrders(List<ShareOrderBean> orders) {
        this.orders = orders;
    }

    public List<BetInfo> getBetInfos() {
        return betInfos;
    }

    public void setBetInfos(List<BetInfo> betInfos) {
        this.betInfos = betInfos;
    }
}
