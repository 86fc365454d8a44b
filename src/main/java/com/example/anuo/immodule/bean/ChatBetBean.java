/*
 * Holds the reply to a successful bet. It has no setters, so the fields are filled by reflection.
 * Several order numbers come as one string, so "a,b" must be split on the comma into two.
 */
package com.example.anuo.immodule.bean;

/**
 * 投注成功后服务器返回的内容：注单号（多个时以逗号分隔）和期号
 */
public class ChatBetBean {
    private String orders;
    private String qihao;

    public String getOrders() {
        return orders;
    }

    public String getQihao() {
        return qihao;
    }
}
