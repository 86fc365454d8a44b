/*
 * Shows one site notice: its title in a text view and its content rendered in a web view through
 * WebUtil. The notice comes from the "bean" Parcelable extra set by SiteNoticeAdapter.
 */
package com.lansanex.yiboapp.ui.vipcenter.sitenotice;

import android.os.Bundle;
import android.widget.TextView;

import com.simon.view.webview.BridgeWebView;
import com.simon.view.webview.WebUtil;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.base.BaseDataActivity;
import com.lansanex.yiboapp.modle.vipcenter.SiteNoticeBean;

public class SiteNoticeDetailActivity extends BaseDataActivity {
    private TextView txtNoticeDetailsTitle;
    private BridgeWebView bridgeWebView;
    private SiteNoticeBean noticeBean;
    @Override
    protected void initView(Bundle savedInstanceState) {
        topView.setTitle("公告详情");
        txtNoticeDetailsTitle = findViewById(R.id.txtNoticeDetailsTitle);
        bridgeWebView = findViewById(R.id.bridgeWebView);
        // Adds the JavaScript interface to the same web view that initData fills with the notice
        // content.
        WebUtil.addJavaScriptInterface(this,bridgeWebView);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        noticeBean = getIntent().getParcelableExtra("bean");
        // If the extra is absent, nothing is set on either view.
        if (noticeBean != null){
            txtNoticeDetailsTitle.setText(noticeBean.getTitle());
            WebUtil.setVocalconcerDetail(bridgeWebView, noticeBean.getContent());
        }
    }

    @Override
    protected int setContentViewRes() {
        return R.layout.activity_site_notice_detail;
    }
}
