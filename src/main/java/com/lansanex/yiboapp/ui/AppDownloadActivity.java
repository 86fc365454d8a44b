/*
 * Shows a QR code for the Android download link taken from the stored site config, and opens that
 * link in a browser when the Android icon is tapped. onCreate inflates the binding, then initView
 * sets the title, hides the App Store icon and wires the click listener, and then initData loads
 * the logo, stores the link and draws the QR code. onClick reads the same downloadLink field, so
 * it depends on initData having run first. An empty link hides the QR image and shows a toast
 * instead.
 */
package com.lansanex.yiboapp.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.example.anuo.immodule.utils.SysConfig;
import com.google.zxing.WriterException;
import com.simon.utils.DisplayUtil;
import com.simon.view.webview.WebUtil;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.base.BaseActivity;
import com.lansanex.yiboapp.data.UsualMethod;
import com.lansanex.yiboapp.databinding.ActivityAppDownloadBinding;
import com.lansanex.yiboapp.utils.LoadImageUtil;
import com.lansanex.yiboapp.zxing.encoding.EncodingHandler;

/**
 * APP下载：显示安卓版下载地址的二维码，点击下载图标用浏览器下载
 */
public class AppDownloadActivity extends BaseActivity {
    private ActivityAppDownloadBinding binding;
    private String downloadLink;

    /**
     * If the context is not an Activity, FLAG_ACTIVITY_NEW_TASK is added, because Android requires
     * that flag when startActivity is called from a non-Activity context.
     */
    public static void createIntent(Context context) {
        Intent intent = new Intent(context, AppDownloadActivity.class);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to exist before initView and initData run, since both read views from
        // it.
        binding = ActivityAppDownloadBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        initData();
    }

    @Override
    protected void initView() {
        super.initView();
        tvMiddleTitle.setText("APP下载");
        //只有安卓版的下载地址
        binding.appstoreIcon.setVisibility(View.GONE);
        binding.androidStoreIcon.setOnClickListener(this);
    }

    private void initData() {
        SysConfig config = UsualMethod.getConfigFromJson(this);
        String logoUrl = config.getMobile_station_index_logo();
        if (!TextUtils.isEmpty(logoUrl)) {
            LoadImageUtil.loadPicImage(this, binding.webLogo, logoUrl, R.drawable.shap_transparent, true);
        }
        // Kept in a field so that onClick can reuse the link without reading the config again.
        downloadLink = config.getApp_download_link_android();
        if (TextUtils.isEmpty(downloadLink)) {
            binding.qrcodeLogo.setVisibility(View.GONE);
            showToast("暂无下载地址");
            return;
        }
        // If encoding fails, the image is hidden rather than left blank; downloadLink stays set,
        // so tapping the icon still opens the link.
        try {
            Bitmap qrCode = EncodingHandler.createQRCode(downloadLink, DisplayUtil.dip2px(this, 200));
            binding.qrcodeLogo.setImageBitmap(qrCode);
        } catch (WriterException e) {
            e.printStackTrace();
            binding.qrcodeLogo.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.android_store_icon) {
            // This is checked again because initData returns early on an empty link, which leaves
            // downloadLink null or empty.
            if (TextUtils.isEmpty(downloadLink)) {
                showToast("暂无下载地址");
            } else {
                WebUtil.viewLink(this, downloadLink);
            }
        }
    }
}
