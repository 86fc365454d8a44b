/*
 * Two-tab direct charge screen. The apply tab shows the activity rules and today's status from one
 * endpoint and can submit an application. The record tab lists applications between two times
 * chosen through DateDialogs. showTab switches the panels and underlines. The records list is
 * shared with the adapter and is refilled in place by loadRecords. Info loads once at start and
 * after a successful application, while records load only when the record tab is opened or the
 * confirm button is pressed.
 */
package com.lansanex.yiboapp.ui;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.simon.base.BaseActivity;
import com.simon.utils.DateUtil;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.adapter.DirectChargeAdapter;
import com.lansanex.yiboapp.data.YiboPreference;
import com.lansanex.yiboapp.databinding.ActivityDirectChargeBinding;
import com.lansanex.yiboapp.entify.DCRecordResponse;
import com.lansanex.yiboapp.network.ApiParams;
import com.lansanex.yiboapp.network.HttpUtil;
import com.lansanex.yiboapp.view.dialog.DateDialog;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 直充乐园：“申请”页显示活动规则和今日申请状态，可以申请赠送；“记录”页按时间查申请记录
 */
public class DirectChargeActivity extends BaseActivity {

    private ActivityDirectChargeBinding binding;
    private DirectChargeAdapter adapter;
    /**
     * The same list object is handed to the adapter in initView, and loadRecords changes it and
     * then notifies, so it must not be replaced.
     */
    private final List<DCRecordResponse.DCRecord> records = new ArrayList<>();
    private DateDialog startTimeDialog, endTimeDialog;

    @Override
    protected int setContentViewRes() {
        return R.layout.activity_direct_charge;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = ActivityDirectChargeBinding.bind(contentView);
        binding.title.middleTitle.setText("直充乐园");
        binding.title.rightText.setVisibility(View.GONE);
        // The initial range comes from DateUtil; loadRecords sends this label text as it stands,
        // with ":00" appended.
        binding.textStartTime.setText(DateUtil.getYearMothDayFirst());
        binding.textEndTime.setText(DateUtil.getYearMothDayLatest());
        startTimeDialog = new DateDialog(this);
        endTimeDialog = new DateDialog(this);
        adapter = new DirectChargeAdapter(records);
        // Pull-to-refresh and load-more are both off, so the list changes only through
        // loadRecords.
        binding.recyclerView.setPullRefreshEnable(false);
        binding.recyclerView.setPullLoadEnable(false);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        binding.title.imageLeft.setOnClickListener(this);
        binding.relativeApplyTab.setOnClickListener(this);
        binding.relativeRecordTab.setOnClickListener(this);
        binding.buttonApply.setOnClickListener(this);
        binding.buttonConfirm.setOnClickListener(this);
        binding.textStartTime.setOnClickListener(this);
        binding.textEndTime.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        showTab(true);
        loadInfo();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.imageLeft:
                finish();
                break;
            case R.id.relativeApplyTab:
                showTab(true);
                break;
            case R.id.relativeRecordTab:
                // Each switch to the record tab runs a new query with the current time range.
                showTab(false);
                loadRecords();
                break;
            case R.id.buttonApply:
                apply();
                break;
            case R.id.buttonConfirm:
                loadRecords();
                break;
            case R.id.textStartTime:
                startTimeDialog.show(binding.textStartTime);
                break;
            case R.id.textEndTime:
                endTimeDialog.show(binding.textEndTime);
                break;
        }
    }

    /**
     * @param apply true 显示“申请”页，false 显示“记录”页
     */
    private void showTab(boolean apply) {
        binding.linearApply.setVisibility(apply ? View.VISIBLE : View.GONE);
        binding.linearRecord.setVisibility(apply ? View.GONE : View.VISIBLE);
        // The inactive underline uses INVISIBLE rather than GONE, so it keeps its space in the
        // layout and the tabs do not shift.
        binding.bottomLineApply.setVisibility(apply ? View.VISIBLE : View.INVISIBLE);
        binding.bottomLineRecord.setVisibility(apply ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * 活动规则与今日申请状态
     */
    private void loadInfo() {
        // No query parameters are sent here.
        HttpUtil.get(this, "/native/direct_charge_info.do", null, true, result -> {
            if (!result.isSuccess()) {
                MyToast(result.getMsg(getString(R.string.acquire_fail)));
                return;
            }
            YiboPreference.instance(act).setToken(result.getAccessToken());
            // Null or malformed content throws and is caught, and the rule and status texts keep
            // what they showed before.
            try {
                JSONObject content = new JSONObject(result.getContent());
                // optString returns "" for a missing key, so a missing field shows as empty text
                // and does not throw.
                binding.textRule.setText(Html.fromHtml(content.optString("rule")));
                binding.textStatus.setText(content.optString("status"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    private void apply() {
        HttpUtil.postForm(this, "/native/direct_charge_apply.do", new ApiParams(), true, "正在申请...", result -> {
            if (result.isSuccess()) {
                YiboPreference.instance(act).setToken(result.getAccessToken());
                MyToast(result.getMsg("申请成功"));
                // The info is reloaded after a successful application so that today's status shows
                // the new state.
                loadInfo();
            } else {
                MyToast(result.getMsg("申请失败"));
            }
        });
    }

    private void loadRecords() {
        ApiParams params = new ApiParams();
        // Each time label is sent as displayed with ":00" appended, so changing the label format
        // also changes what the server receives.
        params.put("startTime", binding.textStartTime.getText() + ":00");
        params.put("endTime", binding.textEndTime.getText() + ":00");
        HttpUtil.get(this, "/native/direct_charge_record.do", params, true, result -> {
            // The list is cleared before the result is checked, so a failed query leaves the list
            // empty and shows textEmpty.
            records.clear();
            if (result.isSuccess()) {
                YiboPreference.instance(act).setToken(result.getAccessToken());
                if (!TextUtils.isEmpty(result.getContent())) {
                    DCRecordResponse response = new Gson().fromJson(result.getContent(), DCRecordResponse.class);
                    if (response != null && response.getRows() != null) {
                        records.addAll(response.getRows());
                    }
                }
            } else {
                MyToast(result.getMsg(getString(R.string.acquire_fail)));
            }
            adapter.notifyDataSetChanged();
            // textEmpty is shown only when no records are left after the update.
            binding.textEmpty.setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);
        });
    }
}
