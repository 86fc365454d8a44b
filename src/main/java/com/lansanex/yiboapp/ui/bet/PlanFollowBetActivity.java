/*
 * Drives a screen for following predicted betting plans on one lottery: it loads plan codes, plan
 * and follow lists, odds, countdowns and member data through PlanFollowPresenter, which reports
 * back through the PlanFollowView callbacks. Two flows end in bets. In a one-off follow, a plan
 * row plus the loaded odds become selectable orders in PlanFollowDialog, and these are posted
 * after a balance check. In an automatic follow, follow detail and today's unopened issues are
 * fetched in sequence before AutoFollowDialog opens, and its entries are posted under the shared
 * infoId. Sticky EventBus events share the member info and the closed-market flag with other
 * screens, and a "refresh" event reloads the lists.
 */
package com.lansanex.yiboapp.ui.bet;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.anuo.immodule.event.CommonEvent;
import com.example.anuo.immodule.utils.ChatSpUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.simon.utils.DisplayUtil;
import com.simon.view.RecycleEmptyView;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.adapter.FollowListAdapter;
import com.lansanex.yiboapp.adapter.PlanListAdapter;
import com.lansanex.yiboapp.adapter.PopupWindowBaseAdapter;
import com.lansanex.yiboapp.adapter.TopWindowAdapter;
import com.lansanex.yiboapp.base.BaseActivity;
import com.lansanex.yiboapp.data.FollowDetailData;
import com.lansanex.yiboapp.data.FollowPlanData;
import com.lansanex.yiboapp.data.PlanFollowBetData;
import com.lansanex.yiboapp.data.UnOpenData;
import com.lansanex.yiboapp.entify.HonestResult;
import com.lansanex.yiboapp.entify.Meminfo;
import com.lansanex.yiboapp.entify.PeilvOrder;
import com.lansanex.yiboapp.entify.PeilvWebResult;
import com.lansanex.yiboapp.entify.PlanCodeResult;
import com.lansanex.yiboapp.entify.PlanFollowListData;
import com.lansanex.yiboapp.network.NetworkResult;
import com.lansanex.yiboapp.ui.PlanFollowDetailActivity;
import com.lansanex.yiboapp.utils.Mytools;
import com.lansanex.yiboapp.utils.Utils;
import com.lansanex.yiboapp.view.EmptyListView;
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

public class PlanFollowBetActivity extends BaseActivity implements PlanFollowView {
    private TopTitleView topView;
    private TextView planLeft, planRight, txt_wanfa, txt_jihua, txt_lunshu, txt_qihao, txt_fengpan, txt_kaipan;
    private LinearLayout ll_wanfa_jihua, ll_wanfa, ll_jihua;
    private RecycleEmptyView rcy_plan_follow, rcy_follow_list;
    private SwipeRefreshLayout swf_plan_liist;

    private String lotName,lotType;
    private String lotCode;
    private String charge;
    private Meminfo meminfo;
    /**
     * These two lists are handed to the adapters in initView, so they must be cleared and refilled
     * in place, never reassigned, or the adapters would keep showing the old lists.
     */
    private List<PlanFollowBetData.PlanBean> planBetData = new ArrayList<>();
    private List<PlanFollowBetData.FollowBean> followBetData = new ArrayList<>();
    private PlanListAdapter planListAdapter;
    private FollowListAdapter followListAdapter;
    private PlanFollowDialog followPlanDialog;
    private AutoFollowDialog autoFollowDialog;
    private EmptyListView planEmptyView, followEmptyView;

    /**
     * The order matters: index 0 sets the initial label in initData and the popup's initial
     * selection, and the switch in initLeftPopupWindow maps this first name to "dyj", the default
     * playCode.
     */
    private String[] leftArrays={"亚军","冠军","第三名","第四名","第五名","第六名","第七名","第八名","第九名","第十名"};
    private String[] rightArrays={"5码计划","6码计划","7码计划"};
    /**
     * Lottery entries for the title popup. This holds a single placeholder until onGetPlanCode
     * replaces the whole list with the server's entries.
     */
    private List<PlanCodeResult> topArrays=new ArrayList<>();
    private PopupWindow leftPopupWindow,rightPopupWindow,topPopupWindow;
    private PopupWindowBaseAdapter leftAdapter;
    private TopWindowAdapter topAdapter;
    private PlanFollowPresenter presenter;
    /**
     * Odds for the current playCode and lottery; this stays null until onGetPeilv runs. A follow
     * click made before then only triggers an odds request.
     */
    private HonestResult honestResult;
    /**
     * Defaults match index 0 of rightArrays and leftArrays, so the labels set in initData agree
     * with the first request.
     */
    private String ballNum="5";
    private String playCode="dyj";
    /**
     * Index into topArrays of the selected lottery, used to highlight that row each time the title
     * popup opens.
     */
    private int currentLotPosition = 0;

    private String planName;
    /**
     * The plan id that the last edit, auto-follow or delete click set. It is read later, after
     * asynchronous responses, by delPlan and realAutoBets.
     */
    private int infoId;
    private List<FollowDetailData> followDetailData = new ArrayList<>();
    private List<UnOpenData.TodayUnOpensBean> unOpenDatas = new ArrayList<>();
    /**
     * Starts the screen with the lottery name and type read in initView; lotCode is not passed and
     * is resolved later by name in onGetPlanCode.
     */
    public static void createIntent(Context context,String lotName,String lotType){
        Intent intent = new Intent(context, PlanFollowBetActivity.class);
        intent.putExtra("lotName",lotName);
        intent.putExtra("lotType",lotType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is paired with unregister in onDestroy. initView must run before
        // initListener because the listeners attach to the views and adapters it creates, and
        // initData runs last because it builds the presenter.
        EventBus.getDefault().register(this);
        setContentView(R.layout.activity_plan_follow_bet);
        initView();
        initListener();
        initData();
    }

    @Override
    protected void initView() {
        super.initView();
        lotName = getIntent().getStringExtra("lotName");
        lotType = getIntent().getStringExtra("lotType");
        // lotCode has not been resolved yet, so this seed entry pairs the intent's name with the
        // field's current value until onGetPlanCode swaps the list.
        topArrays.add(new PlanCodeResult(lotCode,lotName));

        topView= (TopTitleView) findViewById(R.id.topView);
        topView.setTitle(lotName);
        topView.getTitleIndictor().setVisibility(View.VISIBLE);
        planLeft= (TextView) findViewById(R.id.plan_left);
        planRight= (TextView) findViewById(R.id.plan_right);
        ll_wanfa_jihua= (LinearLayout) findViewById(R.id.ll_wanfa_jihua);
        ll_wanfa= (LinearLayout) findViewById(R.id.ll_wanfa);
        txt_wanfa= (TextView) findViewById(R.id.txt_wanfa);
        ll_jihua= (LinearLayout) findViewById(R.id.ll_jihua);
        txt_jihua= (TextView) findViewById(R.id.txt_jihua);
        txt_lunshu= (TextView) findViewById(R.id.txt_lunshu);
        txt_qihao= (TextView) findViewById(R.id.txt_qihao);
        txt_fengpan= (TextView) findViewById(R.id.txt_fengpan);
        txt_kaipan= (TextView) findViewById(R.id.txt_kaipan);
        swf_plan_liist= (SwipeRefreshLayout) findViewById(R.id.swf_plan_list);
        rcy_plan_follow= (RecycleEmptyView) findViewById(R.id.rcy_plan_follow);
        rcy_follow_list= (RecycleEmptyView) findViewById(R.id.rcy_follow_list);
        planEmptyView = (EmptyListView)findViewById(R.id.plan_empty);
        planEmptyView.findViewById(R.id.img).setVisibility(View.GONE);
        planEmptyView.setShowText("暂无任何跟单计划～");
        planEmptyView.toggleRetry(false);
        planEmptyView.toggleImg(true);
        followEmptyView = (EmptyListView)findViewById(R.id.follow_empty);
        followEmptyView.findViewById(R.id.img).setVisibility(View.GONE);
        followEmptyView.setShowText("暂无任何跟单计划～");
        followEmptyView.toggleRetry(false);
        followEmptyView.toggleImg(true);
        rcy_plan_follow.setEmptyView(planEmptyView);
        rcy_follow_list.setEmptyView(followEmptyView);
        rcy_plan_follow.setLayoutManager(new LinearLayoutManager(this));
        rcy_follow_list.setLayoutManager(new LinearLayoutManager(this));
        // Both adapters keep a reference to the backing lists above, and onGetPlanList refreshes
        // them through notifyDataSetChanged.
        planListAdapter = new PlanListAdapter(this,planBetData,lotName,lotType);
        followListAdapter = new FollowListAdapter(this,followBetData,lotName);
        rcy_plan_follow.setAdapter(planListAdapter);
        rcy_follow_list.setAdapter(followListAdapter);
    }

    private void initListener() {
        // The left segment shows the plan list and its play/plan selectors; the right segment
        // hides them, along with the plan list and its empty view, and shows the follow list
        // instead.
        planLeft.setOnClickListener(v -> {
            ll_wanfa_jihua.setVisibility(View.VISIBLE);
            rcy_plan_follow.checkIfEmpty();
            setDefaultLeftSegment();
        });
        planRight.setOnClickListener(v -> {
            ll_wanfa_jihua.setVisibility(View.GONE);
            rcy_plan_follow.setVisibility(View.GONE);
            planEmptyView.setVisibility(View.GONE);
            rcy_follow_list.setVisibility(View.VISIBLE);
            rcy_follow_list.checkIfEmpty();
            // Each dynamicAddView call pairs a view with an attribute name and a resource,
            // swapping the pressed and normal styles of the two segment buttons.
            dynamicAddView(planLeft,"background",R.drawable.top_segment_left_normal);
            dynamicAddView(planLeft,"textColor",R.color.color_txt_topbar);
            dynamicAddView(planRight,"background",R.drawable.top_segment_right_press);
            dynamicAddView(planRight,"textColor",R.color.color_main);
        });

        ll_wanfa.setOnClickListener(v -> initLeftPopupWindow(txt_wanfa));

        ll_jihua.setOnClickListener(v -> initRightPopupWindow(txt_jihua));
        topView.setMiddleListener(view -> initTopPopupWindow(topView.getTitleTv()));

        planListAdapter.setFollowListener(new PlanListAdapter.OnFollowListener() {
            @Override
            public void onFollowPlanClick(PlanFollowBetData.PlanBean data, boolean isTou) {
                // Without odds the dialog's order list cannot be built, so this only requests odds
                // and returns; the user must tap again once onGetPeilv has stored them.
                if (honestResult == null) {
                    presenter.getAllOdds(lotType,playCode, "2",lotCode);
                    return;
                }
                // isTou picks which number set from the plan is matched against the odds, as
                // explained in filterData.
                List<PlanFollowListData> planFollowListData = filterData(data,isTou);
                initFollowPlanDialog(data,planFollowListData);
            }

            @Override
            public void onItemClick(PlanFollowBetData.PlanBean data,int position) {
                PlanFollowDetailActivity.createIntent(PlanFollowBetActivity.this,lotName,lotType,lotCode,playCode,"1",meminfo,charge,data);
            }

            @Override
            public void onAutoFollowClick(PlanFollowBetData.PlanBean data,int position) {
                // The id is stored in the field before the request because the response chain ends
                // in realAutoBets, which reads infoId rather than a parameter.
                infoId = data.getInfoId();
                editPlan(data.getPredictorName(),infoId);
            }
        });
        followListAdapter.setOnEditOrDelFollowListener(new FollowListAdapter.OnFollowListListener() {
            @Override
            public void onEditOrDel(PlanFollowBetData.FollowBean data, boolean isEdit) {
                // Both edit and delete rely on infoId being set here first.
                infoId = data.getInfoId();
                if (isEdit){
                    editPlan(data.getPredictorName(),infoId);
                }else {
                    delPlan(false,data);
                }
            }

            @Override
            public void onItemClick(PlanFollowBetData.FollowBean data,int position) {
                PlanFollowDetailActivity.createIntent(PlanFollowBetActivity.this,lotName,lotType,lotCode,playCode,"2",meminfo,charge,data);
            }
        });
        swf_plan_liist.setColorSchemeResources(R.color.color1,R.color.color2,R.color.color3,R.color.color4);
        // A pull-to-refresh reloads only the lists for the current lottery, play code and ball
        // count. Either onGetPlanList or onGetPlanListFail stops the spinner.
        swf_plan_liist.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.getPlanList(lotCode,playCode,ballNum);
            }
        });

    }

    /**
     * 一键停止
     * @param isAll
     */
    private void delPlan(boolean isAll,PlanFollowBetData.FollowBean data) {
        // With isAll false, the plan to stop comes from the infoId field, not from the data
        // argument.
        if (isAll){
            presenter.delAllFollowPlan();
        }else {
            presenter.delFollowPlan(infoId);
        }
    }
    /**
     * 编辑
     * @param name
     */
    private void editPlan(String name,int infoId) {
        // planName is kept for the auto-follow dialog, which opens only after onGetFollowDetail
        // and onGetUnOpenDatas have both returned.
        planName = name;
        presenter.getFollowDetail(infoId);
    }

    private List<PlanFollowListData> filterData(PlanFollowBetData.PlanBean data,boolean isTou) {
        List<PlanFollowListData> list = new ArrayList<>();
        // The plan's comma-separated numbers become integers, and a second list is derived from
        // them with Utils.fliterDifNum using 10; isTou picks which one is matched against the
        // odds.
        List<Integer> showHaoMas = Utils.splitInt(data.getHaoMa(),",");
        List<Integer> fliterHaoMas= Utils.fliterDifNum(showHaoMas,10);
        if (isTou) {
            // The odds list is the outer loop, so the result follows the odds order, not the
            // plan's order. Duplicate numbers in the chosen list give duplicate entries, and a
            // non-numeric numName makes parseInt throw.
            for (PeilvWebResult eilvWebResult : honestResult.getOdds()) {
                 for (Integer num: showHaoMas){
                    // Example: for numbers [2,7], only the odds entries whose numName parses to 2
                    // or 7 become entries, each labelled as the odds name, a space, then the
                    // number.
                    if (Integer.parseInt(eilvWebResult.getNumName()) == num) {
                        PlanFollowListData planData = new PlanFollowListData();
                        planData.setPlayNumName(honestResult.getName() + " " + eilvWebResult.getNumName());
                        planData.setOdd(eilvWebResult.getMaxOdds());
                        planData.setCode(eilvWebResult.getCode());
                        planData.setPlayCode(eilvWebResult.getPlayCode());
                        planData.setNumName(eilvWebResult.getNumName());
                        list.add(planData);
                    }
                }
            }
        }else {
            for (PeilvWebResult eilvWebResult : honestResult.getOdds()) {
                for (Integer num: fliterHaoMas){
                    if (Integer.parseInt(eilvWebResult.getNumName()) == num) {
                        PlanFollowListData planData = new PlanFollowListData();
                        planData.setPlayNumName(honestResult.getName() + " " + eilvWebResult.getNumName());
                        planData.setOdd(eilvWebResult.getMaxOdds());
                        planData.setCode(eilvWebResult.getCode());
                        planData.setPlayCode(eilvWebResult.getPlayCode());
                        planData.setNumName(eilvWebResult.getNumName());
                        list.add(planData);
                    }
                }
            }
        }
        return list;
    }

    /**
     * The presenter is created here, after initListener, so the listeners can use it once the user
     * interacts. getPlanCode starts the chain that onGetPlanCode continues.
     */
    private void initData() {
        presenter = new PlanFollowPresenter(this,this);
        presenter.getPlanCode();
        presenter.getUserData();
        setDefaultLeftSegment();
        txt_wanfa.setText(leftArrays[0]);
        txt_jihua.setText(rightArrays[0]);
    }

    /**
     * Only the visibility of the plan list is set here; whether its empty view shows is left to
     * the list's own empty-state handling.
     */
    private void setDefaultLeftSegment() {
        rcy_plan_follow.setVisibility(View.VISIBLE);
        rcy_follow_list.setVisibility(View.GONE);
        followEmptyView.setVisibility(View.GONE);
        dynamicAddView(planLeft,"background",R.drawable.top_segment_left_press);
        dynamicAddView(planLeft,"textColor",R.color.color_main);
        dynamicAddView(planRight,"background",R.drawable.top_segment_right_normal);
        dynamicAddView(planRight,"textColor",R.color.color_txt_topbar);
    }


    private void initTopPopupWindow(TextView txt) {
        // Built only once; the adapter takes the list topArrays refers to at this moment, so a
        // later reassignment of topArrays does not reach it.
        if (topPopupWindow==null){
            topPopupWindow=new PopupWindow(PlanFollowBetActivity.this);
            topPopupWindow.setWidth(txt.getWidth());
            topPopupWindow.setOutsideTouchable(true);
            topPopupWindow.setFocusable(true);
            topPopupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.default_list_bg));
            ListView listView = new ListView(this);
            listView.setPadding(DisplayUtil.dip2px(this, 1), DisplayUtil.dip2px(this, 1), DisplayUtil
                    .dip2px(this, 1), DisplayUtil.dip2px(this, 1));
            listView.setBackground(getResources().getDrawable(R.drawable.default_list_bg));
            listView.setVerticalScrollBarEnabled(false);
            listView.setDivider(new ColorDrawable(Color.GRAY));
            listView.setDividerHeight(DisplayUtil.dip2px(this, 1));

            topAdapter=new TopWindowAdapter(topArrays,this);
            listView.setAdapter(topAdapter);
            topAdapter.setListener(new TopWindowAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position, String cCode,String cName) {
                    // Picking the current lottery again does nothing. Otherwise name, code and
                    // title change together, and the lists and odds are refetched for the new
                    // code, while lotType stays as passed in the intent.
                    if (!cName.equals(lotName)){
                        currentLotPosition = position;
                        lotName = cName;
                        lotCode = cCode;
                        topView.setTitle(cName);
                        topPopupWindow.dismiss();
                        planListAdapter.setLotteryName(lotName);
                        // The flag is set before the new requests so the presenter knows the next
                        // responses belong to a lottery switch.
                        presenter.setChangeLottery(true);
                        presenter.getPlanList(lotCode,playCode,ballNum);
                        presenter.getAllOdds(lotType,playCode, "2",lotCode);
                    }
                }
            });

            // The first row is measured with unspecified size specs to get its natural height,
            // which is used to cap the popup.
            View childAt = listView.getAdapter().getView(0,null,listView);
            childAt.measure(0, 0);
            int h = childAt.getMeasuredHeight();
            // Example: 12 rows of 40px give 480, which is at least twice a 200px anchor width, so
            // the height is capped at 400px; shorter lists leave the height unset here.
            if (topArrays.size()*h>=txt.getWidth()*2){
                topPopupWindow.setHeight(txt.getWidth()*2);
            }
            topPopupWindow.setContentView(listView);
        }
        // Re-applied on every open, because currentLotPosition may have changed through the picker
        // or onGetPlanCode.
        topAdapter.setSelectPosition(currentLotPosition);
        topPopupWindow.showAsDropDown(txt);
    }


    private void initLeftPopupWindow(TextView txt) {
        if (leftPopupWindow==null){
            leftPopupWindow=new PopupWindow(PlanFollowBetActivity.this);
            leftPopupWindow.setWidth(txt.getWidth());
            leftPopupWindow.setOutsideTouchable(true);
            leftPopupWindow.setFocusable(true);
            leftPopupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.default_list_bg));
            ListView listView = new ListView(this);
            listView.setPadding(DisplayUtil.dip2px(this, 1), DisplayUtil.dip2px(this, 1), DisplayUtil
                    .dip2px(this, 1), DisplayUtil.dip2px(this, 1));
            listView.setBackground(getResources().getDrawable(R.drawable.default_list_bg));
            listView.setVerticalScrollBarEnabled(false);
            listView.setDivider(new ColorDrawable(Color.GRAY));
            listView.setDividerHeight(DisplayUtil.dip2px(this, 1));

            leftAdapter=new PopupWindowBaseAdapter(leftArrays,this);
            listView.setAdapter(leftAdapter);
            leftAdapter.setListener(new PopupWindowBaseAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position, String name) {
                    txt_wanfa.setText(name);
                    // Each position name maps to its own play code; a name not listed keeps the
                    // previous playCode.
                    switch (name){
                        case "亚军":
                            playCode = "dyj";
                            break;
                        case "冠军":
                            playCode = "dgj";
                            break;
                        case "第三名":
                            playCode = "ddsm";
                            break;
                        case "第四名":
                            playCode = "ddsim";
                            break;
                        case "第五名":
                            playCode = "ddwm";
                            break;
                        case "第六名":
                            playCode = "ddlm";
                            break;
                        case "第七名":
                            playCode = "ddqm";
                            break;
                        case "第八名":
                            playCode = "ddbm";
                            break;
                        case "第九名":
                            playCode = "ddjm";
                            break;
                        case "第十名":
                            playCode = "ddshm";
                            break;
                    }
                    leftPopupWindow.dismiss();
                    // Odds are tied to the play code, so both the plan list and honestResult are
                    // refreshed after a change.
                    presenter.getPlanList(lotCode,playCode,ballNum);
                    presenter.getAllOdds(lotType,playCode, "2",lotCode);
                }
            });
            // Preselects row 0, which matches the default playCode; later picks do not move the
            // highlight.
            leftAdapter.setSelectPosition(0);
            View childAt = listView.getAdapter().getView(0,null,listView);
            childAt.measure(0, 0);
            int h = childAt.getMeasuredHeight();
            if (leftArrays.length*h>=txt.getWidth()*2){
                leftPopupWindow.setHeight(txt.getWidth()*2);
            }
            leftPopupWindow.setContentView(listView);
        }
        leftPopupWindow.showAsDropDown(txt);
    }

    private void initRightPopupWindow(TextView txt) {
        if (rightPopupWindow==null){
            rightPopupWindow=new PopupWindow(PlanFollowBetActivity.this);
            rightPopupWindow.setWidth(txt.getWidth());
            rightPopupWindow.setOutsideTouchable(true);
            rightPopupWindow.setFocusable(true);
            rightPopupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.default_list_bg));
            ListView listView = new ListView(this);
            listView.setPadding(DisplayUtil.dip2px(this, 1), DisplayUtil.dip2px(this, 1), DisplayUtil
                    .dip2px(this, 1), DisplayUtil.dip2px(this, 1));
            listView.setBackground(getResources().getDrawable(R.drawable.default_list_bg));
            listView.setVerticalScrollBarEnabled(false);
            listView.setDivider(new ColorDrawable(Color.GRAY));
            listView.setDividerHeight(DisplayUtil.dip2px(this, 1));

            PopupWindowBaseAdapter rightAdapter=new PopupWindowBaseAdapter(rightArrays,this);
            listView.setAdapter(rightAdapter);
            rightAdapter.setListener(new PopupWindowBaseAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position, String name) {
                   // Only the three listed labels change ballNum. Odds are not refetched
                   // afterwards, because the odds request takes no ball count.
                   switch (name){
                       case "5码计划":
                           ballNum = "5";
                           break;
                       case "6码计划":
                           ballNum = "6";
                           break;
                       case "7码计划":
                           ballNum = "7";
                           break;
                   }
                   txt_jihua.setText(name);
                   rightPopupWindow.dismiss();
                    presenter.getPlanList(lotCode,playCode,ballNum);
                }
            });
            rightAdapter.setSelectPosition(0);
            View childAt = listView.getAdapter().getView(0,null,listView);
            childAt.measure(0, 0);
            int h = childAt.getMeasuredHeight();
            if (rightArrays.length*h>=txt.getWidth()*2){
                rightPopupWindow.setHeight(txt.getWidth()*2);
            }
            rightPopupWindow.setContentView(listView);
        }

        rightPopupWindow.showAsDropDown(txt);

    }
    private void initFollowPlanDialog(PlanFollowBetData.PlanBean data, List<PlanFollowListData> list) {
        // The dialog is created once and reused, with its plan, order list and balance text
        // refreshed on each open.
        if (followPlanDialog==null){
            followPlanDialog=new PlanFollowDialog(this,data,list,charge);
            followPlanDialog.setDobetListener((orders, money) -> doBet(orders,money));
        }else {
            followPlanDialog.setPlanBean(data);
            followPlanDialog.setListData(list);
            followPlanDialog.setCharge(charge);
        }

        followPlanDialog.show();
    }

    private void initAutoFollowDialog(){
        if (autoFollowDialog == null){
            // The fields unOpenDatas and followDetailData are passed in and updated in place by
            // the callbacks; a reused dialog gets them again through setUnOpensBeansAndFollowData.
            autoFollowDialog = new AutoFollowDialog(this,unOpenDatas,followDetailData,planName,charge);
            autoFollowDialog.setAutoFollowlistener((autoOrders, money) -> doAutoBet(autoOrders,money));
        }else {
            autoFollowDialog.setUnOpensBeansAndFollowData(unOpenDatas,followDetailData);
            autoFollowDialog.setName(planName);
            autoFollowDialog.setCharge(charge);
        }
        autoFollowDialog.show();
    }

    /**
     *跟投下单
     * @param datas
     * @param money
     */
    private void doAutoBet(List<FollowPlanData.PlanBean> datas, double money) {
        // Orders go out only when Mytools.checkBalance approves the member's balance against the
        // total stake.
        if (Mytools.checkBalance(this,meminfo,money)) {
            realAutoBets(datas);
        }
    }
    private void realAutoBets(List<FollowPlanData.PlanBean> datas) {
        // An empty or null selection shows a prompt and posts nothing.
        if (datas == null || datas.isEmpty()) {
            showToast(getString(R.string.noorder_please_follow_first));
            return;
        }
        try {
            JSONArray array = new JSONArray();
            for (FollowPlanData.PlanBean b : datas) {
                JSONObject obj = new JSONObject();
                // Each entry becomes an object with the keys Q, F and U, and the array is sent
                // with the infoId field. A JSON error is printed and nothing is posted.
                obj.put("Q", b.getQ());
                obj.put("F", b.getF());
                obj.put("U", b.getU());
                array.put(obj);
            }
            presenter.autoFollowPlan(infoId,array.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * 确认下单
     * @param peilvOrders
     * @param money
     */
    public void doBet(List<PeilvOrder> peilvOrders, double money) {
        if(Mytools.checkBalance(this,meminfo,money)) {
            realPeilvPostBets(peilvOrders);
        }
    }

    private void realPeilvPostBets(List<PeilvOrder> orders) {
        if (orders == null || orders.isEmpty()) {
            showToast(getString(R.string.noorder_please_follow_first));
            return;
        }

        // The bet IP comes from ChatSpUtils and goes into the request body.
        String ip = ChatSpUtils.instance(this).getBET_IP();
        try {
            JSONArray array = new JSONArray();
            for (PeilvOrder b : orders) {
                JSONObject obj = new JSONObject();
                obj.put("i", b.getI());
                obj.put("c", b.getC());
                obj.put("d", b.getD());
                obj.put("a", b.getA());
                array.put(obj);
            }
            // The body looks like {"lotCode":..., "betIp":..., "data":[{"i","c","d","a"},...],
            // "kickback":0}, with kickback always 0 here.
            JSONObject json = new JSONObject();
            json.put("lotCode", lotCode);
            json.put("betIp", ip);
            json.put("data", array);
            json.put("kickback", 0);
            presenter.postPeilvBets(json.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取玩法彩种成功
     * @param result
     */
    @Override
    public void onGetPlanCode(NetworkResult result) {
        if (!TextUtils.isEmpty(result.getContent())){
            // The parsed list replaces topArrays. With empty content the placeholder stays and
            // lotCode keeps its previous value.
            topArrays = new Gson().fromJson(result.getContent(),new TypeToken<List<PlanCodeResult>>(){}.getType());
            for (int i=0; i<topArrays.size();i++){
                // There is no break, so if several entries share lotName, the last one sets
                // currentLotPosition and lotCode.
                if (topArrays.get(i).getName().equals(lotName)){
                    currentLotPosition = i;
                    lotCode = topArrays.get(i).getCode();
                }
            }

        }
        // These requests run even when the content was empty, and together they fill the lists,
        // the game data, the odds and the countdown for the resolved lotCode.
        presenter.getPlanList(lotCode, playCode,ballNum);
        presenter.getlotteryGamesData(lotType,lotCode,"2");
        presenter.getAllOdds(lotType,playCode, "2",lotCode);
        presenter.getCountDownByCpcode("2",lotCode);
    }

    /**
     * 获取计划列表成功
     * @param planBetData
     */
    @Override
    public void onGetPlanList(PlanFollowBetData planBetData) {
        if (swf_plan_liist.isRefreshing()){
            swf_plan_liist.setRefreshing(false);
        }
        List<PlanFollowBetData.PlanBean> planData = planBetData.getPlan();
        List<PlanFollowBetData.FollowBean> followData = planBetData.getFollow();
        // A null list from the server keeps the previous rows, while an empty list clears them.
        if (planData != null){
            this.planBetData.clear();
            this.planBetData.addAll(planData);
        }

        if (followData != null){
            this.followBetData.clear();
            this.followBetData.addAll(followData);
        }

        // The round counter and issue label come from the first plan only; with no plans the round
        // shows a dash and the issue label keeps its old text.
        if (planData != null&&!planData.isEmpty()){
            PlanFollowBetData.PlanBean b = planData.get(0);
            txt_lunshu.setText("当前轮数："+b.getCurrentNum()+"/"+b.getTotalNum());
            txt_qihao.setText(Html.fromHtml( getString(R.string.plan_follow_qihao,b.getQiHao())));
        }else {
            txt_lunshu.setText("当前轮数：-");
        }
        planListAdapter.notifyDataSetChanged();
        followListAdapter.notifyDataSetChanged();
        // Every list load also restarts the close countdown, and onTimeEnd relies on this after a
        // closing.
        presenter.getCountDownByCpcode("2",lotCode);

    }

    @Override
    public void onRefresh() {
        presenter.getPlanList(lotCode, playCode,ballNum);
    }

    @Override
    public void onGetPlanListFail(String msg) {
        showToast(msg);
        if (swf_plan_liist.isRefreshing()){
            swf_plan_liist.setRefreshing(false);
        }
    }

    @Override
    public void onGetFollowDetail(List<FollowDetailData> data) {
        if (swf_plan_liist.isRefreshing()){
            swf_plan_liist.setRefreshing(false);
        }
        followDetailData.clear();
        followDetailData.addAll(data);
        // The unopened-issue request starts only after the follow detail has been stored, so both
        // lists are ready when the dialog opens.
        presenter.getUnOpen(lotCode);
    }


    @Override
    public void onGetUnOpenDatas(List<UnOpenData.TodayUnOpensBean> data) {
        if (swf_plan_liist.isRefreshing()){
            swf_plan_liist.setRefreshing(false);
        }
        unOpenDatas.clear();
        unOpenDatas.addAll(data);
        // One or zero unopened issues left means there is nothing to follow today ("今日跟投已停止！"), so
        // no dialog opens.
        if (data.size() <= 1){
            showToast("今日跟投已停止！");
        }else {
            initAutoFollowDialog();
        }

    }

    @Override
    public void onGetPeilv(HonestResult honestResult) {
        // Replaced on each odds response; filterData reads whichever one arrived last.
        this.honestResult = honestResult;

    }

    @Override
    public void upDateDeadTimer(long totalSecond) {
        // -1 marks the closed state. Both adapters are flagged, open bet dialogs are dismissed,
        // and a sticky event lets screens that subscribe later still read the flag.
        if (totalSecond == -1) {
            planListAdapter.setFengPan(true);
            followListAdapter.setFengPan(true);
            EventBus.getDefault().postSticky(new CommonEvent("fengPan",true));
            if (followPlanDialog!=null&&followPlanDialog.isShowing()){
                followPlanDialog.dismiss();
            }
            if (autoFollowDialog!=null&&autoFollowDialog.isShowing()){
                autoFollowDialog.dismiss();
            }
            txt_fengpan.setText(Html.fromHtml( getString(R.string.plan_feng_pan,"已封盘")));
        } else {
            // The adapter flag guards the reopen path, so the "open" event is posted once per
            // reopening, not on every tick.
            if (planListAdapter.isFengPan()){
                planListAdapter.setFengPan(false);
                followListAdapter.setFengPan(false);
                EventBus.getDefault().postSticky(new CommonEvent("fengPan",false));
            }
            String time = Mytools.getTimeStr(totalSecond);
            txt_fengpan.setText(Html.fromHtml( getString(R.string.plan_feng_pan,time)));
        }
    }

    @Override
    public void onTimeEnd(boolean isFengpan) {
        if (presenter!=null){
            if (isFengpan){
                // When the closing ends the lists are reloaded, and onGetPlanList then requests a
                // new countdown; otherwise only the countdown is fetched.
                presenter.getPlanList(lotCode, playCode,ballNum);
            }else {
                presenter.getCountDownByCpcode("2",lotCode);
            }
        }
    }

    @Override
    public void updateKaiTimer(String nextIssue, long seconds) {
        // The issue label is overwritten with the next issue on each opening-timer tick.
        txt_qihao.setText(Html.fromHtml( getString(R.string.plan_follow_qihao,nextIssue)));
        String time = Mytools.getTimeStr(seconds);
        txt_kaipan.setText(Html.fromHtml(getString(R.string.plan_kai_pan,time)));
    }

    @Override
    public void upViewByUserData(Meminfo memInfo) {
        meminfo = memInfo;
        // charge holds the balance formatted by Mytools.getMoney and is passed to both dialogs;
        // the sticky event publishes the member info to other screens.
        charge = Mytools.getMoney(memInfo.getBalance(), true);
        EventBus.getDefault().postSticky(new CommonEvent("meminfo",meminfo));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping the presenter's timer keeps its callbacks from reaching this destroyed screen.
        presenter.cancelTimer();
        EventBus.getDefault().unregister(this);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CommonEvent event){
        // Any "refresh" event reloads the lists and the member info, which updates charge for
        // later dialogs.
        if (event.getTag().equals("refresh")){
            presenter.getPlanList(lotCode, playCode,ballNum);
            presenter.getUserData();
        }
    }
}
