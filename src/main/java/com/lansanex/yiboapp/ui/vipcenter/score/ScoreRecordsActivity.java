/*
 * Shows a paged list of score history records, with a slide-in filter panel for a date range and a
 * record type. On start it fetches the available types, gives them to the adapter, and only then
 * loads the first page. Pull-down resets to page 1, and pull-up moves to the next page. Confirming
 * the filter copies the date labels into the inherited startTime and endTime fields before
 * reloading. getScoreData reads pageNumber, type and those time fields on every request, so
 * callers set them before calling it.
 */
package com.lansanex.yiboapp.ui.vipcenter.score;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.simon.view.RecycleEmptyView;
import com.simon.view.SwipeRefreshLayoutExtend;
import com.simon.view.loadmore.LoadMoreRecyclerAdapter;
import com.simon.widget.skinlibrary.utils.SkinResourcesUtils;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.base.BaseFiltrateActvitiy;
import com.lansanex.yiboapp.modle.vipcenter.LotteryTypeBean;
import com.lansanex.yiboapp.modle.vipcenter.ScoreRecordsWrapper;
import com.lansanex.yiboapp.network.ApiParams;
import com.lansanex.yiboapp.network.HttpCallBack;
import com.lansanex.yiboapp.network.HttpUtil;
import com.lansanex.yiboapp.network.NetworkResult;
import com.lansanex.yiboapp.utils.AnimateUtil;
import com.lansanex.yiboapp.utils.Mytools;
import com.lansanex.yiboapp.view.TopTitleView;
import com.lansanex.yiboapp.view.dialog.chooselottery.DialogChooseLotteryType;

import java.util.ArrayList;
import java.util.List;

public class ScoreRecordsActivity extends BaseFiltrateActvitiy {
    private TextView dateStart,dateEnd;
    private TextView txtChooseType;
    private ConstraintLayout layoutFilter;
    private SwipeRefreshLayoutExtend swipeRefreshLayout;
    private RecycleEmptyView recyclerView;
    private ScoreRecordsAdapter adapter;
    private DialogChooseLotteryType dialogType;
    private LoadMoreRecyclerAdapter loadMoreAdapter;
    /**
     * Page numbers start at 1. A load-more request increments the page before it is sent, and
     * getScoreData steps it back if the request fails.
     */
    private int pageNumber = 1;
    /**
     * An empty string means no type filter; otherwise it holds the chosen bean's numeric type as
     * text.
     */
    private String type = "";
    /**
     * Filled by scoreTypes and passed to the adapter; showTypeDialog later inserts an extra "all"
     * entry at index 0 of this same list.
     */
    private List<LotteryTypeBean> beanList;
    private LinearLayout llContent;

    @Override
    protected int setContentViewRes() {
        return R.layout.activity_score_records;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        topView.setTitle("积分记录");
        topView.setRightText("筛选");

        dateStart = findViewById(R.id.dateStart);
        dateEnd = findViewById(R.id.dateEnd);
        txtChooseType = findViewById(R.id.txtChooseType);
        layoutFilter = findViewById(R.id.layoutFilter);
        llContent = findViewById(R.id.llContent);
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ScoreRecordsAdapter(this);
        // The RecyclerView shows the load-more wrapper, so data refreshes are signalled through
        // loadMoreAdapter rather than the inner adapter.
        loadMoreAdapter = new LoadMoreRecyclerAdapter(adapter);
        recyclerView.setAdapter(loadMoreAdapter);
    }

    @Override
    protected void initListener() {
        txtChooseType.setOnClickListener(this);
        dateStart.setOnClickListener(this);
        dateEnd.setOnClickListener(this);
        findViewById(R.id.btnConfirm).setOnClickListener(this);
        findViewById(R.id.btnCancel).setOnClickListener(this);
        topView.setRightListener(new TopTitleView.OnTopRightListener() {
            @Override
            public void onClick(View v) {
                // Toggles the panel: a visible panel collapses to GONE, and a hidden one animates
                // open to the filter height dimension.
                if (layoutFilter.getVisibility() == View.VISIBLE){
                    AnimateUtil.layoutAnimate(llContent,layoutFilter,0,0,0, ConstraintLayout.GONE);
                }else {
                    int filterHeight = getResources().getDimensionPixelSize(R.dimen.layout_filter_persons_height);
                    AnimateUtil.layoutAnimate(llContent,layoutFilter,1,filterHeight,300, ConstraintLayout.VISIBLE);
                }
            }
        });
        swipeRefreshLayout.setmRefreshListener(new SwipeRefreshLayoutExtend.onRefrshListener() {
            @Override
            public void onPullDownRefresh() {
                pageNumber = 1;
                getScoreData(false);
            }

            @Override
            public void onPullupLoadMore() {
                // The page is advanced before the request, and getScoreData undoes the advance on
                // failure.
                pageNumber ++;
                getScoreData(false);
            }
        });
    }

    @Override
    protected void initData() {
        // Only the types are requested here; the first page loads from the types callback, so a
        // failed types request leaves the list unloaded.
        scoreTypes();
    }

    @Override
    protected void setTimeViewData() {
        // Copies the inherited time values into the two date labels so the panel shows the current
        // query range.
        dateStart.setText(startTime);
        dateEnd.setText(endTime);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.txtChooseType:
                showTypeDialog();
                break;
            case R.id.dateStart:
                startTimeDialog.show(dateStart);
                break;
            case R.id.dateEnd:
                endTimeDialog.show(dateEnd);
                break;
            case R.id.btnConfirm:
                pageNumber = 1;
                // The query times are read back from the labels only on confirm, so a date picked
                // and then cancelled does not affect the next request.
                startTime = dateStart.getText().toString();
                endTime = dateEnd.getText().toString();
                getScoreData(true);
                // falls through to close the filter panel
            case R.id.btnCancel:
                AnimateUtil.layoutAnimate(llContent,layoutFilter,0,0,0, ConstraintLayout.GONE);
                break;
            default:
                break;
        }
    }

    private void showTypeDialog() {
        // The dialog is built once, so the "all" entry with type -1 is inserted only on first use
        // and never duplicated. If the types have not arrived, the dialog lists only "all".
        if (dialogType == null) {
            if (beanList == null) beanList = new ArrayList<>();
            LotteryTypeBean all = new LotteryTypeBean("所有");
            all.setType(-1);
            beanList.add(0, all);
            dialogType = new DialogChooseLotteryType(this, "选择类型", beanList);
            dialogType.setDefaultChoosePosition(0);
        }
        dialogType.show();
        // The item listener is set again on every show, replacing the previous one.
        dialogType.setOnItemClickLitener(new LoadMoreRecyclerAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(LoadMoreRecyclerAdapter parent, RecyclerView.ViewHolder holder, int position) {
                dialogType.dismiss();
                LotteryTypeBean type1 = dialogType.setChoosePostion(position);
                // The -1 sentinel of the "all" entry maps to an empty type, which removes the type
                // filter.
                if (type1.getType() == -1) {
                   type = "";
                } else {
                    type = type1.getType() + "";
                }
                txtChooseType.setText(type1.getName());
            }

        });
    }

    private void scoreTypes() {
        HttpUtil.get(this, "/native/score_history_types.do", null, true,new HttpCallBack() {
            @Override
            public void receive(NetworkResult result) {
                if (result.isSuccess()){
                    // Replaces beanList with the parsed server list; the adapter receives the same
                    // list reference.
                    beanList = new Gson().fromJson(result.getContent(),new TypeToken<List<LotteryTypeBean>>(){}.getType());
                    adapter.setBeanList(beanList);
                    // The first page is shown with a progress indicator once the types are known.
                    getScoreData(true);
                }
            }
        });
    }

    private void getScoreData(boolean showProgress){
        ApiParams params = new ApiParams();
        params.put("pageNumber",pageNumber);
        // Each page holds at most 30 rows.
        params.put("pageSize",30);
        // Both times pass through Mytools.getTimeSS before being sent.
        params.put("startTime",Mytools.getTimeSS(startTime));
        params.put("endTime",Mytools.getTimeSS(endTime));
        params.put("type",type);
        HttpUtil.get(this, "/native/score_history_data.do",
                params,showProgress,"正在获取积分记录",new HttpCallBack() {
                    @Override
                    public void receive(NetworkResult result) {
                        // Stops the refresh animation whether or not the request succeeded.
                        swipeRefreshLayout.onRefreshComplete();
                        if (result.isSuccess()) {
                            ScoreRecordsWrapper wrapper = new Gson().fromJson(result.getContent(), ScoreRecordsWrapper.class);
                            // A null wrapper or null rows leaves the current list untouched.
                            if (wrapper != null && wrapper.getRows() != null) {
                                // Page 1 replaces the list, covering both a refresh and a new
                                // filter; later pages are appended.
                                if(pageNumber == 1){
                                    adapter.getList().clear();//每次数据都是最新的
                                }
                                adapter.addAll(wrapper.getRows());
                                loadMoreAdapter.notifyDataSetChangedHF();
                            }
                        } else {
                            // For example, a pull-up from page 2 to 3 that fails sets the page
                            // back to 2, so the next pull-up requests page 3 again. A failed page
                            // 1 stays at 1.
                            if (pageNumber > 1) {
                                pageNumber--;
                            }
                            MyToast(result.getMsg());
                        }
                        // The empty view is refreshed after every response, success or failure,
                        // using the current page number.
                        setEmptyView("", pageNumber, SkinResourcesUtils.getDrawable(R.drawable.icon_empty), loadMoreAdapter);
                    }
                });
    }

}
