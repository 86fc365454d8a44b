/*
 * Adds nothing to CustomConfirmDialog; it only passes the context to the parent constructor.
 */
package com.lansanex.yiboapp.view.dialog.custom;

import android.content.Context;

import com.lansanex.yiboapp.ui.dialog.CustomConfirmDialog;

/**
 * 新版确认对话框(首页的改密提示等)：与 ui.dialog.CustomConfirmDialog 同一个对话框
 */
public class CustomComfirmNewDialog extends CustomConfirmDialog {

    public CustomComfirmNewDialog(Context context) {
        super(context);
    }
}
