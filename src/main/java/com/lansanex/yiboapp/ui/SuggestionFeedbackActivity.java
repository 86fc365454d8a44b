/*
 * Lets the user type a feedback message and post it to the server as the "content" form field.
 * actionCommit first checks that the network is connected and that the trimmed text is non-empty,
 * and only then sends the request. A successful reply saves the returned access token, shows a
 * success toast, clears the input and closes the screen. The right-hand title text opens the list
 * of earlier feedback instead.
 */
package com.lansanex.yiboapp.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.simon.utils.PhoneHelper;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.base.BaseActivity;
import com.lansanex.yiboapp.data.YiboPreference;
import com.lansanex.yiboapp.network.ApiParams;
import com.lansanex.yiboapp.network.HttpCallBack;
import com.lansanex.yiboapp.network.HttpUtil;
import com.lansanex.yiboapp.network.NetworkResult;
import com.lansanex.yiboapp.utils.Utils;

/**
 * 意见反馈界面
 */

public class SuggestionFeedbackActivity extends BaseActivity {
    private Button sendAdvice;
    /**
     * Bound in initView; actionCommit and its success callback read and clear it, so initView must
     * run before any click.
     */
    private EditText adviceText = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.suggestion_feedback_layout);
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        tvMiddleTitle.setText(getString(R.string.feedback));
        tvRightText.setVisibility(View.VISIBLE);
        tvRightText.setText(R.string.feedback_list_str);
        sendAdvice = (Button) findViewById(R.id.send_btn);
        sendAdvice.setOnClickListener(this);
        adviceText=findViewById(R.id.edit_faceback);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.send_btn) {
            actionCommit();
        } else if (v.getId() == R.id.right_text) {
            startActivity(SuggestionRecordsActivity.createIntent(this));
        }
    }


    private void actionCommit() {
        // Returns before building the request, so nothing is posted while offline.
        if (!PhoneHelper.getInstance(this).isNetworkConnected()) {
            showToast(getString(R.string.network_invalid));
            return;
        }
        // Trimmed first, so input made only of spaces becomes "" and is rejected like an empty
        // field.
        final String data = adviceText.getText().toString().trim();
        if (Utils.isEmptyString(data)) {
            showToast(getString(R.string.suggestion_hint));
            return;
        }
        ApiParams params = new ApiParams();
        params.put("content", data);
        HttpUtil.postForm(this, "/native/postFeedback.do", params, true, "提交中", new HttpCallBack() {
            @Override
            public void receive(NetworkResult result) {
                // Only success is handled here: on failure the text stays in the field and the
                // screen stays open.
                if (result.isSuccess()) {
                    // Saves the access token returned with this response before the screen closes.
                    YiboPreference.instance(SuggestionFeedbackActivity.this).setToken(result.getAccessToken());
                    showToast(R.string.post_suggest_success);
                    adviceText.setText("");
                    finish();
                }
            }
        });
    }

    /**
     * Starts the screen itself and returns nothing, unlike SuggestionRecordsActivity.createIntent,
     * which hands back the Intent.
     */
    public static void createIntent(Context context) {
        Intent intent = new Intent(context, SuggestionFeedbackActivity.class);
        context.startActivity(intent);
    }
}
