/*
 * Lets the user override the server base URL. The input starts out filled with Urls.BASE_URL.
 * Pressing confirm saves the trimmed text through YiboPreference and closes the screen. Empty
 * input falls back to the default URL.
 */
package com.lansanex.yiboapp.ui.vipcenter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.base.BaseDataActivity;
import com.lansanex.yiboapp.data.Urls;
import com.lansanex.yiboapp.data.YiboPreference;

public class SettingUrlActivity extends BaseDataActivity {
    private EditText edtInput;

    @Override
    protected int setContentViewRes() {
        return R.layout.activity_settingurl;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        edtInput = findViewById(R.id.edtInput);
        // The field is prefilled with the compiled-in default, not with any URL saved earlier
        // through YiboPreference.
        edtInput.setText(Urls.BASE_URL);
    }

    @Override
    protected void initListener() {
        findViewById(R.id.btnConfirm).setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        String url = edtInput.getText().toString().trim();
        // Input that is blank or only spaces is trimmed to "", so Urls.BASE_URL is saved instead.
        // This means a cleared field resets to the default rather than storing an empty URL.
        url = TextUtils.isEmpty(url) ? Urls.BASE_URL : url;
        YiboPreference.instance(this).setBaseUrl(url);
        MyToast("设置成功");
        finish();
    }
}
