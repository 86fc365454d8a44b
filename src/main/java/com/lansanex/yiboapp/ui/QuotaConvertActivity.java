/*
 * Hosts quota conversion: the screen uses the shared frame layout, sets the top bar title, and
 * adds a QuotaConvertFragment into the rootLayout container in initData.
 */
package com.lansanex.yiboapp.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.base.BaseDataActivity;

/**
 * 额度转换：标题栏下放 QuotaConvertFragment，
 * fragment 通过 topView、startProgress/stopProgress、setEmptyView 使用本界面
 */
public class QuotaConvertActivity extends BaseDataActivity {

    /**
     * Takes no extras from the caller.
     */
    public static void createIntent(Context context) {
        Intent intent = new Intent(context, QuotaConvertActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int setContentViewRes() {
        return R.layout.layout_frame;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        topView.setTitle(getString(R.string.convert_fee_string));
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initData() {
        addFragment(R.id.rootLayout, new QuotaConvertFragment());
    }
}
