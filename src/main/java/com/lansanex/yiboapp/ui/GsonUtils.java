/*
 * Holds one shared Gson instance in a public static field.
 */
package com.lansanex.yiboapp.ui;

import com.google.gson.Gson;

public class GsonUtils {

    public static Gson instance = new Gson();

    private GsonUtils() {
    }
    public  Gson getGson() {
        return instance;
    }
}
