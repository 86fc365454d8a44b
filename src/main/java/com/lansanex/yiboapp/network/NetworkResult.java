package com.lansanex.yiboapp.network;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * 服务器应答：{"success":true,"msg":"","code":0,"accessToken":"...","content":...}
 * content 保留为 "content" 字段的原始 JSON 文本(字符串值则为字符串本身)，由调用者自己解析
 */
public class NetworkResult {

    /** 应答里没有 code，或请求根本没有得到应答 */
    public static final int NO_CODE = -1;

    private boolean success;
    private String msg;
    private String content;
    private String accessToken;
    private int code = NO_CODE;

    public NetworkResult() {
    }

    /**
     * 请求失败(网络错误、无应答等)的结果
     */
    public static NetworkResult failure(String msg) {
        NetworkResult result = new NetworkResult();
        result.success = false;
        result.msg = msg;
        return result;
    }

    /**
     * 解析服务器的应答文本；不是 JSON 对象的应答当作失败
     */
    public static NetworkResult parse(String json) {
        if (TextUtils.isEmpty(json) || TextUtils.isEmpty(json.trim())) {
            return failure("服务器没有返回数据");
        }
        JsonObject obj;
        try {
            JsonElement element = JsonParser.parseString(json);
            if (!element.isJsonObject()) {
                return failure("服务器返回数据格式错误");
            }
            obj = element.getAsJsonObject();
        } catch (Exception e) {
            return failure("服务器返回数据格式错误");
        }
        NetworkResult result = new NetworkResult();
        result.success = getBoolean(obj, "success");
        result.msg = getString(obj, "msg");
        result.accessToken = getString(obj, "accessToken");
        JsonElement code = obj.get("code");
        if (code != null && code.isJsonPrimitive()) {
            try {
                result.code = code.getAsInt();
            } catch (NumberFormatException e) {
                result.code = NO_CODE;
            }
        }
        JsonElement content = obj.get("content");
        if (content != null && !content.isJsonNull()) {
            if (content.isJsonPrimitive() && content.getAsJsonPrimitive().isString()) {
                result.content = content.getAsString();
            } else {
                result.content = content.toString();
            }
        }
        return result;
    }

    private static boolean getBoolean(JsonObject obj, String key) {
        JsonElement e = obj.get(key);
        if (e == null || !e.isJsonPrimitive()) {
            return false;
        }
        if (e.getAsJsonPrimitive().isBoolean()) {
            return e.getAsBoolean();
        }
        return "true".equalsIgnoreCase(e.getAsString());
    }

    private static String getString(JsonObject obj, String key) {
        JsonElement e = obj.get(key);
        if (e == null || e.isJsonNull()) {
            return null;
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * 没有消息时用调用者给的默认提示
     */
    public String getMsg(String defaultMsg) {
        return TextUtils.isEmpty(msg) ? defaultMsg : msg;
    }

    public String getContent() {
        return content;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public int getCode() {
        return code;
    }
}
