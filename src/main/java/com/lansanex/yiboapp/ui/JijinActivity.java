/*
 * Shows balance-fund figures fetched from /native/balanceBonusData.do. The user can hide the
 * amounts, pull to refresh, open the account-change report, read a rules dialog or contact
 * service. getJijinData parses the response into jijinBean and calls showData. Each hide toggle
 * also calls showData, which redraws from that cached bean without a new request. showData derives
 * the estimated yearly income as balance times the seven-day annual rate, and the monthly income
 * as one twelfth of that.
 */
package com.lansanex.yiboapp.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.base.BaseDataActivity;
import com.lansanex.yiboapp.data.Urls;
import com.lansanex.yiboapp.data.UsualMethod;
import com.lansanex.yiboapp.databinding.ActivityJijinBinding;
import com.lansanex.yiboapp.entify.JijinBean;
import com.lansanex.yiboapp.network.HttpUtil;
import com.lansanex.yiboapp.ui.dialog.CustomConfirmDialog;
import com.lansanex.yiboapp.ui.vipcenter.accountchange.AccountChangeReportActivity;
import com.lansanex.yiboapp.utils.Mytools;
import com.lansanex.yiboapp.utils.Utils;

/**
 * 余额基金：总金额、昨日收益、累计收益、万份收益、七日年化，并按七日年化估算月、年收益
 */
public class JijinActivity extends BaseDataActivity {

    /**
     * Placeholder shown in place of the five money amounts while isHide is true. The seven-day
     * rate and the per-ten-thousand income stay visible.
     */
    private static final String HIDE_TEXT = "****";

    private ActivityJijinBinding binding;
    /**
     * The last successfully parsed response. It stays null until the first load succeeds, and
     * later failed or null parses leave it unchanged.
     */
    private JijinBean jijinBean;
    /**
     * Amount-masking flag toggled by tv_yincang. It is kept only in memory, so it starts false on
     * each new screen.
     */
    private boolean isHide = false;

    @Override
    protected int setContentViewRes() {
        return R.layout.activity_jijin;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        isShowTopView(false, false);
        binding = ActivityJijinBinding.bind(contentView);
    }

    @Override
    protected void initListener() {
        binding.tvBack.setOnClickListener(this);
        binding.tvYincang.setOnClickListener(this);
        binding.tvZhangdan.setOnClickListener(this);
        binding.tvDayi.setOnClickListener(this);
        binding.rlLianxikefu.setOnClickListener(this);
        // Pull-to-refresh reloads with showProgress set to false. The spinner is stopped in the
        // request callback.
        binding.refresh.setOnRefreshListener(() -> getJijinData(false));
    }

    @Override
    protected void initData() {
        getJijinData(true);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_yincang:
                isHide = !isHide;
                // Redraws from the cached bean with animate set to false, so toggling does not
                // replay the count-up of yesterday's income.
                showData(false);
                break;
            case R.id.tv_zhangdan:
                //基金的收益记在账变中
                startActivity(new Intent(this, AccountChangeReportActivity.class));
                break;
            case R.id.tv_dayi:
                showRuleDialog();
                break;
            case R.id.rl_lianxikefu:
                UsualMethod.viewService(this);
                break;
        }
    }

    private void getJijinData(boolean showProgress) {
        HttpUtil.get(this, "/native/balanceBonusData.do", null, showProgress, "正在获取基金信息...", result -> {
            // The spinner is stopped on both success and failure. A null parse result leaves the
            // previous data on screen.
            binding.refresh.setRefreshing(false);
            if (result.isSuccess()) {
                JijinBean bean = new Gson().fromJson(result.getContent(), JijinBean.class);
                if (bean != null) {
                    jijinBean = bean;
                    showData(true);
                }
            } else {
                MyToast(result.getMsg("获取基金信息失败"));
            }
        });
    }

    /**
     * @param animate 昨日收益是否滚动显示
     */
    private void showData(boolean animate) {
        // The toggle label is updated even before any data has loaded, because the null check
        // comes after it.
        binding.tvYincang.setText(isHide ? "显示" : "隐藏");
        if (jijinBean == null) {
            return;
        }
        double rate = jijinBean.getSevenDayRate();
        // Mytools.getMoney formats the rate, and a percent sign is appended.
        binding.tvQirinianhua.setText(Mytools.getMoney(rate + "") + "%");
        // The per-ten-thousand income is formatted with the extra arguments false and 4, unlike
        // the other amounts.
        binding.tvWanfenshouyi.setText(Mytools.getMoney(jijinBean.getTenThousandIncome() + "", false, 4));
        if (isHide) {
            binding.tvZongjine.setText(HIDE_TEXT);
            binding.tvShouyi.setText(HIDE_TEXT);
            binding.tvLeijishouyi.setText(HIDE_TEXT);
            binding.tvYujiyue.setText(HIDE_TEXT);
            binding.tvYujinian.setText(HIDE_TEXT);
            return;
        }
        double money = jijinBean.getMoney();
        // The rate is a percentage, so it is divided by 100. For example, a balance of 10000 at
        // 3.65 gives 365 a year, and 30.4166… a month before formatting.
        double yearIncome = money * rate / 100;
        binding.tvZongjine.setText(Mytools.getMoney(money + ""));
        binding.tvLeijishouyi.setText(Mytools.getMoney(jijinBean.getTotalIncome() + ""));
        binding.tvYujiyue.setText(Mytools.getMoney(yearIncome / 12 + ""));
        binding.tvYujinian.setText(Mytools.getMoney(yearIncome + ""));
        if (animate) {
            // On a fresh load, yesterday's income counts up over 1000 ms, with the value cast to
            // float for the animation.
            binding.tvShouyi.withNumber((float) jijinBean.getYesterdayIncome()).setDuration(1000).start();
        } else {
            binding.tvShouyi.setText(Mytools.getMoney(jijinBean.getYesterdayIncome() + ""));
        }
    }

    private void showRuleDialog() {
        CustomConfirmDialog dialog = new CustomConfirmDialog(this);
        dialog.setBtnNums(1);
        dialog.setTitle("基金说明");
        // The remark is HTML content. With no bean or an empty remark, a fixed placeholder is
        // shown instead. Urls.BASE_URL is passed to the dialog as its base url.
        dialog.setContent(jijinBean == null || Utils.isEmptyString(jijinBean.getRemark()) ? "暂无说明" : jijinBean.getRemark());
        dialog.setHtmlContent(true);
        dialog.setBaseUrl(Urls.BASE_URL);
        dialog.setMiddleBtnText("确定");
        dialog.createDialog();
    }
}
