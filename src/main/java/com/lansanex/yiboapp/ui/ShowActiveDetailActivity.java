/*
 * Shows an activity's detail in a WebView. createIntent puts content, title and url into the
 * intent under matching keys and starts the screen. onCreate reads them back, runs initView to
 * configure the WebView, then loads either the resolved url or the wrapped HTML content; the url
 * wins when both are given, and nothing loads when both are empty. Cookies are synced for the
 * address about to load before loading. Back steps through the WebView's history before leaving,
 * and the confirm button finishes the screen.
 */
package com.lansanex.yiboapp.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.base.BaseActivity;
import com.lansanex.yiboapp.data.Urls;
import com.lansanex.yiboapp.databinding.ActivtiyActiviteStationDetailBinding;
import com.lansanex.yiboapp.utils.Utils;

/**
 * 活动详情：有链接时打开链接(如轮播图、悬浮图的链接)，否则显示活动内容
 */
public class ShowActiveDetailActivity extends BaseActivity {

    private ActivtiyActiviteStationDetailBinding binding;
    private String content;
    private String title;
    private String url;

    /**
     * @param content 活动内容(html)
     * @param title   标题，为空时为"活动详情"
     * @param url     活动链接，不为空时打开该链接
     */
    public static void createIntent(Context ctx, String content, String title, String url) {
        Intent intent = new Intent(ctx, ShowActiveDetailActivity.class);
        intent.putExtra("content", content);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        ctx.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivtiyActiviteStationDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        content = getIntent().getStringExtra("content");
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
        // initView must run before loading so the client and JavaScript settings apply to the
        // first page.
        initView();
        if (!Utils.isEmptyString(url)) {
            // Trimmed before resolving so stray spaces around a given link do not reach the
            // resolved address.
            String fullUrl = Urls.resolve(url.trim());
            Utils.syncCookie(this, fullUrl);
            binding.myWebView.loadUrl(fullUrl);
        } else if (!Utils.isEmptyString(content)) {
            Utils.syncCookie(this, Urls.BASE_URL);
            // Using BASE_URL as the base lets relative links and images in the content resolve
            // against the site, matching the cookies synced just above.
            binding.myWebView.loadDataWithBaseURL(Urls.BASE_URL, wrapHtml(content), "text/html", "utf-8", null);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        tvMiddleTitle.setText(Utils.isEmptyString(title) ? "活动详情" : title);
        binding.confirm.setText("确定");
        binding.confirm.setOnClickListener(this);
        WebView webView = binding.myWebView;
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false keeps link clicks loading inside this WebView instead of handing
                // them to another app.
                return false;
            }
        });
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // Compatibility mode lets some http resources load inside https pages.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.confirm) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        if (binding.myWebView.canGoBack()) {
            binding.myWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    private String wrapHtml(String content) {
        // Fixes the viewport to device width with zoom off and caps images at the page width;
        // content goes in verbatim as body HTML.
        return "<html><head><meta name=\"viewport\" content=\"width=device-width,initial-scale=1.0,"
                + " minimum-scale=1.0, maximum-scale=1.0, user-scalable=no\"/>"
                + "<style>img{max-width:100%;height:auto;}</style></head><body>"
                + content + "</body></html>";
    }
}
