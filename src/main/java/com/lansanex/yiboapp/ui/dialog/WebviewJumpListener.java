/*
 * Single-method callback interface that passes a URL string to whoever implements it.
 */
package com.lansanex.yiboapp.ui.dialog;

public interface WebviewJumpListener {
    void webJumpEvent(String url);
}
