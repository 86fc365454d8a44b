package com.lansanex.yiboapp.interfaces;

/**
 * This uses the same int channel as the channel listener, but the chosen item is passed as text.
 */
public interface OnPayWaySelectListener {
    /***
     * 充值类型监听事件
     * @param channel
     * @param item
     */
    void onPayWaySelect(int channel, String item);

}
