/*
 * Holds small string helpers for the chat module, currently a digits-only check.
 */
package com.example.anuo.immodule.utils;

import android.text.TextUtils;

public class CommonUtils {

    /**
     * 是否全为数字
     */
    public static boolean isNumeric(String str) {
        // TextUtils.isEmpty covers both null and "", so both return false instead of true for an
        // empty loop.
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        for (int i = 0; i < str.length(); i++) {
            // Only digits pass, so "-1", "1.5" and " 1" give false. Character.isDigit also accepts
            // non-ASCII digits such as full-width ones.
            if (!Character.isDigit(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
