/*
 * Callback receiving an int channel and the chosen online item from a PayWayNewChannel list.
 */
package com.lansanex.yiboapp.interfaces;

import com.lansanex.yiboapp.entify.PayWayNewChannel;

public interface OnPayChannelSelectListener {
    /***
     * 充值渠道监听事件
     * @param channel
     * @param item
     */
    void onPayChannelSelect(int channel, PayWayNewChannel.OnlineListBean item);

}
