/*
 * Shows short toasts so that each new message cancels the one on screen, and runs every show on
 * the main thread, posting there when called from another thread.
 */
package com.example.anuo.immodule.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class ToastUtils {
    /**
     * Handler on the main looper; calls made off the main thread post their toast work through it.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * Read and written only inside the Runnable, which runs on the main thread in both branches,
     * so the next call can cancel it.
     */
    private static Toast toast;

    public static void showToast(Context context, int resId) {
        showToast(context, context.getString(resId));
    }

    /**
     * 短时提示，新提示替换正在显示的提示；可在任意线程调用
     */
    public static void showToast(Context context, String msg) {
        // The application context is captured, so the posted Runnable holds no activity that may
        // finish before it runs.
        Context app = context.getApplicationContext();
        Runnable show = () -> {
            if (toast != null) {
                toast.cancel();
            }
            toast = Toast.makeText(app, msg, Toast.LENGTH_SHORT);
            toast.show();
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            MAIN.post(show);
        }
    }
}
