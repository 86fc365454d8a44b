/*
 * Shows an activity web page in a WebView, with a loading bar that follows page progress.
 * createIntent packs a url and a title into the Intent extras, initView reads them back and sets
 * the title, and initData resolves the url and loads it. The binding, url and title are set in
 * initView and are then read by initListener, initData and onBackPressed. Back navigation walks
 * the WebView's own history before it closes the screen.
 */
package com.lansanex.yiboapp.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.simon.view.webview.WebUtil;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.base.BaseDataActivity;
import com.lansanex.yiboapp.data.Urls;
import com.lansanex.yiboapp.databinding.ActivityWebviewBinding;
import com.lansanex.yiboapp.utils.Utils;

/**
 * 通用活动：大厅左侧活动悬浮图点开的活动网页
 */
public class GeneralActiveActivity extends BaseDataActivity {

    private ActivityWebviewBinding binding;
    private String url;
    private String title;

    /**
     * The extra keys "url" and "title" must match the keys that initView reads back.
     */
    public static void createIntent(Context context, String url, String title) {
        Intent intent = new Intent(context, GeneralActiveActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected int setContentViewRes() {
        return R.layout.activity_webview;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = ActivityWebviewBinding.bind(contentView);
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        // When Utils.isEmptyString reports the title empty, the fixed label "活动" is shown instead.
        topView.setTitle(Utils.isEmptyString(title) ? "活动" : title);
        // Registers the JavaScript interface from WebUtil on this WebView.
        WebUtil.addJavaScriptInterface(this, binding.webView);
    }

    @Override
    protected void initListener() {
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                binding.loading.setProgress(newProgress);
                // Progress runs from 0 to 100. The bar hides once progress reaches 100, and it
                // shows again whenever a later load reports less.
                binding.loading.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
        });
    }

    @Override
    protected void initData() {
        // With no url the toast is shown and nothing is loaded, so the page stays blank.
        if (Utils.isEmptyString(url)) {
            MyToast("没有活动链接");
            return;
        }
        // Urls.resolve turns the stored url into a full one. The cookie sync and loadUrl both use
        // that same full url.
        String fullUrl = Urls.resolve(url);
        // Cookies are synced before loadUrl so that the first request already has them.
        Utils.syncCookie(this, fullUrl);
        binding.webView.loadUrl(fullUrl);
    }

    @Override
    public void onBackPressed() {
        // Back first steps through the page history inside the WebView. The activity closes only
        // when there is no history left.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
