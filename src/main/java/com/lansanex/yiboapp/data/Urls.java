/*
 * Builds request URLs and headers from route state held in process-wide statics. BASE_URL starts
 * from the system property and may be replaced at run time through YiboPreference. resolve joins
 * that base with a path. When the property is set, resolve also swaps the scheme and host of every
 * result for the property's, keeping the path and query. getHeader adds the session cookie from
 * YiboPreference and, for route type 3, a Host header.
 */
package com.lansanex.yiboapp.data;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 服务器地址。BASE_URL 来自设置：系统属性 yibo.base.url 给出时用它(并且所有请求都发到它那里)，
 * 否则用 app 保存的线路(YiboPreference)，启动页与线路选择在运行时设置它。
 */
public class Urls {

    /** 指定服务器地址的系统属性 */
    public static final String BASE_URL_PROPERTY = "yibo.base.url";

    /** 当前线路地址，请求都发到 BASE_URL + 路径 */
    public static String BASE_URL = trimSlash(System.getProperty(BASE_URL_PROPERTY, ""));
    /** 线路为 ip 时，请求头 Host 用的域名；没有则为 null */
    public static String BASE_HOST_URL = null;
    /** 线路类型：2 单独的域名或 ip，3 ip 加域名(Host) */
    public static int APP_ROUTE_TYPE = 2;

    /**
     * 系统属性给出的服务器地址，没有则为 null
     */
    public static String getPropertyBaseUrl() {
        String url = trimSlash(System.getProperty(BASE_URL_PROPERTY, ""));
        return TextUtils.isEmpty(url) ? null : url;
    }

    /**
     * 得到请求的完整地址：路径接在 BASE_URL 后；完整地址原样使用。
     * 设置了系统属性时，任何完整地址的协议与主机都换成属性给出的地址。
     */
    public static String resolve(String urlOrPath) {
        if (urlOrPath == null) {
            urlOrPath = "";
        }
        String fixed = getPropertyBaseUrl();
        String full;
        if (urlOrPath.startsWith("http://") || urlOrPath.startsWith("https://")) {
            full = urlOrPath;
        } else {
            // The property address is only the base when BASE_URL is empty. The rewrite below
            // applies either way.
            String base = TextUtils.isEmpty(BASE_URL) && fixed != null ? fixed : trimSlash(BASE_URL);
            if (!urlOrPath.isEmpty() && !urlOrPath.startsWith("/")) {
                urlOrPath = "/" + urlOrPath;
            }
            full = base + urlOrPath;
        }
        if (fixed == null) {
            return full;
        }
        return fixed.substring(0, fixed.length() - stripOrigin(fixed).length()) + stripOrigin(full);
    }

    /**
     * 去掉完整地址中的协议与主机，留下路径、参数与锚点
     */
    private static String stripOrigin(String url) {
        // A string without :// is taken to have no origin and is returned unchanged.
        int schemeEnd = url.indexOf("://");
        if (schemeEnd < 0) {
            return url;
        }
        int pathStart = url.indexOf('/', schemeEnd + 3);
        int queryStart = url.indexOf('?', schemeEnd + 3);
        if (pathStart < 0 || (queryStart >= 0 && queryStart < pathStart)) {
            return queryStart < 0 ? "" : url.substring(queryStart);
        }
        return url.substring(pathStart);
    }

    private static String trimSlash(String url) {
        if (url == null) {
            return "";
        }
        url = url.trim();
        while (url.endsWith("/")) {
            url = url.substring(0, url.length() - 1);
        }
        return url;
    }

    /**
     * 每个请求带的头：会话 SESSION、原生标志，ip 线路时带域名 Host
     */
    public static Map<String, String> getHeader(Context context) {
        Map<String, String> headers = new HashMap<>();
        String token = YiboPreference.instance(context).getToken();
        if (!TextUtils.isEmpty(token)) {
            headers.put("Cookie", "SESSION=" + token);
        }
        headers.put("Native-Flag", "1");
        // The header takes the parsed host name. Text with no scheme has no parsed host, so in
        // that case it is sent as stored.
        if (APP_ROUTE_TYPE == 3 && !TextUtils.isEmpty(BASE_HOST_URL)) {
            String host = Uri.parse(BASE_HOST_URL).getHost();
            headers.put("Host", TextUtils.isEmpty(host) ? BASE_HOST_URL : host);
        }
        return headers;
    }
}
