/*
 * Disables clicks on a view for 500 ms after each call, then re-enables them.
 */
package com.simon.widget;

import android.view.View;

/**
 * 防止重复点击：控件被点击后在一小段时间内不再响应点击
 */
public class RepeatedClickHandler {

    private static final long INTERVAL = 500;

    public void handleRepeatedClick(final View view) {
        // A null view or an already disabled one is left alone, so no second re-enable is queued.
        if (view == null || !view.isClickable()) {
            return;
        }
        view.setClickable(false);
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                view.setClickable(true);
            }
        }, INTERVAL);
    }
}
