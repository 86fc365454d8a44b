/*
 * Shows a paged list of dama (打码量) change records for a date range and change type, together with
 * a running total. initData makes the first load at page 1. Pull-down resets to page 1 and pull-up
 * moves to the next page. The filter panel's confirm button copies the date texts into startTime
 * and endTime, resets to page 1 and reloads. getData sends a GET to /native/dama_changelist.do for
 * 30 rows per page and appends the rows. It also adds each row's betNum into damaTotal, which
 * restarts whenever a page-1 response arrives. The list built in getAccountChangeTypes feeds the
 * type dialog, whose selection becomes the request's type parameter.
 */
package com.lansanex.yiboapp.ui.vipcenter.damachange;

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
import com.simon.view.RecycleEmptyView;
import com.simon.view.SwipeRefreshLayoutExtend;
import com.simon.view.loadmore.LoadMoreRecyclerAdapter;
import com.simon.widget.skinlibrary.utils.SkinResourcesUtils;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.base.BaseFiltrateActvitiy;
import com.lansanex.yiboapp.data.UsualMethod;
import com.lansanex.yiboapp.data.YiboPreference;
import com.lansanex.yiboapp.listener.OnClickConfirmListener;
import com.lansanex.yiboapp.modle.DamaChangeBean;
import com.lansanex.yiboapp.modle.vipcenter.TypeBean;
import com.lansanex.yiboapp.network.ApiParams;
import com.lansanex.yiboapp.network.HttpCallBack;
import com.lansanex.yiboapp.network.HttpUtil;
import com.lansanex.yiboapp.network.NetworkResult;
import com.lansanex.yiboapp.utils.AnimateUtil;
import com.lansanex.yiboapp.utils.Mytools;
import com.lansanex.yiboapp.view.TopTitleView;
import com.lansanex.yiboapp.view.dialog.AccountDamaTypesDialog;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 打码量变动记录
 */
public class DamaChangeReportActivity extends BaseFiltrateActvitiy {
    private EditText edtUserName;
    private TextView txtChooseType;
    private TextView txtChooseSubordinate;
    private TextView txtAllDamaChange;

    private LinearLayout llUserName;
    private LinearLayout llSubordinate;

    private ConstraintLayout layoutFilter;
    private LinearLayout layoutContent;
    private SwipeRefreshLayoutExtend swipeRefreshLayout;

    private RecycleEmptyView recyclerView;
    private DamaChangeReportAdapter adapter;
    private LoadMoreRecyclerAdapter loadMoreAdapter;
    /**
     * The filter panel's open height in pixels. initData sets it from
     * layout_filter_no_daili_height, and it is passed to the opening animation.
     */
    private int toY;

    private AccountDamaTypesDialog typesDialog;
    private TextView txtDateStart;
    private TextView txtDateEnd;

    /**
     * The 1-based page to request. The refresh listeners, the confirm button and the response
     * handler all read or change it.
     */
    private int pageNumber = 1;
    private String userName;
    /**
     * Sum of betNum over every row loaded so far. It is reset only when a page-1 response
     * succeeds.
     */
    private BigDecimal damaTotal = BigDecimal.ZERO;

    @Override
    protected void initView(Bundle savedInstanceState) {
        topView.setTitle("打码量变动记录");
        topView.setRightText(R.string.filtrate);

        // An absent or empty extra falls back to the account stored in YiboPreference.
        userName = getIntent().getStringExtra("userName");
        if (TextUtils.isEmpty(userName)) {
            userName = YiboPreference.instance(this).getAccount();
        }

        layoutFilter = findViewById(R.id.layoutFilter);
        layoutContent = findViewById(R.id.layoutContent);
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        recyclerView = findViewById(R.id.recyclerView);

        edtUserName = findViewById(R.id.edtUserName);
        txtChooseType = findViewById(R.id.txtChooseType);
        llUserName = findViewById(R.id.llUserName);
        llSubordinate = findViewById(R.id.llSubordinate);
        txtChooseSubordinate = findViewById(R.id.txtChooseSubordinate);
        txtAllDamaChange = findViewById(R.id.txtAllDamaChange);
        txtDateStart = findViewById(R.id.txtDateStart);
        txtDateEnd = findViewById(R.id.txtDateEnd);

        adapter = new DamaChangeReportAdapter(this);
        // The load-more wrapper is what the RecyclerView shows and what setEmptyView receives. The
        // inner adapter holds the rows.
        loadMoreAdapter = new LoadMoreRecyclerAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(loadMoreAdapter);

        // Created here so that getData and getAccountChangeTypes, both called from initData, find
        // it non-null.
        typesDialog = new AccountDamaTypesDialog(this, "类型选择");

    }

    @Override
    protected int setContentViewRes() {
        return R.layout.activity_dama_change_report;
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
            public void onClick(View view) {
                // Toggles the panel based on its current visibility. Opening slides it using toY
                // and 300, while closing passes zeros and GONE.
                if (layoutFilter.getVisibility() == View.VISIBLE) {
                    AnimateUtil.layoutAnimate(layoutContent, layoutFilter, 0, 0, 0, View.GONE);// 关闭过滤框
                } else {
                    AnimateUtil.layoutAnimate(layoutContent, layoutFilter, 1, toY, 300, View.VISIBLE);// 打开过滤框
                }
            }
        });

        swipeRefreshLayout.setmRefreshListener(new SwipeRefreshLayoutExtend.onRefrshListener() {
            @Override
            public void onPullDownRefresh() {
                // Restarting at page 1 makes the response handler clear the list and the total.
                pageNumber = 1;
                getData(false);
            }

            @Override
            public void onPullupLoadMore() {
                // The counter moves forward before the request. If the request fails, getData's
                // handler steps it back.
                pageNumber++;
                getData(false);
            }
        });

    }

    @Override
    protected void initData() {
        // Hides the user-name and subordinate rows and sizes the panel to the no-daili height. toY
        // takes the same dimension, so the opening animation matches the panel.
        llSubordinate.setVisibility(View.GONE);
        llUserName.setVisibility(View.GONE);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                getResources().getDimensionPixelOffset(R.dimen.layout_filter_no_daili_height));

        layoutFilter.setLayoutParams(params);
        toY = getResources().getDimensionPixelSize(R.dimen.layout_filter_no_daili_height);

        // Only the first load shows the progress indicator; refresh loads pass false.
        getData(true);
        getAccountChangeTypes();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        switch (v.getId()) {
            // There is no break here. After the reload starts, control falls into the btnCancel
            // case, so confirming also closes the filter panel.
            case R.id.btnConfirm: {
                // The dates shown in the panel become the query range. Resetting to page 1 makes
                // the results replace the old list.
                startTime = txtDateStart.getText().toString();
                endTime = txtDateEnd.getText().toString();
                pageNumber = 1;
                getData(true);
            }
            case R.id.btnCancel: {
                AnimateUtil.layoutAnimate(layoutContent, layoutFilter, 0, 0, 0, View.GONE);// 关闭过滤框
            }
            break;
            case R.id.txtChooseSubordinate: {
                setChooseSubordinate(txtChooseSubordinate);
            }
            break;
            case R.id.txtChooseType: {
                showTypesDialog();
            }
            break;
            case R.id.txtDateEnd: {
                // endTimeDialog and startTimeDialog are inherited fields.
                endTimeDialog.show(txtDateEnd);
            }
            break;
            case R.id.txtDateStart: {
                startTimeDialog.show(txtDateStart);
            }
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
        // The listener is set again on every show. On confirm, only the label changes. getData
        // reads the chosen types when the next request is made.
        typesDialog.setListener(new OnClickConfirmListener() {
            @Override
            public void onConfirmListener(View v) {
                typesDialog.dismiss();
                txtChooseType.setText(typesDialog.getChooseName());

            }
        });
    }

    /**
     * 获取打码量变动记录
     */
    private void getData(boolean showPgb) {
        // If Mytools.isEndTimeBig rejects the range, no request is sent.
        if (!Mytools.isEndTimeBig(this, startTime, endTime)) {
            return;
        }
        ApiParams params = new ApiParams();
        // Both bounds go through Mytools.getTimeSS before they are sent.
        params.put("startTime", Mytools.getTimeSS(startTime));
        params.put("endTime", Mytools.getTimeSS(endTime));
        params.put("pageNumber", pageNumber);
        // The page size is fixed at 30 rows.
        params.put("pageSize", 30);
        params.put("type", typesDialog.getChooseTypes());//类型

        HttpUtil.get(this, "/native/dama_changelist.do", params, showPgb, new HttpCallBack() {
            @Override
            public void receive(NetworkResult result) {
                // The refresh indicator is stopped before the result is checked, so it stops on
                // both success and failure.
                swipeRefreshLayout.onRefreshComplete();
                if (result.isSuccess()) {
                    // A null bean or null rows leaves the list and the total unchanged.
                    DamaChangeBean bean = new Gson().fromJson(result.getContent(), DamaChangeBean.class);
                    if (bean != null && bean.getRows() != null) {
                        List<DamaChangeBean.DamaBean> beanList = bean.getRows();
                        // A page-1 response replaces the list and restarts the total, and later
                        // pages append to both. For example, page 1 with betNum 100 and 50 gives
                        // 150, and a page 2 row of 20 raises it to 170.
                        if (pageNumber == 1) {
                            adapter.getList().clear();
                            damaTotal = BigDecimal.ZERO;
                        }
                        adapter.addAll(beanList);

                        for (DamaChangeBean.DamaBean dama : beanList) {
                            // betNum must be a whole-number string. Long.parseLong throws on
                            // decimals like "12.5", on blanks and on null.
                            BigDecimal damaNew = BigDecimal.valueOf(Long.parseLong(dama.getBetNum()));
                            damaTotal = damaTotal.add(damaNew);
                        }
                        // With "#.##", a whole total prints with no decimals, so 170 shows as
                        // "170", and fractions keep at most two digits.
                        txtAllDamaChange.setText("打码量总计：" + new DecimalFormat("#.##").format(damaTotal));

                    }

                } else {
                    // The counter steps back but never below 1, so a later pull-up asks for the
                    // same page again.
                    if (pageNumber > 1) {
                        pageNumber--;
                    }
                    MyToast(result.getMsg());
                }
                // Runs after every response, successful or not, with the current page and the
                // load-more wrapper.
                setEmptyView("", pageNumber, SkinResourcesUtils.getDrawable(R.drawable.icon_empty), loadMoreAdapter);

            }
        });

    }

    private void getAccountChangeTypes() {
        // Builds 18 entries. "所有类型" comes first with -1, followed by codes 1–6, 10–13 and 21–27,
        // whose labels come from UsualMethod.getDamaType.
        List<TypeBean> beanList = new ArrayList<>();
        beanList.add(new TypeBean("所有类型", -1));
        beanList.add(new TypeBean(UsualMethod.getDamaType(1), 1));
        beanList.add(new TypeBean(UsualMethod.getDamaType(2), 2));
        beanList.add(new TypeBean(UsualMethod.getDamaType(3), 3));
        beanList.add(new TypeBean(UsualMethod.getDamaType(4), 4));
        beanList.add(new TypeBean(UsualMethod.getDamaType(5), 5));
        beanList.add(new TypeBean(UsualMethod.getDamaType(6), 6));
        beanList.add(new TypeBean(UsualMethod.getDamaType(10), 10));
        beanList.add(new TypeBean(UsualMethod.getDamaType(11), 11));
        beanList.add(new TypeBean(UsualMethod.getDamaType(12), 12));
        beanList.add(new TypeBean(UsualMethod.getDamaType(13), 13));
        beanList.add(new TypeBean(UsualMethod.getDamaType(21), 21));
        beanList.add(new TypeBean(UsualMethod.getDamaType(22), 22));
        beanList.add(new TypeBean(UsualMethod.getDamaType(23), 23));
        beanList.add(new TypeBean(UsualMethod.getDamaType(24), 24));
        beanList.add(new TypeBean(UsualMethod.getDamaType(25), 25));
        beanList.add(new TypeBean(UsualMethod.getDamaType(26), 26));
        beanList.add(new TypeBean(UsualMethod.getDamaType(27), 27));

        typesDialog.setBeanList(beanList);
    }
}
