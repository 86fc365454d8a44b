/*
 * Embeddable counterpart of WebViewActivity for one URL passed as an argument. It reuses the
 * activity's layout, adds the JavaScript bridge and a progress bar tied to page loading, and syncs
 * the login cookie before loading. It has no title handling or back-history handling.
 */
package com.lansanex.yiboapp.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.simon.base.BaseFragment;
import com.simon.view.webview.WebUtil;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.data.UsualMethod;
import com.lansanex.yiboapp.databinding.ActivityWebviewBinding;

/**
 * 嵌在页面中的网页(如投注页的聊天室)，带登录会话打开链接
 */
public class WebViewFragment extends BaseFragment {
    private static final String ARG_URL = "url";

    private ActivityWebviewBinding binding;

    /**
     * The URL travels in the arguments bundle, which Android keeps when it recreates the fragment.
     */
    public static WebViewFragment newInstance(String url) {
        WebViewFragment fragment = new WebViewFragment();
        Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setContentViewRes() {
        return R.layout.activity_webview;
    }

    @Override
    protected void initView() {
        binding = ActivityWebviewBinding.bind(contentView);
        WebUtil.addJavaScriptInterface(act, binding.webView);
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                binding.loading.setProgress(newProgress);
                binding.loading.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
        });
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initData() {
        // Missing arguments or an empty URL only show a toast and leave the WebView blank.
        String url = getArguments() == null ? null : getArguments().getString(ARG_URL);
        if (TextUtils.isEmpty(url)) {
            MyToast("没有链接地址");
            return;
        }
        // The cookie is synced before loadUrl so the first request already carries the session.
        UsualMethod.syncCookie(act, url);
        binding.webView.loadUrl(url);
    }

    @Override
    public void onDestroyView() {
        // The WebView is destroyed together with the fragment's view, before the base teardown.
        binding.webView.destroy();
        super.onDestroyView();
    }
}
