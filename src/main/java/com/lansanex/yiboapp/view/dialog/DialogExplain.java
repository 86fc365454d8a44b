/*
 * Shows a web page inside a BridgeWebView in a dialog with a close control and a progress bar. The
 * url may be set before or after the dialog is created: setListener loads a url stored earlier,
 * and setUrl loads straight away once the WebView exists. The WebViewClient shows the bar when a
 * page starts and hides it when the page finishes, while the WebChromeClient feeds it the load
 * percentage.
 */
package com.lansanex.yiboapp.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.simon.utils.LogUtil;
import com.simon.view.webview.BridgeWebView;
import com.lansanex.yiboapp.R;

public class DialogExplain extends Dialog implements View.OnClickListener{
    private View contentView;
    private ProgressBar loading;
    private BridgeWebView webView;
    private Context ctx;
    private String url;


    public DialogExplain(Context context) {
        super(context, R.style.DialogTheme);
        this.ctx = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contentView = View.inflate(ctx, R.layout.layout_dialog_explain, null);
        setContentView(contentView);
        initViews();
        setListener();
        windowDeploy();
    }

    private void initViews() {
        loading = findViewById(R.id.loading);
        webView = findViewById(R.id.webView);
    }


    private void setListener(){
        findViewById(R.id.txtClose).setOnClickListener(this);
        // setWebViewClientFromSide is a BridgeWebView method, used here in place of
        // setWebViewClient.
        webView.setWebViewClientFromSide(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtil.i("ApiHelper",url);
                if(url.contains("sinaweibo://")){
                    return true;
                }
                return false;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                loading.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loading.setVisibility(View.GONE);
            }
        });
        webView.setWebChromeClient(new WebChromeClient(){

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // newProgress runs from 0 to 100 as the page loads.
                loading.setProgress(newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });
        // Covers a setUrl call made before onCreate, when webView was still null.
        if(!TextUtils.isEmpty(url)){
            webView.loadUrl(url);
        }
    }

    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.txtClose){
            dismiss();
        }
    }

    public void setUrl(String url){
        this.url = url;
        // Before onCreate webView is null, so the url is only stored and setListener loads it
        // later.
        if(webView != null && !TextUtils.isEmpty(url)){
            webView.loadUrl(url);
        }
    }

    public void windowDeploy() {
        Window window = getWindow(); // 得到对话框
        window.setBackgroundDrawableResource(R.color.transparent); // 设置窗口背景
        WindowManager.LayoutParams wl = window.getAttributes();
        Display display = window.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用

        // Dividing before multiplying truncates: a 1920 by 1080 display gives 480 * 3 = 1440 high
        // and 864 wide.
        wl.height = (display.getHeight() / 4) * 3; // 高度设置为屏幕的3/4
        wl.width = (display.getWidth() / 5) * 4; // 宽度设置为屏幕的0.8
        window.setAttributes(wl);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }

}
