/*
 * Generic callback that hands back one result value of type T.
 */
package com.lansanex.yiboapp.listener;

public interface OnResultListener<T> {
    void onResultListener(T t);
}
