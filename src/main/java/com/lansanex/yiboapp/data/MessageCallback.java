/*
 * Declares one callback through which an implementer receives an integer result.
 */
package com.lansanex.yiboapp.data;

public interface MessageCallback {

    void callbackResult(int result);
}
