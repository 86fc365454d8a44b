/*
 * Network-error alert whose positive button opens the system wireless settings. getInstance keeps
 * one shared instance and rebuilds it, with a fresh dialog, whenever it is asked for a different
 * activity. Repeated calls from the same activity therefore return the same dialog. Callers fetch
 * the dialog through getDialog and show it themselves.
 */
package com.lansanex.yiboapp.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

/**
 * 网络异常提示框：提示检查网络，可直接去系统网络设置。同一页面只建一个
 */
public class NetErrorDialog {

    private static NetErrorDialog instance;
    private final Activity activity;
    private final Dialog dialog;

    private NetErrorDialog(final Activity activity) {
        this.activity = activity;
        dialog = new AlertDialog.Builder(activity)
                .setTitle("网络异常")
                .setMessage("无法连接服务器，请检查网络后重试")
                .setNegativeButton("取消", null)
                .setPositiveButton("设置网络", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        // If no activity can handle the settings intent, the exception is caught
                        // and printed, and the alert simply closes.
                        try {
                            activity.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                })
                .create();
    }

    public static synchronized NetErrorDialog getInstance(Activity activity) {
        if (instance == null || instance.activity != activity) {
            instance = new NetErrorDialog(activity);
        }
        return instance;
    }

    public Dialog getDialog() {
        return dialog;
    }
}
