/*
 * Shows a maintenance page in a WebView, with no way back into the app from it. Both the back key
 * and the top-bar back button end every activity through ActivityUtils.finishAllActivities. The
 * url arrives through the extra that createIntent sets. Without a url, the loading bar is hidden
 * and nothing loads. The WebView is destroyed when the activity is.
 */
package com.lansanex.yiboapp.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.blankj.utilcode.util.ActivityUtils;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.base.BaseDataActivity;
import com.lansanex.yiboapp.databinding.ActivityWebviewBinding;

/**
 * 系统维护：服务器维护时显示维护页，此时不能继续使用，返回即退出
 */
public class MintainceActivity extends BaseDataActivity {
    private static final String EXTRA_URL = "url";

    private ActivityWebviewBinding binding;

    public static void createIntent(Context context, String url) {
        Intent intent = new Intent(context, MintainceActivity.class);
        intent.putExtra(EXTRA_URL, url);
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, so the
        // flag is added only in that case.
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
        topView.setTitle("系统维护");
        binding = ActivityWebviewBinding.bind(contentView);
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar stays visible while progress is under 100 and hides at 100.
                binding.loading.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
        });
    }

    @Override
    protected void initListener() {
        // Routes the title-bar back button through onBackPressed, so both exits close every
        // activity.
        topView.setLeftListener(view -> onBackPressed());
    }

    @Override
    protected void initData() {
        String url = getIntent().getStringExtra(EXTRA_URL);
        if (!TextUtils.isEmpty(url)) {
            binding.webView.loadUrl(url);
        } else {
            binding.loading.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called. Finishing all activities ends this screen as well.
        ActivityUtils.finishAllActivities();
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before super.onDestroy runs.
        binding.webView.destroy();
        super.onDestroy();
    }
}
