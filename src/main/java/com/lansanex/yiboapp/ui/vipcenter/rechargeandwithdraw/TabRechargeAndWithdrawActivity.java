/*
 * Hosts the charge records as two tabs: a type 0 fragment labelled 充值记录 and a type 1 fragment
 * labelled 提现记录. The starting tab comes from the page_index intent extra, defaulting to 0. The
 * title bar's right text toggles the filter panel of whichever fragment is current.
 */
package com.lansanex.yiboapp.ui.vipcenter.rechargeandwithdraw;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.base.BaseTabTwoActivity;
import com.lansanex.yiboapp.view.TopTitleView;

import java.util.ArrayList;

public class TabRechargeAndWithdrawActivity extends BaseTabTwoActivity {

    @Override
    protected void initListener() {
        super.initListener();
    }

    @Override
    protected void initData() {
        topView.setTitle("充提记录");
        topView.setRightText(R.string.filtrate);
        setSelectionBarTxt("充值记录", "提现记录");
        current = getIntent().getIntExtra("page_index", 0);
        setTopRigthViewLietener();
        ArrayList<Fragment> list = new ArrayList<>();
        list.add(RechargeAndWithdrawFragment.newInstance(0));
        list.add(RechargeAndWithdrawFragment.newInstance(1));
        setFragmentList(list);
    }

    private void setTopRigthViewLietener() {
        topView.setRightListener(new TopTitleView.OnTopRightListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Looks up the fragment at the current tab index; a failed lookup or cast is
                    // caught and only printed, so the tap then does nothing.
                    RechargeAndWithdrawFragment currentFragment = (RechargeAndWithdrawFragment) pagerAdapter.getItem(current);
                    currentFragment.setLayoutFilterVisibility();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

}
