/*
 * Stores and reads int values by key in one private SharedPreferences file.
 */
package com.simon.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 简单的键值存储
 */
public class MySharedPreferences {

    private static final String NAME = "simon_preferences";
    private final SharedPreferences preferences;

    public MySharedPreferences(Context context) {
        // Using the application context keeps the store from holding on to an Activity.
        preferences = context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public int getValue(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public void putValue(String key, int value) {
        // apply writes to disk in the background, while the new value is readable from memory at
        // once.
        preferences.edit().putInt(key, value).apply();
    }
}
