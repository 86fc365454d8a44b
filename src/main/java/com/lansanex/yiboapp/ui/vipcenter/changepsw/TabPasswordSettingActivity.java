/*
 * Password settings screen with a login tab and a withdrawal tab. It first requests the withdrawal
 * limit config, and only inside that callback builds both tabs. This lets the second tab learn
 * whether a withdrawal password already exists.
 */
package com.lansanex.yiboapp.ui.vipcenter.changepsw;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.lansanex.yiboapp.base.BaseTabTwoActivity;
import com.lansanex.yiboapp.modle.vipcenter.WithDrawConfigBean;
import com.lansanex.yiboapp.network.HttpUtil;

import java.util.ArrayList;

public class TabPasswordSettingActivity extends BaseTabTwoActivity {
    @Override
    protected void initData() {
        topView.setTitle("密码设置");
        setSelectionBarTxt("修改登录密码", "修改提款密码");
        getConfigInfo();
    }

    private void getConfigInfo() {
        HttpUtil.get(this, "/native/withdraw_limit.do", null, true, result -> {
            WithDrawConfigBean bean = null;
            if (result.isSuccess()) {
                bean = new Gson().fromJson(result.getContent(), WithDrawConfigBean.class);
                // The bean is kept only when no receipt password is set, and the tab is renamed to
                // "set". Otherwise it is cleared so the fragment runs in change mode.
                if (bean != null && TextUtils.isEmpty(bean.getReceiptPwd())) {
                    rbRight.setText("设置提款密码");
                } else
                    bean = null;
            }
            // Tabs are built even when the request fails, with a null bean, so the screen still
            // shows both forms.
            ArrayList<Fragment> fragmentArrayList = new ArrayList<>();
            fragmentArrayList.add(PasswordSettingFragment.newInstance(1, null));
            fragmentArrayList.add(PasswordSettingFragment.newInstance(2, bean));
            setFragmentList(fragmentArrayList);
        });
    }
}
