/*
 * Callback contract for three notifications: clear a view, update a cart, and a bottom update
 * carrying an action code and drag height.
 */
package com.lansanex.yiboapp.data;

public interface UpdateListener {

    void onClearView();

    void onCartUpdate();

    void onBottomUpdate(int action, float dragHeight);
}
