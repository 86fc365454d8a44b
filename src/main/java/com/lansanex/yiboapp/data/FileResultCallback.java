/*
 * Callback through which an upload reports success or failure plus a message.
 */
package com.lansanex.yiboapp.data;

/**
 * 上传文件的结果
 */
public interface FileResultCallback {

    void fileResult(boolean success, String msg);
}
