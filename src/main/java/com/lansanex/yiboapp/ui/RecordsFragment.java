/*
 * Shows a paged list of bet records, with a slide-out filter panel (platform, date range, user
 * name, order number) and summary totals above the list. onCreateView inflates the layout, builds
 * the views and the adapter, and then asks for the platform list; that request's callback starts
 * the first record load, so the platform list is handed to the adapter before any rows arrive.
 * Pull-down, pull-up and the confirm button each set pageNumber and go through loadGameData, and
 * every response ends in handleData, which replaces, appends or rolls back the page. While the
 * fragment is visible, the right-hand text view of the hosting MainActivity opens and closes the
 * filter panel.
 */
package com.lansanex.yiboapp.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.simon.base.BaseFragment;
import com.simon.utils.DateUtil;
import com.simon.utils.DrawableUtils;
import com.simon.view.RecycleEmptyView;
import com.simon.view.SwipeRefreshLayoutExtend;
import com.simon.view.loadmore.LoadMoreRecyclerAdapter;
import com.simon.widget.skinlibrary.utils.SkinResourcesUtils;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.entify.BcLotteryPlay;
import com.lansanex.yiboapp.entify.RecordsResultWraper;
import com.lansanex.yiboapp.modle.RecordsPlatformWraper;
import com.lansanex.yiboapp.modle.vipcenter.LotteryTypeBean;
import com.lansanex.yiboapp.network.ApiParams;
import com.lansanex.yiboapp.network.HttpCallBack;
import com.lansanex.yiboapp.network.HttpUtil;
import com.lansanex.yiboapp.network.NetworkResult;
import com.lansanex.yiboapp.utils.AnimateUtil;
import com.lansanex.yiboapp.utils.Mytools;
import com.lansanex.yiboapp.view.dialog.DateDialog;
import com.lansanex.yiboapp.view.dialog.chooselottery.DialogChooseLotteryType;
import com.lansanex.yiboapp.view.dialog.gamesplayed.GamesPlayedDialog;

import java.util.ArrayList;
import java.util.List;

public class RecordsFragment extends BaseFragment implements View.OnClickListener {
    View view;
    private Context context;
    private Activity activity;

    private ConstraintLayout layoutFilter;
    private LinearLayout llContent;
    private EditText edtUserName, edtOrderNum;
    private TextView txtPlatform,
            dateStart, dateEnd, txtTotal, txtAllPay,
            txtAllInCome, txtAllWin;
    private SwipeRefreshLayoutExtend swipeRefreshLayout;
    private RecycleEmptyView recyclerView;

    protected LotteryTypeBean typeBean;
    protected BcLotteryPlay playBean;
    protected DateDialog startTimeDialog, endTimeDialog;
    protected DialogChooseLotteryType lotteryDialog;
    protected GamesPlayedDialog playRulesDialog, statusDialog;
    /**
     * status starts empty. startTime and endTime are set in onCreate and replaced by the date text
     * fields' contents when the user confirms the filter.
     */
    protected String status = "", startTime, endTime;
    protected List<BcLotteryPlay> playRulesList = new ArrayList<>();
    protected boolean ischooseSubordinate = false;

    private TextView mainTextView;

    private LoadMoreRecyclerAdapter loadMoreAdapter;
    private RecordsAdapter adapter;
    private DialogChooseLotteryType choosePlatformDialog;

    /**
     * Picks which platform group of platformWraper feeds the adapter and the platform dialog;
     * initData sets it to 2.
     */
    private int type = 2; //0 真人 1电子 2棋牌
    /**
     * One-based page index; a value of 1 makes handleData clear the list before adding rows.
     */
    private int pageNumber = 1;
    /**
     * Empty until the user picks an entry in the platform dialog, and sent as the "platform"
     * request parameter.
     */
    private String platform = "";

    /**********************接口传过来的数据*******************/
    private RecordsPlatformWraper platformWraper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getContext();
        activity = getActivity();

        //初始化时间
        startTime = DateUtil.getYearMothDayFirst();
        // Mytools.getTimeSS converts these strings for each request, and setTimeViewData shows
        // them in the date fields.
        endTime = DateUtil.getYearMothDayLatest();
        // Two separate dialogs, each writing the picked date into whichever TextView is passed to
        // show.
        startTimeDialog = new DateDialog(context);
        endTimeDialog = new DateDialog(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The overridden findViewById below searches this field, so initView and the later setup
        // steps must run after this assignment.
        view = inflater.inflate(R.layout.activity_caipiao_record, container, false);
        // The order matters: initView creates the adapter that initData passes the type to, and
        // initListener needs the views that initView found.
        initView();
        initData();
        initListener();
        setTimeViewData();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public <K extends View> K findViewById(int id) {
        return view.findViewById(id);
    }

    @Override
    protected int setContentViewRes() {
        return 0;
    }

    @Override
    protected void initView() {
        layoutFilter = findViewById(R.id.layoutFilter);
        edtUserName = findViewById(R.id.edtUserName);
        edtOrderNum = findViewById(R.id.edtOrderNum);
        txtPlatform = findViewById(R.id.txtPlatform);
        dateStart = findViewById(R.id.dateStart);
        dateEnd = findViewById(R.id.dateEnd);
        txtTotal = findViewById(R.id.txtTotal);
        txtAllPay = findViewById(R.id.txtAllPay);
        llContent = findViewById(R.id.llContent);
        txtAllInCome = findViewById(R.id.txtAllInCome);
        txtAllWin = findViewById(R.id.txtAllWin);
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        recyclerView = findViewById(R.id.recyclerView);

        // The cast requires the host activity to be MainActivity; any other host throws
        // ClassCastException here.
        mainTextView = ((MainActivity) activity).tvRightText;

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new RecordsAdapter(context);
        // The RecordsAdapter is wrapped for load-more, and list refreshes go through the wrapper's
        // notifyDataSetChangedHF.
        loadMoreAdapter = new LoadMoreRecyclerAdapter(adapter);
        recyclerView.setAdapter(loadMoreAdapter);
    }
    public void setOnclickEvent() {
        mainTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When the panel is visible it collapses to zero height with a zero duration;
                // otherwise it expands to layout_filter_height with a duration of 300.
                if (layoutFilter.getVisibility() == View.VISIBLE) {
                    AnimateUtil.layoutAnimate(llContent, layoutFilter, 0, 0, 0, View.GONE);
                } else {
                    int height = getResources().getDimensionPixelSize(R.dimen.layout_filter_height);
                    AnimateUtil.layoutAnimate(llContent, layoutFilter, 1, height, 300, View.VISIBLE);
                }
            }
        });
    }

    @Override
    protected void initListener() {
        findViewById(R.id.btnConfirm).setOnClickListener(this);
        findViewById(R.id.btnCancel).setOnClickListener(this);
        txtPlatform.setOnClickListener(this);
        dateStart.setOnClickListener(this);
        dateEnd.setOnClickListener(this);
        setOnclickEvent();
        swipeRefreshLayout.setmRefreshListener(new SwipeRefreshLayoutExtend.onRefrshListener() {
            @Override
            public void onPullDownRefresh() {
                // Going back to page 1 makes handleData replace the list instead of appending to
                // it.
                pageNumber = 1;
                loadGameData(type, false);
            }

            @Override
            public void onPullupLoadMore() {
                // The page is advanced before the request; if the request fails, handleData steps
                // it back, so a failed page 3 leaves pageNumber at 2.
                pageNumber++;
                loadGameData(type, false);
            }
        });
    }

    @Override
    protected void initData() {
        // type is fixed to 2 here, so the adapter, the platform dialog and the group chosen from
        // platformWraper all use the chess data.
        type = 2;
        adapter.setType(type);
        getPlatformData();

    }

    //只加载棋牌记录
    private void loadGameData(int type, boolean loadCache) {
        getChessData(loadCache);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btnConfirm:
                // The dates are read from the text fields that the date dialogs write into, so a
                // picked date only counts once the user confirms.
                startTime = dateStart.getText().toString();
                endTime = dateEnd.getText().toString();
                pageNumber = 1;
                loadGameData(type, true);
            // Confirm has no break and runs on into this case, so the panel collapses right after
            // the request is sent.
            case R.id.btnCancel:
                AnimateUtil.layoutAnimate(llContent, layoutFilter, 0, 0, 0, View.GONE);
                break;
            case R.id.dateEnd:
                endTimeDialog.show((TextView) v);
                break;
            case R.id.dateStart:
                startTimeDialog.show((TextView) v);
                break;
            case R.id.txtPlatform:
                showChoosePlatformDialog();
                break;
            default:
                break;
        }
    }

    protected void setChooseSubordinate(TextView tv) {
        if (ischooseSubordinate) {
            // The icon is drawn for the state that is about to be set: when the flag is true the
            // unselected icon is drawn and the flag becomes false.
            DrawableUtils.drawableLeft(act, tv, R.drawable.icon_square);
        } else {
            DrawableUtils.drawableLeft(act, tv, R.drawable.icon_square_select);
        }
        ischooseSubordinate = !ischooseSubordinate;

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // MainActivity's text view is shared, so its listener is cleared while this fragment is
        // hidden and attached again when the fragment is shown.
        if (hidden) {
            mainTextView.setOnClickListener(null);
        } else {
            setOnclickEvent();
        }
    }


    protected void setPlayRules() {
        playBean = new BcLotteryPlay();
        playBean.setName("所有");
    }

    protected void setTimeViewData() {
        dateStart.setText(startTime);
        dateEnd.setText(endTime);
    }

    private void showChoosePlatformDialog() {
        // The platform list may not have arrived yet, or its request may have failed; in that case
        // only a toast is shown.
        if (platformWraper == null) {
            MyToast("未获取到平台数据");
            return;
        }
        // The dialog is built only once, so the "所有" entry is inserted at index 0 of the wraper's
        // list only once and is selected by default.
        if (choosePlatformDialog == null) {
            List<LotteryTypeBean> data = null;
            if (type == 0) {
                data = platformWraper.getReal();
            } else if (type == 1) {
                data = platformWraper.getEgame();
            } else if (type == 2) {
                data = platformWraper.getChess();
            }
            data.add(0, new LotteryTypeBean("所有"));
            choosePlatformDialog = new DialogChooseLotteryType(context, "选择平台", data);
            choosePlatformDialog.setDefaultChoosePosition(0);
        }
        if (!choosePlatformDialog.isShowing()) {
            choosePlatformDialog.show();
        }
        // The listener is set again on every call. A choice updates the label and platform, and it
        // only takes effect on the next request.
        choosePlatformDialog.setOnItemClickLitener(new LoadMoreRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(LoadMoreRecyclerAdapter parent, RecyclerView.ViewHolder holder, int position) {
                choosePlatformDialog.dismiss();
                LotteryTypeBean choose = choosePlatformDialog.setChoosePostion(position);
                txtPlatform.setText(choose.getName());
                platform = choose.getValue();
            }
        });
    }

    private void setTotalData(RecordsResultWraper data) {
        RecordsResultWraper.AggsData aggsData = data.getAggsData();
        if (aggsData != null) {
            // The count comes from data.getTotal and the money figures from aggsData; nothing here
            // is updated when aggsData is null.
            txtTotal.setText(data.getTotal() + "笔");
            txtAllPay.setText(Mytools.getMoney(aggsData.getBettingMoneyCount(), true));
            txtAllInCome.setText(Mytools.getMoney(aggsData.getWinMoneyCount(), true));
            // Net result is winnings minus stakes, e.g. a win of 150 and a bet of 100 show 50; a
            // loss shows a negative value.
            double fz = Mytools.parseDouble(aggsData.getWinMoneyCount()) - Mytools.parseDouble(aggsData.getBettingMoneyCount());
            txtAllWin.setText(Mytools.getMoney(fz + "", true));
        }
    }

    //获取平台列表
    private void getPlatformData() {
        HttpUtil.get(context, "/native/platform_list.do", null, false, new HttpCallBack() {
            @Override
            public void receive(NetworkResult result) {
                // On failure, platformWraper keeps its earlier value (null on the first call) and
                // the adapter gets no platform list.
                if (result.isSuccess()) {
                    Gson gson = new Gson();
                    platformWraper = gson.fromJson(result.getContent(), RecordsPlatformWraper.class);
                }
                if (platformWraper != null) {
                    if (type == 0) {
                        adapter.setPlatformBean(platformWraper.getReal());
                    } else if (type == 1) {
                        adapter.setPlatformBean(platformWraper.getEgame());
                    } else if (type == 2) {
                        adapter.setPlatformBean(platformWraper.getChess());
                    }
                }
                // Records are loaded whether or not the platform request succeeded, with loadCache
                // true.
                loadGameData(type, true);
            }
        });
    }

    /**
     * Uses the same parameters and page size of 30 as getChessData, but a different endpoint;
     * every response goes to handleData.
     */
    private void getGameData(boolean loadCache) {
        ApiParams apiParams = new ApiParams();
        apiParams.put("platform", platform);
        apiParams.put("pageNumber", pageNumber);
        apiParams.put("pageSize", 30);
        apiParams.put("startTime", Mytools.getTimeSS(startTime));
        apiParams.put("endTime", Mytools.getTimeSS(endTime));
        apiParams.put("username", edtUserName.getText().toString().trim());
        apiParams.put("orderId", edtOrderNum.getText().toString().trim());

        HttpUtil.get(context, "/native/egame_order_list.do", apiParams, loadCache, "正在获取下注记录...", new HttpCallBack() {
            @Override
            public void receive(NetworkResult result) {
                handleData(result);
            }
        });
    }

    private void getChessData(boolean loadCache) {
        ApiParams apiParams = new ApiParams();
        apiParams.put("platform", platform);
        apiParams.put("pageNumber", pageNumber);
        apiParams.put("pageSize", 30);
        apiParams.put("startTime", Mytools.getTimeSS(startTime));
        apiParams.put("endTime", Mytools.getTimeSS(endTime));
        apiParams.put("username", edtUserName.getText().toString().trim());
        apiParams.put("orderId", edtOrderNum.getText().toString().trim());

        HttpUtil.get(context, "/native/chessOrderList.do", apiParams, loadCache, "正在获取下注记录...", new HttpCallBack() {
            @Override
            public void receive(NetworkResult result) {
                handleData(result);
            }
        });
    }

    private void getRealData(boolean loadCache) {
        ApiParams apiParams = new ApiParams();
        apiParams.put("platform", platform);
        apiParams.put("pageNumber", pageNumber);
        apiParams.put("pageSize", 30);
        apiParams.put("startTime", Mytools.getTimeSS(startTime));
        apiParams.put("endTime", Mytools.getTimeSS(endTime));
        apiParams.put("username", edtUserName.getText().toString().trim());
        apiParams.put("orderId", edtOrderNum.getText().toString().trim());

        HttpUtil.get(context, "/native/real_order_list.do", apiParams, loadCache, "正在获取下注记录...", new HttpCallBack() {
            @Override
            public void receive(NetworkResult result) {
                handleData(result);
            }
        });
    }

    private void handleData(NetworkResult result) {
        // The refresh indicator is stopped first, on both success and failure.
        swipeRefreshLayout.onRefreshComplete();
        if (result.isSuccess()) {
            RecordsResultWraper data = new Gson().fromJson(result.getContent(), RecordsResultWraper.class);
            if (data != null) {
                setTotalData(data);
                // Page 1 replaces the rows; later pages are added to the end of the list.
                if(pageNumber == 1) {
                    adapter.getList().clear();
                }
                adapter.addAll(data.getRows());
                loadMoreAdapter.notifyDataSetChangedHF();
            }
        } else {
            // Rolls back the page that failed so the next pull-up asks for it again; pageNumber is
            // never lowered below 1.
            if (pageNumber > 1) {
                pageNumber--;
            }
            MyToast(result.getMsg());
        }
        // Called after every response with the current page, whether the request succeeded or
        // failed.
        setEmptyView("", pageNumber, SkinResourcesUtils.getDrawable(R.drawable.icon_empty),
                loadMoreAdapter);
    }


}
