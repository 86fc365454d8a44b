/*
 * Password form used both for changing the login password (type 1) and for setting or changing the
 * withdrawal password (any other type), with its mode taken from the arguments built by
 * newInstance. initData reads the type and the optional withdrawal config, then adjusts hints: the
 * login mode takes its rule text from the stored system config JSON, and the withdrawal mode
 * relabels the fields. Confirm runs modifyPwd, which checks the input locally before posting to
 * modify_pwd.do. On success it may store the new login password or open the bank or withdraw
 * screens, then closes the hosting activity.
 */
package com.lansanex.yiboapp.ui.vipcenter.changepsw;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.example.anuo.immodule.utils.SysConfig;
import com.google.gson.Gson;
import com.simon.base.BaseFragment;
import com.simon.utils.WindowUtil;
import com.simon.widget.ToastUtil;
import com.simon.widget.skinlibrary.utils.SkinResourcesUtils;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.data.UsualMethod;
import com.lansanex.yiboapp.data.YiboPreference;
import com.lansanex.yiboapp.modle.vipcenter.WithDrawConfigBean;
import com.lansanex.yiboapp.network.ApiParams;
import com.lansanex.yiboapp.network.HttpCallBack;
import com.lansanex.yiboapp.network.HttpUtil;
import com.lansanex.yiboapp.network.NetworkResult;
import com.lansanex.yiboapp.ui.vipcenter.minebank.AddBankActivity;
import com.lansanex.yiboapp.ui.vipcenter.minebank.WalletManagementActivity;
import com.lansanex.yiboapp.ui.vipcenter.withdraw.MineWithDrawActivity;
import com.lansanex.yiboapp.ui.vipcenter.withdraw.NewWithdrawActivity;
import com.lansanex.yiboapp.utils.Utils;

/**
 * 修改密码、设置提款密码
 */
public class PasswordSettingFragment extends BaseFragment {

    private EditText edtNewPsw, edtOldPsw, edtNewPswAgain;
    private TextView txtHint;
    /**
     * Type 3 is sent to the server as 2 but also opens a follow-up screen after success.
     */
    private int type = 1;// 1修改登录密码  2设置、修改提款密码
    /**
     * When non-null, the form is in set-withdrawal-password mode: the old password field is hidden
     * and not required.
     */
    private WithDrawConfigBean configBean;

    public static PasswordSettingFragment newInstance(int type, WithDrawConfigBean configBean) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        // Without a bean nothing is stored, so initData reads null back and the fragment stays in
        // change mode.
        if (configBean != null)
            bundle.putParcelable("configBean", configBean);
        PasswordSettingFragment fragment = new PasswordSettingFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setContentViewRes() {
        return R.layout.fragment_password_setting;
    }

    @Override
    protected void initView() {
        edtNewPsw = findViewById(R.id.edtNewPsw);
        edtOldPsw = findViewById(R.id.edtOldPsw);
        edtNewPswAgain = findViewById(R.id.edtNewPswAgain);
        txtHint = findViewById(R.id.txtHint);
        edtNewPsw.setHintTextColor(SkinResourcesUtils.getColor(R.color.color_txt_hint));
        edtOldPsw.setHintTextColor(SkinResourcesUtils.getColor(R.color.color_txt_hint));
        edtNewPswAgain.setHintTextColor(SkinResourcesUtils.getColor(R.color.color_txt_hint));
    }

    @Override
    protected void initListener() {
        findViewById(R.id.btnConfirm).setOnClickListener(this);
    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing "type" reads as 0, which falls into the withdrawal branch below.
            type = bundle.getInt("type");
            configBean = bundle.getParcelable("configBean");
        }
        if (type != 1)
            initWithdrawPsw();
        if (type == 1) {
            // With no stored config the hint keeps whatever the layout defines.
            String sysConfig = YiboPreference.instance(getContext()).getSysConfig();
            if (!Utils.isEmptyString(sysConfig)) {
                SysConfig config = new Gson().fromJson(sysConfig, SysConfig.class);
                String value = config.getAccount_password_type();
                // Unknown values and "type1" fall through to the default digits-or-letters hint.
                switch (value) {
                    case "type2":
                        txtHint.setText("密码为6-20位必须包含数字和字母");
                        break;
                    case "type3":
                        txtHint.setText("密码为6-20位必须包含数字、字母、特殊字符");
                        break;
                    case "type4":
                        txtHint.setText("密码为6-20位必须包含数字、大小写字母");
                        break;
                    default:
                        txtHint.setText("密码为6-20位数字或字母");
                        break;
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btnConfirm) {
            // The keyboard is hidden before validation, so any toast is not covered by it.
            WindowUtil.hideSoftInput(act, edtNewPsw);
            modifyPwd();
        }
    }

    private void initWithdrawPsw() {
        if (configBean != null) {
            // The hints below are still set on the hidden field, so it reads correctly if shown
            // again.
            edtOldPsw.setVisibility(View.GONE);
        }
        edtOldPsw.setHint("请输入旧提款密码");
        edtNewPsw.setHint("请输入新提款密码");
        edtNewPswAgain.setHint("请输再次输入新提款密码");
    }

    private void modifyPwd() {
        String oldPsw = edtOldPsw.getText().toString();
        String newPsw = edtNewPsw.getText().toString();
        String newPswAgain = edtNewPswAgain.getText().toString();
        // In set mode an empty old password passes and is sent as an empty string.
        if (configBean == null && TextUtils.isEmpty(oldPsw)) {
            ToastUtil.showToast(act, "请输入旧密码");
            return;
        }
        if (TextUtils.isEmpty(newPsw)) {
            ToastUtil.showToast(act, "请输入新密码");
            return;
        }
        // Accepted lengths are 6 to 20 inclusive: 5 characters is rejected, 6 and 20 pass, 21 is
        // rejected.
        if (edtNewPsw.length() < 6) {
            ToastUtils.showShort("请输入长度大于六个字符");
            return;
        }
        if (edtNewPsw.length() > 20) {
            ToastUtils.showShort("请输入长度小于二十字符");
            return;
        }
        if (TextUtils.isEmpty(newPswAgain)) {
            ToastUtil.showToast(act, "请输入二次确认密码");
            return;
        }
        // This compares the exact text, so trailing spaces count as a mismatch.
        if (!newPsw.equals(newPswAgain)) {
            ToastUtil.showToast(act, "密码两次输入不一致");
            return;
        }
        ApiParams params = new ApiParams();
        params.put("oldPwd", oldPsw);
        params.put("newPwd", newPsw);
        params.put("okPwd", newPswAgain);
        // Maps type 3 to 2 and sends 1 or 2 unchanged, so the server only sees the two password
        // kinds.
        params.put("type", type == 3 ? 2 : type);
        HttpUtil.postForm(act, "/native/modify_pwd.do", params, true, new HttpCallBack() {
            @Override
            public void receive(NetworkResult result) {
                if (result.isSuccess()) {
                    if (type == 1) {
                        ToastUtil.showToast(act, "修改登录密码成功");
                        // Keeps the locally stored login password in step with the server, since
                        // the server accepted the change.
                        YiboPreference.instance(getContext()).savePwd(newPsw);
                    } else {
                        if (configBean == null)
                            ToastUtil.showToast(act, "修改提款密码成功");
                        else
                            ToastUtil.showToast(act, "设置提款密码成功");
                        // The toast says "set" when a config bean was given and "modified"
                        // otherwise.
                        SysConfig sysConfig = UsualMethod.getConfigFromJson(act);
                        // The follow-up screen opens only in set mode with type 3. An empty bank
                        // list leads to adding a bank or wallet, and otherwise to the withdraw
                        // screen. The currency permission "on" picks the wallet and new-withdraw
                        // screens over the classic ones.
                        if (configBean != null && type == 3) {
                            if (configBean.getBankList().size() == 0) {
                                if (sysConfig.getStation_currency_type_permission().equals("on"))
                                    startActivity(new Intent(act, WalletManagementActivity.class));
                                else
                                    startActivity(new Intent(act, AddBankActivity.class).putExtra("type", 2));
                            } else {
                                if (sysConfig.getStation_currency_type_permission().equals("on"))
                                    startActivity(new Intent(act, NewWithdrawActivity.class));
                                else
                                    startActivity(new Intent(act, MineWithDrawActivity.class));
                            }
                        }
                    }
                    // Runs on every success, after any follow-up activity is started, so back
                    // navigation skips this form.
                    act.finish();
                } else {
                    // On failure the server's message is shown and the form stays open for another
                    // try.
                    ToastUtil.showToast(act, result.getMsg());
                }
            }
        });
    }
}
