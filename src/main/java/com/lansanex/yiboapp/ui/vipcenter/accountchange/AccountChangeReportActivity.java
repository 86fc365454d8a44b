/*
 * Shows a paged account-change report for a user, with income and expense totals and a slide-down
 * filter panel. The filters cover date range, change types, subordinate inclusion and username.
 * getData builds the request from the filter views and the inherited startTime, endTime and
 * ischooseSubordinate fields. A first page replaces the adapter's rows; later pages append to
 * them. The change-type list is fetched once at start and fills the types dialog, whose current
 * selection goes into every getData request.
 */
package com.lansanex.yiboapp.ui.vipcenter.accountchange;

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

import com.google.gson.Gson;
import com.simon.view.RecycleEmptyView;
import com.simon.view.SwipeRefreshLayoutExtend;
import com.simon.view.loadmore.LoadMoreRecyclerAdapter;
import com.simon.widget.skinlibrary.utils.SkinResourcesUtils;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.base.BaseFiltrateActvitiy;
import com.lansanex.yiboapp.data.YiboPreference;
import com.lansanex.yiboapp.listener.OnClickConfirmListener;
import com.lansanex.yiboapp.modle.vipcenter.AccountChangeReportBean;
import com.lansanex.yiboapp.modle.vipcenter.AccountChangeReportTotalBean;
import com.lansanex.yiboapp.modle.vipcenter.AccountChangeTypesBean;
import com.lansanex.yiboapp.modle.vipcenter.TypeBean;
import com.lansanex.yiboapp.network.ApiParams;
import com.lansanex.yiboapp.network.HttpCallBack;
import com.lansanex.yiboapp.network.HttpUtil;
import com.lansanex.yiboapp.network.NetworkResult;
import com.lansanex.yiboapp.utils.AnimateUtil;
import com.lansanex.yiboapp.utils.Mytools;
import com.lansanex.yiboapp.view.TopTitleView;
import com.lansanex.yiboapp.view.dialog.AccountChangeTypesDialog;

import java.util.ArrayList;
import java.util.List;

public class AccountChangeReportActivity extends BaseFiltrateActvitiy {
    private SwipeRefreshLayoutExtend swipeRefreshLayout;
    private RecycleEmptyView recyclerView;
    private ConstraintLayout layoutFilter;
    private LinearLayout layoutContent;
    private LinearLayout llSubordinate;
    private EditText edtUserName;
    private TextView txtChooseType;
    private TextView txtDateStart;
    private TextView txtDateEnd;
    private TextView txtChooseSubordinate;
    private TextView txtTotalNum;
    private TextView txtAllIncomeNum;
    private TextView txtAllPayNum;
    private AccountChangeReportAdapter adapter;
    private LoadMoreRecyclerAdapter loadMoreAdapter;
    private AccountChangeTypesDialog typesDialog;
    /**
     * This is the 1-based page to request next. Pull-down resets it to 1, pull-up adds one, and a
     * failed request moves it back.
     */
    private int pageNumber = 1;
    /**
     * This is the filter panel's height in pixels, used as the slide distance when the panel
     * opens. It is set in initData according to whether the account is an agent.
     */
    private int toY;
    /**
     * This is the username queried when the filter's username field is empty.
     */
    private String userName;

    @Override
    protected int setContentViewRes() {
        return R.layout.activity_account_change_report;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        topView.setTitle("账变报表");
        topView.setRightText(R.string.filtrate);
        userName = getIntent().getStringExtra("userName");
        // With no "userName" extra, the report defaults to the account stored in preferences.
        if (TextUtils.isEmpty(userName)) {
            userName = YiboPreference.instance(this).getAccount();
        }
        layoutFilter = findViewById(R.id.layoutFilter);
        layoutContent = findViewById(R.id.layoutContent);
        swipeRefreshLayout = (SwipeRefreshLayoutExtend) findViewById(R.id.swipeRefreshLayout);
        recyclerView = (RecycleEmptyView) findViewById(R.id.recyclerView);

        edtUserName = findViewById(R.id.edtUserName);
        txtChooseType = findViewById(R.id.txtChooseType);
        llSubordinate = findViewById(R.id.llSubordinate);
        txtChooseSubordinate = findViewById(R.id.txtChooseSubordinate);
        txtDateStart = findViewById(R.id.txtDateStart);
        txtDateEnd = findViewById(R.id.txtDateEnd);
        txtTotalNum = findViewById(R.id.txtTotalNum);
        txtAllPayNum = findViewById(R.id.txtAllPayNum);
        txtAllIncomeNum = findViewById(R.id.txtAllIncomeNum);

        adapter = new AccountChangeReportAdapter(this);
        // The report adapter is wrapped in LoadMoreRecyclerAdapter, and that wrapper is what the
        // RecyclerView and setEmptyView receive.
        loadMoreAdapter = new LoadMoreRecyclerAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(loadMoreAdapter);
        typesDialog = new AccountChangeTypesDialog(this, "帐变类型选择");
    }

    @Override
    protected void initListener() {
        findViewById(R.id.btnConfirm).setOnClickListener(this);
        findViewById(R.id.btnCancel).setOnClickListener(this);
        txtChooseSubordinate.setOnClickListener(this);
        txtChooseType.setOnClickListener(this);
        txtDateStart.setOnClickListener(this);
        txtDateEnd.setOnClickListener(this);
        topView.setRightListener(new TopTitleView.OnTopRightListener() {
            @Override
            public void onClick(View v) {
                // The title's right button toggles the panel: it hides the panel if visible,
                // otherwise slides it open by toY over 300.
                if (layoutFilter.getVisibility() == View.VISIBLE) {
                    AnimateUtil.layoutAnimate(layoutContent, layoutFilter, 0, 0, 0, View.GONE);
                } else {
                    AnimateUtil.layoutAnimate(layoutContent, layoutFilter, 1, toY, 300, 0);
                }
            }
        });
        swipeRefreshLayout.setmRefreshListener(new SwipeRefreshLayoutExtend.onRefrshListener() {
            @Override
            public void onPullDownRefresh() {
                // A pull-down refresh reloads page 1 without the loading indicator. The callback
                // then clears the list before adding the new rows.
                pageNumber = 1;
                getData(false);
            }

            @Override
            public void onPullupLoadMore() {
                pageNumber++;
                getData(false);
            }
        });
    }

    @Override
    protected void initData() {
        // Non-agents have no subordinates to include. So the subordinate row is hidden, and the
        // panel is resized to the shorter no-agent height so toY matches it.
        if (!Mytools.isAccountAgent(this)) {
            llSubordinate.setVisibility(View.GONE);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelOffset(R.dimen.layout_filter_no_daili_height));
            layoutFilter.setLayoutParams(layoutParams);
            toY = getResources().getDimensionPixelSize(R.dimen.layout_filter_no_daili_height);
        } else {
            toY = getResources().getDimensionPixelSize(R.dimen.layout_filter_height);
        }
        // The first load shows the loading indicator. The types request starts right after, so
        // this first report request is sent with the types dialog's starting selection.
        getData(true);
        getAccountChangeTypes();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // This case has no break and falls through into btnCancel. After the dates are copied
            // from the fields and page 1 is requested, the filter panel is also collapsed.
            case R.id.btnConfirm:
                startTime = txtDateStart.getText().toString();
                endTime = txtDateEnd.getText().toString();
                pageNumber = 1;
                getData(true);
            case R.id.btnCancel:
                AnimateUtil.layoutAnimate(layoutContent, layoutFilter, 0, 0, 0, View.GONE);
                break;
            case R.id.txtChooseSubordinate:
                setChooseSubordinate(txtChooseSubordinate);
                break;
            case R.id.txtChooseType:
                showTypesDialog();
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

    private void showTypesDialog() {
        typesDialog.show();
        // The confirm listener is set again on each opening. It closes the dialog and shows the
        // chosen type names.
        typesDialog.setListener(new OnClickConfirmListener() {
            @Override
            public void onConfirmListener(View view) {
                typesDialog.dismiss();
                txtChooseType.setText(typesDialog.getChooseName());
            }
        });
    }

    private void getData(boolean isShowLoading) {
        // If the date check on startTime and endTime fails, no request is sent.
        if (!Mytools.isEndTimeBig(this, startTime, endTime)) {
            return;
        }
        ApiParams params = new ApiParams();
        params.put("startTime", Mytools.getTimeSS(startTime));
        params.put("endTime", Mytools.getTimeSS(endTime));
        // "include" is "1" when subordinates are chosen, otherwise "0".
        params.put("include", ischooseSubordinate ? "1" : "0");
        // A typed username takes priority; an empty field falls back to userName.
        params.put("username", TextUtils.isEmpty(edtUserName.getText().toString()) ? userName : edtUserName.getText().toString());
        params.put("pageNumber", pageNumber);
        params.put("pageSize", 30);
        params.put("types", typesDialog.getChooseTypes());
        HttpUtil.get(this, "/native/account_change_list.do", params, isShowLoading, new HttpCallBack() {
            @Override
            public void receive(NetworkResult result) {
                // The refresh or load-more indicator is stopped on both success and failure.
                swipeRefreshLayout.onRefreshComplete();
                if (result.isSuccess()) {
                    AccountChangeReportTotalBean bean = new Gson().fromJson(result.getContent(), AccountChangeReportTotalBean.class);
                    if (bean != null && bean.getPage() != null) {
                        txtTotalNum.setText(bean.getTotal() + "笔");
                        txtAllIncomeNum.setText(bean.getTotalSMoney());
                        txtAllPayNum.setText(bean.getTotalZMoney());
                        List<AccountChangeReportBean> rows = bean.getPage().getRows();
                        // Page 1 replaces the rows and later pages append. Totals are overwritten
                        // with each response.
                        if (pageNumber == 1) {
                            adapter.getList().clear();
                        }
                        adapter.addAll(rows);
                    }
                } else {
                    // A failed load-more moves the page back so the next pull-up asks for the same
                    // page again. For example, if page 3 fails, pageNumber returns to 2 and the
                    // next pull-up requests 3 again. A failed page 1 stays at 1.
                    if (pageNumber > 1) {
                        pageNumber--;
                    }
                    MyToast(result.getMsg());
                }
                // The empty-view state is refreshed after every response, whether it succeeded or
                // failed.
                setEmptyView("", pageNumber, SkinResourcesUtils.getDrawable(R.drawable.icon_empty), loadMoreAdapter);
            }
        });
    }

    private void getAccountChangeTypes() {
        HttpUtil.get(this, "/native/account_change_types.do", null, false, 600000L, new HttpCallBack() {
            @Override
            public void receive(NetworkResult result) {
                if (result.isSuccess()) {
                    AccountChangeTypesBean bean = new Gson().fromJson(result.getContent(), AccountChangeTypesBean.class);
                    if (bean != null) {
                        List<TypeBean> typeBeans = new ArrayList<>();
                        List<TypeBean> incomeType = bean.getIncomeType();
                        // The dialog list is built with "所有类型" (id -1) first, then income types,
                        // then pay types. For example, 3 income and 2 pay types give 6 entries:
                        // index 0 is all types, 1–3 are income and 4–5 are pay. The income count
                        // is passed along separately.
                        typeBeans.add(new TypeBean("所有类型", -1));
                        typeBeans.addAll(bean.getIncomeType());
                        typeBeans.addAll(bean.getPayType());
                        typesDialog.setInComeListSize(incomeType.size());
                        typesDialog.setBeanList(typeBeans);
                    }
                } else {
                    MyToast(result.getMsg());
                }
            }
        });
    }
}
