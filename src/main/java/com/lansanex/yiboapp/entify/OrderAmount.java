/*
 * Pairs a bet count with a bet amount; the amount stays a String as given, with no parsing or
 * checks here.
 */
package com.lansanex.yiboapp.entify;

public class OrderAmount {
    private int orderNum; // 注数
    private String amount; // 投注金额

    public OrderAmount(int orderNum, String amount) {
        this.orderNum = orderNum;
        this.amount = amount;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
