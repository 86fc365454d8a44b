/*
 * Full-screen WebView that either renders HTML passed in the intent or loads a URL after syncing
 * the login cookie for it. The three createIntent overloads all end in the seven-argument form,
 * and the shorter ones turn both the title bar and zoom on. initView sets up zoom, the JavaScript
 * bridge, the progress bar and the page-title fallback. initData decides what to load. Back steps
 * through the page history before leaving the screen.
 */
package com.lansanex.yiboapp.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.simon.view.webview.WebUtil;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.base.BaseDataActivity;
import com.lansanex.yiboapp.data.Urls;
import com.lansanex.yiboapp.data.UsualMethod;
import com.lansanex.yiboapp.databinding.ActivityWebviewBinding;

/**
 * 应用内网页：打开链接(带登录会话)或直接显示一段网页内容
 */
public class WebViewActivity extends BaseDataActivity {
    private static final String EXTRA_CONTENT = "content";
    private static final String EXTRA_URL = "url";
    private static final String EXTRA_TITLE = "title";
    private static final String EXTRA_SHOW_TITLE = "showTitle";
    private static final String EXTRA_SUPPORT_ZOOM = "supportZoom";

    private ActivityWebviewBinding binding;
    private String title;

    /**
     * 显示一段网页内容(如支付返回的页面)
     */
    public static void createIntent(Context context, String content, String title) {
        // No URL and no code; title bar and zoom are on.
        createIntent(context, content, null, title, null);
    }

    /**
     * @param content 网页内容，有内容时显示内容，否则打开 url
     * @param code    大厅游戏的代码(已在 url 中，网页自己处理)
     */
    public static void createIntent(Context context, String content, String url, String title, String code) {
        // Title bar and zoom are both turned on.
        createIntent(context, content, url, title, code, true, true);
    }

    /**
     * @param showTitle   是否显示标题栏
     * @param supportZoom 网页是否可以缩放
     */
    public static void createIntent(Context context, String content, String url, String title, String code,
                                    boolean showTitle, boolean supportZoom) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(EXTRA_CONTENT, content);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_SHOW_TITLE, showTitle);
        intent.putExtra(EXTRA_SUPPORT_ZOOM, supportZoom);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected int setContentViewRes() {
        return R.layout.activity_webview;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = ActivityWebviewBinding.bind(contentView);
        Intent intent = getIntent();
        title = intent.getStringExtra(EXTRA_TITLE);
        // Starts empty when no title was given, until onReceivedTitle supplies the page title.
        topView.setTitle(TextUtils.isEmpty(title) ? "" : title);
        isShowTopView(intent.getBooleanExtra(EXTRA_SHOW_TITLE, true), true);

        boolean supportZoom = intent.getBooleanExtra(EXTRA_SUPPORT_ZOOM, true);
        binding.webView.getSettings().setSupportZoom(supportZoom);
        binding.webView.getSettings().setBuiltInZoomControls(supportZoom);
        // Pinch zoom follows supportZoom, while the on-screen zoom buttons are always hidden.
        binding.webView.getSettings().setDisplayZoomControls(false);
        WebUtil.addJavaScriptInterface(this, binding.webView);
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                binding.loading.setProgress(newProgress);
                // The bar is visible while loading and hidden once progress reaches 100.
                binding.loading.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                //没有给标题时用网页的标题
                if (TextUtils.isEmpty(title) && !TextUtils.isEmpty(pageTitle)) {
                    topView.setTitle(pageTitle);
                }
            }
        });
    }

    @Override
    protected void initListener() {
        //标题栏返回：网页能后退时先后退
        topView.setLeftListener(view -> onBackPressed());
    }

    @Override
    protected void initData() {
        String content = getIntent().getStringExtra(EXTRA_CONTENT);
        String url = getIntent().getStringExtra(EXTRA_URL);
        //支付返回的内容也可能就是一个链接
        if (!TextUtils.isEmpty(content) && (content.startsWith("http://") || content.startsWith("https://"))) {
            url = content;
            content = null;
        }
        if (!TextUtils.isEmpty(content)) {
            // Rendered with Urls.BASE_URL as base, so relative links and resources in the content
            // resolve against it.
            binding.webView.loadDataWithBaseURL(Urls.BASE_URL, content, "text/html", "utf-8", null);
        } else if (!TextUtils.isEmpty(url)) {
            // The cookie is synced before loadUrl so the first request already carries the
            // session.
            UsualMethod.syncCookie(this, url);
            binding.webView.loadUrl(url);
        } else {
            // With neither content nor url there is nothing to show, so the screen closes right
            // away.
            MyToast("没有链接地址");
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before the activity's own teardown.
        binding.webView.destroy();
        super.onDestroy();
    }
}
