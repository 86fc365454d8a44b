/*
 * Opens the lottery result screen with a title and optional LotteryData, and hosts the container
 * fragment, passing it a fixed 1 and a LotteryTypeBean built from that data.
 */
package com.lansanex.yiboapp.ui.vipcenter.lotteryresult;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.base.BaseDataActivity;
import com.lansanex.yiboapp.data.LotteryData;
import com.lansanex.yiboapp.modle.vipcenter.LotteryTypeBean;
import com.lansanex.yiboapp.ui.lotteryresult.LotteryOpenResultContainerFragmentKt;

public class LotteryResultActivity extends BaseDataActivity {

    public static void createIntent(Context context, String title) {
        createIntent(context, title, null);
    }

    /**
     * data may be null; the extra is then null and initView passes a null typeBean.
     */
    public static void createIntent(Context context, String title, LotteryData data) {
        Intent intent = new Intent(context, LotteryResultActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("bean", data);
        context.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        topView.setTitle(getIntent().getStringExtra("title"));

        LotteryData data = getIntent().getParcelableExtra("bean");
        // Stays null when no LotteryData was supplied; otherwise it copies the type, name, version
        // and code the fragments use.
        LotteryTypeBean typeBean = null;
        if (data != null) {
            typeBean = new LotteryTypeBean();
            typeBean.setLotType(data.getLotType());
            typeBean.setName(data.getName());
            typeBean.setLotVersion(data.getLotVersion());
            typeBean.setCode(data.getCode());
        }
        addFragment(R.id.rootLayout, LotteryOpenResultContainerFragmentKt.Companion.newInstance(1, typeBean));
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected int setContentViewRes() {
        return R.layout.layout_frame;
    }
}
