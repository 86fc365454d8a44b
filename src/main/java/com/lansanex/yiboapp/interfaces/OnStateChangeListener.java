/*
 * Callback told whether the user is now logged in.
 */
package com.lansanex.yiboapp.interfaces;

public interface OnStateChangeListener {
    void onStateChange(boolean isLogin);
}
