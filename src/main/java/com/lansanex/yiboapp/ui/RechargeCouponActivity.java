/*
 * Redeems a recharge card: the user types a card number and password, can toggle showing the
 * password, and a confirm tap posts both to the server. Empty fields are rejected locally before
 * any request. On success the returned access token is saved and both fields are cleared; on
 * failure the server message or a default is shown.
 */
package com.lansanex.yiboapp.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.base.BaseDataActivity;
import com.lansanex.yiboapp.data.YiboPreference;
import com.lansanex.yiboapp.databinding.ActivityRechargeCouponBinding;
import com.lansanex.yiboapp.network.ApiParams;
import com.lansanex.yiboapp.network.HttpUtil;

/**
 * 充值卡充值：输入卡号和密码，确认充值
 */
public class RechargeCouponActivity extends BaseDataActivity {

    private ActivityRechargeCouponBinding binding;
    /** 密码是否明文显示 */
    private boolean showPassword = false;

    @Override
    protected int setContentViewRes() {
        return R.layout.activity_recharge_coupon;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = ActivityRechargeCouponBinding.bind(contentView);
        topView.setTitle("充值卡");
    }

    @Override
    protected void initListener() {
        // Both views go to onClick below, which dispatches on view id.
        binding.ivOnOff.setOnClickListener(this);
        binding.btnConfirm.setOnClickListener(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_on_off:
                switchPassword();
                break;
            case R.id.btnConfirm:
                useRechargeCard();
                break;
        }
    }

    private void switchPassword() {
        showPassword = !showPassword;
        binding.etPassword.setTransformationMethod(showPassword
                ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        // Puts the cursor back at the end of the typed password after the transformation change.
        binding.etPassword.setSelection(binding.etPassword.getText().length());
        binding.ivOnOff.setImageResource(showPassword
                ? R.drawable.icon_recharge_card_pwd_show : R.drawable.icon_recharge_card_pwd_hide);
    }

    private void useRechargeCard() {
        // Both inputs are trimmed, so input of only spaces counts as empty.
        String cardNo = binding.etCardNumber.getText().toString().trim();
        String password = binding.etPassword.getText().toString().trim();
        if (TextUtils.isEmpty(cardNo)) {
            MyToast("请输入充值卡卡号");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            MyToast("请输入充值卡密码");
            return;
        }
        ApiParams params = new ApiParams();
        params.put("cardNo", cardNo);
        params.put("cardPwd", password);
        HttpUtil.postForm(this, "/native/useRechargeCard.do", params, true, "正在充值...", result -> {
            if (result.isSuccess()) {
                // The returned access token is stored before the success message.
                YiboPreference.instance(act).setToken(result.getAccessToken());
                MyToast(result.getMsg("充值成功"));
                binding.etCardNumber.setText("");
                binding.etPassword.setText("");
            } else {
                MyToast(result.getMsg("充值失败"));
            }
        });
    }
}
