/*
 * Shows the current user's sports betting orders as a paged, filterable list, using the
 * date-range, subordinate and toast helpers inherited from BaseFiltrateActvitiy. A slide-in filter
 * panel collects the date range, ball type, order status, user name and team names. Confirm,
 * pull-down refresh and pull-up load-more all call getSportRecords, which reads the shared
 * pageNumber, sportType and balance fields. The response is parsed into SportOrder objects and
 * child orders are dropped. Page 1 replaces the adapter contents and later pages are appended,
 * with all refreshes going through the load-more wrapper adapter.
 */
package com.lansanex.yiboapp.ui.gameshall;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.simon.view.SwipeRefreshLayoutExtend;
import com.simon.view.loadmore.LoadMoreRecyclerAdapter;
import com.simon.widget.skinlibrary.utils.SkinResourcesUtils;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.base.BaseFiltrateActvitiy;
import com.lansanex.yiboapp.data.YiboPreference;
import com.lansanex.yiboapp.entify.SportOrder;
import com.lansanex.yiboapp.enummodle.EDialogChooseType;
import com.lansanex.yiboapp.modle.vipcenter.LotteryTypeBean;
import com.lansanex.yiboapp.network.ApiParams;
import com.lansanex.yiboapp.network.HttpCallBack;
import com.lansanex.yiboapp.network.HttpUtil;
import com.lansanex.yiboapp.network.NetworkResult;
import com.lansanex.yiboapp.utils.AnimateUtil;
import com.lansanex.yiboapp.utils.Mytools;
import com.lansanex.yiboapp.view.TopTitleView;
import com.lansanex.yiboapp.view.dialog.chooselottery.DialogChooseLotteryType;

import java.util.Iterator;
import java.util.List;

public class SportRecordsActivity extends BaseFiltrateActvitiy {

    private ConstraintLayout layoutFilter;
    private TextView dateStart;
    private TextView dateEnd;
    private TextView txtChooseType;
    private TextView txtStatus;
    private EditText edtUserName;
    private EditText edtHomeName;
    private EditText edGuestName;
    private FrameLayout flContent;
    private SwipeRefreshLayoutExtend swipeRefreshLayout;
    private RecyclerView recyclerView;
    protected DialogChooseLotteryType ballTypeDialog;
    protected DialogChooseLotteryType ballStatusDialog;
    private TextView txtChooseSubordinate;

    private SportRecordsAdapter adapter;
    private LoadMoreRecyclerAdapter loadMoreAdapter;
    /**
     * 1-based page sent to the server: reset to 1 on pull-down refresh and on confirm, incremented
     * on load-more, and stepped back when a later page fails.
     */
    private int pageNumber = 1;
    /**
     * 0 means no ball-type filter; getSportRecords then sends an empty string instead of the
     * number.
     */
    private int sportType;//球类type
    /**
     * Status filter taken from the status dialog's userType; 0 means no filter and is sent as an
     * empty string.
     */
    private int balance;//订单状态

    @Override
    protected void initView(Bundle savedInstanceState) {
        topView.setTitle("体育投注记录");
        topView.setRightText(R.string.filtrate);
        layoutFilter = findViewById(R.id.layoutFilter);
        dateStart = findViewById(R.id.dateStart);
        dateEnd = findViewById(R.id.dateEnd);
        txtChooseType = findViewById(R.id.txtChooseType);
        txtStatus = findViewById(R.id.txtStatus);
        edtUserName = findViewById(R.id.edtUserName);
        edtHomeName = findViewById(R.id.edtHomeName);
        edGuestName = findViewById(R.id.edGuestName);
        flContent = findViewById(R.id.flContent);
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        recyclerView = findViewById(R.id.recyclerView);
        txtChooseSubordinate = (TextView) findViewById(R.id.txtChooseSubordinate);

        // SportRecordsAdapter holds the data, but the RecyclerView gets the
        // LoadMoreRecyclerAdapter wrapper, so change notifications and the empty view go through
        // loadMoreAdapter.
        adapter = new SportRecordsAdapter(this);
        loadMoreAdapter = new LoadMoreRecyclerAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(loadMoreAdapter);
    }

    @Override
    protected void initListener() {
        findViewById(R.id.btnConfirm).setOnClickListener(this);
        findViewById(R.id.btnCancel).setOnClickListener(this);
        txtChooseSubordinate.setOnClickListener(this);
        dateStart.setOnClickListener(this);
        dateEnd.setOnClickListener(this);
        txtChooseType.setOnClickListener(this);
        txtStatus.setOnClickListener(this);

        topView.setRightListener(new TopTitleView.OnTopRightListener() {
            @Override
            public void onClick(View v) {
                // The title-bar button toggles the panel: a visible panel collapses and is set
                // GONE; a hidden one expands to the layout_filter_records dimension width.
                if (layoutFilter.getVisibility() == View.VISIBLE) {
                    AnimateUtil.layoutAnimate(flContent, layoutFilter, 0, 0, 0, View.GONE);
                } else {
                    int width = getResources().getDimensionPixelSize(R.dimen.layout_filter_records);
                    AnimateUtil.layoutAnimate(flContent, layoutFilter, 1, width, 300, 0);
                }
            }
        });
        swipeRefreshLayout.setmRefreshListener(new SwipeRefreshLayoutExtend.onRefrshListener() {
            @Override
            public void onPullDownRefresh() {
                // Pull-down restarts at page 1 so the response replaces the list. False skips the
                // progress dialog because the swipe layout shows its own indicator.
                pageNumber = 1;
                getSportRecords(false);
            }

            @Override
            public void onPullupLoadMore() {
                // Advanced before the request; if the request fails, the callback steps it back so
                // the next pull asks for the same page again.
                pageNumber++;
                getSportRecords(false);
            }
        });
    }

    @Override
    protected void initData() {
        // The first load is the only call, besides confirm, that passes true and shows the
        // blocking progress dialog.
        getSportRecords(true);
    }

    @Override
    protected void setTimeViewData() {
        dateStart.setText(startTime);
        dateEnd.setText(endTime);
    }

    @Override
    public void onClick(View v) {
        // The base class handles its own clicks first; the cases below only cover views in this
        // screen's layout.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.dateStart:
                startTimeDialog.show(dateStart);
                break;
            case R.id.dateEnd:
                endTimeDialog.show(dateEnd);
                break;
            case R.id.txtChooseType:
                showBallTypeDialog();
                break;
            case R.id.txtStatus:
                showBallStatusDialog();
                break;
            case R.id.btnConfirm:
                // The typed dates are committed to the inherited startTime and endTime only here,
                // so dates picked without confirming are not used.
                startTime = dateStart.getText().toString();
                endTime = dateEnd.getText().toString();
                pageNumber = 1;
                // No break follows, so confirm also runs the cancel case and hides the filter
                // panel after starting the search.
                getSportRecords(true);
            case R.id.btnCancel:
                AnimateUtil.layoutAnimate(flContent, layoutFilter, 0, 0, 0, View.GONE);
                break;
            case R.id.txtChooseSubordinate://下级会员
                setChooseSubordinate(txtChooseSubordinate);
                break;
        }
    }

    @Override
    protected int setContentViewRes() {
        return R.layout.activity_sport_record;
    }

    private void showBallTypeDialog() {
        // Built once and kept, so the highlighted choice stays across openings; position 0 is
        // preselected.
        if (ballTypeDialog == null) {
            ballTypeDialog = new DialogChooseLotteryType(this, EDialogChooseType.TYPE_BALL);
            ballTypeDialog.setDefaultChoosePosition(0);
        }
        ballTypeDialog.show();
        // The listener is replaced on every show. A pick dismisses the dialog, marks the row,
        // shows its name and stores its userType as the sportType filter.
        ballTypeDialog.setOnItemClickLitener(new LoadMoreRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(LoadMoreRecyclerAdapter adapter, RecyclerView.ViewHolder vh, int position) {
                ballTypeDialog.dismiss();
                LotteryTypeBean bean = ballTypeDialog.setChoosePostion(position);
                txtChooseType.setText(bean.getName());
                sportType = bean.getUserType();
            }
        });
    }

    private void showBallStatusDialog() {
        if (ballStatusDialog == null) {
            // Unlike the ball-type dialog, no default position is set, so nothing is preselected
            // until the user picks a status.
            ballStatusDialog = new DialogChooseLotteryType(this, EDialogChooseType.TYPE_SPORT_RECORDS);
        }
        ballStatusDialog.show();
        ballStatusDialog.setOnItemClickLitener(new LoadMoreRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(LoadMoreRecyclerAdapter adapter, RecyclerView.ViewHolder vh, int position) {
                ballStatusDialog.dismiss();
                LotteryTypeBean bean = ballStatusDialog.setChoosePostion(position);
                txtStatus.setText(bean.getName());
                balance = bean.getUserType();
            }
        });
    }

    private void getSportRecords(boolean isShowProgress) {
        ApiParams params = new ApiParams();
        params.put("include", ischooseSubordinate);
        // With sportType 3 the request carries sportType=3; with 0 it carries an empty value, so
        // the server gets no ball-type filter.
        params.put("sportType", sportType == 0 ? "" : sportType);
        params.put("pageNumber", pageNumber);
        // The page size is fixed at 30, but filtering out child orders can leave fewer than 30
        // rows for a page.
        params.put("pageSize", 30);
        params.put("start", Mytools.getTimeSS(startTime));
        params.put("end", Mytools.getTimeSS(endTime));
        params.put("username", edtUserName.getText().toString().trim());
        params.put("homeTeam", edtHomeName.getText().toString().trim());
        params.put("guestTeam", edGuestName.getText().toString().trim());
        params.put("balance", balance == 0 ? "" : balance);
        HttpUtil.get(this, "/native/getSportRecords.do", params, isShowProgress, getString(R.string.get_recording), new HttpCallBack() {
            @Override
            public void receive(NetworkResult result) {
                // The refresh or load-more indicator is stopped whether the request succeeds or
                // fails.
                swipeRefreshLayout.onRefreshComplete();
                if (result.isSuccess()) {
                    // Each successful response carries an access token, which replaces the stored
                    // one before the content is parsed.
                    YiboPreference.instance(act).setToken(result.getAccessToken());
                    List<SportOrder> list = new Gson().fromJson(result.getContent(), new TypeToken<List<SportOrder>>() {
                    }.getType());

                    // Orders with a non-zero parentId are removed through the iterator, which lets
                    // the list be changed while walking it; only top-level orders reach the
                    // adapter.
                    for (Iterator iterator = list.iterator(); iterator.hasNext(); ) {
                        SportOrder sportOderBean = (SportOrder) iterator.next();
                        if (sportOderBean.getParentId() != 0) {
                            iterator.remove();
                        }
                    }

                    // Page 1 clears the old rows so the new results replace them; any later page
                    // is appended.
                    if (pageNumber == 1) {
                        adapter.getList().clear();
                    }
                    adapter.addAll(list);
                    loadMoreAdapter.notifyDataSetChangedHF();
                } else {
                    // For example, if load-more moves from page 2 to 3 and fails, pageNumber goes
                    // back to 2 and the next pull-up requests 3 again; page 1 is never lowered.
                    if (pageNumber > 1) {
                        pageNumber--;
                    }
                    MyToast(result.getMsg(getString(R.string.get_record_fail)));
                }
                // Runs after every response, success or failure, so the empty placeholder follows
                // the current contents of the adapter.
                setEmptyView("", 1, SkinResourcesUtils.getDrawable(R.drawable.icon_empty), loadMoreAdapter);
            }
        });
    }

}
