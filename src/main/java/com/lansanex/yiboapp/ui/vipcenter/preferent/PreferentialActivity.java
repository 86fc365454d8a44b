/*
 * Shows the promotions screen: a frame layout with the promotions title whose root container holds
 * an ActiveFragmentKt, which supplies all of the screen's content.
 */
package com.lansanex.yiboapp.ui.vipcenter.preferent;

import android.os.Bundle;

import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.base.BaseDataActivity;
import com.lansanex.yiboapp.ui.ActiveFragmentKt;

/**
 * @file 优惠活动
 */
public class PreferentialActivity extends BaseDataActivity {

    @Override
    protected void initView(Bundle savedInstanceState) {
        topView.setTitle("优惠活动");
    }

    @Override
    protected int setContentViewRes() {
        return R.layout.layout_frame;
    }

    @Override
    protected void initData() {
        // The fragment goes into rootLayout, which comes from the layout_frame layout returned by
        // setContentViewRes.
        addFragment(R.id.rootLayout, new ActiveFragmentKt());
    }

    @Override
    protected void initListener() {
    }

}
