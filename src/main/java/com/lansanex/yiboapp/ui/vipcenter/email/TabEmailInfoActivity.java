/*
 * Sets up the message tabs with an inbox fragment always, and adds a sent-box fragment and a
 * second tab label only when the member send-message switch is "on".
 */
package com.lansanex.yiboapp.ui.vipcenter.email;

import androidx.fragment.app.Fragment;

import com.lansanex.yiboapp.base.BaseTabTwoActivity;
import com.lansanex.yiboapp.data.UsualMethod;

import java.util.ArrayList;

/**
 * 站内短信主页
 */
public class TabEmailInfoActivity extends BaseTabTwoActivity {


    @Override
    protected void initData() {
        topView.setTitle("站内短信");
        ArrayList<Fragment> fragmentList = new ArrayList<Fragment>();
        fragmentList.add(EmailInfoFragment.newInstance(1));
        // Any value other than exactly "on", including null, leaves only the inbox tab.
        if ("on".equals(UsualMethod.getConfigFromJson(this).getOn_off_member_send_msg())) {
            setSelectionBarTxt("收件箱", "发件箱");
            fragmentList.add(EmailInfoFragment.newInstance(2));
        }else {
            setSelectionBarTxt("收件箱");
        }
        setFragmentList(fragmentList);
    }
}
