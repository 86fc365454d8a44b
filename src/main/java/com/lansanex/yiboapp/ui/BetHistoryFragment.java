/*
 * A betting-record screen that lists either lottery bet orders or chase-number orders, depending
 * on the "type" argument, in a paged list with a pull-to-refresh and load-more wrapper. The filter
 * values, some held by the base fragment, go into getData, which requests one 30-row page and then
 * clears or appends the list and fills the totals header. Filter confirm, pull-down, pull-up,
 * RefreshVipCenterEvent and a successful order cancel all go through getData with a page number.
 * Tapping a row opens a detail dialog whose confirm action cancels that order and reloads the
 * first page.
 */
package com.lansanex.yiboapp.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.simon.base.BaseRecyclerAdapter;
import com.simon.view.RecycleEmptyView;
import com.simon.view.SwipeRefreshLayoutExtend;
import com.simon.view.loadmore.LoadMoreRecyclerAdapter;
import com.simon.widget.ToastUtil;
import com.simon.widget.skinlibrary.utils.SkinResourcesUtils;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.base.BaseFiltrateFragment;
import com.lansanex.yiboapp.data.YiboPreference;
import com.lansanex.yiboapp.eventbus.RefreshVipCenterEvent;
import com.lansanex.yiboapp.listener.OnClickConfirmListener;
import com.lansanex.yiboapp.modle.vipcenter.LotteryOrderBean;
import com.lansanex.yiboapp.modle.vipcenter.LotteryQueryResltBean;
import com.lansanex.yiboapp.network.ApiParams;
import com.lansanex.yiboapp.network.HttpCallBack;
import com.lansanex.yiboapp.network.HttpUtil;
import com.lansanex.yiboapp.network.NetworkResult;
import com.lansanex.yiboapp.ui.vipcenter.chasenumquery.QueryAdapter;
import com.lansanex.yiboapp.ui.vipcenter.lotteryquery.LotteryQueryAdapter;
import com.lansanex.yiboapp.utils.AnimateUtil;
import com.lansanex.yiboapp.utils.Mytools;
import com.lansanex.yiboapp.view.dialog.ChaseNumDetailDialog;
import com.lansanex.yiboapp.view.dialog.chooselottery.LotteryQueryDetailDialog;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 追号记录/投注记录
 */

public class BetHistoryFragment extends BaseFiltrateFragment {

    private ConstraintLayout layoutFilter;
    private TextView txtGames;
    private TextView txtChaseUnm;
    private TextView txtStatus;
    private EditText edtChaseNum;
    private TextView txtChooseType;
    private TextView txtDateStart;
    private TextView txtDateEnd;

    private LotteryQueryDetailDialog lotteryDialog;
    private ChaseNumDetailDialog zhuihoaDialog;

    /**
     * Filter bar height in pixels, handed to AnimateUtil when the filter opens; initView swaps in
     * the taller height for agent accounts in lottery mode.
     */
    private int toY;

    /**
     * Every value other than 1 is handled as chase-number mode, because all branches only test for
     * 1.
     */
    private int type = 1;//1时彩票系统查询接口 2，追号查询接口
    private SwipeRefreshLayoutExtend swipeRefreshLayout;
    /**
     * One-based page index; getData clears the list only when this is 1, and rolls it back on a
     * failed load.
     */
    private int pageNumber = 1;
    private LoadMoreRecyclerAdapter loadMoreAdapter;
    private RecycleEmptyView recyclerView;
    private BaseRecyclerAdapter adapter;
    private LinearLayout llSubordinate;
    private TextView txtChooseSubordinate;
    private TextView tvBetData;
    private TextView tvWinData;
    private TextView tvKickData;
    private View headerView;

    /**
     * Stores the mode under "type"; initView reads it back, and without arguments the default of 1
     * stays.
     */
    public static BetHistoryFragment newInstance(int type) {
        Bundle b = new Bundle();
        b.putInt("type", type);
        BetHistoryFragment fragment = new BetHistoryFragment();
        fragment.setArguments(b);
        return fragment;
    }

    /**
     * Registers with EventBus here and unregisters in onDestroy; greenrobot EventBus throws if the
     * same subscriber registers twice, so this must run once per instance.
     */
    protected void initView() {
        EventBus.getDefault().register(this);
        layoutFilter = findViewById(R.id.layoutFilter);
        txtGames = findViewById(R.id.txtGames);
        txtChaseUnm = findViewById(R.id.txtChaseUnm);
        txtStatus = findViewById(R.id.txtStatus);
        edtChaseNum = findViewById(R.id.edtChaseNum);
        txtChooseType = findViewById(R.id.txtChooseType);
        txtDateStart = findViewById(R.id.txtDateStart);
        txtDateEnd = findViewById(R.id.txtDateEnd);
        llSubordinate = findViewById(R.id.llSubordinate);
        txtChooseSubordinate = findViewById(R.id.txtChooseSubordinate);
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        recyclerView = findViewById(R.id.recyclerView);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // If a bundle exists but has no "type" key, getInt returns 0, which selects
            // chase-number mode.
            type = bundle.getInt("type");
        }
        //过滤栏位置
        toY = getResources().getDimensionPixelSize(R.dimen.layout_filter_chase_num_query_height);
        if (type == 1) {//彩票查询
            txtChaseUnm.setText("用户名");
            edtChaseNum.setHint("请输入用户名");
            adapter = new LotteryQueryAdapter(act);
            // Only agent accounts get the subordinate selector, so the filter bar is resized and
            // toY updated to match the taller layout.
            if (Mytools.isAccountAgent(act)) {
                llSubordinate.setVisibility(View.VISIBLE);
                // 修改过滤栏宽高
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelOffset(R.dimen.layout_filter_query_height));
                layoutFilter.setLayoutParams(layoutParams);
                toY = getResources().getDimensionPixelSize(R.dimen.layout_filter_query_height);
            }
        } else {
            edtChaseNum.setHint("请输入被追号编号");
            adapter = new QueryAdapter(act);
        }
        headerView = View.inflate(act, R.layout.header_view_lottery_bet, null);
        tvBetData = headerView.findViewById(R.id.tv_bet);
        tvWinData = headerView.findViewById(R.id.tv_win);
        tvKickData = headerView.findViewById(R.id.tv_kick);
        recyclerView = findViewById(R.id.recyclerView);

        // The load-more wrapper owns the header holding the totals; refreshes go through
        // notifyDataSetChangedHF so the header is refreshed along with the rows.
        loadMoreAdapter = new LoadMoreRecyclerAdapter(adapter);
        loadMoreAdapter.addHeader(headerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(act, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(loadMoreAdapter);
        // Must match the pageSize of 30 sent in getData.
        swipeRefreshLayout.setPageSize(30);

    }

    protected void initListener() {
        findViewById(R.id.btnCancel).setOnClickListener(this);
        findViewById(R.id.btnConfirm).setOnClickListener(this);
        txtChooseSubordinate.setOnClickListener(this);
        txtChooseType.setOnClickListener(this);
        txtGames.setOnClickListener(this);
        txtStatus.setOnClickListener(this);
        txtDateStart.setOnClickListener(this);
        txtDateEnd.setOnClickListener(this);
        // Pull-down restarts at page 1, and pull-up advances the page before loading; neither
        // shows the progress dialog.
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

        loadMoreAdapter.setOnItemClickListener(new LoadMoreRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(LoadMoreRecyclerAdapter adapter, RecyclerView.ViewHolder holder, int position) {
                // Casts the row to LotteryOrderBean in both modes, since both adapters are filled
                // with the same row type.
                LotteryOrderBean bean = (LotteryOrderBean) BetHistoryFragment.this.adapter.getList().get(position);
                if (type == 1) {
                    showLotteryQueryDialog(bean);
                } else {
                    showZhuihaoDialog(bean);
                }
            }
        });
    }

    protected void initData() {
        getData(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // When logged out, any rows still shown are dropped so records from an earlier session
        // stay hidden.
        if (!YiboPreference.instance(act).isLogin()) {
            adapter.getList().clear();
            loadMoreAdapter.notifyDataSetChangedHF();
        }
    }

    /**
     * Another screen can trigger a silent reload of the first page by posting
     * RefreshVipCenterEvent.
     */
    @Subscribe
    public void onEvent(RefreshVipCenterEvent event) {
        pageNumber = 1;
        getData(false);
    }

    /**
     * Toggles the filter bar; opening it animates with toY and 300, while closing passes zeros and
     * GONE.
     */
    public void clickFileter() {
        if (layoutFilter.getVisibility() == View.VISIBLE) {
            AnimateUtil.layoutAnimate(swipeRefreshLayout, layoutFilter, 0, 0, 0, View.GONE);
        } else {
            AnimateUtil.layoutAnimate(swipeRefreshLayout, layoutFilter, 1, toY, 300, View.VISIBLE);
        }
    }

    /**
     * The dialog is built once and reused, but the confirm listener is replaced on every show.
     */
    private void showLotteryQueryDialog(LotteryOrderBean bean) {
        if (lotteryDialog == null) {
            lotteryDialog = new LotteryQueryDetailDialog(act);
        }
        lotteryDialog.setConfirmListener(new OnClickConfirmListener() {
            @Override
            public void onConfirmListener(View view) {
                // The order to cancel is read from the clicked view's tag, not from the method
                // argument; a null tag cancels nothing.
                LotteryOrderBean bean = (LotteryOrderBean) view.getTag();
                if (bean != null) {
                    postCheDan(bean);
                }
            }
        });
        lotteryDialog.setDetailBean(bean);
        lotteryDialog.show();
    }

    private void showZhuihaoDialog(LotteryOrderBean bean) {
        if (zhuihoaDialog == null) {
            zhuihoaDialog = new ChaseNumDetailDialog(act);
        }
        zhuihoaDialog.setConfirmListener(new OnClickConfirmListener() {
            @Override
            public void onConfirmListener(View view) {
                LotteryOrderBean bean = (LotteryOrderBean) view.getTag();
                if (bean != null) {
                    postCheDan(bean);
                }
            }
        });
        zhuihoaDialog.setDetailBean(bean);
        zhuihoaDialog.show();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {

            // Copies the chosen dates into the base fields and reloads from page 1 with progress.
            // With no break, it then falls into the cancel case and the filter bar closes too.
            case R.id.btnConfirm:
                startTime = txtDateStart.getText().toString();
                endTime = txtDateEnd.getText().toString();
                pageNumber = 1;
                getData(true);
            case R.id.btnCancel:
                AnimateUtil.layoutAnimate(swipeRefreshLayout, layoutFilter, 0, 0, 0, View.GONE);
                break;
            case R.id.txtChooseSubordinate:
                setChooseSubordinate(txtChooseSubordinate);
                break;
            case R.id.txtChooseType:
                showLotteryDialog(txtChooseType);
                break;
            case R.id.txtGames:
                showGamesDialog(txtGames);
                break;
            case R.id.txtStatus:
                showStatusDialog(txtStatus);
                break;
            case R.id.txtDateStart:
                startTimeDialog.show(txtDateStart);
                break;
            case R.id.txtDateEnd:
                endTimeDialog.show(txtDateEnd);
                break;
        }
    }

    @Override
    protected void setTimeViewData() {
        txtDateStart.setText(startTime);
        txtDateEnd.setText(endTime);
    }

    @Override
    public void setPlayRules() {
        super.setPlayRules();
        // Mirrors the selected play's name into the games field after the base class updates
        // playBean.
        txtGames.setText(playBean.getName());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    //撤单
    private void postCheDan(LotteryOrderBean bean) {
        ApiParams apiParams = new ApiParams();
        apiParams.put("lotCode", bean.getLotCode());
        // isTest is true only when the stored account mode equals 4, and it is sent along with the
        // lottery code and order id.
        boolean isTest = YiboPreference.instance(act).getAccountMode() == 4;
        apiParams.put("isTest", isTest);
        apiParams.put("orderIds", bean.getOrderId());
        HttpUtil.postForm(act, "/native/cancelOrder.do", apiParams, true, "正在撤销订单", new HttpCallBack() {
            @Override
            public void receive(NetworkResult result) {
                // A successful cancel reloads page 1 with the progress dialog, so the cancelled
                // order's new status shows; a failure only shows the server message.
                if (result.isSuccess()) {
                    pageNumber = 1;
                    getData(true);
                } else {
                    ToastUtil.showToast(act, result.getMsg());
                }
            }
        });

    }

    private void getData(boolean isShowProgress) {
        // Sends no request when Mytools.isEndTimeBig rejects the date range, so the list keeps its
        // current rows.
        if (!Mytools.isEndTimeBig(act, startTime, endTime)) {
            return;
        }
        ApiParams apiParams = new ApiParams();
        //当无购彩记录时，lottype 也代入空字符
        String lottype = "";
        // Lottery code precedence is the chosen typeBean, then a non-empty defaultLotCode, else an
        // empty string.
        if (typeBean != null) {
            lottype = typeBean.getCode();
        } else if (!TextUtils.isEmpty(defaultLotCode)) {
            lottype = defaultLotCode;
        }
        apiParams.put("lotCode", lottype);

        apiParams.put("startTime", Mytools.getTimeSS(startTime));
        apiParams.put("endTime", Mytools.getTimeSS(endTime));
        apiParams.put("status", status);
        apiParams.put("queryType", type);
        apiParams.put("playCode", playBean == null ? "" : playBean.getCode());
        apiParams.put("pageNumber", pageNumber);
        apiParams.put("pageSize", 30);
        // In lottery mode the text field is a username and the subordinate flag goes out as
        // "1"/"0". In chase mode the same field is sent as the chase order number.
        if (type == 1) {
            ((LotteryQueryAdapter) adapter).setStatus(ischooseSubordinate);
            apiParams.put("include", ischooseSubordinate ? "1" : "0");
            apiParams.put("username", edtChaseNum.getText().toString() + "");
        } else {
            apiParams.put("zuihaoOrder", edtChaseNum.getText().toString() + "");
        }

        HttpUtil.get(act, "/native/lottery_query_v2.do", apiParams, isShowProgress, new HttpCallBack() {
            @Override
            public void receive(NetworkResult result) {
                // Ends the refresh or load-more spinner first, whatever the outcome.
                swipeRefreshLayout.onRefreshComplete();
                if (result.isSuccess()) {
                    Gson gson = new Gson();
                    LotteryQueryResltBean lotteryQueryResltBean = gson.fromJson(result.getContent(), LotteryQueryResltBean.class);

                    if (lotteryQueryResltBean != null) {
                        List<LotteryOrderBean> mDatas=lotteryQueryResltBean.getRows();
                        if (type == 1) {
                            // Page 1 replaces the list and later pages append, so a pull-down
                            // after paging shows just the first 30 rows again.
                            if (pageNumber == 1) {
                                ((LotteryQueryAdapter) adapter).getList().clear();
                            }
                            ((LotteryQueryAdapter) adapter).addAll(mDatas);
                        } else {
                            if (pageNumber == 1) {
                                ((QueryAdapter) adapter).getList().clear();
                            }
                            ((QueryAdapter) adapter).addAll(mDatas);
                        }
                        loadMoreAdapter.notifyDataSetChangedHF();

                        //统计投注金额等
                        LotteryQueryResltBean.AggsDataBean aggsData = lotteryQueryResltBean.getAggsData();
                        if (aggsData != null) {
                            tvBetData.setText(aggsData.getBettingMoneyCount() + "");
                            // Winnings are truncated, not rounded, to two places: 15.678 shows as
                            // "15.67".
                            BigDecimal bigPayIn = BigDecimal.valueOf(aggsData.getWinMoneyCount()).setScale(2, RoundingMode.DOWN);
                            tvWinData.setText(bigPayIn.toString());

                            // Profit is winnings minus stake, formatted by doubleToString: 15.678
                            // - 10 = 5.678 shows as "5.68".
                            tvKickData.setText(doubleToString(aggsData.getWinMoneyCount() - aggsData.getBettingMoneyCount()));
                        }

                        for (LotteryOrderBean lotteryOrderBean : mDatas) {
                            if (lotteryOrderBean.getStatus() == 6) {
                                Double winMoney = Double.parseDouble(lotteryOrderBean.getBuyMoney());
                            }
                        }
                    }
                } else {
                    // Undoes the increment from pull-up so the same page is requested again: a
                    // failed page 3 leaves pageNumber at 2, and the next pull-up asks for 3.
                    if (pageNumber > 1) {
                        pageNumber--;
                    }
                    MyToast(result.getMsg());
                }
                // Runs after success and after failure, using the page number left after any
                // rollback.
                setEmptyView("", pageNumber, SkinResourcesUtils.getDrawable(R.drawable.icon_empty),
                        loadMoreAdapter);

            }
        });
    }

    /**
     * Always gives exactly two decimals using DecimalFormat's default half-even rounding, for
     * example -3.5 becomes "-3.50".
     */
    public String doubleToString(double d) {
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(d);
    }

    @Override
    protected int setContentViewRes() {
        // Both query modes share one layout, and initView changes only hints, labels and the
        // adapter.
        return R.layout.activity_tab_chase_num_query;
    }

}
