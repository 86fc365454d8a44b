/*
 * Logs a message at debug, info or error level through print, which splits it into pieces of at
 * most MAX_LENGTH characters.
 */
package com.simon.utils;

import android.util.Log;

/**
 * 日志输出，过长的内容分段打印(logcat 单条有长度限制)
 */
public class LogUtil {

    private static final int MAX_LENGTH = 3000;

    private LogUtil() {
    }

    public static void d(String tag, String msg) {
        print(Log.DEBUG, tag, msg);
    }

    public static void i(String tag, String msg) {
        print(Log.INFO, tag, msg);
    }

    public static void e(String tag, String msg) {
        print(Log.ERROR, tag, msg);
    }

    private static void print(int priority, String tag, String msg) {
        String text = msg == null ? "null" : msg;
        // start == 0 lets an empty message still print one line; e.g. 7000 characters print as
        // 0-3000, 3000-6000 and 6000-7000.
        for (int start = 0; start < text.length() || start == 0; start += MAX_LENGTH) {
            int end = Math.min(text.length(), start + MAX_LENGTH);
            Log.println(priority, tag, text.substring(start, end));
            // Stops after the piece that reaches the end of the text.
            if (end >= text.length()) {
                break;
            }
        }
    }
}
