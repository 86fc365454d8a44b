/*
 * Builds and shows the app's dialogs: a DefaultDialog with an optional title and cancel button, a
 * DialogNotice over a sorted notice list, and a platform AlertDialog with confirm and cancel
 * buttons. The two custom-dialog methods show the dialog only when the context is not a finishing
 * Activity, and in that case return it unshown, so callers always get the dialog object back.
 */
package com.lansanex.yiboapp.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;

import com.simon.view.dialog.DefaultDialog;
import com.simon.view.dialog.DialogSelectListener;
import com.lansanex.yiboapp.entify.NoticeResult;
import com.lansanex.yiboapp.interfaces.OnPositiveButtonClickListener;
import com.lansanex.yiboapp.view.dialog.DialogNotice;

import java.util.Collections;
import java.util.List;

/**
 * 说明: 配置全局可使用的dialog
 * 弹窗统一调用
 */
public class DialogUtil {
    /**
     * 简单的dialog显示, 文本+取消+确定
     * @param ctx 上下文
     * @param title 标题, 为空则不设置
     * @param tip 显示文本
     * @param negative 取消, 为空则不显示取消按钮
     * @param positive 确定
     * @param dialogSelectListener 监听回调
     */
    public static DefaultDialog getDefaultDialog(Context ctx, String title, String tip, String negative, String positive, DialogSelectListener dialogSelectListener) {
        // Delegates with outside-touch cancel turned off.
        return getDefaultDialog(ctx, title, tip, negative, positive, false, dialogSelectListener);
    }
    public static DefaultDialog getDefaultDialog(Context ctx, String title, String tip, String negative, String positive, boolean canceledTouchOutside, DialogSelectListener dialogSelectListener) {
        DefaultDialog dialog = new DefaultDialog(ctx);
        if (!TextUtils.isEmpty(title)) dialog.setDialogTitle(title);
        dialog.setDescription(tip);
        // A null or empty negative label hides the cancel button, though setBtnCancle below still
        // receives that label.
        if (TextUtils.isEmpty(negative))
            dialog.HideCancleBtn();
        dialog.setCancelOnTouchOutside(canceledTouchOutside);
        dialog.setBtnCancle(negative);
        dialog.setBtnOk(positive);
        dialog.setDialogListener(dialogSelectListener);
        // Showing is skipped for a finishing Activity, while contexts that are not Activities are
        // shown unconditionally.
        if (ctx instanceof Activity) {
            Activity activity = (Activity) ctx;
            if (!activity.isFinishing()) {
                dialog.show();
            }
        } else dialog.show();
        return dialog;
    }
    /**
     * 公告集合的显示dialog
     * @param ctx 上下文
     * @param list 数据集合
     * @return dialog
     */
    public static DialogNotice getNoticeDialog(Context ctx,List<NoticeResult> list) {
        DialogNotice dialog = new DialogNotice(ctx);
        // Sorts the caller's list in place by NoticeResult's natural ordering, so the caller sees
        // its own list reordered.
        Collections.sort(list);
        dialog.setBeanList(list);
        if (ctx instanceof Activity) {
            Activity activity = (Activity) ctx;
            if (!activity.isFinishing()) {
                dialog.show();
            }
        } else dialog.show();
        return dialog;
    }

    /**
     * 提示框
     */
    public static AlertDialog.Builder alert(Context context, String message, final OnPositiveButtonClickListener callback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // The chain creates and shows the dialog immediately, with no finishing check. A null
        // callback makes confirm simply close the dialog, since AlertDialog dismisses on button
        // clicks.
        builder.setMessage(message)
                .setPositiveButton("确定", (dialog, which) -> {
                    if (null != callback) {
                        callback.onPositiveClick(dialog, which);
                    }
                }).setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                .create().show();
        // The builder has already produced the shown dialog, so calling show on it again would
        // create a second dialog.
        return builder;
    }


}
