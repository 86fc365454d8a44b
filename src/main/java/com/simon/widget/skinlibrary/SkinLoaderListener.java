/*
 * Callbacks reporting a skin change's start, progress, success, or failure with a message.
 */
package com.simon.widget.skinlibrary;

/**
 * 换肤过程的回调
 */
public interface SkinLoaderListener {

    void onStart();

    void onProgress(int progress);

    void onSuccess();

    void onFailed(String errMsg);
}
