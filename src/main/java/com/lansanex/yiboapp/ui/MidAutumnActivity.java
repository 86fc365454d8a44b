/*
 * Runs a dice-rolling prize event. getAutumnData loads the event period, the remaining tries, the
 * rule texts and the prize list. draw posts one roll, shows the returned dice points and prize,
 * and takes the remaining count from the server. getRecords fetches either the user's own records
 * or the top-prize list and shows them in a dialog. times and isDrawing are the shared state that
 * gate draw: no request is sent while one is pending, or when the local count is zero or less.
 */
package com.lansanex.yiboapp.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.simon.base.BaseRecyclerAdapter;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.base.BaseDataActivity;
import com.lansanex.yiboapp.databinding.ActivityAutumnBinding;
import com.lansanex.yiboapp.databinding.AutumJiangpinItemBinding;
import com.lansanex.yiboapp.databinding.DialogZhuangyuanBinding;
import com.lansanex.yiboapp.databinding.SpinnerListItemBinding;
import com.lansanex.yiboapp.entify.FakeData1;
import com.lansanex.yiboapp.entify.MidAutumnBean;
import com.lansanex.yiboapp.network.ApiParams;
import com.lansanex.yiboapp.network.HttpUtil;
import com.lansanex.yiboapp.ui.dialog.CustomConfirmDialog;
import com.lansanex.yiboapp.utils.LoadImageUtil;
import com.lansanex.yiboapp.utils.Utils;

import java.util.List;

/**
 * 中秋博饼：掷六颗骰子，按点数组合得奖(状元、榜眼……)
 */
public class MidAutumnActivity extends BaseDataActivity {

    /** 记录类型：我的博饼记录 */
    private static final int RECORD_MINE = 1;
    /** 记录类型：状元榜 */
    private static final int RECORD_ZHUANGYUAN = 2;

    private ActivityAutumnBinding binding;
    private PrizeAdapter prizeAdapter;
    /**
     * Remaining tries as last reported by the server. It is set only through setTimes, so the
     * count label stays in step.
     */
    private int times;
    /**
     * True while a draw request is outstanding. It blocks repeated taps from sending a second
     * draw.
     */
    private boolean isDrawing = false;

    @Override
    protected int setContentViewRes() {
        return R.layout.activity_autumn;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        isShowTopView(false, false);
        binding = ActivityAutumnBinding.bind(contentView);
        prizeAdapter = new PrizeAdapter(this);
        binding.rcMidautu.setLayoutManager(new LinearLayoutManager(this));
        binding.rcMidautu.setNestedScrollingEnabled(false);
        binding.rcMidautu.setAdapter(prizeAdapter);
    }

    @Override
    protected void initListener() {
        binding.back.setOnClickListener(this);
        binding.choujiang.setOnClickListener(this);
        // Both the draw button and the tap area start the same draw.
        binding.dianji.setOnClickListener(this);
        binding.tvWode.setOnClickListener(this);
        binding.tvZhuangyuan.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        getAutumnData();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.choujiang:
            case R.id.dianji:
                draw();
                break;
            case R.id.tv_wode:
                getRecords(RECORD_MINE);
                break;
            case R.id.tv_zhuangyuan:
                getRecords(RECORD_ZHUANGYUAN);
                break;
        }
    }

    private void getAutumnData() {
        HttpUtil.get(this, "/native/midAutumnData.do", null, true, "正在获取活动信息...", result -> {
            if (result.isSuccess()) {
                MidAutumnBean bean = new Gson().fromJson(result.getContent(), MidAutumnBean.class);
                if (bean != null) {
                    // The begin and end times are formatted with the same pattern and joined with
                    // " 至 ".
                    binding.tvTime.setText("活动时间：" + Utils.formatTime(bean.getBeginTime(), "yyyy-MM-dd HH:mm")
                            + " 至 " + Utils.formatTime(bean.getEndTime(), "yyyy-MM-dd HH:mm"));
                    setTimes(bean.getTimes());
                    // Each HTML field is replaced by "" when Utils.isEmptyString reports it empty,
                    // before Html.fromHtml renders it.
                    binding.tvGuize.setText(Html.fromHtml(Utils.isEmptyString(bean.getRule()) ? "" : bean.getRule()));
                    binding.tvXize.setText(Html.fromHtml(Utils.isEmptyString(bean.getDetail()) ? "" : bean.getDetail()));
                    binding.tvShengming.setText(Html.fromHtml(Utils.isEmptyString(bean.getStatement()) ? "" : bean.getStatement()));
                    prizeAdapter.setList(bean.getPrizes());
                }
            } else {
                MyToast(result.getMsg("获取活动信息失败"));
            }
        });
    }

    private void setTimes(int times) {
        this.times = times;
        binding.tvCishu.setText("剩余次数：" + times);
    }

    /**
     * 博饼
     */
    private void draw() {
        if (isDrawing) {
            return;
        }
        // The local count is checked first, so no request is sent when no tries are left. The
        // server's value then overwrites the count.
        if (times <= 0) {
            MyToast("您的博饼次数已用完");
            return;
        }
        isDrawing = true;
        HttpUtil.postForm(this, "/native/midAutumnDraw.do", null, true, "正在博饼...", result -> {
            // Cleared before success is checked, so a failed draw does not lock later draws.
            isDrawing = false;
            if (result.isSuccess()) {
                MidAutumnBean.DrawResultBean drawResult = new Gson().fromJson(result.getContent(), MidAutumnBean.DrawResultBean.class);
                if (drawResult != null) {
                    // The dice faces are set from the server's points. The remaining count comes
                    // from the response rather than from a local decrement.
                    binding.diceSurface.setPoints(drawResult.getPoints());
                    setTimes(drawResult.getTimes());
                    showDrawResult(drawResult.getAwardName());
                }
            } else {
                MyToast(result.getMsg("博饼失败"));
            }
        });
    }

    private void showDrawResult(String awardName) {
        CustomConfirmDialog dialog = new CustomConfirmDialog(this);
        dialog.setBtnNums(1);
        dialog.setTitle("博饼结果");
        // An empty award name means no prize was won this roll.
        dialog.setContent(Utils.isEmptyString(awardName) ? "很遗憾，本次没有博中奖项" : "恭喜您博中「" + awardName + "」");
        dialog.setMiddleBtnText("确定");
        dialog.createDialog();
    }

    /**
     * 我的博饼记录或状元榜
     */
    private void getRecords(int type) {
        ApiParams params = new ApiParams();
        params.put("type", type);
        HttpUtil.get(this, "/native/midAutumnRecords.do", params, true, getString(R.string.loading), result -> {
            if (result.isSuccess()) {
                // The content is parsed as a JSON array of record rows, using a TypeToken for the
                // generic list type.
                List<FakeData1> records = new Gson().fromJson(result.getContent(), new TypeToken<List<FakeData1>>() {
                }.getType());
                if (records == null || records.isEmpty()) {
                    // A null or empty result shows a toast matching the requested record type
                    // instead of an empty dialog.
                    MyToast(type == RECORD_MINE ? "暂无博饼记录" : "暂无状元");
                } else {
                    showRecordDialog(records);
                }
            } else {
                MyToast(result.getMsg(getString(R.string.get_record_fail)));
            }
        });
    }

    private void showRecordDialog(List<FakeData1> records) {
        // A new dialog and adapter are built on each call. Tapping outside the dialog closes it.
        Dialog dialog = new Dialog(this, R.style.DialogTheme);
        DialogZhuangyuanBinding dialogBinding = DialogZhuangyuanBinding.inflate(getLayoutInflater());
        dialogBinding.zhuangyuanRecycler.setLayoutManager(new LinearLayoutManager(this));
        RecordAdapter recordAdapter = new RecordAdapter(this);
        dialogBinding.zhuangyuanRecycler.setAdapter(recordAdapter);
        recordAdapter.setList(records);
        dialog.setContentView(dialogBinding.getRoot());
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * Binds the prize rows from mList, which setList fills. Each row shows the type, name and
     * remark, plus an image loaded from the prize's url.
     */
    private static class PrizeAdapter extends BaseRecyclerAdapter<MidAutumnBean.PrizeBean> {

        PrizeAdapter(Context context) {
            super(context);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new PrizeHolder(AutumJiangpinItemBinding.inflate(mInflater, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            super.onBindViewHolder(holder, position);
            AutumJiangpinItemBinding itemBinding = ((PrizeHolder) holder).binding;
            MidAutumnBean.PrizeBean prize = mList.get(position);
            itemBinding.tvJpleixing.setText(prize.getType());
            itemBinding.tvJpname.setText(prize.getName());
            itemBinding.tvRemark.setText(prize.getRemark());
            LoadImageUtil.loadPicImage(ctx, itemBinding.imgJiangpin, prize.getImgUrl());
        }
    }

    /**
     * Keeps the row binding so that onBindViewHolder can reach the row's views directly.
     */
    private static class PrizeHolder extends RecyclerView.ViewHolder {
        private final AutumJiangpinItemBinding binding;

        PrizeHolder(AutumJiangpinItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Record rows reuse a spinner-item layout. The user name, item name and win time are joined
     * into one text, separated by four spaces.
     */
    private static class RecordAdapter extends BaseRecyclerAdapter<FakeData1> {

        RecordAdapter(Context context) {
            super(context);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecordHolder(SpinnerListItemBinding.inflate(mInflater, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            super.onBindViewHolder(holder, position);
            FakeData1 record = mList.get(position);
            ((RecordHolder) holder).binding.tvTintedSpinner.setText(record.getUsername() + "    "
                    + record.getItemName() + "    " + record.getWinTime());
        }
    }

    /**
     * Keeps the record row binding for onBindViewHolder.
     */
    private static class RecordHolder extends RecyclerView.ViewHolder {
        private final SpinnerListItemBinding binding;

        RecordHolder(SpinnerListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
