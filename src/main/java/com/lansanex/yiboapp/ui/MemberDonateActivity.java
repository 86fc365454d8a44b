/*
 * Runs a two-tab member donation screen. The apply tab submits a donation either as a fixed amount
 * or as a percentage of the balance. The record tab queries donation records for a chosen time
 * range. initData opens the apply tab and starts requests for the balance and the rule text; a
 * successful donation clears both inputs and reloads the balance. donateType is the shared state:
 * setDonateType switches which input is visible, and donate reads only the matching input and
 * sends the type with it.
 */
package com.lansanex.yiboapp.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.google.gson.Gson;
import com.simon.base.BaseActivity;
import com.simon.utils.DateUtil;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.adapter.DonateRecordAdapter;
import com.lansanex.yiboapp.data.UsualMethod;
import com.lansanex.yiboapp.data.YiboPreference;
import com.lansanex.yiboapp.databinding.ActivityMemberDonateBinding;
import com.lansanex.yiboapp.databinding.DialogDonateSwitchBinding;
import com.lansanex.yiboapp.entify.DonateRecordResponse;
import com.lansanex.yiboapp.network.ApiParams;
import com.lansanex.yiboapp.network.HttpUtil;
import com.lansanex.yiboapp.view.dialog.DateDialog;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员捐赠：“申请”页按金额或按余额比例捐赠，“记录”页按时间查捐赠记录
 */
public class MemberDonateActivity extends BaseActivity {

    /** 捐赠方式：1 按金额 2 按余额比例 */
    private static final int DONATE_BY_NUMBER = 1;
    private static final int DONATE_BY_PERCENT = 2;

    private ActivityMemberDonateBinding binding;
    private DonateRecordAdapter adapter;
    /**
     * Backing list handed to the adapter once. loadRecords clears and refills this same instance
     * rather than replacing it, so the adapter keeps seeing the current rows.
     */
    private final List<DonateRecordResponse.DonateRowsItem> records = new ArrayList<>();
    /**
     * One date picker per time field, each shown against its own TextView.
     */
    private DateDialog startTimeDialog, endTimeDialog;
    /**
     * The current donation mode, either DONATE_BY_NUMBER or DONATE_BY_PERCENT. It is changed only
     * through setDonateType, which keeps the visible input in step.
     */
    private int donateType = DONATE_BY_NUMBER;

    @Override
    protected int setContentViewRes() {
        return R.layout.activity_member_donate;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = ActivityMemberDonateBinding.bind(contentView);
        binding.title.middleTitle.setText("会员捐赠");
        binding.title.rightText.setVisibility(View.GONE);
        // The default range comes from DateUtil. loadRecords later appends ":00" to whatever text
        // these fields hold.
        binding.textStartTime.setText(DateUtil.getYearMothDayFirst());
        binding.textEndTime.setText(DateUtil.getYearMothDayLatest());
        startTimeDialog = new DateDialog(this);
        endTimeDialog = new DateDialog(this);
        adapter = new DonateRecordAdapter(records);
        // Pull-to-refresh and load-more are both turned off. Records load only when the record tab
        // or the confirm button is tapped.
        binding.recyclerView.setPullRefreshEnable(false);
        binding.recyclerView.setPullLoadEnable(false);
        binding.recyclerView.setAdapter(adapter);
        // Called once here so that the visible input and label match the initial donateType.
        setDonateType(DONATE_BY_NUMBER);
    }

    @Override
    protected void initListener() {
        binding.title.imageLeft.setOnClickListener(this);
        binding.relativeApplyTab.setOnClickListener(this);
        binding.relativeRecordTab.setOnClickListener(this);
        binding.donateSwitch.setOnClickListener(this);
        binding.buttonApply.setOnClickListener(this);
        binding.buttonConfirm.setOnClickListener(this);
        binding.textStartTime.setOnClickListener(this);
        binding.textEndTime.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        showTab(true);
        loadBalance();
        loadRule();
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
                showTab(false);
                // Opening the record tab reloads the records every time, using the current range.
                loadRecords();
                break;
            case R.id.donate_switch:
                showSwitchDialog();
                break;
            case R.id.buttonApply:
                donate();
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
        binding.bottomLineApply.setVisibility(apply ? View.VISIBLE : View.INVISIBLE);
        binding.bottomLineRecord.setVisibility(apply ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * 选择捐赠方式
     */
    private void showSwitchDialog() {
        Dialog dialog = new Dialog(this);
        DialogDonateSwitchBinding dialogBinding = DialogDonateSwitchBinding.inflate(LayoutInflater.from(this));
        // Preselects the current mode. check runs before the listener is attached, so it neither
        // calls setDonateType nor dismisses the dialog.
        dialogBinding.donateGroup.check(donateType == DONATE_BY_NUMBER
                ? R.id.donate_group_number : R.id.donate_group_percent);
        dialogBinding.donateGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // Any checked id other than donate_group_percent maps to by-amount mode. The dialog
            // closes right after the choice.
            setDonateType(checkedId == R.id.donate_group_percent ? DONATE_BY_PERCENT : DONATE_BY_NUMBER);
            dialog.dismiss();
        });
        dialog.setContentView(dialogBinding.getRoot());
        dialog.show();
    }

    private void setDonateType(int type) {
        donateType = type;
        boolean byNumber = type == DONATE_BY_NUMBER;
        binding.textDonate.setText(byNumber ? "按金额捐赠" : "按余额比例捐赠");
        binding.donateCount.setVisibility(byNumber ? View.VISIBLE : View.GONE);
        binding.donateCountPercent.setVisibility(byNumber ? View.GONE : View.VISIBLE);
    }

    private void loadBalance() {
        // The balance refresh shows no message. A null member info leaves the old balance text in
        // place.
        UsualMethod.getUserInfo(this, false, "", false, meminfo -> {
            if (meminfo != null) {
                binding.textAccountMoney.setText("账户余额：" + meminfo.getBalance() + "元");
            }
        });
    }

    private void loadRule() {
        HttpUtil.get(this, "/native/member_donate_info.do", null, false, result -> {
            // A failed rule request is dropped without a toast, and the rule text stays unchanged.
            if (!result.isSuccess()) {
                return;
            }
            // The token is saved before parsing, so it is stored even if the content then fails to
            // parse.
            YiboPreference.instance(act).setToken(result.getAccessToken());
            try {
                JSONObject content = new JSONObject(result.getContent());
                // optString yields an empty string when "rule" is missing. The value is rendered
                // as HTML.
                binding.textRule.setText(Html.fromHtml(content.optString("rule")));
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    private void donate() {
        ApiParams params = new ApiParams();
        // Type 1 is sent with money and type 2 with percent. Only the field for the current mode
        // is read, and it is checked only for being empty after trimming.
        params.put("type", donateType);
        if (donateType == DONATE_BY_NUMBER) {
            String money = binding.donateCount.getText().toString().trim();
            if (TextUtils.isEmpty(money)) {
                MyToast("请输入捐赠金额");
                return;
            }
            params.put("money", money);
        } else {
            String percent = binding.donateCountPercent.getText().toString().trim();
            if (TextUtils.isEmpty(percent)) {
                MyToast("请输入捐赠余额的百分比");
                return;
            }
            params.put("percent", percent);
        }
        HttpUtil.postForm(this, "/native/member_donate_apply.do", params, true, "正在提交...", result -> {
            if (result.isSuccess()) {
                YiboPreference.instance(act).setToken(result.getAccessToken());
                MyToast(result.getMsg("捐赠成功"));
                // Both inputs are cleared on success, whichever mode was used.
                binding.donateCount.setText("");
                binding.donateCountPercent.setText("");
                loadBalance();
            } else {
                MyToast(result.getMsg("捐赠失败"));
            }
        });
    }

    private void loadRecords() {
        ApiParams params = new ApiParams();
        // ":00" is appended to each shown time, so text ending in hour and minute becomes hour,
        // minute and second.
        params.put("startTime", binding.textStartTime.getText() + ":00");
        params.put("endTime", binding.textEndTime.getText() + ":00");
        HttpUtil.get(this, "/native/member_donate_record.do", params, true, result -> {
            // The list is cleared before success is checked, so a failed query shows an empty list
            // and the empty hint.
            records.clear();
            if (result.isSuccess()) {
                YiboPreference.instance(act).setToken(result.getAccessToken());
                if (!TextUtils.isEmpty(result.getContent())) {
                    DonateRecordResponse response = new Gson().fromJson(result.getContent(), DonateRecordResponse.class);
                    if (response != null && response.getRows() != null) {
                        records.addAll(response.getRows());
                    }
                }
            } else {
                MyToast(result.getMsg(getString(R.string.acquire_fail)));
            }
            adapter.notifyDataSetChanged();
            // The empty hint follows the list after every query, including failures and empty
            // content.
            binding.textEmpty.setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);
        });
    }
}
