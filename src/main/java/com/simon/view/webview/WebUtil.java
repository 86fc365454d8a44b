package com.simon.view.webview;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.simon.widget.ToastUtil;

/**
 * 网页相关：用浏览器打开链接、给网页提供调用接口、显示富文本内容
 */
public class WebUtil {

    /** 网页里调用本地方法用的对象名，如 window.android.openUrl(url) */
    public static final String JS_INTERFACE_NAME = "android";

    private WebUtil() {
    }

    /**
     * 用系统浏览器打开链接，没有协议头时补上 http://
     */
    public static void viewLink(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        String link = url.trim();
        if (!link.contains("://")) {
            link = "http://" + link;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        if (!(context instanceof Activity)) {
            // Starting an activity from a non-Activity context requires NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // With no app able to handle the link, a toast is shown instead of letting the
            // exception escape.
            ToastUtil.showToast(context, "没有可以打开链接的浏览器");
        }
    }

    /**
     * 给网页提供本地方法：openUrl(url) 用浏览器打开链接，close() 关闭当前界面
     */
    public static void addJavaScriptInterface(Activity activity, WebView webView) {
        webView.getSettings().setJavaScriptEnabled(true);
        // Scripts see only the methods marked @JavascriptInterface on the object registered under
        // this name.
        webView.addJavascriptInterface(new JsInterface(activity), JS_INTERFACE_NAME);
    }

    /**
     * 显示公告等富文本内容：适配屏幕宽度，图片不超出屏幕
     */
    public static void setVocalconcerDetail(WebView webView, String content) {
        String html = "<html><head>"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1.0,minimum-scale=1.0,maximum-scale=1.0\"/>"
                + "<style>img{max-width:100%;height:auto;}body{word-wrap:break-word;}</style>"
                + "</head><body>" + (content == null ? "" : content) + "</body></html>";
        // A null content gives an empty body. The null base URL means relative links and images in
        // the content have no site to resolve against.
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    private static final class JsInterface {
        /**
         * A strong reference, so the Activity stays reachable as long as the WebView keeps this
         * object.
         */
        private final Activity activity;

        JsInterface(Activity activity) {
            this.activity = activity;
        }

        @JavascriptInterface
        public void openUrl(final String url) {
            // JavascriptInterface methods are called on a WebView background thread, so UI work is
            // posted to the UI thread.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    viewLink(activity, url);
                }
            });
        }

        @JavascriptInterface
        public void close() {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.finish();
                }
            });
        }
    }
}
