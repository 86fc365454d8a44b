/*
 * A WebView preset with JavaScript, DOM storage, a wide viewport with overview zoom, UTF-8 default
 * encoding and mixed-content compatibility mode. Its own WebViewClient handles links. The optional
 * side client may claim a URL first. Otherwise http and https load in the view, and any other
 * scheme is launched as an ACTION_VIEW intent in a new task. Page start, finish and error
 * callbacks run the default handling and then reach the side client.
 */
package com.simon.view.webview;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 应用内网页控件：开启脚本和本地存储，网页链接在控件内打开，
 * tel:、mailto:、支付等非网页链接交给系统处理。
 * 外部的 WebViewClient 通过 setWebViewClientFromSide 设置，先于默认处理收到回调
 */
public class BridgeWebView extends WebView {

    private WebViewClient sideClient;

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void init() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // A later setWebViewClient call replaces this client and its link handling;
        // setWebViewClientFromSide keeps it.
        super.setWebViewClient(new BridgeWebViewClient());
    }

    /**
     * 设置外部的 WebViewClient，保留本控件对链接的默认处理
     */
    public void setWebViewClientFromSide(WebViewClient client) {
        this.sideClient = client;
    }

    private class BridgeWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // A side client returning true takes the URL entirely. Besides this one, only page
            // start, finish and error are forwarded to it.
            if (sideClient != null && sideClient.shouldOverrideUrlLoading(view, url)) {
                return true;
            }
            // A null URL is left to the WebView itself.
            if (url == null || url.startsWith("http://") || url.startsWith("https://")) {
                return false;
            }
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                // NEW_TASK is added because the view's context need not be an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getContext().startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // 没有能打开该链接的应用，忽略
            }
            // Returns true even when no app could take the link, so the WebView never tries to
            // load a non-web scheme itself.
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            if (sideClient != null) {
                sideClient.onPageStarted(view, url, favicon);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (sideClient != null) {
                sideClient.onPageFinished(view, url);
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            if (sideClient != null) {
                sideClient.onReceivedError(view, request, error);
            }
        }
    }
}
