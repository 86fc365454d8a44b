/*
 * Sets up the "My recommendations" screen with two tabs. The labels passed to setSelectionBarTxt
 * and the fragment list are in the same order, recommendation info first and add member second.
 */
package com.lansanex.yiboapp.ui.vipcenter.minerecommend;

import androidx.fragment.app.Fragment;

import com.lansanex.yiboapp.base.BaseTabTwoActivity;

import java.util.ArrayList;

/**
 *我的推荐主页
 */
public class TabMineRecommendActivity extends BaseTabTwoActivity{
    @Override
    protected void initData() {
        topView.setTitle("我的推荐");
        setSelectionBarTxt("推荐信息","添加会员");
        ArrayList<Fragment> list = new ArrayList<>();
        list.add(new RecommendInfoFragment());
        list.add(new AddMemberFragment());
        setFragmentList(list);
    }

}
