/*
 * Keeps the chat module's local values in the "chat_sp" preferences file through one shared
 * instance. String getters return "" for a missing key. getChatSysConfig parses stored JSON and
 * never returns null, falling back to a new ChatSysConfig.
 */
package com.example.anuo.immodule.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * 聊天模块的本地存储
 */
public class ChatSpUtils {
    private static final String SP_NAME = "chat_sp";
    private static final String KEY_BET_IP = "bet_ip";
    private static final String KEY_SEND_BETTING = "send_betting";
    private static final String KEY_CHAT_SYS_CONFIG = "chat_sys_config";

    /**
     * Created on the first call to instance and kept for the life of the process.
     */
    private static ChatSpUtils instance;
    private final SharedPreferences sp;

    private ChatSpUtils(Context context) {
        // Uses the application context so that the static instance holds no reference to the
        // activity that first called it.
        sp = context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * synchronized so that two threads making the first call together still create only one
     * instance. Later calls return it whatever context they pass.
     */
    public static synchronized ChatSpUtils instance(Context context) {
        if (instance == null) {
            instance = new ChatSpUtils(context);
        }
        return instance;
    }

    /**
     * 本机的外网 IP，投注时上报
     */
    public String getBET_IP() {
        return sp.getString(KEY_BET_IP, "");
    }

    public void setBET_IP(String betIp) {
        // apply updates the in-memory value at once and writes to disk in the background, so a
        // getBET_IP right after it already sees the new value.
        sp.edit().putString(KEY_BET_IP, betIp).apply();
    }

    /**
     * 投注成功后是否询问分享到聊天室，"1" 为是
     */
    public String getSendBetting() {
        // Returns "" when the key was never stored, so "1".equals(...) is false for both "" and
        // "0".
        return sp.getString(KEY_SEND_BETTING, "");
    }

    /**
     * 聊天室配置，未存过时为默认配置
     */
    public ChatSysConfig getChatSysConfig() {
        // The config is stored as a JSON string under its own key.
        String json = sp.getString(KEY_CHAT_SYS_CONFIG, "");
        if (!TextUtils.isEmpty(json)) {
            try {
                // A stored text of "null" makes fromJson return null. The check below sends that
                // case to the default too.
                ChatSysConfig config = new Gson().fromJson(json, ChatSysConfig.class);
                if (config != null) {
                    return config;
                }
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
        }
        return new ChatSysConfig();
    }
}
