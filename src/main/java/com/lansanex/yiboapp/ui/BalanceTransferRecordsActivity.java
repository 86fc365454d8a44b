/*
 * Shows a paged, filterable list of balance-transfer records. initView binds the views and wraps
 * BalanceTransferAdapter in a load-more adapter. It also fetches the third-party type options, and
 * initData then loads page one. Choices from three selection dialogs and two date pickers are
 * stored in fields, and postData reads them with pageNumber to build each request. A pull-down
 * resets pageNumber to 1 and a pull-up increments it; each response replaces or appends rows, and
 * then setEmptyView decides whether the empty footer shows.
 */
package com.lansanex.yiboapp.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.simon.utils.DateUtil;
import com.simon.view.RecycleEmptyView;
import com.simon.view.SwipeRefreshLayoutExtend;
import com.simon.view.loadmore.LoadMoreRecyclerAdapter;
import com.simon.widget.skinlibrary.utils.SkinResourcesUtils;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.adapter.BalanceTransferAdapter;
import com.lansanex.yiboapp.base.BaseFiltrateActvitiy;
import com.lansanex.yiboapp.entify.FeeTransferRecordBean;
import com.lansanex.yiboapp.enummodle.EDialogChooseType;
import com.lansanex.yiboapp.modle.vipcenter.LotteryTypeBean;
import com.lansanex.yiboapp.network.ApiParams;
import com.lansanex.yiboapp.network.HttpCallBack;
import com.lansanex.yiboapp.network.HttpUtil;
import com.lansanex.yiboapp.network.NetworkResult;
import com.lansanex.yiboapp.utils.Mytools;
import com.lansanex.yiboapp.view.dialog.DateDialog;
import com.lansanex.yiboapp.view.dialog.chooselottery.DialogChooseLotteryType;

import java.util.List;

public class BalanceTransferRecordsActivity extends BaseFiltrateActvitiy {

    /**
     * Opens this screen from any Context with no extras, so every filter starts at its default.
     */
    public static void createIntent(Context context) {
        Intent intent = new Intent(context, BalanceTransferRecordsActivity.class);
        context.startActivity(intent);
    }

    Button btnConfirm;
    Button btnCancel;
    TextView dateStart;
    TextView dateEnd;
    ConstraintLayout layoutFilter;
    RecycleEmptyView recyclerView;
    SwipeRefreshLayoutExtend swipeRefreshLayout;
    TextView tvAllState;

    TextView tvAllTransferWays;
    TextView tv_transfer_type;

    protected DateDialog startTimeDialog;
    protected DateDialog endTimeDialog;

    /**
     * Placeholder texts for the two date fields; postData compares the field text against them to
     * tell that no date was picked.
     */
    private static final String STARTTIPS = "登录开始时间";
    private static final String ENDTIPS = "登录结束时间";

    private BalanceTransferAdapter adapter;
    private LoadMoreRecyclerAdapter loadMoreAdapter;
    /**
     * Current page, starting at 1. A page 1 response replaces the list and later pages append to
     * it.
     */
    private int pageNumber = 1;
    /**
     * 全部状态类型
     */
    private int allStateType = -1;

    /**
     * 全部方式类型
     */
    private int allWaysType = -1;

    /**
     * 第三方类型
     */
    private String transferType = "";

    @Override
    protected int setContentViewRes() {
        return R.layout.activity_balance_transfer_records;
    }

    @Override
    protected void setTimeViewData() {
        dateStart.setText(STARTTIPS);
        dateEnd.setText(ENDTIPS);
    }

    /**
     * Selection dialogs for status (1), transfer way (2) and third-party type (3). The first two
     * are built on their first click; the third is built in getRecordsTypeData before its options
     * arrive.
     */
    private DialogChooseLotteryType choosePlatformDialog1;
    private DialogChooseLotteryType choosePlatformDialog2;
    private DialogChooseLotteryType choosePlatformDialog3;



    @Override
    protected void initView(Bundle savedInstanceState) {


        btnConfirm = findViewById(R.id.btnConfirm);
        btnCancel = findViewById(R.id.btnCancel);
        dateStart = findViewById(R.id.dateStart);
        dateEnd = findViewById(R.id.dateEnd);
        layoutFilter = findViewById(R.id.layoutFilter);
        tvAllState = findViewById(R.id.tv_all_state);
        tvAllTransferWays = findViewById(R.id.tv_all_transfer_state);
        tv_transfer_type = findViewById(R.id.tv_transfer_type);
        recyclerView = findViewById(R.id.recyclerView);
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);

        btnConfirm.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        dateStart.setOnClickListener(this);
        dateEnd.setOnClickListener(this);
        tvAllState.setOnClickListener(this);
        tvAllTransferWays.setOnClickListener(this);
        tv_transfer_type.setOnClickListener(this);

        topView.setTitle("额度转换记录");
        topView.setRightText("筛选");

        startTimeDialog = new DateDialog(this);
        endTimeDialog = new DateDialog(this);

        adapter = new BalanceTransferAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        loadMoreAdapter = new LoadMoreRecyclerAdapter(adapter);
        // The page size of 30 matches the pageSize sent in postData, so change both together.
        swipeRefreshLayout.setPageSize(30);
        recyclerView.setAdapter(loadMoreAdapter);

        // Lets the adapter ask the list to scroll smoothly to a given row.
        adapter.setOnScrollToPositionListener(position -> recyclerView.smoothScrollToPosition(position));

        getRecordsTypeData();
    }

    /**
     * Builds dialog 3 before the request so the tv_transfer_type click handler always finds it,
     * even if the options have not loaded yet.
     */
    private void getRecordsTypeData() {
        if (choosePlatformDialog3 == null) {
            choosePlatformDialog3 = new DialogChooseLotteryType(this, EDialogChooseType.TYPE_BALANCE_TRANSFER_THIRD_TYPE);
        }

        HttpUtil.get(this, "/native/quota_conversion_record.do", null, false, new HttpCallBack() {
            @Override
            public void receive(NetworkResult result) {
                if (result.isSuccess()) {
                    // The response content is parsed as a JSON array of LotteryTypeBean.
                    List<LotteryTypeBean> beanList = new Gson().fromJson(result.getContent(), new TypeToken<List<LotteryTypeBean>>() {}.getType());

                    // A leading entry with platform "-1" acts as the "all" choice; postData leaves
                    // out the platform parameter when transferType equals "-1".
                    LotteryTypeBean bean = new LotteryTypeBean();
                    bean.setName("三方类型");
                    bean.setPlatform("-1");
                    // If parsing yields null, nothing is inserted and null is handed to the
                    // dialog.
                    if (beanList != null) {
                        beanList.add(0, bean);
                    }

                    choosePlatformDialog3.setBeanList(beanList);
                }
            }
        });
    }

    @Override
    protected void initListener() {
        // The right title text toggles the filter panel between GONE and VISIBLE.
        topView.setRightListener(v -> {
            layoutFilter.setVisibility(layoutFilter.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
        });
        // 刷新
        swipeRefreshLayout.setmRefreshListener(new SwipeRefreshLayoutExtend.onRefrshListener() {

            @Override
            public void onPullDownRefresh() {
                // A pull-down restarts at page 1, so the response replaces the current rows,
                // without the loading dialog.
                pageNumber = 1;
                postData(false);
            }

            @Override
            public void onPullupLoadMore() {
                // The page is incremented before the request, and postData rolls it back if the
                // request fails.
                pageNumber++;
                postData(false);
            }
        });
    }

    @Override
    protected void initData() {
        // The first load fetches page 1 with the loading dialog shown.
        postData(true);
    }


    @Override
    public void onClick(View v) {
        // Passes the click to the base class first, then handles this screen's filter views.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btnConfirm:
                layoutFilter.setVisibility(View.GONE);
                // Applying filters restarts at page 1 so the new results replace rather than
                // append.
                pageNumber = 1;
                postData(true);
                break;
            case R.id.btnCancel:
                layoutFilter.setVisibility(View.GONE);
                break;
            case R.id.dateStart:
                startTimeDialog.show(dateStart);
                break;
            case R.id.dateEnd:
                endTimeDialog.show(dateEnd);
                break;
            case R.id.tv_all_state:
                // Built once with the first option preselected. The item listener is reassigned on
                // every click, which replaces the previous one.
                if (choosePlatformDialog1 == null) {
                    choosePlatformDialog1 = new DialogChooseLotteryType(this, EDialogChooseType.TYPE_BALANCE_TRANSFER_STATE);
                    choosePlatformDialog1.setDefaultChoosePosition(0);
                }
                if (!choosePlatformDialog1.isShowing()) {
                    choosePlatformDialog1.show();
                }
                choosePlatformDialog1.setOnItemClickLitener((parent, view, position) -> {
                    choosePlatformDialog1.dismiss();
                    // setChoosePostion returns the chosen bean, and its userType becomes the
                    // status filter; postData treats -1 as no filter.
                    LotteryTypeBean bean = choosePlatformDialog1.setChoosePostion(position);

                    tvAllState.setText(bean.getName());
                    allStateType = bean.getUserType();
                });
                break;
            case R.id.tv_all_transfer_state:
                if (choosePlatformDialog2 == null) {
                    choosePlatformDialog2 = new DialogChooseLotteryType(this, EDialogChooseType.TYPE_BALANCE_TRANSFER_WAY);
                    choosePlatformDialog2.setDefaultChoosePosition(0);
                }
                if (!choosePlatformDialog2.isShowing()) {
                    choosePlatformDialog2.show();
                }
                choosePlatformDialog2.setOnItemClickLitener((parent, view, position) -> {
                    choosePlatformDialog2.dismiss();
                    // Same flow as the status dialog; the chosen userType becomes the transfer-way
                    // filter.
                    LotteryTypeBean bean = choosePlatformDialog2.setChoosePostion(position);

                    tvAllTransferWays.setText(bean.getName());
                    allWaysType = bean.getUserType();
                });
                break;
            case R.id.tv_transfer_type:
                // No null check is needed here because initView has already created this dialog
                // through getRecordsTypeData.
                if (!choosePlatformDialog3.isShowing()) {
                    choosePlatformDialog3.show();
                }
                choosePlatformDialog3.setOnItemClickLitener((parent, view, position) -> {
                    choosePlatformDialog3.dismiss();
                    LotteryTypeBean bean = choosePlatformDialog3.setChoosePostion(position);

                    tv_transfer_type.setText(bean.getName());
                    // This filter stores the bean's platform string, not its userType.
                    transferType = bean.getPlatform();
                });
                break;
            default:
                break;
        }
    }

    /**
     * Builds the query from the stored filters, the page and the date range, then requests one
     * page of records.
     */
    private void postData(final boolean isShowLoading) {
        ApiParams params = new ApiParams();
        // Filters still at -1 are left out of the query entirely.
        if (allStateType != -1) { // 全部状态
            params.put("status", allStateType);
        }
        if (allWaysType != -1) { // 全部方式
            params.put("type", allWaysType);
        }
        // transferType starts as "", which is not "-1", so platform is sent as an empty string
        // until a choice is made.
        if (!transferType.equals("-1")) { // 第三方
            params.put("platform", transferType);
        }

        params.put("pageNumber", pageNumber);
        params.put("pageSize", 30);

        // If the field still shows the placeholder or is empty, the start time is
        // DateUtil.getYearMothDayFirst() with ":00" appended; otherwise Mytools.getTimeSS converts
        // the shown text.
        if (dateStart.getText().toString().equals(STARTTIPS) || TextUtils.isEmpty(dateStart.getText().toString())) {
            startTime = DateUtil.getYearMothDayFirst() + ":00";
        } else {
            startTime = Mytools.getTimeSS(dateStart.getText().toString());
        }
        params.put("startTime", startTime);

        // The end time follows the same rule, using DateUtil.getYearMothDayLatest() as its
        // default.
        if (dateEnd.getText().toString().equals(ENDTIPS) || TextUtils.isEmpty(dateEnd.getText().toString())) {
            endTime = DateUtil.getYearMothDayLatest() + ":00";
        } else {
            endTime = Mytools.getTimeSS(dateEnd.getText().toString());
        }
        params.put("endTime", endTime);

        HttpUtil.get(this, "/native/feeconvert_record.do", params, isShowLoading, "正在获取额度转换记录", result -> {
            // Stops the refresh indicator on both success and failure so the swipe layout never
            // stays spinning.
            swipeRefreshLayout.onRefreshComplete();
            // 成功
            if (result.isSuccess()) {
                FeeTransferRecordBean transferRecordBean = new Gson().fromJson(result.getContent(), FeeTransferRecordBean.class);
                List<FeeTransferRecordBean.RowsBean> rowsBeanList = transferRecordBean.getRows();
                // Page 1 clears the list before adding. For example, a pull-up from page 1
                // requests page 2, and its rows (up to 30) are appended after the existing ones.
                if (pageNumber == 1) {
                    adapter.getList().clear();
                }
                adapter.addAll(rowsBeanList);
                loadMoreAdapter.notifyDataSetChangedHF();
            } else { // 失败
                // Rolls back the increment made by a pull-up. If page 3 fails, pageNumber returns
                // to 2, so the next pull-up asks for page 3 again; page 1 is never lowered.
                if (pageNumber > 1) {
                    pageNumber--;
                }
                MyToast(result.getMsg());
            }
            // Runs after either outcome so the empty footer matches the list state.
            setEmptyView("", pageNumber, SkinResourcesUtils.getDrawable(R.drawable.icon_empty), loadMoreAdapter);
        });
    }

    /**
     * Adds or removes the empty-state footer on the load-more adapter, depending on the page and
     * the row count.
     */
    @Override
    public void setEmptyView(String text, int page, Drawable drawable, LoadMoreRecyclerAdapter loadMoreAdapter) {
        // The footer is shown only when the first page came back with no items; a later page that
        // adds nothing leaves existing rows visible.
        if (page == 1 && loadMoreAdapter.getItemCountHF() == 0) {
            if (emptyView == null) {
                emptyView = View.inflate(this, R.layout.layout_empty, null);
            }
            // An empty text keeps the layout's own text, and a null drawable keeps its own image.
            if (!TextUtils.isEmpty(text)) {
                TextView textView = emptyView.findViewById(R.id.txtEmtpy);
                textView.setText(text);
            }
            if (drawable != null) {
                ImageView imageView = emptyView.findViewById(R.id.imageEmpty);
                imageView.setImageDrawable(drawable);
            }
            loadMoreAdapter.addFooter(emptyView);
        } else {
            // Removes the footer and drops the reference, so the next empty state inflates a fresh
            // view.
            if (emptyView != null) {
                loadMoreAdapter.removeFooter(emptyView);
                emptyView = null;
            }
        }
    }
}
