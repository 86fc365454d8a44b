/*
 * Hosts a BetHistoryFragment in a single frame layout and picks its mode from the "type" intent
 * extra: mode 1 for lottery queries, mode 2 for chase-number queries. The title bar's right button
 * forwards each tap to the fragment's filter action. The fragment field is assigned only in
 * initData, so the listener depends on initData having run before the first tap.
 */
package com.lansanex.yiboapp.ui.vipcenter.chasenumquery;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.base.BaseDataActivity;
import com.lansanex.yiboapp.ui.BetHistoryFragment;
import com.lansanex.yiboapp.view.TopTitleView;

/**
 * 投注记录 跟 追号记录 界面总框架
 */
public class QueryActivity extends BaseDataActivity {

    private BetHistoryFragment fragment;
    private int type = 1;

    /**
     * Starts this screen. A type of 1 opens lottery queries, and any other value opens
     * chase-number queries.
     */
    public static void createIntent(Context context, int type) {
        Intent intent = new Intent(context, QueryActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
       topView.setRightText(R.string.filtrate);
    }

    @Override
    protected void initListener() {
        topView.setRightListener(new TopTitleView.OnTopRightListener() {
            @Override
            public void onClick(View view) {
                // fragment is still null until initData runs, so a tap before then would throw.
                fragment.clickFileter();
            }
        });
    }

    @Override
    protected void initData() {
        // A missing extra defaults to 1. Any value other than 1, such as 0 or 3, takes the else
        // branch and uses fragment mode 2.
        type = getIntent().getIntExtra("type", 1);
        if (type == 1) {
            topView.setTitle("彩票查询");
            fragment = BetHistoryFragment.newInstance(1);

        } else {
            topView.setTitle("追号查询");
            fragment = BetHistoryFragment.newInstance(2);
        }

        addFragment(R.id.rootLayout, fragment);
    }

    @Override
    protected int setContentViewRes() {
        return R.layout.layout_frame;
    }
}
