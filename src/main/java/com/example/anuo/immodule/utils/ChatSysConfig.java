package com.example.anuo.immodule.utils;

import java.io.Serializable;

/**
 * 聊天室的配置（聊天模块从聊天服务器取得后存在 ChatSpUtils 中）
 */
public class ChatSysConfig implements Serializable {
    private static final long serialVersionUID = 1L;
    /** 投注金额达到该值时自动把注单分享到聊天室，"0" 或空表示不自动分享 */
    private String name_auto_share_bet_arrive_amount = "";

    public String getName_auto_share_bet_arrive_amount() {
        return name_auto_share_bet_arrive_amount;
    }
}
