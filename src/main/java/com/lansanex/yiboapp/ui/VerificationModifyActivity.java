/*
 * Binds a phone number to the account id passed in the intent. sendCode asks the server to text a
 * code to a validated number and, on success, starts a 60-second cooldown on the get-code button.
 * submit posts the number together with the entered code and closes the screen on success. Both
 * actions validate the number through getPhone and store the returned access token on success.
 * onDestroy cancels any running cooldown.
 */
package com.lansanex.yiboapp.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.EditText;
import android.widget.TextView;

import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.base.BaseDataActivity;
import com.lansanex.yiboapp.data.YiboPreference;
import com.lansanex.yiboapp.network.ApiParams;
import com.lansanex.yiboapp.network.HttpUtil;
import com.lansanex.yiboapp.utils.Mytools;

/**
 * 手机认证：为账号绑定(或修改)手机号码，短信验证码验证后提交
 */
public class VerificationModifyActivity extends BaseDataActivity {
    private static final String EXTRA_ACCOUNT_ID = "accountId";
    /** 再次获取验证码的等待时间(ms) */
    private static final long CODE_INTERVAL = 60_000L;

    private EditText edtPhone;
    private EditText edtCode;
    private TextView txtGetCode;
    private long accountId;
    private CountDownTimer codeTimer;

    public static void createIntent(Context context, long accountId) {
        Intent intent = new Intent(context, VerificationModifyActivity.class);
        intent.putExtra(EXTRA_ACCOUNT_ID, accountId);
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK,
        // otherwise Android throws.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected int setContentViewRes() {
        return R.layout.activity_verification_modify;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        topView.setTitle("手机认证");
        edtPhone = findViewById(R.id.verify_phone);
        edtCode = findViewById(R.id.verify_code_input);
        txtGetCode = findViewById(R.id.verify_get_code);
    }

    @Override
    protected void initListener() {
        txtGetCode.setOnClickListener(v -> sendCode());
        findViewById(R.id.verify_confirm).setOnClickListener(v -> submit());
    }

    @Override
    protected void initData() {
        // Falls back to 0 when the extra is missing, and that value is still sent with both
        // requests.
        accountId = getIntent().getLongExtra(EXTRA_ACCOUNT_ID, 0);
    }

    /**
     * Returns null after showing a toast when Mytools.isPhoneLegal rejects the trimmed text; both
     * callers stop on null.
     */
    private String getPhone() {
        String phone = edtPhone.getText().toString().trim();
        if (!Mytools.isPhoneLegal(phone)) {
            MyToast("请输入正确的手机号码");
            return null;
        }
        return phone;
    }

    private void sendCode() {
        String phone = getPhone();
        if (phone == null) {
            return;
        }
        ApiParams params = new ApiParams();
        params.put("accountId", accountId);
        params.put("phone", phone);
        HttpUtil.postForm(this, "/native/send_mobile_code.do", params, true, "正在发送验证码...", result -> {
            if (result.isSuccess()) {
                YiboPreference.instance(this).setToken(result.getAccessToken());
                MyToast("验证码已发送");
                // The cooldown starts only after the server reports success, so a failed send
                // leaves the button enabled for a retry.
                startCodeTimer();
            } else {
                MyToast(result.getMsg("验证码发送失败"));
            }
        });
    }

    private void startCodeTimer() {
        txtGetCode.setEnabled(false);
        // A new timer replaces codeTimer only after the previous one finished, because the button
        // stays disabled until onFinish.
        codeTimer = new CountDownTimer(CODE_INTERVAL, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division rounds down, so 1 is added: 59,995 ms left shows 60 and 995 ms
                // shows 1, never 0.
                txtGetCode.setText((millisUntilFinished / 1000 + 1) + "秒后重新获取");
            }

            @Override
            public void onFinish() {
                txtGetCode.setEnabled(true);
                txtGetCode.setText("获取验证码");
            }
        }.start();
    }

    private void submit() {
        String phone = getPhone();
        if (phone == null) {
            return;
        }
        String code = edtCode.getText().toString().trim();
        // Only emptiness is checked here; no length or format check is made before posting.
        if (code.isEmpty()) {
            MyToast("请输入短信验证码");
            return;
        }
        ApiParams params = new ApiParams();
        params.put("accountId", accountId);
        params.put("phone", phone);
        params.put("code", code);
        HttpUtil.postForm(this, "/native/mobile_verify.do", params, true, "正在提交...", result -> {
            if (result.isSuccess()) {
                YiboPreference.instance(this).setToken(result.getAccessToken());
                MyToast("手机认证成功");
                finish();
            } else {
                MyToast(result.getMsg("手机认证失败"));
            }
        });
    }

    @Override
    protected void onDestroy() {
        // codeTimer is null until a code has been sent; cancelling stops further ticks from
        // touching views after destroy.
        if (codeTimer != null) {
            codeTimer.cancel();
        }
        super.onDestroy();
    }
}
