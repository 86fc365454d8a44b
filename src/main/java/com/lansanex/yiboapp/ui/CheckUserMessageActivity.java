/*
 * Recovers from a forgotten gesture password by making a real login with the account and login
 * password the user enters. On success it saves the new token and the credentials, blanks the
 * stored gesture password, unlocks and closes the gesture check screen, and then closes itself. A
 * TextWatcher keeps the clear-password button visible only while the password field has text.
 */
package com.lansanex.yiboapp.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.lansanex.yiboapp.base.BaseActivity;
import com.lansanex.yiboapp.data.UsualMethod;
import com.lansanex.yiboapp.data.YiboPreference;
import com.lansanex.yiboapp.databinding.ActivityCheckUserMessagesBinding;
import com.lansanex.yiboapp.view.gestureview.DefaultPatternCheckingActivity;

/**
 * 忘记手势密码：验证账号和登录密码后清除手势密码
 */
public class CheckUserMessageActivity extends BaseActivity {
    private ActivityCheckUserMessagesBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCheckUserMessagesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        tvMiddleTitle.setText("验证账户信息");
        // The account is prefilled from the saved username but can still be edited.
        binding.userName.setText(YiboPreference.instance(this).getUsername());
        // Hidden at first because afterTextChanged only runs after the first edit.
        binding.cleanPsw.setVisibility(View.GONE);
        binding.userPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                binding.cleanPsw.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });
        binding.cleanPsw.setOnClickListener(v -> binding.userPwd.setText(""));
        binding.btnConfirm.setOnClickListener(v -> checkUserMessage());
    }

    private void checkUserMessage() {
        // Null text counts as empty, and both values are trimmed, so a password made only of
        // spaces is rejected and any other password is sent without its outer spaces.
        String account = binding.userName.getText() == null ? "" : binding.userName.getText().toString().trim();
        String pwd = binding.userPwd.getText() == null ? "" : binding.userPwd.getText().toString().trim();
        if (TextUtils.isEmpty(account)) {
            showToast("请输入账号");
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            showToast("请输入密码");
            return;
        }
        //用账号密码登录一次来验证
        UsualMethod.actionLogin(this, account, pwd, null, null,
                UsualMethod.getConfigFromJson(this).getStation_id(), result -> {
                    // If the login fails, nothing is stored and the gesture password stays as it
                    // was.
                    if (!result.isSuccess()) {
                        showToast(result.getMsg("账户信息验证失败"));
                        return;
                    }
                    YiboPreference preference = YiboPreference.instance(this);
                    preference.setToken(result.getAccessToken());
                    preference.setLoginState(true);
                    preference.saveUsername(account);
                    preference.savePwd(pwd);
                    // The empty string clears the gesture password, and unlock is called before
                    // any DefaultPatternCheckingActivity is finished.
                    preference.saveGesturePwd("");
                    DefaultPatternCheckingActivity.unlock();
                    showToast("验证成功，手势密码已清除");
                    // Closes any open gesture check screen, so that leaving this screen does not
                    // return the user to the lock.
                    ActivityUtils.finishActivity(DefaultPatternCheckingActivity.class);
                    finish();
                });
    }
}
