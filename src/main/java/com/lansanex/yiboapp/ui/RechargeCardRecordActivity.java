/*
 * Lists recharge card usage records that the server returns for a date range, with a filter panel
 * for choosing that range. initView binds the views, fixes the filter panel's height and sets up
 * the RecyclerView with a header note and an empty view. initData sets the title and loads the
 * current range. The top-right button opens or closes the panel, and Confirm reads the dates from
 * the labels, reloads and closes it. getRecordData sends the two times, parses the JSON reply with
 * Gson and replaces the list, or shows a toast when there is nothing to show.
 */
package com.lansanex.yiboapp.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.google.gson.Gson;
import com.simon.widget.ToastUtil;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.adapter.RechargeCardRecordAdapter;
import com.lansanex.yiboapp.base.BaseFiltrateActvitiy;
import com.lansanex.yiboapp.entify.RechargeCardRecordBean;
import com.lansanex.yiboapp.network.ApiParams;
import com.lansanex.yiboapp.network.HttpCallBack;
import com.lansanex.yiboapp.network.HttpUtil;
import com.lansanex.yiboapp.network.NetworkResult;
import com.lansanex.yiboapp.utils.AnimateUtil;
import com.lansanex.yiboapp.utils.Mytools;
import com.lansanex.yiboapp.view.TopTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * 查詢充值卡记录
 */

public class RechargeCardRecordActivity extends BaseFiltrateActvitiy {
    /**
     * View references bound with findViewById in initView, so every id used there must exist in
     * activity_recharge_card_record.
     */
    TextView txtDate;
    TextView dateStart;
    View shortLine;
    TextView dateEnd;
    LinearLayout llDate;
    TextView txtOrder;
    EditText edtOrder;
    LinearLayout llOrderId;
    TextView tvName;
    EditText etName;
    LinearLayout llName;
    TextView tvState;
    TextView tvChooseState;
    LinearLayout llState;
    TextView tvInclude;
    CheckBox checkboxInclude;
    LinearLayout llInclude;
    Button btnConfirm;
    Button btnCancel;
    ConstraintLayout layoutFilter;
    RecyclerView scrollView;

    /**
     * Pixel height of the open filter panel, read from a dimension resource and used as the target
     * height when the panel opens.
     */
    private int toY;
    private RechargeCardRecordAdapter adapter;
    /**
     * List handed to the adapter when it is built; later updates go through adapter.getData() and
     * addData.
     */
    private List<RechargeCardRecordBean.AccessTokenBean.RowsBean> list;

    @Override
    protected void setTimeViewData() {
        // The two labels shown here are read back as the query range on Confirm, so their text
        // must be in a form Mytools.getTimeSS accepts.
        dateStart.setText(startTime);
        dateEnd.setText(endTime);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        txtDate = findViewById(R.id.txtDate);
        dateStart = findViewById(R.id.dateStart);
        shortLine = findViewById(R.id.shortLine);
        dateEnd = findViewById(R.id.dateEnd);
        llDate = findViewById(R.id.llDate);
        txtOrder = findViewById(R.id.txtOrder);
        edtOrder = findViewById(R.id.edtOrder);
        llOrderId = findViewById(R.id.llOrderId);
        tvName = findViewById(R.id.tv_name);
        etName = findViewById(R.id.et_name);
        llName = findViewById(R.id.ll_name);
        tvState = findViewById(R.id.tv_state);
        tvChooseState = findViewById(R.id.tv_choose_state);
        llState = findViewById(R.id.ll_state);
        tvInclude = findViewById(R.id.tv_include);
        checkboxInclude = findViewById(R.id.checkbox_include);
        llInclude = findViewById(R.id.ll_include);
        btnConfirm = findViewById(R.id.btnConfirm);
        btnCancel = findViewById(R.id.btnCancel);
        layoutFilter = findViewById(R.id.layoutFilter);
        scrollView = findViewById(R.id.scrollView);
        topView.setRightText(R.string.filtrate);
        toY = getResources().getDimensionPixelSize(R.dimen.layout_synopsis_filter_height);
        // The panel's height is set to toY up front, so it already matches the height the open
        // animation expands it to.
        layoutFilter.getLayoutParams().height = toY;
        layoutFilter.requestLayout();
        // Only the date range is offered as a filter here; the order id row is hidden.
        llOrderId.setVisibility(View.GONE);

        //init Recycler
        scrollView.setLayoutManager(new LinearLayoutManager(this));
        list = new ArrayList<>();
        adapter = new RechargeCardRecordAdapter(R.layout.item_record_recharge_card, list, this);
        scrollView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        TextView headView = new TextView(this);
        int padding = ConvertUtils.dp2px(10);
        headView.setPadding(padding, 0, 0, 0);
        // The header tells the user that the search dates refer to when the card was issued, not
        // when it was used.
        headView.setText("注：查询时间为发卡时间");
        headView.setTextSize(15);
        adapter.addHeaderView(headView);
        View emptyView = View.inflate(this, R.layout.layout_empty, null);
        // The empty layout is handed to the adapter for when the list has no records.
        adapter.setEmptyView(emptyView);
        scrollView.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        findViewById(R.id.btnCancel).setOnClickListener(this);
        findViewById(R.id.btnConfirm).setOnClickListener(this);
        dateStart.setOnClickListener(this);
        dateEnd.setOnClickListener(this);
        topView.setRightListener(new TopTitleView.OnTopRightListener() {
            @Override
            public void onClick(View v) {
                // Acts as a toggle: an open panel is closed with zero height and zero timing
                // arguments, and a closed one is opened to toY with 300 passed as the timing
                // argument.
                if (layoutFilter.getVisibility() == View.VISIBLE) {
                    AnimateUtil.layoutAnimate(scrollView, layoutFilter, 0, 0, 0, View.GONE);
                } else {
                    AnimateUtil.layoutAnimate(scrollView, layoutFilter, 1, toY, 300, View.VISIBLE);
                }
            }
        });
    }

    @Override
    protected void initData() {
        topView.setTitle("充值卡使用记录");
        // The first load uses whatever startTime and endTime hold when initData runs.
        getRecordData(startTime, endTime);
    }

    @Override
    protected int setContentViewRes() {
        return R.layout.activity_recharge_card_record;
    }

    @Override
    public void onClick(View v) {
        // The base class handles the click first; the cases below then handle this screen's own
        // buttons and labels.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btnCancel:
                AnimateUtil.layoutAnimate(scrollView, layoutFilter, 0, 0, 0, View.GONE);
                break;
            case R.id.dateStart:
                // Each dialog gets its date label, and Confirm later reads the range from those
                // labels' text.
                startTimeDialog.show(dateStart);
                break;
            case R.id.dateEnd:
                endTimeDialog.show(dateEnd);
                break;
            case R.id.btnConfirm:
                // The label text is copied into the shared startTime and endTime fields before the
                // request, so those fields always hold the range last searched.
                startTime = dateStart.getText().toString();
                endTime = dateEnd.getText().toString();
                getRecordData(startTime, endTime);
                AnimateUtil.layoutAnimate(scrollView, layoutFilter, 0, 0,0, View.GONE);
                break;
        }
    }

    /**
     * Sends both times through Mytools.getTimeSS as request parameters. For example, a new range
     * picked on Confirm gives a fresh request whose rows replace the old list.
     */
    private void getRecordData(String startTime, String endTime) {
        ApiParams params = new ApiParams();
        params.put("startTime", Mytools.getTimeSS(startTime));
        params.put("endTime", Mytools.getTimeSS(endTime));
        HttpUtil.get(this, "/native/rechargeCardData.do", params,true , new HttpCallBack() {
            @Override
            public void receive(NetworkResult result) {
                if (!TextUtils.isEmpty(result.getContent())) {
                    RechargeCardRecordBean bean = new Gson().fromJson(result.getContent(), RechargeCardRecordBean.class);
                    // A reply that parses but has no accessToken part shows the server's message
                    // and leaves the current list as it is.
                    if (bean != null && bean.getAccessToken() != null) {
                        List<RechargeCardRecordBean.AccessTokenBean.RowsBean> rows = bean.getAccessToken().getRows();
                        // The old rows are cleared before the new ones are added, so each search
                        // replaces the list rather than adding to it.
                        adapter.getData().clear();
                        adapter.addData(rows);
                    } else {
                        ToastUtil.showToast(RechargeCardRecordActivity.this, result.getMsg());
                    }
                } else {
                    // An empty reply body shows a toast saying there is no data and asking the
                    // user to try again.
                    ToastUtil.showToast(RechargeCardRecordActivity.this, "暂无数据,请重试");
                }
            }
        });
    }
}
