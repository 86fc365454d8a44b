/*
 * Shows one page of charge-record history, recharges or withdrawals depending on the "type"
 * argument, in a pull-to-refresh list that loads more pages on pull-up. The tab activity creates
 * it through newInstance and toggles its hidden filter panel. The panel's date, order, name,
 * include and status inputs are all read by getData each time it builds a request. getData
 * replaces the list for page 1, appends for later pages, and rolls the page counter back when a
 * load fails; pageNumber, startTime and endTime are shared by the refresh listener, the confirm
 * button and getData.
 */
package com.lansanex.yiboapp.ui.vipcenter.rechargeandwithdraw;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.simon.base.BaseFragment;
import com.simon.utils.DateUtil;
import com.simon.view.SwipeRefreshLayoutExtend;
import com.simon.view.loadmore.LoadMoreRecyclerAdapter;
import com.simon.widget.skinlibrary.utils.SkinResourcesUtils;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.enummodle.EDialogChooseType;
import com.lansanex.yiboapp.modle.vipcenter.LotteryTypeBean;
import com.lansanex.yiboapp.modle.vipcenter.RechargeRecordBean;
import com.lansanex.yiboapp.modle.vipcenter.RechargeWithdrawBean;
import com.lansanex.yiboapp.network.ApiParams;
import com.lansanex.yiboapp.network.HttpCallBack;
import com.lansanex.yiboapp.network.HttpUtil;
import com.lansanex.yiboapp.network.NetworkResult;
import com.lansanex.yiboapp.utils.AnimateUtil;
import com.lansanex.yiboapp.utils.Mytools;
import com.lansanex.yiboapp.view.dialog.DateDialog;
import com.lansanex.yiboapp.view.dialog.chooselottery.DialogChooseLotteryType;

import java.util.List;

/**
 * 充值/提现记录
 */
public class RechargeAndWithdrawFragment extends BaseFragment {
    /**
     * 0 or 1, read from the arguments in initData, then passed to the adapter and sent as the
     * "type" query parameter.
     */
    private int type = 0;
    private ConstraintLayout layoutFilter;
    private RecyclerView recyclerView;
    private SwipeRefreshLayoutExtend swipeRefreshLayout;
    /**
     * Height of the filter panel, measured once after its first layout; used as the target height
     * when the panel is animated open.
     */
    private int toY;
    private CheckBox checkBox;
    private TextView dateStart, dateEnd;
    private EditText edtOrder;
    private RechargeAndWithdrawAdapter adapter;
    private LoadMoreRecyclerAdapter loadMoreAdapter;
    /**
     * 1-based page to request: reset to 1 by pull-down and confirm, raised by pull-up, and lowered
     * again when a later page fails.
     */
    private int pageNumber = 1;
    private DateDialog startTimeDialog, endTimeDialog;
    /**
     * Query range set in initData; it is replaced from the date views only when confirm is
     * pressed, so a newly picked date has no effect until then.
     */
    private String startTime, endTime;
    protected DialogChooseLotteryType lotteryDialog;
    EditText et_name;
    LinearLayout ll_name;
    LinearLayout ll_state;
    TextView tv_choose_state;
    /**
     * Status position last chosen in the dialog, re-marked each time the dialog is opened.
     */
    int selectPosition = 0;

    /**
     * The type travels in the arguments bundle, which the fragment keeps across recreation;
     * initData reads it back.
     */
    public static RechargeAndWithdrawFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        RechargeAndWithdrawFragment fragment = new RechargeAndWithdrawFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setContentViewRes() {
        return R.layout.fragment_recharge_withdraw;
    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getInt("type");
            // Uses adapter, so initView must already have created it.
            adapter.setType(type);
        }
        startTime = DateUtil.getYearMothDayFirst();
        endTime = DateUtil.getYearMothDayLatest();
        dateStart.setText(startTime);
        dateEnd.setText(endTime);
        // Only the type 0 list shows the loading indicator on its first load.
        getData(type == 0);
    }

    public void onTvChooseStateClick() {
        if (lotteryDialog == null) {
            // Created on first use and reused on later opens.
            lotteryDialog = new DialogChooseLotteryType(act, EDialogChooseType.TYPE_RECHARGE);
        }
        lotteryDialog.show();
        // The lambda's selectPosition parameter shadows the field, so the choice is kept through
        // this.selectPosition.
        lotteryDialog.setOnItemClickLitener((adapter, holder, selectPosition) -> {
            lotteryDialog.dismiss();
            LotteryTypeBean bean = lotteryDialog.setChoosePostion(selectPosition);
            tv_choose_state.setText(bean.getName());
            this.selectPosition = selectPosition;
        });
        // Applies the stored position after show, so reopening highlights the previous choice.
        lotteryDialog.setChoosePostion(selectPosition);
    }

    @Override
    protected void initView() {
        et_name = (EditText) getRootView().findViewById(R.id.et_name);
        tv_choose_state =  (TextView) getRootView().findViewById(R.id.tv_choose_state);
        ll_name =  (LinearLayout) getRootView().findViewById(R.id.ll_name);
        ll_state =  (LinearLayout) getRootView().findViewById(R.id.ll_state);
        ll_name.setVisibility(View.VISIBLE);
        ll_state.setVisibility(View.VISIBLE);
        findViewById(R.id.ll_include).setVisibility(View.VISIBLE);
        checkBox = (CheckBox) findViewById(R.id.checkbox_include);
        layoutFilter = (ConstraintLayout) findViewById(R.id.layoutFilter);
        layoutFilter.setVisibility(View.VISIBLE);
        // The panel is laid out visible once so its real height can be read; the listener then
        // removes itself so it runs only once, and hides the panel. Without this, toY would stay
        // 0.
        ViewTreeObserver vto = layoutFilter.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                toY = layoutFilter.getHeight();
                ViewTreeObserver vto = layoutFilter.getViewTreeObserver();
                vto.removeOnGlobalLayoutListener(this);
                layoutFilter.setVisibility(View.GONE);
            }
        });
        dateStart = (TextView) findViewById(R.id.dateStart);
        dateEnd = (TextView) findViewById(R.id.dateEnd);
        edtOrder = (EditText) findViewById(R.id.edtOrder);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        swipeRefreshLayout = (SwipeRefreshLayoutExtend) findViewById(R.id.swipeRefreshLayout);
        recyclerView.setLayoutManager(new LinearLayoutManager(act, LinearLayoutManager.VERTICAL, false));
        adapter = new RechargeAndWithdrawAdapter(act);
        // Rows go through the wrapping adapter, so list changes are notified on loadMoreAdapter
        // rather than on adapter.
        loadMoreAdapter = new LoadMoreRecyclerAdapter(adapter);
        recyclerView.setAdapter(loadMoreAdapter);
        startTimeDialog = new DateDialog(act);
        endTimeDialog = new DateDialog(act);
    }

    @Override
    protected void initListener() {
        findViewById(R.id.btnCancel).setOnClickListener(this);
        findViewById(R.id.btnConfirm).setOnClickListener(this);
        dateStart.setOnClickListener(this);
        dateEnd.setOnClickListener(this);
        swipeRefreshLayout.setmRefreshListener(new SwipeRefreshLayoutExtend.onRefrshListener() {
            @Override
            public void onPullDownRefresh() {
                pageNumber = 1;
                getData(false);
            }

            @Override
            public void onPullupLoadMore() {
                pageNumber++;
                getData(false);
            }
        });
        tv_choose_state.setOnClickListener(view -> onTvChooseStateClick());
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btnConfirm:
                // Copies the dates shown in the pickers into the query range and restarts at page
                // 1.
                startTime = dateStart.getText().toString();
                endTime = dateEnd.getText().toString();
                pageNumber = 1;
                getData(true);
                // confirming also closes the filter panel
            case R.id.btnCancel:
                AnimateUtil.layoutAnimate(swipeRefreshLayout, layoutFilter, 0, 0, 0, View.GONE);
                break;
            case R.id.dateEnd:
                endTimeDialog.show(dateEnd);
                break;
            case R.id.dateStart:
                startTimeDialog.show(dateStart);
                break;
            default:
                break;
        }
    }

    /**
     * Closes the panel if it is showing; otherwise opens it, animating toward the measured height
     * toY.
     */
    public void setLayoutFilterVisibility() {
        if (layoutFilter.getVisibility() == View.VISIBLE) {
            AnimateUtil.layoutAnimate(swipeRefreshLayout, layoutFilter, 0, 0, 0, View.GONE);
        } else {
            AnimateUtil.layoutAnimate(swipeRefreshLayout, layoutFilter, 1, toY, 300, View.VISIBLE);
        }
    }

    /**
     * Maps the status label shown in tv_choose_state to a numeric code, for example 成功 gives 2;
     * any text not listed also gives 1.
     */
    public int getStates(String states){
        if(states.equals("处理中")){
            return 1;
        } else if(states.equals("成功")){
            return 2;
        } else if(states.equals("失败")){
            return 3;
        } else if(states.equals("已失效")){
            return 4;
        }
        return 1;
    }

    private void getData(boolean showLoad) {
        // No request is sent when the start/end check fails.
        if (!Mytools.isEndTimeBig(act, startTime, endTime))
            return;
        ApiParams params = new ApiParams();
        params.put("startTime", Mytools.getTimeSS(startTime));
        params.put("endTime", Mytools.getTimeSS(endTime));
        params.put("order", edtOrder.getText().toString());
        params.put("pageNumber", pageNumber);
        // Fixed page size of 30 records.
        params.put("pageSize", 30);
        params.put("type", type);
        String name = et_name.getText().toString();
        params.put("username", name);
        boolean isInclude = checkBox.isChecked();
        params.put("include", isInclude);
        String statesText = tv_choose_state.getText().toString();
        // The 所有状态 label means no status filter, so "status" is left out; any other label is
        // converted by getStates.
        if(!statesText.equals("所有状态")){
            int state = getStates(statesText);
            params.put("status", state);
        }
        HttpUtil.get(act, "/native/chargeRecordList.do", params, showLoad, new HttpCallBack() {
            @Override
            public void receive(NetworkResult result) {
                // Stops the refresh or load-more indicator whatever the outcome.
                swipeRefreshLayout.onRefreshComplete();
                if (result.isSuccess()) {
                    RechargeRecordBean bean = new Gson().fromJson(result.getContent(), RechargeRecordBean.class);
                    if (bean != null) {
                        List<RechargeWithdrawBean> list = bean.getRows();
                        // Page 1 replaces the list and later pages append: a pull-up after page 1
                        // requests page 2 and adds its rows after the first 30.
                        if (pageNumber == 1) {
                            adapter.getList().clear();
                        }
                        adapter.addAll(list);
                        loadMoreAdapter.notifyDataSetChangedHF();
                    }
                } else {
                    // Undoes the increment made by onPullupLoadMore so the next pull-up asks for
                    // the same page again: if page 3 fails, pageNumber goes back to 2 and the next
                    // pull-up requests 3.
                    if (pageNumber > 1) {
                        pageNumber--;
                    }
                    MyToast(result.getMsg());
                }
                // Runs after both success and failure, with the page number as it stands after any
                // rollback.
                setEmptyView("", pageNumber, SkinResourcesUtils.getDrawable(R.drawable.icon_empty), loadMoreAdapter);
            }
        });
    }

}
