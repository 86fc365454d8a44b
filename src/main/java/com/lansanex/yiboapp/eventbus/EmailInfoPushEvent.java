package com.lansanex.yiboapp.eventbus;

//站内信推送通知
public class EmailInfoPushEvent {
}
