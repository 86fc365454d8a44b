/*
 * Shows a rule text passed in the Intent as an HTML page in a BridgeWebView. createIntent puts the
 * text under the "content" extra and starts the activity; onCreate wraps it in a page with a fixed
 * mobile viewport and an onload script, then loads the page.
 */
package com.lansanex.yiboapp.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.simon.view.webview.BridgeWebView;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.base.BaseActivity;

public class RedPackageDetailActivity extends BaseActivity {
    BridgeWebView rule;
    String content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.red_rule_activiey);
        content = getIntent().getStringExtra("content");
        // initView must run before the page is loaded, because it assigns rule.
        initView();
        String result = "<html><meta name=\"viewport\" content=\"width=device-width,initial-scale=1.0, minimum-scale=1.0, maximum-scale=1.0\"/>";
        result += "<body>" + content;
        // On load, the script widens every image with class 'hundred' to 100% and writes the body
        // height into both the URL hash and the document title.
        result += "<script>\n" +
                "              function ResizeImages(){\n" +
                "                var myimg;\n" +
                "                for(var i=0;i <document.images.length;i++){\n" +
                "                  myimg = document.images[i];\n" +
                "                  if (myimg.className=='hundred'){myimg.style.width = '100%'};\n" +
                "                }\n" +
                "              }\n" +
                "              window.onload=function(){ \n" +
                "                ResizeImages()\n" +
                "                window.location.hash = '#' + document.body.clientHeight;\n" +
                "                document.title = document.body.clientHeight;\n" +
                "              }\n" +
                "              </script>" + "</body>" + "</html>";
        // Loaded as UTF-8 HTML with no base URL and no history URL.
        rule.loadDataWithBaseURL(null, result,
                "text/html", "utf-8", null);
    }
    public static void createIntent(Context context,String content){
        Intent intent = new Intent(context,RedPackageDetailActivity.class);
        intent.putExtra("content",content);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        super.initView();
        // tvMiddleTitle is set only after super.initView has run.
        tvMiddleTitle.setText("红包规则");
        rule = (BridgeWebView) findViewById(R.id.redrule);
    }
}
