/*
 * Shows one lottery plan, or one plan the member already follows, and lets the member bet with or
 * against its predicted numbers, set up automatic following, or delete a followed plan. A caller
 * starts it through createIntent, which carries the plan as JSON. onCreate parses that JSON, picks
 * the layout for the type, subscribes to sticky EventBus events, then binds the plan, requests
 * odds and loads the history. PlanFollowPresenter answers through the PlanFollowView callbacks,
 * which store odds, open the bet dialogs or rebind the plan. The fengPan flag, set by the
 * countdown callback or by events from the list screen, disables every action button and closes
 * open dialogs.
 */
package com.lansanex.yiboapp.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.anuo.immodule.event.CommonEvent;
import com.example.anuo.immodule.utils.ChatSpUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.adapter.NumbersAdapter;
import com.lansanex.yiboapp.adapter.PlanDetailAdapter;
import com.lansanex.yiboapp.base.BaseActivity;
import com.lansanex.yiboapp.data.FollowDetailData;
import com.lansanex.yiboapp.data.FollowPlanData;
import com.lansanex.yiboapp.data.PlanFollowBetData;
import com.lansanex.yiboapp.data.UnOpenData;
import com.lansanex.yiboapp.entify.HonestResult;
import com.lansanex.yiboapp.entify.Meminfo;
import com.lansanex.yiboapp.entify.PeilvOrder;
import com.lansanex.yiboapp.entify.PeilvWebResult;
import com.lansanex.yiboapp.entify.PlanFollowListData;
import com.lansanex.yiboapp.entify.PlanHistoryBean;
import com.lansanex.yiboapp.network.ApiParams;
import com.lansanex.yiboapp.network.HttpUtil;
import com.lansanex.yiboapp.network.NetworkResult;
import com.lansanex.yiboapp.ui.bet.PlanFollowPresenter;
import com.lansanex.yiboapp.ui.bet.PlanFollowView;
import com.lansanex.yiboapp.utils.Mytools;
import com.lansanex.yiboapp.utils.Utils;
import com.lansanex.yiboapp.view.TopTitleView;
import com.lansanex.yiboapp.view.dialog.AutoFollowDialog;
import com.lansanex.yiboapp.view.dialog.PlanFollowDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 计划详情：计划(type 1)或已跟的计划(type 2)的信息、预测号码与历史期数，可正投、反投，
 * 计划可设自动跟投，已跟的计划可删除
 */
public class PlanFollowDetailActivity extends BaseActivity implements PlanFollowView {
    /**
     * Values of the type extra: TYPE_FOLLOWED selects the followed layout and the follow-only
     * fields, and any other value is handled as a plain plan.
     */
    public static final String TYPE_PLAN = "1";
    public static final String TYPE_FOLLOWED = "2";

    private TopTitleView topView;
    private TextView tvPlanName, tvPlanWinRate, tvPlanPlayName, tvPlanMode, tvPlanPlayNum, tvPlanLongDragon;
    private TextView tvPlanFollow, tvPlanUnFollow, tvPlanAutoFollow, tvPlanDelFollow;
    private GridView gvPlanPrediction;
    private RecyclerView rcyDetailList;

    /**
     * These come from the intent extras; charge is later replaced from the member's balance
     * whenever a meminfo event or user-data callback arrives.
     */
    private String lotName, lotType, lotCode, playCode, type, charge;
    private Meminfo meminfo;
    //计划的数据：已跟的计划也按计划读取(计划员、号码等字段相同)
    private PlanFollowBetData.PlanBean planBean;
    /**
     * Set only for TYPE_FOLLOWED; bindPlan checks it to decide whether to show the remaining
     * follow count or the win rate and streak.
     */
    private PlanFollowBetData.FollowBean followBean;
    /**
     * Plan id sent with the history, follow-detail, auto-follow and delete requests, and used to
     * find this plan in refreshed lists; it is 0 when the extra held no plan.
     */
    private int infoId;

    private PlanFollowPresenter presenter;
    private HonestResult honestResult;
    /**
     * True while betting is closed; updateButtons and setFengPan read it.
     */
    private boolean fengPan;
    private PlanFollowDialog followPlanDialog;
    private AutoFollowDialog autoFollowDialog;
    private final List<PlanHistoryBean> historyList = new ArrayList<>();
    private PlanDetailAdapter historyAdapter;
    /**
     * These two lists are passed to the auto-follow dialog as the same list objects, and each
     * request clears and refills them.
     */
    private final List<FollowDetailData> followDetailData = new ArrayList<>();
    private final List<UnOpenData.TodayUnOpensBean> unOpenDatas = new ArrayList<>();

    /**
     * Both overloads serialize their bean to JSON with Gson, so one string extra carries either a
     * plan or a followed plan.
     */
    public static void createIntent(Context context, String lotName, String lotType, String lotCode, String playCode,
                                    String type, Meminfo meminfo, String charge, PlanFollowBetData.PlanBean data) {
        startDetail(context, lotName, lotType, lotCode, playCode, type, meminfo, charge, new Gson().toJson(data));
    }

    public static void createIntent(Context context, String lotName, String lotType, String lotCode, String playCode,
                                    String type, Meminfo meminfo, String charge, PlanFollowBetData.FollowBean data) {
        startDetail(context, lotName, lotType, lotCode, playCode, type, meminfo, charge, new Gson().toJson(data));
    }

    private static void startDetail(Context context, String lotName, String lotType, String lotCode, String playCode,
                                    String type, Meminfo meminfo, String charge, String dataJson) {
        Intent intent = new Intent(context, PlanFollowDetailActivity.class);
        intent.putExtra("lotName", lotName);
        intent.putExtra("lotType", lotType);
        intent.putExtra("lotCode", lotCode);
        intent.putExtra("playCode", playCode);
        intent.putExtra("type", type);
        intent.putExtra("meminfo", meminfo);
        intent.putExtra("charge", charge);
        intent.putExtra("data", dataJson);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        lotName = intent.getStringExtra("lotName");
        lotType = intent.getStringExtra("lotType");
        lotCode = intent.getStringExtra("lotCode");
        playCode = intent.getStringExtra("playCode");
        type = intent.getStringExtra("type");
        meminfo = intent.getParcelableExtra("meminfo");
        charge = intent.getStringExtra("charge");
        String data = intent.getStringExtra("data");
        planBean = new Gson().fromJson(data, PlanFollowBetData.PlanBean.class);
        // A followed plan is parsed a second time from the same JSON, as FollowBean, to reach
        // follow-only fields such as the remaining follow count.
        if (TYPE_FOLLOWED.equals(type)) {
            followBean = new Gson().fromJson(data, PlanFollowBetData.FollowBean.class);
        }
        // Without a plan the id falls back to 0 and bindPlan returns early, leaving the views
        // unfilled.
        infoId = planBean != null ? planBean.getInfoId() : 0;
        // Either layout may lack the auto-follow or the delete button, which is why initListener
        // and updateButtons null-check those two views.
        setContentView(TYPE_FOLLOWED.equals(type) ? R.layout.plan_followed_bet_detail : R.layout.plan_follow_bet_detail);
        initView();
        // 注册时会收到列表页的粘性事件(封盘)，要在找到视图之后
        EventBus.getDefault().register(this);
        // Listeners and the presenter are created after registration. A sticky fengPan event
        // delivered during register only touches the buttons, and bindPlan re-applies the flag
        // through updateButtons.
        initListener();
        initData();
    }

    @Override
    protected void initView() {
        super.initView();
        topView = findViewById(R.id.topView);
        topView.setTitle(lotName);
        tvPlanName = findViewById(R.id.tv_plan_name);
        tvPlanWinRate = findViewById(R.id.tv_plan_win_rate);
        tvPlanPlayName = findViewById(R.id.tv_plan_playName);
        tvPlanMode = findViewById(R.id.tv_plan_mode);
        tvPlanPlayNum = findViewById(R.id.tv_plan_playNum);
        tvPlanLongDragon = findViewById(R.id.tv_plan_longDragon);
        tvPlanFollow = findViewById(R.id.tv_plan_follow);
        tvPlanUnFollow = findViewById(R.id.tv_plan_unFollow);
        tvPlanAutoFollow = findViewById(R.id.tv_plan_autoFollow);
        tvPlanDelFollow = findViewById(R.id.tv_plan_delFollow);
        gvPlanPrediction = findViewById(R.id.gv_plan_prediction);
        rcyDetailList = findViewById(R.id.rcy_detail_list);
        rcyDetailList.setLayoutManager(new LinearLayoutManager(this));
        // historyList is handed to the adapter once; loadHistory clears and refills this same list
        // and then notifies the adapter.
        historyAdapter = new PlanDetailAdapter(this, historyList);
        rcyDetailList.setAdapter(historyAdapter);
    }

    private void initListener() {
        topView.setLeftListener(v -> finish());
        tvPlanFollow.setOnClickListener(v -> showFollowPlanDialog(true));
        tvPlanUnFollow.setOnClickListener(v -> showFollowPlanDialog(false));
        if (tvPlanAutoFollow != null) {
            //自动跟投：先取跟投明细，再取今日未开奖的期数
            tvPlanAutoFollow.setOnClickListener(v -> presenter.getFollowDetail(infoId));
        }
        if (tvPlanDelFollow != null) {
            // Deletion sends only infoId; onGetPlanList closes this screen once a fetched list no
            // longer contains the plan.
            tvPlanDelFollow.setOnClickListener(v -> presenter.delFollowPlan(infoId));
        }
    }

    private void initData() {
        presenter = new PlanFollowPresenter(this, this);
        bindPlan();
        // Odds are requested up front because showFollowPlanDialog cannot build bet rows without
        // them.
        presenter.getAllOdds(lotType, playCode, "2", lotCode);
        loadHistory();
    }

    private void bindPlan() {
        if (planBean == null) {
            return;
        }
        tvPlanName.setText(planBean.getPredictorName());
        tvPlanPlayName.setText("游戏：" + lotName);
        tvPlanMode.setText("计划类型：" + planBean.getBallNum() + "码");
        tvPlanPlayNum.setText("球号：" + planBean.getPlayName());
        // A followed plan shows its remaining follow count in the streak field and hides the win
        // rate; a plain plan shows its formatted win rate with a percent sign and its streak.
        if (followBean != null) {
            tvPlanWinRate.setVisibility(View.GONE);
            tvPlanLongDragon.setText("剩余跟投：" + followBean.getFollowNum());
        } else {
            tvPlanWinRate.setText(Html.fromHtml(getString(R.string.plan_follow_winRate, Mytools.getMoney(planBean.getWinRate(), false, 2) + "%")));
            tvPlanLongDragon.setText("长龙：" + planBean.getCl());
        }
        // The predicted numbers arrive as one comma-separated string, which is split into the grid
        // items.
        List<String> nums = Utils.splitString(planBean.getHaoMa(), ",");
        gvPlanPrediction.setAdapter(new NumbersAdapter(this, nums, "2", R.layout.touzhu_number_gridview_item_tittle, lotType, true));
        updateButtons();
    }

    private void updateButtons() {
        // All four actions follow one flag: while fengPan is true, none of them can be tapped.
        tvPlanFollow.setEnabled(!fengPan);
        tvPlanUnFollow.setEnabled(!fengPan);
        if (tvPlanAutoFollow != null) {
            tvPlanAutoFollow.setEnabled(!fengPan);
        }
        if (tvPlanDelFollow != null) {
            tvPlanDelFollow.setEnabled(!fengPan);
        }
    }

    /**
     * 计划的历史期数及中挂
     */
    private void loadHistory() {
        ApiParams params = new ApiParams();
        params.put("infoId", infoId);
        params.put("code", lotCode);
        // The request shows a loading message. A failed or empty answer toasts result.getMsg with
        // a default text and leaves the previous history on screen.
        HttpUtil.postForm(this, "/lotPlan/getPlanHistory.do", params, true, "加载中...", result -> {
            if (!result.isSuccess() || TextUtils.isEmpty(result.getContent())) {
                showToast(result.getMsg("获取计划详情失败"));
                return;
            }
            try {
                List<PlanHistoryBean> list = new Gson().fromJson(result.getContent(), new TypeToken<List<PlanHistoryBean>>() {
                }.getType());
                // A null list from Gson empties the history, because the list is cleared first. A
                // parse error is thrown before the clear, so the old rows stay.
                historyList.clear();
                if (list != null) {
                    historyList.addAll(list);
                }
                historyAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                showToast("获取计划详情失败");
            }
        });
    }

    /**
     * 正投为计划号码，反投为计划之外的号码
     */
    private void showFollowPlanDialog(boolean isTou) {
        // Without odds no bet rows can be built, so the method toasts, requests odds again and
        // returns; the member has to tap again after they arrive.
        if (honestResult == null || honestResult.getOdds() == null) {
            showToast(getString(R.string.acquire_peilv_fail));
            presenter.getAllOdds(lotType, playCode, "2", lotCode);
            return;
        }
        List<Integer> showHaoMas = Utils.splitInt(planBean.getHaoMa(), ",");
        List<Integer> nums = isTou ? showHaoMas : Utils.fliterDifNum(showHaoMas, 10);
        List<PlanFollowListData> list = new ArrayList<>();
        // Each odds entry whose numeric name equals one of the chosen numbers becomes a dialog
        // row, and entries with non-numeric names are skipped. Rows follow the order of the odds
        // list, so plan numbers 7,3 with odds for 1 to 10 give rows 3 then 7.
        for (PeilvWebResult result : honestResult.getOdds()) {
            for (Integer num : nums) {
                if (Utils.isNumeric(result.getNumName()) && Integer.parseInt(result.getNumName()) == num) {
                    PlanFollowListData planData = new PlanFollowListData();
                    planData.setPlayNumName(honestResult.getName() + " " + result.getNumName());
                    planData.setOdd(result.getMaxOdds());
                    planData.setCode(result.getCode());
                    planData.setPlayCode(result.getPlayCode());
                    planData.setNumName(result.getNumName());
                    list.add(planData);
                }
            }
        }
        // The dialog is built once and reused; later opens push the current plan, rows and charge
        // into it.
        if (followPlanDialog == null) {
            followPlanDialog = new PlanFollowDialog(this, planBean, list, charge);
            followPlanDialog.setDobetListener(this::doBet);
        } else {
            followPlanDialog.setPlanBean(planBean);
            followPlanDialog.setListData(list);
            followPlanDialog.setCharge(charge);
        }
        followPlanDialog.show();
    }

    /**
     * 跟单下注
     */
    private void doBet(List<PeilvOrder> orders, double money) {
        // Balance is checked first; only when it passes does an empty order list produce the
        // follow-first toast.
        if (!Mytools.checkBalance(this, meminfo, money)) {
            return;
        }
        if (orders == null || orders.isEmpty()) {
            showToast(getString(R.string.noorder_please_follow_first));
            return;
        }
        try {
            // Each order becomes an object with its i, c, d and a values. The request adds the
            // lottery code, the bet IP kept by ChatSpUtils and a kickback of 0. Errors while
            // building the JSON are only printed, so no request is sent and no message is shown.
            JSONArray array = new JSONArray();
            for (PeilvOrder b : orders) {
                JSONObject obj = new JSONObject();
                obj.put("i", b.getI());
                obj.put("c", b.getC());
                obj.put("d", b.getD());
                obj.put("a", b.getA());
                array.put(obj);
            }
            JSONObject json = new JSONObject();
            json.put("lotCode", lotCode);
            json.put("betIp", ChatSpUtils.instance(this).getBET_IP());
            json.put("data", array);
            json.put("kickback", 0);
            presenter.postPeilvBets(json.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 自动跟投下单
     */
    private void doAutoBet(List<FollowPlanData.PlanBean> datas, double money) {
        // Same order as doBet: balance first, then the toast for an empty selection.
        if (!Mytools.checkBalance(this, meminfo, money)) {
            return;
        }
        if (datas == null || datas.isEmpty()) {
            showToast(getString(R.string.noorder_please_follow_first));
            return;
        }
        try {
            // Each selected issue is sent as its Q, F and U values in a JSON array string,
            // together with infoId.
            JSONArray array = new JSONArray();
            for (FollowPlanData.PlanBean b : datas) {
                JSONObject obj = new JSONObject();
                obj.put("Q", b.getQ());
                obj.put("F", b.getF());
                obj.put("U", b.getU());
                array.put(obj);
            }
            presenter.autoFollowPlan(infoId, array.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onGetPlanCode(NetworkResult result) {
        // 跟单彩种由计划列表页获取，详情页不请求
    }

    /**
     * 跟单或删除后重新取到的列表：更新本计划；已跟的计划不在列表中(已删除)时关闭
     */
    @Override
    public void onGetPlanList(PlanFollowBetData planBetData) {
        // A followed plan is looked up in the follow list by infoId; with no match the plan is
        // treated as gone, and the screen finishes without rebinding.
        if (TYPE_FOLLOWED.equals(type)) {
            PlanFollowBetData.FollowBean found = null;
            if (planBetData.getFollow() != null) {
                // The loop has no break, so if the id appears twice the last matching entry is
                // used.
                for (PlanFollowBetData.FollowBean bean : planBetData.getFollow()) {
                    if (bean.getInfoId() == infoId) {
                        found = bean;
                    }
                }
            }
            if (found == null) {
                finish();
                return;
            }
            followBean = found;
            // The matched follow entry is round-tripped through JSON into a PlanBean so that
            // bindPlan can read the shared plan fields from it.
            planBean = new Gson().fromJson(new Gson().toJson(found), PlanFollowBetData.PlanBean.class);
        } else if (planBetData.getPlan() != null) {
            for (PlanFollowBetData.PlanBean bean : planBetData.getPlan()) {
                if (bean.getInfoId() == infoId) {
                    planBean = bean;
                }
            }
        }
        bindPlan();
    }

    @Override
    public void onRefresh() {
        //计划列表页同时刷新
        EventBus.getDefault().post(new CommonEvent("refresh"));
        // The plan list is reloaded with the plan's ball count as a string; without a plan, only
        // the history reloads.
        if (planBean != null) {
            presenter.getPlanList(lotCode, playCode, String.valueOf(planBean.getBallNum()));
        }
        loadHistory();
    }

    @Override
    public void onGetPlanListFail(String msg) {
        showToast(msg);
    }

    @Override
    public void onGetFollowDetail(List<FollowDetailData> data) {
        followDetailData.clear();
        if (data != null) {
            followDetailData.addAll(data);
        }
        // Auto-follow needs both lists. The follow details arrive first and then trigger the
        // request for today's unopened issues, whose callback opens the dialog.
        presenter.getUnOpen(lotCode);
    }

    @Override
    public void onGetUnOpenDatas(List<UnOpenData.TodayUnOpensBean> data) {
        unOpenDatas.clear();
        if (data != null) {
            unOpenDatas.addAll(data);
        }
        // One or no unopened issue left today refuses auto-follow. For example, a list holding a
        // single issue shows the stopped toast and no dialog.
        if (unOpenDatas.size() <= 1) {
            showToast("今日跟投已停止！");
            return;
        }
        if (autoFollowDialog == null) {
            autoFollowDialog = new AutoFollowDialog(this, unOpenDatas, followDetailData, planBean.getPredictorName(), charge);
            autoFollowDialog.setAutoFollowlistener(this::doAutoBet);
        } else {
            autoFollowDialog.setUnOpensBeansAndFollowData(unOpenDatas, followDetailData);
            autoFollowDialog.setName(planBean.getPredictorName());
            autoFollowDialog.setCharge(charge);
        }
        autoFollowDialog.show();
    }

    @Override
    public void onGetPeilv(HonestResult honestResult) {
        this.honestResult = honestResult;
    }

    @Override
    public void upDateDeadTimer(long totalSecond) {
        // Only exactly -1 sets fengPan; any other count, including 0, clears it.
        setFengPan(totalSecond == -1);
    }

    @Override
    public void onTimeEnd(boolean isFengpan) {
        //一期结束，历史期数有新的结果
        loadHistory();
    }

    @Override
    public void updateKaiTimer(String nextIssue, long seconds) {
        // 详情页不显示开盘倒计时，封盘状态由计划列表页的 fengPan 事件给出
    }

    @Override
    public void upViewByUserData(Meminfo memInfo) {
        meminfo = memInfo;
        // charge is rebuilt from the balance, so the next dialog opening shows the current amount;
        // dialogs that are already open are not updated here.
        charge = Mytools.getMoney(memInfo.getBalance(), true);
    }

    private void setFengPan(boolean fengPan) {
        this.fengPan = fengPan;
        updateButtons();
        // Dialogs are dismissed only when betting closes; reopening just re-enables the buttons.
        if (fengPan) {
            if (followPlanDialog != null && followPlanDialog.isShowing()) {
                followPlanDialog.dismiss();
            }
            if (autoFollowDialog != null && autoFollowDialog.isShowing()) {
                autoFollowDialog.dismiss();
            }
        }
    }

    /**
     * 计划列表页的封盘状态与会员信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(CommonEvent event) {
        // The tag is compared by calling equals on it, so the tag must be non-null. Data is cast
        // to Boolean or Meminfo according to the tag, and other tags are ignored.
        if (event.getTag().equals("fengPan")) {
            setFengPan((Boolean) event.getData());
        } else if (event.getTag().equals("meminfo")) {
            upViewByUserData((Meminfo) event.getData());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the presenter's timer and unregistering from EventBus stop both from calling
        // into this screen after it is destroyed.
        presenter.cancelTimer();
        EventBus.getDefault().unregister(this);
    }
}
