/*
 * Sets the withdrawal password. It puts a PasswordSettingFragment, built with mode 3 and the
 * WithDrawConfigBean from the launching intent's "bean" extra, into the root of a plain frame
 * layout.
 */
package com.lansanex.yiboapp.ui.vipcenter;

import android.os.Bundle;

import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.base.BaseDataActivity;
import com.lansanex.yiboapp.modle.vipcenter.WithDrawConfigBean;
import com.lansanex.yiboapp.ui.vipcenter.changepsw.PasswordSettingFragment;

public class SetWithDrawPwdActivity extends BaseDataActivity {

    @Override
    protected int setContentViewRes() {
        return R.layout.layout_frame;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        topView.setTitle("设置提款密码");
        // If the intent has no "bean" extra, getParcelableExtra returns null, and that null is
        // passed on to the fragment.
        addFragment(R.id.rootLayout, PasswordSettingFragment.newInstance(3, (WithDrawConfigBean) getIntent().getParcelableExtra("bean")));
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initData() {

    }
}
