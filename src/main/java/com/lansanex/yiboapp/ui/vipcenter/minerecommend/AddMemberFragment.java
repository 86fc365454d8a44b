/*
 * Registers a new member under the current user. initView binds the five input fields,
 * initListener routes the confirm button to onClick, and initData tints their hints with the
 * skin's hint color, so it depends on initView having run first. onClick calls register, which
 * checks the required fields locally, posts the form, and on success clears the inputs and opens
 * UserListActivity.
 */
package com.lansanex.yiboapp.ui.vipcenter.minerecommend;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.simon.base.BaseFragment;
import com.simon.widget.ToastUtil;
import com.simon.widget.skinlibrary.utils.SkinResourcesUtils;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.network.ApiParams;
import com.lansanex.yiboapp.network.HttpCallBack;
import com.lansanex.yiboapp.network.HttpUtil;
import com.lansanex.yiboapp.network.NetworkResult;
import com.lansanex.yiboapp.ui.vipcenter.userlist.UserListActivity;

/**
 * 注册会员
 */
public class AddMemberFragment extends BaseFragment{
    /**
     * Bound in initView and read by both initData and register, so neither may run before the
     * views are found.
     */
    private EditText edtUserName,edtPsw,edtPswAgain,edtRealName,edtPhone;

    @Override
    protected int setContentViewRes() {
        return R.layout.fragment_add_member;
    }

    @Override
    protected void initView() {
        edtUserName = (EditText) findViewById(R.id.edtUserName);
        edtRealName = (EditText) findViewById(R.id.edtRealName);
        edtPhone = (EditText) findViewById(R.id.edtPhone);
        edtPsw = (EditText) findViewById(R.id.edtPsw);
        edtPswAgain = (EditText) findViewById(R.id.edtPswAgain);
    }

    @Override
    protected void initListener() {
        findViewById(R.id.btnConfirm).setOnClickListener(this);
    }

    @Override
    protected void initData() {
        edtUserName.setHintTextColor(SkinResourcesUtils.getColor(R.color.color_txt_hint));
        edtPsw.setHintTextColor(SkinResourcesUtils.getColor(R.color.color_txt_hint));
        edtPswAgain.setHintTextColor(SkinResourcesUtils.getColor(R.color.color_txt_hint));
        edtRealName.setHintTextColor(SkinResourcesUtils.getColor(R.color.color_txt_hint));
        edtPhone.setHintTextColor(SkinResourcesUtils.getColor(R.color.color_txt_hint));
    }

    @Override
    public void onClick(View v) {
        // Lets the base class handle the click before this fragment checks the button id.
        super.onClick(v);
        switch (v.getId()) {
            //提交
            case R.id.btnConfirm:
                register();
                break;
        }
    }

    /**
     * Only the user name and both password entries are required; the real name and phone are sent
     * as whatever text they hold, including empty strings.
     */
    private void register() {
        String name = edtUserName.getText().toString();
        String pws = edtPsw.getText().toString();
        String pwsAgain = edtPswAgain.getText().toString();
        String realName = edtRealName.getText().toString();
        String phone = edtPhone.getText().toString();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showToast(act, "请输入用户名");
            return;
        }
        if (TextUtils.isEmpty(pws)) {
            ToastUtil.showToast(act, "请输入登录密码");
            return;
        }
        if (TextUtils.isEmpty(pwsAgain)) {
            ToastUtil.showToast(act, "请输入二次确认密码");
            return;
        }
        // Exact, case-sensitive comparison, so "abc" and "abc " count as different and the request
        // is never sent.
        if (!pws.equals(pwsAgain)) {
            ToastUtil.showToast(act, "新密码两次输入不一致");
            return;
        }
        ApiParams params = new ApiParams();
        params.put("username", name);
        params.put("password", pws);
        params.put("realName", realName);
        params.put("phone", phone);
        // The request only goes out once every check above has passed; the result arrives in
        // receive.
        HttpUtil.postForm(act, "/native/app_agent_recommend_save.do", params, true, "正在注册会员", new HttpCallBack() {
            @Override
            public void receive(NetworkResult result) {
                if (result.isSuccess()) {
                    MyToast("添加会员成功");
                    // Clears every input so the form starts empty after a successful add.
                    edtUserName.setText("");
                    edtPsw.setText("");
                    edtPswAgain.setText("");
                    edtRealName.setText("");
                    edtPhone.setText("");
                    startActivity(new Intent(act, UserListActivity.class));
                } else {
                    // On failure the server's message is shown and the inputs are kept, so the
                    // user can correct them.
                    MyToast(result.getMsg());
                }
            }
        });
    }
}
