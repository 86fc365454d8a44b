/*
 * Shows the daily check-in page. loadSignInfo fetches the signed dates, the streak count and
 * today's status, and pushes them into the calendar, the streak text and the button. signIn posts
 * the check-in and, on success, calls loadSignInfo again so all three refresh. The arrow buttons
 * page the calendar, and its page listener keeps the year-month title in step.
 */
package com.lansanex.yiboapp.ui.vipcenter.signin;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.base.BaseDataActivity;
import com.lansanex.yiboapp.data.YiboPreference;
import com.lansanex.yiboapp.databinding.ActivitySignInBinding;
import com.lansanex.yiboapp.network.ApiParams;
import com.lansanex.yiboapp.network.HttpUtil;
import com.lansanex.yiboapp.ui.vipcenter.score.ScoreRecordsActivity;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 每日签到：日历上标出已签到的日期，显示连续签到天数，今天未签到时可签到
 */
public class SignInActivity extends BaseDataActivity {

    private ActivitySignInBinding binding;

    @Override
    protected int setContentViewRes() {
        return R.layout.activity_sign_in;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = ActivitySignInBinding.bind(contentView);
        topView.setTitle("每日签到");
    }

    @Override
    protected void initListener() {
        // All four views go to onClick below, which switches on the view id.
        binding.signInBtn.setOnClickListener(this);
        binding.txtSignInRecord.setOnClickListener(this);
        binding.imageLeftMoth.setOnClickListener(this);
        binding.imageRightMoth.setOnClickListener(this);
        // The page listener passes the year in date[0] and the month in date[1].
        binding.calendarView.setOnPagerChangeListener(date ->
                binding.txtMonth.setText(date[0] + "年" + date[1] + "月"));
    }

    @Override
    protected void initData() {
        loadSignInfo();
    }

    @Override
    public void onClick(View v) {
        // The base class handling runs first for every click.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.signInBtn:
                signIn();
                break;
            case R.id.txtSignInRecord:
                startActivity(new Intent(this, ScoreRecordsActivity.class));
                break;
            case R.id.imageLeftMoth:
                binding.calendarView.lastMonth();
                break;
            case R.id.imageRightMoth:
                binding.calendarView.nextMonth();
                break;
        }
    }

    /**
     * 已签到的日期、连续签到天数、今天是否已签到
     */
    private void loadSignInfo() {
        HttpUtil.get(this, "/native/sign_in_info.do", null, true, result -> {
            if (!result.isSuccess()) {
                MyToast(result.getMsg(getString(R.string.acquire_fail)));
                return;
            }
            // The token in each successful response replaces the stored one.
            YiboPreference.instance(act).setToken(result.getAccessToken());
            try {
                JSONObject content = new JSONObject(result.getContent());
                List<String> dates = new ArrayList<>();
                // A missing signDates array leaves the calendar with no marks instead of failing.
                JSONArray array = content.optJSONArray("signDates");
                if (array != null) {
                    for (int i = 0; i < array.length(); i++) {
                        dates.add(array.optString(i));
                    }
                }
                binding.calendarView.setSignedDates(dates);
                // Missing fields fall back to 0 days and not signed today, which leaves the button
                // enabled.
                binding.signInDay.setText("已连续签到" + content.optInt("signDays") + "天");
                showSigned(content.optBoolean("signedToday"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    private void showSigned(boolean signedToday) {
        binding.signInBtn.setText(signedToday ? "已签到" : "签到");
        // Disabling the button after a check-in stops this screen from sending a second request
        // for the same day.
        binding.signInBtn.setEnabled(!signedToday);
    }

    private void signIn() {
        HttpUtil.postForm(this, "/native/sign_in.do", new ApiParams(), true, "正在签到...", result -> {
            if (result.isSuccess()) {
                YiboPreference.instance(act).setToken(result.getAccessToken());
                MyToast(result.getMsg("签到成功"));
                // Reloads from the server instead of updating locally, so the calendar, streak and
                // button all match the server.
                loadSignInfo();
            } else {
                MyToast(result.getMsg("签到失败"));
            }
        });
    }
}
