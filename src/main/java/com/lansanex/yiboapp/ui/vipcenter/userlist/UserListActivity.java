/*
 * Paged, filterable list of user accounts. The title's right button slides a filter panel open or
 * shut. Confirm reads the dates and text fields, resets to page 1 and fetches. Pull-down resets to
 * page 1 and pull-up moves to the next page, and both call getData, which builds the query from
 * the filter fields and pageNumber. The response replaces the list on page 1 and is appended
 * otherwise. Between initView and onDestroy the activity is registered with EventBus, so a posted
 * UserListEvent reloads the first page.
 */
package com.lansanex.yiboapp.ui.vipcenter.userlist;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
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
import com.lansanex.yiboapp.eventbus.UserListEvent;
import com.lansanex.yiboapp.modle.vipcenter.UserListBean;
import com.lansanex.yiboapp.modle.vipcenter.UserListWrapper;
import com.lansanex.yiboapp.network.ApiParams;
import com.lansanex.yiboapp.network.HttpCallBack;
import com.lansanex.yiboapp.network.HttpUtil;
import com.lansanex.yiboapp.network.NetworkResult;
import com.lansanex.yiboapp.utils.AnimateUtil;
import com.lansanex.yiboapp.utils.Mytools;
import com.lansanex.yiboapp.view.TopTitleView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class UserListActivity extends BaseFiltrateActvitiy {
    /**
     * These placeholder texts are shown in the date views when no time is chosen. onClick maps
     * them back to "" so a label is never sent as a time.
     */
    private static final String STARTTIPS = "登录开始时间";
    private static final String ENDTIPS = "登录结束时间";
    private SwipeRefreshLayoutExtend swipeRefreshLayout;
    private ConstraintLayout layoutFilter;
    private LinearLayout llContent;
    private EditText edtUserName;
    private EditText edtStartMoney;
    private EditText edtEndMoney;
    private TextView dateStart;
    private TextView txtChooseSubordinate;
    private TextView dateEnd;
    private RecycleEmptyView recyclerView;
    private UserListAdapter adapter;
    private LoadMoreRecyclerAdapter loadMoreAdapter;
    /**
     * pageNumber is shared by refresh, load-more, the event handler and the response callback. The
     * callback reads it to decide between clearing and appending.
     */
    private int pageNumber = 1;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The registration made here is undone in onDestroy. Without that pairing, EventBus would
        // keep a reference to the finished activity.
        EventBus.getDefault().register(this);
        swipeRefreshLayout = (SwipeRefreshLayoutExtend) findViewById(R.id.swipeRefreshLayout);
        layoutFilter=(ConstraintLayout) findViewById(R.id.layoutFilter);
        llContent=(LinearLayout) findViewById(R.id.llContent);
        edtUserName=(EditText) findViewById(R.id.edtUserName);
        edtStartMoney=(EditText) findViewById(R.id.edtStartMoney);
        edtEndMoney=(EditText) findViewById(R.id.edtEndMoney);
        dateStart=(TextView) findViewById(R.id.dateStart);
        txtChooseSubordinate=(TextView) findViewById(R.id.txtChooseSubordinate);
        dateEnd=(TextView) findViewById(R.id.dateEnd);
        recyclerView=(RecycleEmptyView) findViewById(R.id.recyclerView);

        adapter=new UserListAdapter(this);
        loadMoreAdapter=new LoadMoreRecyclerAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        recyclerView.setAdapter(loadMoreAdapter);

        // This must match the pageSize of 30 sent in getData; change both together.
        swipeRefreshLayout.setPageSize(30);
    }

    @Override
    protected void initListener() {
        findViewById(R.id.btnConfirm).setOnClickListener(this);
        findViewById(R.id.btnCancel).setOnClickListener(this);
        txtChooseSubordinate.setOnClickListener(this);
        dateStart.setOnClickListener(this);
        dateEnd.setOnClickListener(this);
        topView.setRightListener(new TopTitleView.OnTopRightListener() {
            @Override
            public void onClick(View v) {
                // An open panel collapses to height 0 with no duration. A closed one expands to
                // layout_filter_height over 300.
                if (layoutFilter.getVisibility() == View.VISIBLE) {
                    AnimateUtil.layoutAnimate(llContent, layoutFilter, 0, 0, 0, View.GONE);
                } else {
                    int height = getResources().getDimensionPixelSize(R.dimen.layout_filter_height);
                    AnimateUtil.layoutAnimate(llContent, layoutFilter, 1, height, 300, View.VISIBLE);
                }
            }
        });
        swipeRefreshLayout.setmRefreshListener(new SwipeRefreshLayoutExtend.onRefrshListener() {
            @Override
            public void onPullDownRefresh() {
                // Pull-down starts again at page 1, so the callback replaces the list rather than
                // appending to it.
                pageNumber = 1;
                getData(false);
            }

            @Override
            public void onPullupLoadMore() {
                pageNumber ++;
                getData(false);
            }
        });
    }

    @Override
    protected void initData() {
        topView.setTitle("用户列表");
        topView.setRightText(R.string.filtrate);

        // Empty times mean no date filter, and setTimeViewData shows the placeholder labels for
        // them.
        startTime = "";
        endTime = "";

        getData(true);
    }

    @Override
    protected void setTimeViewData() {
        if (TextUtils.isEmpty(startTime)) {
            dateStart.setText(STARTTIPS);
        } else {
            dateStart.setText(startTime);
        }
        if (TextUtils.isEmpty(endTime)) {
            dateEnd.setText(ENDTIPS);
        } else {
            dateEnd.setText(endTime);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btnConfirm:
                startTime = dateStart.getText().toString();
                endTime = dateEnd.getText().toString();
                // The date views hold either a chosen time or the placeholder. The placeholder is
                // turned back into an empty filter.
                if (startTime.equals(STARTTIPS))  startTime = "";
                if (endTime.equals(ENDTIPS))  endTime = "";
                pageNumber = 1;
                getData(true);
                // falls through: confirming also closes the filter panel
            case R.id.btnCancel:
                AnimateUtil.layoutAnimate(llContent, layoutFilter, 0, 0, 0, View.GONE);
                break;
            case R.id.dateEnd:
                endTimeDialog.show(dateEnd);
                break;
            case R.id.dateStart:
                startTimeDialog.show(dateStart);
                break;
            case R.id.txtChooseSubordinate:
                setChooseSubordinate(txtChooseSubordinate);
                break;
        }
    }

    @Subscribe
    public void onEvent(UserListEvent event){
        // An outside change, such as saved rebates, reloads the first page without a progress
        // dialog.
        pageNumber = 1;
        getData(false);
    }

    private void getData(boolean isShowDialog) {

        // Nothing is sent when Mytools.isEndTimeBig rejects the current start/end pair.
        if (!Mytools.isEndTimeBig(act, startTime, endTime))
            return;

        String userName = edtUserName.getText().toString();
        String minMoney = edtStartMoney.getText().toString();
        String maxMoney = edtEndMoney.getText().toString();

        ApiParams params = new ApiParams();
        params.put("username", userName);
        params.put("minBalance", TextUtils.isEmpty(minMoney)?"":minMoney);
        params.put("maxBalance", TextUtils.isEmpty(maxMoney)?"":maxMoney);
        params.put("start", Mytools.getTimeSS(startTime));
        params.put("end", Mytools.getTimeSS(endTime));
        // ischooseSubordinate is the base-class flag set through setChooseSubordinate from the
        // subordinate selector.
        params.put("include", ischooseSubordinate);
        params.put("pageNumber", pageNumber);
        params.put("pageSize", 30);

        HttpUtil.get(this, "/native/userListData.do", params, isShowDialog, new HttpCallBack() {
            @Override
            public void receive(NetworkResult result) {
                // The refresh or load-more indicator is stopped first, whatever the outcome.
                swipeRefreshLayout.onRefreshComplete();
                if (result.isSuccess()) {
                    Gson gson = new Gson();
                    UserListWrapper wrapper = gson.fromJson(result.getContent(), UserListWrapper.class);
                    if (wrapper != null){
                        // For example, pull-down sets page 1, which clears the list and adds up to
                        // 30 rows. A pull-up then asks for page 2 and appends its rows.
                        if (pageNumber == 1)
                            adapter.getList().clear();
                        List<UserListBean> data = wrapper.getRows();
                        adapter.addAll(data);
                        loadMoreAdapter.notifyDataSetChangedHF();
                    }
                } else {
                    // A failed page is rolled back so the next pull-up asks for it again. For
                    // example, page 3 fails, the counter returns to 2, and the next pull-up
                    // requests 3. Page 1 stays at 1.
                    if (pageNumber > 1) {
                        pageNumber--;
                    }
                    MyToast(result.getMsg());
                }

                // This runs after success and failure alike, using the page number as it stands
                // after any rollback.
                setEmptyView("", pageNumber, SkinResourcesUtils.getDrawable(R.drawable.icon_empty), loadMoreAdapter);

            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int setContentViewRes() {
        return R.layout.activity_user_list;
    }
}
