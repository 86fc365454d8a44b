package com.example.anuo.immodule.bean;

/**
 * Send state of a chat message; the comments give each state's icon.
 */
public enum MsgSendStatus {
    DEFAULT,//不显示图标
    SENDING,//显示progressbar
    FAILED,//显示发送失败图标
    SENT;

}
