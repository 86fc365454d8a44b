/*
 * Carries no data, so subscribers match on its class alone.
 */
package com.lansanex.yiboapp.eventbus;

public class EmailInfoRefreshEvent {//刷新站内信列表
}
