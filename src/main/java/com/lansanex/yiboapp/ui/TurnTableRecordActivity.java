/*
 * Shows a paged list of turntable prize records, filtered by an optional product name and a start
 * and end time taken from a filter panel. postData builds each request from the current pageNumber
 * and the filter fields, and its callback either replaces the list on page 1 or appends to it.
 * Pull-down refresh and the filter's confirm button reset to page 1, while pull-up load-more
 * advances the page. startTime and endTime are inherited fields that postData overwrites with the
 * values it sends.
 */
package com.lansanex.yiboapp.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.simon.utils.DateUtil;
import com.simon.view.SwipeRefreshLayoutExtend;
import com.simon.view.loadmore.LoadMoreRecyclerAdapter;
import com.simon.widget.skinlibrary.utils.SkinResourcesUtils;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.adapter.TurntableRecordAdapter;
import com.lansanex.yiboapp.base.BaseFiltrateActvitiy;
import com.lansanex.yiboapp.entify.TurntableRecordBean;
import com.lansanex.yiboapp.network.ApiParams;
import com.lansanex.yiboapp.network.HttpUtil;
import com.lansanex.yiboapp.utils.Mytools;

import java.util.List;

public class TurnTableRecordActivity extends BaseFiltrateActvitiy {

    private ConstraintLayout layoutFilter;
    private TextView txtDateStart, txtDateEnd;
    private RecyclerView recyclerView;
    private TurntableRecordAdapter adapter;
    private LoadMoreRecyclerAdapter loadMoreAdapter;
    private SwipeRefreshLayoutExtend swipeRefreshLayout;
    /**
     * Page to request next; a failed load-more rolls it back so the same page is retried.
     */
    private int pageNumber = 1;
    private EditText et_name;

    @Override
    protected void setTimeViewData() {
        txtDateStart.setText(startTime);
        txtDateEnd.setText(endTime);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        layoutFilter = findViewById(R.id.layoutFilter);
        txtDateStart = findViewById(R.id.dateStart);
        txtDateEnd = findViewById(R.id.dateEnd);
        et_name = findViewById(R.id.et_win_name);
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        recyclerView = findViewById(R.id.recyclerView);
        topView.setTitle("大转盘中奖记录");
        topView.setRightText("筛选");
        adapter = new TurntableRecordAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        loadMoreAdapter = new LoadMoreRecyclerAdapter(adapter);
        // Kept equal to the pageSize of 30 sent in postData.
        swipeRefreshLayout.setPageSize(30);
        recyclerView.setAdapter(loadMoreAdapter);
        //列表滚动到适配器请求的位置
        adapter.setOnScrollToPositionListener(position -> recyclerView.smoothScrollToPosition(position));
    }

    @Override
    protected void initListener() {
        findViewById(R.id.btnConfirm).setOnClickListener(this);
        findViewById(R.id.btnCancel).setOnClickListener(this);
        topView.setRightListener(view -> {
            // The 筛选 button toggles the filter panel between shown and hidden.
            layoutFilter.setVisibility(layoutFilter.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
        });
        swipeRefreshLayout.setmRefreshListener(new SwipeRefreshLayoutExtend.onRefrshListener() {
            @Override
            public void onPullDownRefresh() {
                pageNumber = 1;
                // Swipe refresh and load-more pass false, so no progress dialog is requested on
                // top of the swipe indicator.
                postData(false);
            }

            @Override
            public void onPullupLoadMore() {
                pageNumber++;
                postData(false);
            }
        });
    }

    @Override
    protected int setContentViewRes() {
        return R.layout.activity_turntable_record;
    }

    @Override
    protected void initData() {
        postData(true);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btnCancel:
                layoutFilter.setVisibility(View.GONE);
                break;
            case R.id.btnConfirm:
                layoutFilter.setVisibility(View.GONE);
                // Applying a filter restarts from page 1, so the filtered results replace the old
                // list.
                pageNumber = 1;
                postData(true);
                break;
        }
    }

    private void postData(boolean isShowDialog) {
        ApiParams params = new ApiParams();
        // The product name is sent only when it is non-blank after trimming.
        if (!TextUtils.isEmpty(et_name.getText().toString().trim())) {
            params.put("productName", et_name.getText().toString().trim());
        }
        params.put("pageNumber", pageNumber);
        params.put("pageSize", 30);
        // An empty date field falls back to today's first or latest time with ":00" appended; the
        // chosen value is written to the inherited field as well as sent.
        if (!TextUtils.isEmpty(txtDateStart.getText().toString())) {
            startTime = Mytools.getTimeSS(txtDateStart.getText().toString());
        } else {
            startTime = DateUtil.getYearMothDayFirst() + ":00";
        }
        params.put("startTime", startTime);
        if (!TextUtils.isEmpty(txtDateEnd.getText().toString())) {
            endTime = Mytools.getTimeSS(txtDateEnd.getText().toString());
        } else {
            endTime = DateUtil.getYearMothDayLatest() + ":00";
        }
        params.put("endTime", endTime);
        HttpUtil.get(this, "/native/turnlateRecordList.do", params, isShowDialog, "正在获取中奖记录", result -> {

            swipeRefreshLayout.onRefreshComplete();
            if (result.isSuccess()) {
                TurntableRecordBean bean = new Gson().fromJson(result.getContent(), TurntableRecordBean.class);
                List<TurntableRecordBean.RowsBean> list = bean.getRows();
                // Page 1 replaces the list; later pages append to it.
                if (pageNumber == 1) {
                    adapter.getList().clear();
                }
                adapter.addAll(list);
                loadMoreAdapter.notifyDataSetChangedHF();
            } else {
                // Undoing the load-more increment keeps pageNumber on the last page that loaded,
                // so the next pull-up asks for the same page again.
                if (pageNumber > 1) {
                    pageNumber--;
                }
                MyToast(result.getMsg());
            }
            // Runs after both success and failure, so the empty placeholder reflects the current
            // page and list.
            setEmptyView("", pageNumber, SkinResourcesUtils.getDrawable(R.drawable.icon_empty), loadMoreAdapter);
        });
    }
}
