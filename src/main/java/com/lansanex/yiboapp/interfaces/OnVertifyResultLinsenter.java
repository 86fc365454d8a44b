/*
 * Callback pair reporting a verification outcome, with one method for each result.
 */
package com.lansanex.yiboapp.interfaces;

public interface OnVertifyResultLinsenter {
    /**
     * 验证通过
     */
    void onAccess();

    /**
     * 验证失败
     */
    void onFailed();
}
