/*
 * Shows one promotion's HTML, passed in as an intent extra, inside a WebView. createIntent puts
 * the "detail" and "title" extras. onCreate reads the title before initView so the header can use
 * it, then builds a full page from the detail with wrapHtml. wrapHtml in turn runs getNewData,
 * which uses Jsoup to limit image sizes. The page is loaded against Urls.BASE_URL after cookies
 * are synced for that URL. Links tapped inside the page are routed by shouldOverrideUrlLoading
 * according to the Android API level.
 */
package com.lansanex.yiboapp.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.blankj.utilcode.util.ScreenUtils;
import com.example.anuo.immodule.utils.ScreenUtil;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.base.BaseActivity;
import com.lansanex.yiboapp.data.Urls;
import com.lansanex.yiboapp.utils.Utils;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class ActiveDetailActivity extends BaseActivity {

    WebView detailWebview;


    String activeDetailStr = "";
    String title = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_active_detail);
        // The title has to be read before initView runs, because initView writes it into the
        // header text.
        title = getIntent().getStringExtra("title");
        initView();
        activeDetailStr = getIntent().getStringExtra("detail");
        activeDetailStr = FontSize(activeDetailStr);
        // When the extra is missing or Utils.isEmptyString reports it empty, nothing is loaded and
        // the WebView stays blank.
        if (!Utils.isEmptyString(activeDetailStr)) {
            String url = Urls.BASE_URL;
            // Cookies are synced for the same URL that becomes the page's base URL, and this
            // happens before the load starts.
            Utils.syncCookie(ActiveDetailActivity.this, url);
            // With BASE_URL as the base, relative src and href values in the content resolve
            // against the server, not about:blank.
            detailWebview.loadDataWithBaseURL(url, wrapHtml(activeDetailStr), "text/html", "utf-8", null);
        }
    }

    /**
     * Parses the page with Jsoup and sets attributes on every paragraph that holds an image and on
     * every img. For a 1080-pixel-wide screen, the paragraph max-width becomes "1080px". The whole
     * document is then serialized back to a string.
     */
    private String getNewData(String str) {
        Document doc = Jsoup.parse(str);
        Elements pngs = doc.select("p:has(img)");
        for (Element e : pngs) {
            e.attr("max-width", ScreenUtils.getScreenWidth() + "px").attr("height", "auto");
        }
        Elements links = doc.select("img");
        for (Element e : links) {
            e.attr("max-width", "100%").attr("height", "auto");
            // This assignment replaces any inline style the img already had; it does not merge
            // with it.
            e.attr("style", "max-width:100%;height:auto");
        }

        Log.i("newData:", doc.toString());
        return doc.toString();
    }

    /**
     * Wraps the fragment in a page whose root font-size is 16px, so the table rule's .75rem works
     * out to 12px. The viewport is fixed at scale 1.0 with user scaling off. On load, the script
     * sets images with class 'hundred' to the screen width measured here. It then writes the body
     * height into both the location hash and the document title. The finished string is passed
     * through getNewData.
     */
    private String wrapHtml(String content) {
        String allMes = "<html " + "style=" + "\"" + "font-size: 16px;" + "\"" + ">" +
                "<head><style type=\"text/css\">table{font-size: .75rem;line-height: 1.5;margin-top: .066667rem;padding: 0.133333rem;}</style></head>"
                + "<meta name=" + "\"" + "viewport" + "\"" + " content=" + "\"" + "width=device-width,"
                + "initial-scale=1.0, minimum-scale=1.0, " + "maximum-scale=1.0, "
                + "user-scalable=no" + "\"" + "/>" + "<body>"
                + content
                + "<script>\n" +
                "              function ResizeImages(){\n" +
                "                var myimg;\n" +
                "                for(var i=0;i <document.images.length;i++){\n" +
                "                  myimg = document.images[i];\n" +
                "                  if(myimg.className == 'hundred') {myimg.width = " + ScreenUtil.getScreenWidth(this) + ";}\n" +
                "                }\n" +
                "              }\n" +
                "              window.onload=function(){ \n" +
                "                ResizeImages()\n" +
                "                window.location.hash = '#' + document.body.clientHeight;\n" +
                "                document.title = document.body.clientHeight;\n" +
                "              }\n" +
                "              </script>"
                + "</body></html>";
        return getNewData(allMes);
    }

    /**
     * Starts the activity from the caller's context. A non-Activity context needs
     * FLAG_ACTIVITY_NEW_TASK, which this method does not add.
     */
    public static void createIntent(Context ctx, String activeDetailStr, String title) {
        Intent intent = new Intent(ctx, ActiveDetailActivity.class);
        intent.putExtra("detail", activeDetailStr);
        intent.putExtra("title", title);
        ctx.startActivity(intent);
    }


    @Override
    protected void initView() {
        super.initView();
        // Falls back to a fixed default title when the extra is missing or empty.
        tvMiddleTitle.setText(Utils.isEmptyString(title)?"优惠活动":title);
        detailWebview = (WebView) findViewById(R.id.webview_summary);
        detailWebview.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Below API 26 the link opens in this same WebView. From API 26 on, the URL goes
                // to an ACTION_VIEW intent for another app and this page stays as it is. Both
                // branches return true, so the WebView never handles the load on its own.
                if (Build.VERSION.SDK_INT < 26) {
                    view.loadUrl(url);
                    return true;
                } else {
                    Intent action = new Intent();
                    action.setAction(Intent.ACTION_VIEW);
                    action.setData(Uri.parse(url));
                    startActivity(action);
                    return true;
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                view.getSettings().setJavaScriptEnabled(true);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler,
                                           SslError error) {
                super.onReceivedSslError(view, handler, error);
            }

        });
        detailWebview.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                super.onShowCustomView(view, callback);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }
        });
        // Wide viewport with overview mode and single-column layout fits the content to the screen
        // width. Zoom is supported through the built-in controls.
        WebSettings webSettings = detailWebview.getSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(true);// 设置支持缩放
        webSettings.setSupportZoom(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        detailWebview.setVerticalScrollBarEnabled(false);
        detailWebview.setHorizontalScrollBarEnabled(false);
        // A color of 0 is fully transparent, so the activity background shows through the page.
        detailWebview.setBackgroundColor(0);
        detailWebview.getSettings().setBlockNetworkImage(false);
        // setMixedContentMode only exists from API 21 onward, hence the version guard.
        if (Build.VERSION.SDK_INT >= 21) {
            detailWebview.getSettings().setMixedContentMode(
                    WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
    }

    /**
     * Returns its input unchanged, so onCreate passes the extra through as it is, null included.
     */
    String FontSize(String content) {
        return content;
    }

}
