package com.lansanex.yiboapp.network;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 请求参数：按放入的顺序保存，GET 时拼在地址后，POST 时作为表单内容
 */
public class ApiParams extends LinkedHashMap<String, Object> {

    public ApiParams() {
        super();
    }

    /**
     * 值为 null 的参数不发送
     */
    @Override
    public Object put(String key, Object value) {
        if (key == null || value == null) {
            return remove(key);
        }
        return super.put(key, value);
    }

    /**
     * 编码成 a=1&b=2 的形式(UTF-8)
     */
    public String encode() {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, Object> entry : entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(urlEncode(entry.getKey())).append('=').append(urlEncode(String.valueOf(entry.getValue())));
        }
        return sb.toString();
    }

    private static String urlEncode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return s;
        }
    }
}
