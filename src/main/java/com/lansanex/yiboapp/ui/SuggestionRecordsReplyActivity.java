/*
 * Shows one feedback record and any reply to it. createIntent packs the record's id, time, text
 * and reply state into extras, onCreate reads them back, and initView fills the record views from
 * them. fetchReply asks the server for replies to that id and, on success, shows the first reply's
 * text and time. The extra keys must match between createIntent and onCreate.
 */
package com.lansanex.yiboapp.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.base.BaseActivity;
import com.lansanex.yiboapp.data.YiboPreference;
import com.lansanex.yiboapp.entify.SuggestionRecordsReplyResponse;
import com.lansanex.yiboapp.entify.SuggestionRecordsReplysResponse;
import com.lansanex.yiboapp.network.ApiParams;
import com.lansanex.yiboapp.network.HttpCallBack;
import com.lansanex.yiboapp.network.HttpUtil;
import com.lansanex.yiboapp.network.NetworkResult;

import java.text.SimpleDateFormat;
import java.util.Date;

public class SuggestionRecordsReplyActivity extends BaseActivity {

    /**
     * All five views are looked up in initView.
     */
    private TextView textDatetime;
    private TextView textDescription;
    private TextView textReply;
    private TextView textReplyTime;
    private TextView textReplyState;

    String replyId;
    String time;
    String content;
    int replyState;

    /**
     * This starts the activity itself; replyId is sent as a String because onCreate reads it with
     * getStringExtra, which returns null for an int extra.
     */
    public static void createIntent(Context context, int replyId, String time, String content, int replyState) {
        Intent intent = new Intent(context, SuggestionRecordsReplyActivity.class);
        intent.putExtra("replyId", String.valueOf(replyId));
        intent.putExtra("time", time);
        intent.putExtra("content", content);
        intent.putExtra("replyState", replyState);

        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_suggestion_records_reply);

        replyId = getIntent().getStringExtra("replyId");

        time = getIntent().getStringExtra("time");
        content = getIntent().getStringExtra("content");
        // Defaults to 0 when the extra is missing, which initView shows as not replied.
        replyState = getIntent().getIntExtra("replyState", 0);

        fetchReply();

        initView();
    }

    @Override
    protected void initView() {
        super.initView();

        tvMiddleTitle.setText("反馈纪录详情");

        textDatetime = (TextView) findViewById(R.id.textDatetime);
        textDescription = (TextView) findViewById(R.id.textDescription);
        textReply = (TextView) findViewById(R.id.replyDescription);
        textReplyTime = (TextView) findViewById(R.id.replyTime);
        textReplyState = (TextView) findViewById(R.id.textReplyState);

        textDatetime.setText(time);
        textDescription.setText(content);
        // Only state 2 counts as replied (已回复); 0, 1 or any other value shows 未回复, meaning not
        // replied.
        if (replyState != 2) {
            textReplyState.setText("未回复");
        } else {
            textReplyState.setText("已回复");
        }
    }

    private void fetchReply() {
        ApiParams params = new ApiParams();
        // The id travels in the URL query string, so the form params stay empty.
        String param = "?id=" + replyId;
        HttpUtil.postForm(this, "/native/getFeedbackReply.do" + param, params, true, "加载中", new HttpCallBack() {
            @Override
            public void receive(NetworkResult networkResult) {
                if (networkResult.isSuccess()) {
                    // The access token returned with the response is saved to preferences.
                    YiboPreference.instance(SuggestionRecordsReplyActivity.this).setToken(networkResult.getAccessToken());
                    Gson gson = new Gson();
                    // wrap the raw content so it parses into the list response type
                    SuggestionRecordsReplysResponse records = gson.fromJson("{\"content\":" + networkResult.getContent() + "}", SuggestionRecordsReplysResponse.class);
                    // With a null or empty list, the reply views keep their layout defaults and
                    // the time view stays hidden.
                    if (records.getList() == null || records.getList().isEmpty()) {
                        return;
                    }
                    // Only the first reply is shown; any others are ignored.
                    SuggestionRecordsReplyResponse content = records.getList().get(0);
                    textReply.setText(content.getContent());
                    textReplyTime.setVisibility(View.VISIBLE);
                    // The creation time is formatted with a 24-hour clock, so 2:05 PM shows as
                    // 14:05:00.
                    textReplyTime.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(content.getCreateDatetime())));
                }
            }
        });
    }
}
