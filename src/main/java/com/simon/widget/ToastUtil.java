/*
 * Shows toasts through a single static slot: each new message cancels the one still showing and
 * takes its place.
 */
package com.simon.widget;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * 吐司提示：同一时间只显示一条，新的提示替换旧的
 */
public class ToastUtil {

    private static Toast toast;

    private ToastUtil() {
    }

    public static void showToast(Context context, String text) {
        show(context, text, Toast.LENGTH_SHORT);
    }

    public static void showToast(Context context, int resId) {
        show(context, context.getString(resId), Toast.LENGTH_SHORT);
    }

    public static void showToastLong(Context context, String text) {
        show(context, text, Toast.LENGTH_LONG);
    }

    private static void show(Context context, String text, int duration) {
        // A null context or a null or empty text shows nothing and leaves the current toast alone.
        if (context == null || TextUtils.isEmpty(text)) {
            return;
        }
        if (toast != null) {
            toast.cancel();
        }
        // The application context keeps the static field from holding on to an activity.
        toast = Toast.makeText(context.getApplicationContext(), text, duration);
        toast.show();
    }
}
