package com.lansanex.yiboapp.network;

/**
 * HttpUtil 请求的回调，在主线程收到解析好的结果
 */
public interface HttpCallBack {

    void receive(NetworkResult result);
}
