/*
 * Holds one process-wide instance that reports whether an active network is connected and vibrates
 * the device for a given time. getInstance builds that instance lazily with double-checked locking
 * on the volatile field. Only the application context from the first call is kept, so later calls
 * ignore their context argument and no Activity is held.
 */
package com.simon.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

/**
 * 手机功能：网络状态、震动
 */
public class PhoneHelper {

    private static volatile PhoneHelper instance;
    private final Context context;

    private PhoneHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    public static PhoneHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (PhoneHelper.class) {
                if (instance == null) {
                    instance = new PhoneHelper(context);
                }
            }
        }
        return instance;
    }

    /**
     * 当前是否有可用网络
     */
    public boolean isNetworkConnected() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        // A null active network, such as with no connection at all, is reported as not connected.
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * 震动指定时长(毫秒)，需要 VIBRATE 权限
     */
    public void doVibrate(long milliseconds) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator == null || !vibrator.hasVibrator()) {
            return;
        }
        // From API 26 a one-shot VibrationEffect at the default amplitude is used. Older releases
        // fall back to vibrate(long).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(milliseconds, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(milliseconds);
        }
    }
}
