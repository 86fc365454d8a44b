/*
 * Shows a paged, filterable list of bet records for one of six game categories, picked by the
 * integer "type" extra. initData reads the launch extras and fetches the platform list; that
 * callback sets the adapter's platform list and the page title, then runs the first record query.
 * Every record query goes through loadGameData, which sends the request for the current type. Each
 * reply lands in handleData, which updates the summary totals and either replaces or extends the
 * adapter's rows. The filter panel, the pull-to-refresh gestures and the confirm button all share
 * pageNumber, platform and the base class's startTime/endTime.
 */
package com.lansanex.yiboapp.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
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
import com.lansanex.yiboapp.entify.RecordsResultWraper;
import com.lansanex.yiboapp.modle.RecordsPlatformWraper;
import com.lansanex.yiboapp.modle.vipcenter.LotteryTypeBean;
import com.lansanex.yiboapp.network.ApiParams;
import com.lansanex.yiboapp.network.HttpCallBack;
import com.lansanex.yiboapp.network.HttpUtil;
import com.lansanex.yiboapp.network.NetworkResult;
import com.lansanex.yiboapp.utils.AnimateUtil;
import com.lansanex.yiboapp.utils.Mytools;
import com.lansanex.yiboapp.view.TopTitleView;
import com.lansanex.yiboapp.view.dialog.chooselottery.DialogChooseLotteryType;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * description : 投注记录
 */

public class RecordsActivity extends BaseFiltrateActvitiy {

    /**
     * Collapsible filter panel, animated against llContent by the top-right title button, the
     * cancel button and the confirm button.
     */
    private ConstraintLayout layoutFilter;
    private LinearLayout llContent;
    private RecycleEmptyView recyclerView;
    private EditText edtOrderNum;
    private TextView txtPlatform;
    /**
     * Built lazily on the first tap of txtPlatform and then reused, so its item list is fixed
     * after that first build.
     */
    private DialogChooseLotteryType choosePlatformDialog;
    private TextView dateStart;
    private TextView dateEnd;
    private TextView txtTotal;
    private TextView txtAllPay;
    private TextView txtAllInCome;
    private TextView txtAllWin;
    private EditText edtUserName;
    private CheckBox checkboxSub;
    private SwipeRefreshLayoutExtend swipeRefreshLayout;
    /**
     * Holds the record rows and receives the category's platform list; loadMoreAdapter wraps it
     * and is the adapter actually attached to the RecyclerView.
     */
    private RecordsAdapter adapter;
    private LoadMoreRecyclerAdapter loadMoreAdapter;

    // 真人0  电子1 棋牌2 捕鱼3 电竞4 三方体育5
    private int type = 0;
    /**
     * 1-based page index: set to 1 by pull-down and confirm, and raised by one by pull-up;
     * handleData clears the list only when it is 1.
     */
    private int pageNumber = 1;
    /**
     * Stays null until the platform-list request succeeds; showChoosePlatformDialog refuses to
     * open while it is null.
     */
    private RecordsPlatformWraper platformWraper;
    /**
     * Platform code sent as the "platform" query parameter. It comes from the "platformCode" extra
     * or from the item picked in the dialog; null and empty are both sent as "".
     */
    private String platform = "";
    private String platformName = "";
    /**
     * When true and type is 1, getGameData queries the PT-specific endpoint instead of the general
     * one.
     */
    private boolean singlePT;

    /**
     * Opens the screen for one category with no preset platform, so every platform is queried
     * until the user picks one.
     */
    public static void createIntent(Context context, int type) {
        Intent intent = new Intent(context, RecordsActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Opens the screen preset to one platform: its code and name prefill the filter, and singlePT
     * is set to true.
     */
    public static void createIntent(Context context, int type, String platformCode, String platformName) {
        Intent intent = new Intent(context, RecordsActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("platformCode", platformCode);
        intent.putExtra("platformName", platformName);
        intent.putExtra("singlePT", true);
        context.startActivity(intent);
    }

    /**
     * Sets no "type" extra, so initData falls back to 0 and the screen shows the live-casino
     * category.
     */
    public static void createIntent(Context context, String cpName, int recordType, int ballType, boolean fromSportBetPage) {
        Intent intent = new Intent(context, RecordsActivity.class);
        intent.putExtra("cp_name", cpName);
        intent.putExtra("recordType", recordType);
        intent.putExtra("ballType", ballType);
        intent.putExtra("fromSportBetPage", fromSportBetPage);
        context.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Installs the filter views and wraps the records adapter in a load-more adapter; fields
        // found here are used by initListener and initData.
        topView.setRightText(R.string.filtrate);
        layoutFilter = findViewById(R.id.layoutFilter);
        edtOrderNum = findViewById(R.id.edtOrderNum);
        txtPlatform = findViewById(R.id.txtPlatform);
        dateStart = findViewById(R.id.dateStart);
        dateEnd = findViewById(R.id.dateEnd);
        txtTotal = findViewById(R.id.txtTotal);
        txtAllPay = findViewById(R.id.txtAllPay);
        llContent = findViewById(R.id.llContent);
        txtAllInCome = findViewById(R.id.txtAllInCome);
        txtAllWin = findViewById(R.id.txtAllWin);
        edtUserName = findViewById(R.id.edtUserName);
        checkboxSub = findViewById(R.id.checkboxSub);
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        adapter = new RecordsAdapter(this);
        loadMoreAdapter = new LoadMoreRecyclerAdapter(adapter);
        recyclerView.setAdapter(loadMoreAdapter);
    }

    @Override
    protected void initListener() {
        // The confirm, cancel, platform and date views route to this activity's onClick.
        this.findViewById(R.id.btnConfirm).setOnClickListener(this);
        this.findViewById(R.id.btnCancel).setOnClickListener(this);
        txtPlatform.setOnClickListener(this);
        dateStart.setOnClickListener(this);
        dateEnd.setOnClickListener(this);

        topView.setRightListener(new TopTitleView.OnTopRightListener() {
            @Override
            public void onClick(View view) {
                // Toggles the panel: a visible panel collapses, and a hidden one expands to the
                // layout_filter_height dimension.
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
                // Pull-down restarts at page 1 without a loading dialog, so handleData replaces
                // the list rather than appending.
                pageNumber = 1;
                loadGameData(type, false);
            }

            @Override
            public void onPullupLoadMore() {
                // Pull-up asks for the next page; handleData appends its rows to those already
                // shown.
                pageNumber = pageNumber + 1;
                loadGameData(type, false);
            }
        });
    }

    /**
     * Dispatches on the category code (0 real, 1 e-game, 2 chess, 3 fish, 4 e-sport, 5 third-party
     * sport); any other value sends no request. isShow is passed through to the request helper.
     */
    private void loadGameData(int type, boolean isShow) {
        if (type == 0) {
            getRealData(isShow);
        } else if (type == 1) {
            getGameData(isShow, singlePT);
        } else if (type == 2) {
            getChessData(isShow);
        } else if (type == 3) {
            getFishData(isShow);
        } else if (type == 4) {
            getEsportData(isShow);
        } else if (type == 5) {
            getThirdSportData(isShow);
        }
    }

    @Override
    protected void initData() {
        // Extras are read before getPlatformData runs, because its callback branches on type and
        // then issues the first query with platform already set.
        type = getIntent().getIntExtra("type", 0);
        platformName = getIntent().getStringExtra("platformName");
        singlePT = getIntent().getBooleanExtra("singlePT", false);
        // The preset name is shown only when one was passed; otherwise the layout's default text
        // stays.
        if (!TextUtils.isEmpty(platformName)) {
            txtPlatform.setText(platformName);
        }
        platform = getIntent().getStringExtra("platformCode");
        adapter.setType(type);

        getPlatformData();

        // The include-subordinates checkbox is shown only when the config's on_off_proxy_view
        // equals "on", ignoring case, and the account is an agent.
        if ("on".equalsIgnoreCase(UsualMethod.getConfigFromJson(this).getOn_off_proxy_view())
                && Mytools.isAccountAgent(this)) {
            checkboxSub.setVisibility(View.VISIBLE);
        } else {
            checkboxSub.setVisibility(View.GONE);
        }
    }

    /**
     * Copies the base class's startTime and endTime strings into the two date views.
     */
    @Override
    protected void setTimeViewData() {
        dateStart.setText(startTime);
        dateEnd.setText(endTime);
    }

    @Override
    protected int setContentViewRes() {
        return R.layout.activity_caipiao_record;

    }

    /**
     * super.onClick runs first, so the base class can handle its own clicks before the ids below.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.txtPlatform:
                showChoosePlatformDialog();
                break;
            case R.id.dateStart:
                startTimeDialog.show(dateStart);
                break;
            case R.id.dateEnd:
                endTimeDialog.show(dateEnd);
                break;
            case R.id.btnCancel:
                AnimateUtil.layoutAnimate(llContent, layoutFilter, 0, 0, 0, View.GONE);
                break;
            case R.id.btnConfirm:
                // The query functions read startTime and endTime, so the date texts are copied
                // into them before the reload; picking dates alone does not trigger a query.
                startTime = dateStart.getText().toString();
                endTime = dateEnd.getText().toString();
                pageNumber = 1;
                // Confirm restarts from page 1 with a loading dialog, and applies every filter
                // field, including a platform picked earlier.
                loadGameData(type, true);
                // 确认后同时收起筛选栏
                AnimateUtil.layoutAnimate(llContent, layoutFilter, 0, 0, 0, View.GONE);
                break;
        }
    }

    /**
     * 显示选择平台列表dialog
     */
    private void showChoosePlatformDialog() {
        // Needs the platform list from getPlatformData; until that request succeeds, only a toast
        // is shown.
        if (platformWraper == null) {
            MyToast("未获取到平台数据");
            return;
        }
        if (choosePlatformDialog == null) {
            List<LotteryTypeBean> lotteryTypeBeans = null;
            if (type == 0) {
                lotteryTypeBeans = platformWraper.getReal();
            } else if (type == 1) {
                lotteryTypeBeans = platformWraper.getEgame();
            } else if (type == 2) {
                lotteryTypeBeans = platformWraper.getChess();
            } else if (type == 3) {
                lotteryTypeBeans = platformWraper.getFish();
            } else if (type == 4) {
                lotteryTypeBeans = platformWraper.getEsport();
            } else if (type == 5) {
                lotteryTypeBeans = platformWraper.getThirdSport();
            }
            // Prepends a "所有" entry at index 0, so the default selection of 0 means no platform
            // filter.
            lotteryTypeBeans.add(0, new LotteryTypeBean("所有"));
            choosePlatformDialog = new DialogChooseLotteryType(this, "选择平台", lotteryTypeBeans);
            choosePlatformDialog.setDefaultChoosePosition(0);
        }

        if (!choosePlatformDialog.isShowing()) {
            choosePlatformDialog.show();
        }
        // The listener is set again on every call. A pick updates the label and platform only; the
        // new filter is not queried until confirm or a refresh.
        choosePlatformDialog.setOnItemClickLitener(new LoadMoreRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(LoadMoreRecyclerAdapter madapter, RecyclerView.ViewHolder vh, int position) {
                choosePlatformDialog.dismiss();
                LotteryTypeBean lotteryTypeBean = choosePlatformDialog.setChoosePostion(position);
                txtPlatform.setText(lotteryTypeBean.getName());
                platform = lotteryTypeBean.getValue();
            }
        });
    }

    /**
     * Fills the summary row only when the reply carries aggregate data. Net win is income minus
     * stake, so win 150 and stake 100 show 50, and win 40 and stake 100 show -60.
     */
    private void setTotalData(RecordsResultWraper recordsResultWraper) {
        RecordsResultWraper.AggsData aggsData = recordsResultWraper.getAggsData();

        if (aggsData != null) {
            txtTotal.setText(recordsResultWraper.getTotal() + "笔");
            txtAllPay.setText(Mytools.getMoney(aggsData.getBettingMoneyCount(), true));
            txtAllInCome.setText(Mytools.getMoney(aggsData.getWinMoneyCount(), true));
            // Both amounts go through Mytools.parseDouble before the subtraction, and the
            // difference is converted back to a string for Mytools.getMoney.
            double winMoney = Mytools.parseDouble(aggsData.getWinMoneyCount()) - Mytools.parseDouble(aggsData.getBettingMoneyCount());
            txtAllWin.setText(Mytools.getMoney(winMoney + "", true));
        }
    }

    /**
     * Fetches all categories' platform lists in one request and keeps only the current type's list
     * for the adapter.
     */
    private void getPlatformData() {
        HttpUtil.get(this, "/native/platform_list.do", null, false, new HttpCallBack() {
            @Override
            public void receive(NetworkResult result) {
                if (result.isSuccess()) {
                    platformWraper = new Gson().fromJson(result.getContent(), RecordsPlatformWraper.class);
                }
                // If this request fails, platformWraper stays null: the adapter gets no platform
                // list, but the title is still set and the first query still runs.
                if (platformWraper != null) {
                    if (type == 0) {
                        adapter.setPlatformBean(platformWraper.getReal());
                    } else if (type == 1) {
                        adapter.setPlatformBean(platformWraper.getEgame());
                    } else if (type == 2) {
                        adapter.setPlatformBean(platformWraper.getChess());
                    } else if (type == 3) {
                        adapter.setPlatformBean(platformWraper.getFish());
                    } else if (type == 4) {
                        adapter.setPlatformBean(platformWraper.getEsport());
                    } else if (type == 5) {
                        adapter.setPlatformBean(platformWraper.getThirdSport());
                    }
                }

                if (type == 0) {
                    topView.setTitle("真人投注记录");
                } else if (type == 1) {
                    topView.setTitle("电子投注记录");
                } else if (type == 2) {
                    topView.setTitle("棋牌投注记录");
                } else if (type == 3) {
                    topView.setTitle("捕鱼投注记录");
                } else if (type == 4) {
                    topView.setTitle("电竞投注记录");
                } else if (type == 5) {
                    topView.setTitle("三方体育投注记录");
                }
                // First load of records. It is chained here so that it starts only after the
                // platform reply has been handled, whether or not that reply succeeded.
                loadGameData(type, true);
            }
        });
    }

    /**
     * Each category query sends the same set of filters: platform, page, a fixed page size of 30,
     * the date range, the trimmed order id and user name, and the sub-account flag.
     */
    private void getGameData(boolean isShow, boolean isPt) {

        ApiParams params = new ApiParams();
        params.put("platform", TextUtils.isEmpty(platform) ? "" : platform);
        params.put("pageNumber", pageNumber);
        params.put("pageSize", 30);
        params.put("startTime", Mytools.getTimeSS(startTime));
        params.put("endTime", Mytools.getTimeSS(endTime));
        params.put("orderId", edtOrderNum.getText().toString().trim());
        params.put("username", edtUserName.getText().toString().trim());
        params.put("isContainSub", checkboxSub.isChecked());
        // isPt, passed in from singlePT, chooses between the PT e-game endpoint and the general
        // e-game endpoint.
        HttpUtil.get(this, isPt ? "/native/pt_egame_order_list.do" : "/native/egame_order_list.do", params, isShow, "正在获取下注记录...", new HttpCallBack() {
            @Override
            public void receive(NetworkResult result) {
                handleData(result);
            }
        });
    }


    private void getChessData(boolean isShow) {
        ApiParams params = new ApiParams();
        params.put("platform", TextUtils.isEmpty(platform) ? "" : platform);
        params.put("pageNumber", pageNumber);
        params.put("pageSize", 30);
        params.put("startTime", Mytools.getTimeSS(startTime));
        // Unlike the real, e-game, fish and e-sport queries, the chess end time is the raw text
        // with ":59" appended, not the result of Mytools.getTimeSS.
        params.put("endTime", endTime + ":59");
        params.put("orderId", edtOrderNum.getText().toString().trim());
        params.put("username", edtUserName.getText().toString().trim());
        params.put("isContainSub", checkboxSub.isChecked());
        HttpUtil.get(this, "/native/chessOrderList.do", params, isShow, "正在获取下注记录...", new HttpCallBack() {
            @Override
            public void receive(NetworkResult result) {
                handleData(result);
            }
        });
    }

    /**
     * Type 0 query. It uses Mytools.getTimeSS for both date bounds and the common filter set.
     */
    private void getRealData(boolean isShow) {

        ApiParams params = new ApiParams();
        params.put("platform", TextUtils.isEmpty(platform) ? "" : platform);
        params.put("pageNumber", pageNumber);
        params.put("pageSize", 30);
        params.put("startTime", Mytools.getTimeSS(startTime));
        params.put("endTime", Mytools.getTimeSS(endTime));
        params.put("orderId", edtOrderNum.getText().toString().trim());
        params.put("username", edtUserName.getText().toString().trim());
        params.put("isContainSub", checkboxSub.isChecked());
        HttpUtil.get(this, "/native/real_order_list.do", params, isShow, "正在获取下注记录...", new HttpCallBack() {
            @Override
            public void receive(NetworkResult result) {
                handleData(result);
            }
        });
    }

    /**
     * Type 3 query, the same as the real query apart from its endpoint.
     */
    private void getFishData(boolean isShow) {

        ApiParams params = new ApiParams();
        params.put("platform", TextUtils.isEmpty(platform) ? "" : platform);
        params.put("pageNumber", pageNumber);
        params.put("pageSize", 30);
        params.put("startTime", Mytools.getTimeSS(startTime));
        params.put("endTime", Mytools.getTimeSS(endTime));
        params.put("orderId", edtOrderNum.getText().toString().trim());
        params.put("username", edtUserName.getText().toString().trim());
        params.put("isContainSub", checkboxSub.isChecked());
        HttpUtil.get(this, "/native/fish/orderList.do", params, isShow, "正在获取下注记录...", new HttpCallBack() {
            @Override
            public void receive(NetworkResult result) {
                handleData(result);
            }
        });
    }

    /**
     * Type 4 query, the same as the real query apart from its endpoint.
     */
    private void getEsportData(boolean isShow) {

        ApiParams params = new ApiParams();
        params.put("platform", TextUtils.isEmpty(platform) ? "" : platform);
        params.put("pageNumber", pageNumber);
        params.put("pageSize", 30);
        params.put("startTime", Mytools.getTimeSS(startTime));
        params.put("endTime", Mytools.getTimeSS(endTime));
        params.put("orderId", edtOrderNum.getText().toString().trim());
        params.put("username", edtUserName.getText().toString().trim());
        params.put("isContainSub", checkboxSub.isChecked());
        HttpUtil.get(this, "/native/esport/orderList.do", params, isShow, "正在获取下注记录...", new HttpCallBack() {
            @Override
            public void receive(NetworkResult result) {
                handleData(result);
            }
        });
    }

    private void getThirdSportData(boolean isShow) {

        ApiParams params = new ApiParams();
        params.put("platform", TextUtils.isEmpty(platform) ? "" : platform);
        params.put("pageNumber", pageNumber);
        params.put("pageSize", 30);
        params.put("startTime", Mytools.getTimeSS(startTime));
        // As in getChessData, the end time here is endTime with ":59" appended.
        params.put("endTime", endTime + ":59");
        params.put("orderId", edtOrderNum.getText().toString().trim());
        params.put("username", edtUserName.getText().toString().trim());
        params.put("isContainSub", checkboxSub.isChecked());
        HttpUtil.get(this, "/native/third_sport_order_list.do", params, isShow, "正在获取下注记录...", new HttpCallBack() {
            @Override
            public void receive(NetworkResult result) {
                handleData(result);
            }
        });
    }

    /**
     * Shared reply handler for all six categories.
     */
    private void handleData(NetworkResult result) {
        // The refresh indicator is stopped first, so a failed pull-down or pull-up does not leave
        // it spinning.
        swipeRefreshLayout.onRefreshComplete();
        if (result.isSuccess()) {
            RecordsResultWraper recordsResultWraper = new Gson().fromJson(result.getContent(), RecordsResultWraper.class);
            // A successful reply with no rows is treated as a server message: the "msg" field is
            // shown, or "查询出错" if the content is not JSON with that key.
            if (recordsResultWraper == null || recordsResultWraper.getRows() == null) {
                try {
                    JSONObject jsonObject = new JSONObject(result.getContent());
                    MyToast(jsonObject.getString("msg"));
                } catch (JSONException e) {
                    MyToast("查询出错");
                }
            } else {
                setTotalData(recordsResultWraper);
                // Page 1 replaces the list and later pages append to it. For example, two pull-ups
                // after confirm leave pages 1 to 3 shown, and a pull-down resets to page 1 alone.
                if (pageNumber == 1) {
                    adapter.getList().clear();
                }
                adapter.addAll(recordsResultWraper.getRows());
                loadMoreAdapter.notifyDataSetChangedHF();
            }

        } else {
            // A failed request shows the server's message when it has one, and a generic error
            // otherwise.
            if (!TextUtils.isEmpty(result.getMsg())) {
                MyToast(result.getMsg());
            } else {
                MyToast("查询出错");
            }
        }
        // Runs on every path, after any rows were added, so the empty-state view reflects the
        // current page and list.
        setEmptyView("", pageNumber, SkinResourcesUtils.getDrawable(R.drawable.icon_empty), loadMoreAdapter);
    }

}
