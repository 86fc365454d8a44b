package com.simon.view.dialog;

import android.view.View;

/**
 * 对话框按钮的点击回调
 */
public interface DialogSelectListener {

    /**
     * @param childView 被点击的按钮
     * @param isConfirm 点的是确定按钮时为 true，取消按钮时为 false
     */
    void onChlidViewClick(View childView, boolean isConfirm);
}
