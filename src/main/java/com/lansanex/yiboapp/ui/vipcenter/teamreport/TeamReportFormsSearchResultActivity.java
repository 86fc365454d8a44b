/*
 * Shows a paged team report for a date range and optional username, plus team totals and
 * recommendation income. initData builds the TeamParam, fills its times through setTime, then
 * starts the first report request and the income request. Pull-down and pull-up change pageNumber
 * and call searchTeamReport again. The filter panel's confirm button copies the dates and username
 * into the TeamParam and restarts at page one. Each report response goes through setViewData,
 * which replaces or appends rows depending on pageNumber and overwrites the totals panel.
 */
package com.lansanex.yiboapp.ui.vipcenter.teamreport;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.simon.view.RecycleEmptyView;
import com.simon.view.SwipeRefreshLayoutExtend;
import com.simon.view.loadmore.LoadMoreRecyclerAdapter;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.base.BaseFiltrateActvitiy;
import com.lansanex.yiboapp.modle.RecommendProfitBean;
import com.lansanex.yiboapp.modle.vipcenter.TeamParam;
import com.lansanex.yiboapp.modle.vipcenter.TeamTotal;
import com.lansanex.yiboapp.modle.vipcenter.TeamWrapper;
import com.lansanex.yiboapp.network.ApiParams;
import com.lansanex.yiboapp.network.HttpCallBack;
import com.lansanex.yiboapp.network.HttpUtil;
import com.lansanex.yiboapp.network.NetworkResult;
import com.lansanex.yiboapp.utils.Mytools;
import com.lansanex.yiboapp.view.TopTitleView;

/**
 * 团队查询
 */
public class TeamReportFormsSearchResultActivity extends BaseFiltrateActvitiy {

    SwipeRefreshLayoutExtend swipeRefreshLayout;
    RecycleEmptyView recyclerView;
    private TeamReportSearchResultAdapter adapter;
    private TextView txtOrder;
    private EditText edtOrder;
    private TextView dateStart, dateEnd;
    private Button btnCancel, btnConfirm;
    private ConstraintLayout layoutFilter;
    /**
     * Query state sent by searchTeamReport; created in initData and changed only on confirm, so
     * edits in the filter panel have no effect until then.
     */
    private TeamParam teamParm;
    private LinearLayout llTotal, llMore;
    private TextView txtAllProfitLoss;
    private TextView txtBetting;
    private TextView txtAgency;
    private TextView txtReturnMonty;
    private TextView txtActivityAmount;
    private TextView txtRecharge;
    private TextView txtWithdraw;
    private TextView txtProfitAndLoss;
    private TextView txtAllRecommendProfit;
    private TextView txtMonthRecommendProfit;


    /**
     * 1-based page for the next search; setViewData clears the list only when it is 1, and a
     * failed request steps it back so the same page is asked for again.
     */
    int pageNumber = 1;
    /**
     * Load-more wrapper around adapter; the RecyclerView is given this wrapper while rows are
     * added to the inner adapter.
     */
    LoadMoreRecyclerAdapter mAdapter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        recyclerView = findViewById(R.id.recyclerView);
        txtOrder = findViewById(R.id.txtOrder);
        edtOrder = findViewById(R.id.edtOrder);
        dateStart = findViewById(R.id.dateStart);
        dateEnd = findViewById(R.id.dateEnd);
        btnCancel = findViewById(R.id.btnCancel);
        btnConfirm = findViewById(R.id.btnConfirm);
        layoutFilter = findViewById(R.id.layoutFilter);
        txtAllProfitLoss = findViewById(R.id.txtAllProfitLoss);
        txtBetting = findViewById(R.id.txtBetting);
        txtAgency = findViewById(R.id.txtAgency);
        txtReturnMonty = findViewById(R.id.txtReturnMonty);
        txtActivityAmount = findViewById(R.id.txtActivityAmount);
        txtRecharge = findViewById(R.id.txtRecharge);
        txtWithdraw = findViewById(R.id.txtWithdraw);
        txtProfitAndLoss = findViewById(R.id.txtProfitAndLoss);//总盈亏
        txtAllRecommendProfit = findViewById(R.id.txtAllRecommendProfit);//累计推荐收益
        txtMonthRecommendProfit = findViewById(R.id.txtMonthRecommendProfit);//月推荐收益
        llTotal = findViewById(R.id.llTotal);
        llMore = findViewById(R.id.llMore);

        adapter = new TeamReportSearchResultAdapter(this);
        mAdapter = new LoadMoreRecyclerAdapter(adapter);
        LinearLayoutManager linearLayout = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayout);
        recyclerView.setAdapter(mAdapter);

        topView.setTitle("团队报表");
        topView.setRightText("筛选");
        // The title's right-hand action shows or hides the filter panel.
        topView.setRightListener(new TopTitleView.OnTopRightListener() {
            @Override
            public void onClick(View v) {
                setLayoutFilterVisibility();
            }
        });

        // The filter's text field is relabelled as a username input; its text is read into
        // teamParm on confirm.
        txtOrder.setText("用户名：");
        edtOrder.setHint("请输入用户名");

        // The date views open the pickers and the two buttons apply or close the panel; all four
        // are handled in onClick.
        btnCancel.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);
        dateStart.setOnClickListener(this);
        dateEnd.setOnClickListener(this);

    }

    @Override
    protected void initData() {
        // teamParm must exist before setTime writes into it.
        teamParm = new TeamParam();
        setTime();
        // The first report load shows the progress indicator; the income request runs separately
        // and without one.
        searchTeamReport(true);
        getRecommendProfit();
    }

    @Override
    protected int setContentViewRes() {
        return R.layout.activity_team_report_forms_search_reasult;
    }

    @Override
    protected void initListener() {
        llTotal.setOnClickListener(this);
        swipeRefreshLayout.setmRefreshListener(new SwipeRefreshLayoutExtend.onRefrshListener() {
            @Override
            public void onPullDownRefresh() {
                // Refresh restarts at page one so setViewData replaces the list rather than
                // appending to it.
                pageNumber = 1;
                searchTeamReport(false);
            }

            @Override
            public void onPullupLoadMore() {
                // Incremented before the request; searchTeamReport undoes this on failure.
                pageNumber++;
                searchTeamReport(false);
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.dateStart:
                startTimeDialog.show(dateStart);
                break;
            case R.id.dateEnd:
                endTimeDialog.show(dateEnd);
                break;
            case R.id.btnConfirm:
                // Dates are taken from the view text only here and converted by setTime into
                // teamParm; an empty username is stored, but searchTeamReport then leaves it out.
                startTime = dateStart.getText().toString();
                endTime = dateEnd.getText().toString();
                setTime();
                teamParm.setUsername(edtOrder.getText().toString());
                // Reset so the new filter's results replace the old rows instead of being
                // appended.
                pageNumber = 1;
                // The toggle hides the panel here, because confirm sits inside the open panel.
                setLayoutFilterVisibility();
                searchTeamReport(true);
                break;
            case R.id.btnCancel:
                // Closes the panel without copying its fields, so teamParm keeps the last
                // confirmed values.
                setLayoutFilterVisibility();
                break;
            case R.id.llTotal:
                // Tapping the totals row expands or collapses the extra totals in llMore.
                if (llMore.getVisibility() == View.VISIBLE) {
                    llMore.setVisibility(View.GONE);
                } else {
                    llMore.setVisibility(View.VISIBLE);
                }
                break;
        }
    }
    //获取推荐收益

    private void getRecommendProfit(){
        // The income request does not depend on the filter, so it is sent once, with empty params
        // and no progress indicator.
        HttpUtil.get(TeamReportFormsSearchResultActivity.this, "/m/v2/agent/recommend.do", new ApiParams(),false,
                new HttpCallBack() {
                    @Override
                    public void receive(NetworkResult result) {
                        try {
                            RecommendProfitBean recommendProfitBean = new Gson().fromJson(result.getContent(), RecommendProfitBean.class);
                            if (recommendProfitBean.isSuccess()){
                                txtAllRecommendProfit.setText(Mytools.getMoney(String.valueOf(recommendProfitBean.getTotalIncome()),true));
                                txtMonthRecommendProfit.setText(Mytools.getMoney(String.valueOf(recommendProfitBean.getMonthIncome()),true));
                            }else {
                                // Sends an unsuccessful response to the same toast-and-dash
                                // handling as a parse error.
                                throw new Exception();
                            }
                        } catch (Exception e) {
                            // Any exception, including one from a null bean, shows a toast and
                            // puts dashes in both income fields.
                            MyToast("获取推荐报表数据失败");
                            txtAllRecommendProfit.setText("-");
                            txtMonthRecommendProfit.setText("-");
                        }
                    }
                });
    }

    private void setTime() {
        // Converts the current startTime and endTime strings with Mytools.getTimeSS; after a
        // confirm these hold the date views' text.
        teamParm.setStartTime(Mytools.getTimeSS(startTime));
        teamParm.setEndTime(Mytools.getTimeSS(endTime));
    }

    private void searchTeamReport(Boolean showProgress) {
        ApiParams params = new ApiParams();
        params.put("startTime", teamParm.getStartTime());
        params.put("endTime", teamParm.getEndTime());
        // Username is sent only when non-empty, so an empty field sends no username filter.
        if (!TextUtils.isEmpty(teamParm.getUsername()))
            params.put("username", teamParm.getUsername());
        params.put("pageNumber", pageNumber);
        // Fixed page size of 30 rows per request.
        params.put("pageSize", 30);
        HttpUtil.postForm(TeamReportFormsSearchResultActivity.this, "/native/reportTeamList_v2.do", params, showProgress, new HttpCallBack() {
            @Override
            public void receive(NetworkResult result) {
                // Ends the refresh or load-more animation before the result is checked, so it also
                // stops on failure.
                swipeRefreshLayout.onRefreshComplete();
                if (result.isSuccess()) {
                    TeamWrapper teamWrapper = new Gson().fromJson(result.getContent(), TeamWrapper.class);
                    // A null wrapper leaves the list and totals as they were.
                    if (teamWrapper != null) {
                        setViewData(teamWrapper);
                    }
                } else {
                    // Undoes the load-more increment so the next pull-up asks for the same page;
                    // for example, page 3 is loaded, the pull-up asks for 4, and a failure returns
                    // pageNumber to 3. Page 1 is never lowered.
                    if (pageNumber > 1) {
                        pageNumber--;
                    }
                    MyToast(result.getMsg());
                }
            }
        });
    }


    void setLayoutFilterVisibility() {
        if (layoutFilter.getVisibility() == View.VISIBLE) {
            layoutFilter.setVisibility(View.GONE);
        } else {
            layoutFilter.setVisibility(View.VISIBLE);
        }
    }

    private void setViewData(TeamWrapper teamWrapper) {
        // Page 1 replaces the list; later pages append, so page 2's rows follow page 1's.
        if (pageNumber == 1) {
            adapter.getList().clear();
        }
        adapter.addAll(teamWrapper.getPage().getRows());
        // Totals are overwritten from every response, load-more pages included.
        TeamTotal teamTotal = teamWrapper.getTotal();
        txtAllProfitLoss.setText(Mytools.getMoney(teamTotal.getLotteryBetAmount(), true));
        // Rebate amounts are shown as received, without getMoney formatting.
        txtBetting.setText(teamTotal.getLotteryRebateAmount());//彩票返点
        txtAgency.setText(teamTotal.getProxyRebateAmount());//代理返点
        txtReturnMonty.setText(Mytools.getMoney(teamTotal.getLotteryWinAmount(), true));
        txtActivityAmount.setText(Mytools.getMoney(teamTotal.getActiveAwardAmount(), true));
        txtRecharge.setText(Mytools.getMoney(teamTotal.getDepositAmount(), true));//充值
        txtWithdraw.setText(Mytools.getMoney(teamTotal.getWithdrawAmount(), true));
        txtProfitAndLoss.setText(Mytools.getMoney(teamTotal.getProfitAndLossTotal(), true));
    }



    /**
     * No-op; dates are read from the date views only when confirm is pressed.
     */
    @Override
    protected void setTimeViewData() {

    }
}
