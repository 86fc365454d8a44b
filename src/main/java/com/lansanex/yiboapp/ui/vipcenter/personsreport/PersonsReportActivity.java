/*
 * Shows a paged personal report for a date range, with an optional username and a subordinate
 * filter, plus a totals panel above the list. initView wires the list through PersonsReportAdapter
 * wrapped in a LoadMoreRecyclerAdapter, and initListener connects the filter panel, the date
 * pickers and pull-to-refresh. Every load goes through getData, which sends the current pageNumber
 * together with the inherited startTime, endTime and ischooseSubordinate. The response fills both
 * the totals and the rows. pageNumber is shared state: pull-down and Confirm reset it to 1,
 * pull-up increments it before the request, and a failed request rolls it back.
 */
package com.lansanex.yiboapp.ui.vipcenter.personsreport;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.simon.view.SwipeRefreshLayoutExtend;
import com.simon.view.loadmore.LoadMoreRecyclerAdapter;
import com.simon.widget.skinlibrary.utils.SkinResourcesUtils;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.base.BaseFiltrateActvitiy;
import com.lansanex.yiboapp.modle.vipcenter.PersonPeportAllBean;
import com.lansanex.yiboapp.modle.vipcenter.PersonsReportBean;
import com.lansanex.yiboapp.network.ApiParams;
import com.lansanex.yiboapp.network.HttpCallBack;
import com.lansanex.yiboapp.network.HttpUtil;
import com.lansanex.yiboapp.network.NetworkResult;
import com.lansanex.yiboapp.utils.AnimateUtil;
import com.lansanex.yiboapp.utils.Mytools;
import com.lansanex.yiboapp.view.TopTitleView;

import java.util.List;

public class PersonsReportActivity extends BaseFiltrateActvitiy {
    private LinearLayout llTopContent;
    private ConstraintLayout layoutFilter;
    private EditText edtUserName;
    private TextView txtChooseSubordinate, dateStart, dateEnd;
    private SwipeRefreshLayoutExtend swipeRefreshLayout;
    private RecyclerView recyclerView;
    public LinearLayout llMore;
    private PersonsReportAdapter adapter;
    private LoadMoreRecyclerAdapter loadMoreAdapter;
    /**
     * Page currently requested or last loaded, starting at 1; getData replaces the list when this
     * is 1 and appends otherwise.
     */
    private int pageNumber = 1;

    private TextView txtAllBetting;
    private TextView txtAllProfitLoss;
    public TextView txtWithdraw;
    public TextView txtRecharge;
    public TextView txtRebate;
    public TextView txtLotteryWin;
    public TextView txtActiveAward;
    public TextView txtBettingRebate;


    @Override
    protected void initView(Bundle savedInstanceState) {
        topView.setTitle("个人报表");
        topView.setRightText(R.string.filtrate);
        llTopContent = findViewById(R.id.llTopContent);
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        recyclerView = findViewById(R.id.recyclerView);
        layoutFilter = findViewById(R.id.layoutFilter);
        dateStart = findViewById(R.id.dateStart);
        dateEnd = findViewById(R.id.dateEnd);
        edtUserName = findViewById(R.id.edtUserName);
        txtChooseSubordinate = findViewById(R.id.txtChooseSubordinate);
        txtAllBetting = findViewById(R.id.txtAllBetting);
        txtAllProfitLoss = findViewById(R.id.txtAllProfitLoss);
        llMore = findViewById(R.id.llMore);
        txtWithdraw = findViewById(R.id.txtWithdraw);
        txtLotteryWin = findViewById(R.id.txtLotteryWin);
        txtActiveAward = findViewById(R.id.txtActiveAward);
        txtRecharge = findViewById(R.id.txtRecharge);
        txtRebate = findViewById(R.id.txtRebate);
        txtBettingRebate = findViewById(R.id.txtBettingRebate);
        adapter = new PersonsReportAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        loadMoreAdapter = new LoadMoreRecyclerAdapter(adapter);
        // Page size 30 must stay equal to the pageSize sent in getData, so the refresh layout's
        // page size matches what each request returns.
        swipeRefreshLayout.setPageSize(30);
        recyclerView.setAdapter(loadMoreAdapter);
    }

    @Override
    protected void initListener() {
        findViewById(R.id.btnCancel).setOnClickListener(this);
        findViewById(R.id.btnConfirm).setOnClickListener(this);
        findViewById(R.id.llTotal).setOnClickListener(this);
        dateStart.setOnClickListener(this);
        dateEnd.setOnClickListener(this);
        txtChooseSubordinate.setOnClickListener(this);
        // Called here only for its side effects; its return value is ignored.
        Mytools.isOFFLottery(this);
        topView.setRightListener(new TopTitleView.OnTopRightListener() {
            @Override
            public void onClick(View view) {
                // The title bar's right button toggles the filter panel: it collapses it if it is
                // visible, otherwise it expands it to the height of the filter layout without the
                // subordinate section.
                if (layoutFilter.getVisibility() == View.VISIBLE) {
                    AnimateUtil.layoutAnimate(llTopContent, layoutFilter, 0, 0, 0, View.GONE);
                } else {
                    int height = getResources().getDimensionPixelSize(R.dimen.layout_filter_no_daili_height);
                    AnimateUtil.layoutAnimate(llTopContent, layoutFilter, 1, height, 300, 0);
                }
            }
        });
        swipeRefreshLayout.setmRefreshListener(new SwipeRefreshLayoutExtend.onRefrshListener() {
            @Override
            public void onPullDownRefresh() {
                // A pull-down always restarts from the first page, so the response clears the list
                // before adding rows.
                pageNumber = 1;
                getData(false);
            }

            @Override
            public void onPullupLoadMore() {
                // Incremented before the request; if the request fails, getData decrements it
                // again so the same page is retried.
                pageNumber++;
                getData(false);
            }
        });
    }

    @Override
    protected void initData() {
        getData(true);
    }

    @Override
    protected void setTimeViewData() {
        // Copies the inherited start and end times into the date views, which are then the source
        // that Confirm reads back from.
        dateStart.setText(startTime);
        dateEnd.setText(endTime);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btnConfirm:
                // The chosen dates are only committed to startTime and endTime on Confirm, so the
                // picker text alone does not affect requests.
                startTime = dateStart.getText().toString();
                endTime = dateEnd.getText().toString();
                pageNumber = 1;
                getData(true);
                // falls through to close the filter panel
            case R.id.btnCancel:
                AnimateUtil.layoutAnimate(llTopContent, layoutFilter, 0, 0, 0, View.GONE);
                break;
            case R.id.dateStart:
                startTimeDialog.show(dateStart);
                break;
            case R.id.dateEnd:
                endTimeDialog.show(dateEnd);
                break;
            case R.id.txtChooseSubordinate:
                setChooseSubordinate(txtChooseSubordinate);
                break;
            // Tapping the totals row shows or hides the extra totals in llMore.
            case R.id.llTotal:
                if (llMore.getVisibility() == View.GONE) {
                    llMore.setVisibility(View.VISIBLE);
                } else {
                    llMore.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * 设置合计布局的数据
     */
    private void setTotalViewData(PersonPeportAllBean persons) {
        // Only the first four totals pass through Mytools.getMoney; the rebate, win and award
        // totals are shown as the raw strings from the response.
        txtAllBetting.setText(Mytools.getMoney(persons.getLotteryBetAmountCount(), true));
        txtAllProfitLoss.setText(Mytools.getMoney(persons.getProfitAndLossTotal(), true));
        txtWithdraw.setText(Mytools.getMoney(persons.getWithdrawAmountCount(), true));
        txtRecharge.setText(Mytools.getMoney(persons.getDepositAmountCount(), true));
        txtRebate.setText(persons.getProxyRebateAmountCount());
        txtLotteryWin.setText(persons.getLotteryWinAmountCount());
        txtActiveAward.setText(persons.getActiveAwardAmountCount());
        txtBettingRebate.setText(persons.getLotteryRebateAmountCount());
    }

    /**
     * 获取接口数据
     */
    private void getData(boolean showDialog) {
        // When Mytools.isEndTimeBig returns false, no request is sent and the list is left as it
        // is.
        if (!Mytools.isEndTimeBig(act, startTime, endTime)) {
            return;
        }
        String userName = edtUserName.getText().toString().trim();
        ApiParams params = new ApiParams();
        params.put("startTime", Mytools.getTimeSS(startTime));
        params.put("endTime", Mytools.getTimeSS(endTime));
        params.put("username", userName);
        params.put("queryType", 1);
        params.put("pageNumber", pageNumber);
        params.put("pageSize", 30);
        // ischooseSubordinate is inherited state, and setChooseSubordinate is invoked on the
        // txtChooseSubordinate tap.
        params.put("include", ischooseSubordinate);
        HttpUtil.get(this, "/native/person_report_list.do", params, showDialog, new HttpCallBack() {
            @Override
            public void receive(NetworkResult result) {
                // The refresh or load-more indicator is stopped first, whatever the outcome of the
                // request.
                swipeRefreshLayout.onRefreshComplete();
                if (result.isSuccess()) {
                    PersonPeportAllBean data = new Gson().fromJson(result.getContent(), PersonPeportAllBean.class);
                    // A response that parses to null, or that has no page, leaves both the totals
                    // and the list unchanged.
                    if (data != null && data.getPage() != null) {
                        setTotalViewData(data);
                        List<PersonsReportBean> list = data.getPage().getRows();
                        // Page 1 replaces the rows and later pages append: loading pages 1 and
                        // then 2 shows up to 60 rows.
                        if (pageNumber == 1) {
                            adapter.getList().clear();
                        }
                        adapter.addAll(list);
                        loadMoreAdapter.notifyDataSetChangedHF();
                    }
                } else {
                    // Rolls back the increment done by pull-up. If page 3 fails, pageNumber
                    // returns to 2, so the next pull-up requests 3 again; page 1 is never
                    // decremented.
                    if (pageNumber > 1) {
                        pageNumber--;
                    }
                    MyToast(result.getMsg());
                }
                // Runs after both success and failure, so the empty state is re-evaluated against
                // the current pageNumber and adapter contents.
                setEmptyView("", pageNumber, SkinResourcesUtils.getDrawable(R.drawable.icon_empty), loadMoreAdapter);
            }
        });
    }

    @Override
    protected int setContentViewRes() {
        return R.layout.activity_persons_report;
    }
}
