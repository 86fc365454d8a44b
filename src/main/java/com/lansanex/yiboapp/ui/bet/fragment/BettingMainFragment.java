/*
 * Runs the betting panel inside a chat screen: it shows the last draw result, issue numbers,
 * countdown, balance and bet totals, and swaps child fragments for official betting, credit
 * betting, play choice and order confirmation in R.id.child_fragment. A BetPresenter created in
 * loadData from lotteryData calls back through the BetContract.View methods to build those child
 * fragments and fill the header. Clicks and CommonEvent tags then move between child pages and
 * refresh the bottom bar. The labels on the clear and confirm buttons double as page state: 清除/确定
 * while choosing bets, 返回/投注 while the confirm page is shown, and confirmClick and onClick branch
 * on that text. EventBus registration starts in initView and ends in onDestroyView, which also
 * destroys the presenter and sets it to null.
 */
package com.lansanex.yiboapp.ui.bet.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.anuo.immodule.event.CommonEvent;
import com.example.anuo.immodule.fragment.base.ChatBaseFragment;
import com.example.anuo.immodule.utils.ToastUtils;
import com.jakewharton.rxbinding2.view.RxView;
import com.simon.utils.WindowUtil;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.adapter.ChatPlayChooseAdapter;
import com.lansanex.yiboapp.adapter.NumbersAdapter;
import com.lansanex.yiboapp.data.LotteryData;
import com.lansanex.yiboapp.data.UsualMethod;
import com.lansanex.yiboapp.entify.BcLotteryData;
import com.lansanex.yiboapp.entify.BcLotteryPlay;
import com.lansanex.yiboapp.entify.ChangLongRule;
import com.lansanex.yiboapp.entify.HonestResult;
import com.lansanex.yiboapp.entify.Meminfo;
import com.lansanex.yiboapp.entify.OfficialOrder;
import com.lansanex.yiboapp.entify.OrderAmount;
import com.lansanex.yiboapp.entify.PeilvOrder;
import com.lansanex.yiboapp.entify.PeilvWebResult;
import com.lansanex.yiboapp.network.NetworkResult;
import com.lansanex.yiboapp.ui.bet.BetContract;
import com.lansanex.yiboapp.ui.bet.BetPresenter;
import com.lansanex.yiboapp.utils.FragmentUtil;
import com.lansanex.yiboapp.utils.Mytools;
import com.lansanex.yiboapp.utils.NumUtil;
import com.lansanex.yiboapp.utils.Utils;
import com.lansanex.yiboapp.view.CustomTouzhuSeekBar;
import com.lansanex.yiboapp.view.LimitEditText;
import com.lansanex.yiboapp.view.StopSaleWindow;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("StaticFieldLeak")
public class BettingMainFragment extends ChatBaseFragment implements BetContract.View, ChatPlayChooseAdapter.OnSelectRuleListener {

    /**
     * Created in loadData and set to null in onDestroyView; most methods use it without a null
     * check.
     */
    private BetPresenter betPresenter;

    private TextView tv_last_qihao;//左边期号
    private TextView tv_qihao;//右边期号
    private TextView tv_dead_time;//封盘倒计时
    private TextView tv_lottery_type;//玩法或者切换
    private TextView tv_empty;//开奖号码
    private TextView tv_balance;//账户余额
    private ImageView imageFastOrCold;//快捷或冷热
    private ImageView imageNormalOrOut;//一般或遗漏
    private TextView fastOrCold;//快捷
    private TextView normalOrOut;//一般
    private LinearLayout ll_mode_switch;//快捷一般切换，冷热遗漏切换
    private LinearLayout ll_machine_choose;//机选按钮


    private TextView tv_bet_num;//注数和总下注
    private Button bt_clear;//清除机选
    private Button bt_confirm;//确认投注
    private View showWindowView;

    /**
     * Must be set through setLotteryData before loadData, which passes it to the presenter's
     * initLotteryInfo.
     */
    private LotteryData lotteryData;
    /**
     * Created on the first play list and then reused; it shares R.id.child_fragment with the
     * betting fragments and is hidden or shown against them.
     */
    private PlayChooseFragment pcFragment;//玩法选择


    public void setLotteryData(LotteryData lotteryData) {
        this.lotteryData = lotteryData;
    }
    private FrameLayout fl_fast_or_cold;
    private FrameLayout fl_normal_or_out;

    /**
     * Latest play list from updatePlayRuleExpandListView; upDataPlayRuleSelected takes the title
     * from it by index, so it must be filled before a play is selected.
     */
    private List<BcLotteryPlay> playRules;

    private LinearLayout ll_history_record;//历史记录
    private LinearLayout ll_bottom_func;//底部功能栏
    private LinearLayout ll_record_bar;

    private GFBettingFragment gfFragment;//官方投注
    private XYBettingFragment xyFragment;//信用盘投注
    /**
     * Non-null only while the confirm page is on screen: each confirm event builds a new one, and
     * leaving the page removes it and resets this to null.
     */
    private OrderComfirmFragment orderComfirmFragment;//订单确认
    private LinearLayout ll_money_layout;
    private LimitEditText le_money_input;
    private GridView gv_numbers;

    private CustomTouzhuSeekBar custom_seekbar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_main_betting, container, false);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // The isRegistered check keeps a repeated initView from registering twice, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        tv_lottery_type = view.findViewById(R.id.tv_lottery_type);
        gv_numbers = view.findViewById(R.id.numbers);
        tv_empty = view.findViewById(R.id.empty_open_numer);
        tv_qihao = view.findViewById(R.id.qihao);
        tv_last_qihao = view.findViewById(R.id.last_qihao);
        tv_dead_time = view.findViewById(R.id.deadTime);
        tv_balance = view.findViewById(R.id.accountBalance);
        ll_machine_choose = view.findViewById(R.id.llMachineChoose);
        ll_mode_switch = view.findViewById(R.id.modeSwitch);
        fl_fast_or_cold = view.findViewById(R.id.flFastOrCold);
        fl_normal_or_out = view.findViewById(R.id.flNormalOrOut);
        fastOrCold = view.findViewById(R.id.fastOrCold);
        imageFastOrCold = view.findViewById(R.id.imageFastOrCold);
        imageNormalOrOut = view.findViewById(R.id.imageNormalOrOut);
        normalOrOut = view.findViewById(R.id.normalOrOut);
        ll_bottom_func = view.findViewById(R.id.bottom_func);
        bt_clear = view.findViewById(R.id.clear_jixuan);
        tv_bet_num = view.findViewById(R.id.touzhu_money_txt);
        bt_confirm = view.findViewById(R.id.confirm);

        // Anchor view for the popup shown by showStopSaleWindow.
        showWindowView = view.findViewById(R.id.item);

    }


    @Override
    public void onStart() {
        super.onStart();
        Log.e("BettingMainFragment","onStart");
        // The presenter is started again each time the fragment starts; loadData also starts it
        // right after creating it.
        betPresenter.onStart();
    }
    @Override
    protected void loadData() {
        super.loadData();
        // The view is attached before any other presenter call so that callbacks made during
        // initLotteryInfo, onStart or refreshRule can reach this fragment.
        betPresenter = new BetPresenter(act);
        betPresenter.setView(this);
        betPresenter.initLotteryInfo(lotteryData);
        betPresenter.onStart();
        betPresenter.refreshRule();
        // Labels the two mode switches as quick/normal or cold-hot/missing, depending on whether
        // the lottery is official.
        toggleTouzhuModeSwitchAndPlayRuleIntroduce(betPresenter.isOfficial());
    }


    @SuppressLint("CheckResult")
    @Override
    protected void initListener() {
        super.initListener();
        ll_machine_choose.setOnClickListener(this);
        fl_fast_or_cold.setOnClickListener(this);
        fl_normal_or_out.setOnClickListener(this);

        tv_lottery_type.setOnClickListener(this);
        bt_clear.setOnClickListener(this);
        bt_confirm.setOnClickListener(this);

        // Subscribing makes RxView install its own click listener on the confirm button, and a
        // View keeps only one, so confirm taps go through this 500 ms throttle: only the first tap
        // in each window reaches confirmClick.
        RxView.clicks(bt_confirm).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> {
            confirmClick();
        });

    }


    /**
     * Picks the action from the confirm button's label rather than a separate flag; labels other
     * than 确定 and 投注 do nothing.
     */
    private void confirmClick() {
        // While the market is closed every confirm tap only shows a toast.
        if (betPresenter.fenpaning) {
            ToastUtils.showToast(act, "当前尚未开盘");
            return;
        }
        //确定
        if (bt_confirm.getText().toString().equals("确定")) {
            // 确定 means bets are still being chosen: the official or credit presenter is asked to
            // confirm them, and a missing child fragment makes the tap do nothing.
            if (betPresenter.isOfficial()) {
                if (gfFragment != null) {
                    gfFragment.getmPresenter().onChatPlayTouzhu();
                }
            } else {
                if (xyFragment != null) {
                    xyFragment.getmPresenter().confirmChatTouzhu();
                }
            }
        }
        //投注
        else if (bt_confirm.getText().toString().equals("投注")) {
            // 投注 means the confirm page is open. In the credit branch the flag read is the child
            // presenter's isNormalTouzhu, not the one on betPresenter: normal mode posts with an
            // empty string and 0, quick mode posts xy_betting for whichever subscriber handles the
            // quick list.
            if (betPresenter.isOfficial() && gfFragment != null) {
                gfFragment.getmPresenter().actionPostTouzhu();
            } else {
                if (xyFragment == null)
                    return;
                if (xyFragment.getmPresenter().isNormalTouzhu) {
                    xyFragment.getmPresenter().actionPostTouzhu("", 0);
                } else {
                    //快捷下注列表界面
                    EventBus.getDefault().post(new CommonEvent("xy_betting"));
                }

            }
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.clear_jixuan:
                //返回投注页面
                if (bt_clear.getText().toString().equals("返回")) {
                    FragmentUtil.init(this);
                    FragmentUtil.removeAndShow(orderComfirmFragment, betPresenter.isOfficial() ? gfFragment : xyFragment);
                    orderComfirmFragment = null;
                    bt_clear.setText("清除");
                    bt_confirm.setText("确定");
                } else {
                    // Clearing is blocked while closed; otherwise clean_order is broadcast, which
                    // this fragment also receives to zero the bottom totals.
                    if (betPresenter.fenpaning) {
                        return;
                    }
                    //清空购物车
                    EventBus.getDefault().post(new CommonEvent("clean_order"));
                }

                break;
            case R.id.flFastOrCold:
                if (betPresenter.fenpaning) {
                    return;
                }

                //冷热
                if (betPresenter.isOfficial()) {
                    if (betPresenter.isColdHot) {
                        return;
                    }
                    betPresenter.isColdHot = !betPresenter.isColdHot;
                } else { //快捷
                    // Credit: this only leaves normal mode and needs a credit fragment; the label
                    // goes back to 确定 because quick bets go through confirmation first.
                    if ((!betPresenter.isNormalTouzhu) || xyFragment == null) {
                        return;
                    }
                    bt_confirm.setText("确定");
                    betPresenter.isNormalTouzhu = !betPresenter.isNormalTouzhu;
                }

                // false marks the left switch as chosen; true as second argument makes the child
                // page redraw for the new mode.
                switchTouzhuMethod(false, true);
                break;
            case R.id.flNormalOrOut:
                if (betPresenter.fenpaning) {
                    return;
                }
                //遗漏
                if (betPresenter.isOfficial()) {
                    // Cold/hot is only switched off when on, which selects the missing-numbers
                    // view.
                    if (!betPresenter.isColdHot) {
                        return;
                    }
                    betPresenter.isColdHot = !betPresenter.isColdHot;

                } else {//一般
                    if (xyFragment == null)
                        return;

                    // Normal credit mode needs play data already loaded and is entered only from
                    // quick mode; the label becomes 投注 so the next confirm tap posts the bet.
                    if (xyFragment.getmPresenter().listDatas.isEmpty()) {
                        return;
                    }

                    if (betPresenter.isNormalTouzhu)
                        return;
                    bt_confirm.setText("投注");
                    betPresenter.isNormalTouzhu = !betPresenter.isNormalTouzhu;
                }

                switchTouzhuMethod(true, true);

                break;
            case R.id.llMachineChoose:
                if (betPresenter.fenpaning) {
                    return;
                }

                // Credit lotteries need loaded play data before the random pick dialog opens;
                // official ones open it directly.
                if(!betPresenter.isOfficial()){
                    if (xyFragment == null || xyFragment.getmPresenter().listDatas.isEmpty()){
                        return;
                    }
                }

                betPresenter.showRandomBetDialog();
                break;
            case R.id.tv_lottery_type: //切换玩法
                // Needs at least one betting fragment to exist.
                if (gfFragment == null && xyFragment == null) {
                    return;
                }
                FragmentUtil.init(this);
                // On the confirm page this drops the confirm fragment and shows the play chooser
                // instead of the betting page.
                if (bt_clear.getText().toString().equals("返回")) {
                    FragmentUtil.removeAndShow(orderComfirmFragment, pcFragment);
                    orderComfirmFragment = null;
                    bt_clear.setText("清除");
                    bt_confirm.setText("确定");

                } else {
                    // Toggles between betting page and chooser: a hidden betting page is shown in
                    // place of the chooser, a visible one is hidden to reveal it.
                    if (betPresenter.isOfficial()) {
                        if (gfFragment == null || pcFragment == null) {
                            return;
                        }
                        /*
                          gfFragment在屏幕中隐藏或者显示
                         */
                        if (gfFragment.isHidden()) {
                            FragmentUtil.hideAndShow(pcFragment, gfFragment);
                        } else {
                            FragmentUtil.hideAndShow(gfFragment, pcFragment);
                        }

                    } else {
                        if (xyFragment == null || pcFragment == null) {
                            return;
                        }
                        if (xyFragment.isHidden()) {
                            FragmentUtil.hideAndShow(pcFragment, xyFragment);
                        } else {
                            FragmentUtil.hideAndShow(xyFragment, pcFragment);
                        }
                    }
                }
                break;
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is detached and destroyed before being nulled; the null then makes a late
        // upDataPlayRuleSelected, posted with a delay by initPeilvFragment or initJianjinFragment,
        // return early.
        WindowUtil.hideSoftInput(act);
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        if (betPresenter != null) {
            betPresenter.onDetached();
            betPresenter.onDestroy();
        }
        betPresenter = null;

    }

    @Override
    protected boolean isAddToBackStack() {
        return true;
    }


    @Override
    public void loadKaiJianResultFailure(NetworkResult result) {
        // Replaces the number grid with the no-result message.
        tv_empty.setText("没有开奖结果");
        tv_empty.setVisibility(View.VISIBLE);
        gv_numbers.setVisibility(View.GONE);
    }

    @Override
    public void showMsg(String msg) {
        ToastUtils.showToast(act, msg);
    }

    @Override
    public void setCurrentLotName(String lotName) {

    }

    @Override
    public void showLoadProgress() {

    }

    @Override
    public void dismissLoadProgress() {

    }

    /**
     * 更新标题
     *
     * @param s
     */
    @Override
    public void updateTitleAndRule(String s) {
        // The argument is ignored; the title comes from the presenter's playMethod.
        tv_lottery_type.setText(betPresenter.playMethod);
    }

    /**
     * 创建信用盘fragment
     */
    @SuppressLint("HandlerLeak")
    @Override
    public void initPeilvFragment() {
        // Reuses an existing credit fragment, updates its lottery code and listener, and adds it
        // without back stack. The first play, index 0, is selected 200 ms later through
        // upDataPlayRuleSelected, which needs playRules and pcFragment set by then.
        if (xyFragment == null) {
            xyFragment = new XYBettingFragment();
        }
        xyFragment.setCpBianHao(betPresenter.cpBianHao);
        xyFragment.setPeilvListener(betPresenter);
        FragmentUtil.init(this);
        FragmentUtil.addFragment(xyFragment, false, R.id.child_fragment);
        new Handler().postDelayed(() -> {
            upDataPlayRuleSelected(false, 0, true);
        }, 200);
    }

    /**
     * 创建官方投注fragment
     */
    @SuppressLint("HandlerLeak")
    @Override
    public void initJianjinFragment() {
        // Same flow as initPeilvFragment for the official fragment, selecting play 0 in official
        // mode after 200 ms.
        if (gfFragment == null) {
            gfFragment = new GFBettingFragment();
        }
        gfFragment.setCpBianHao(betPresenter.cpBianHao);
        gfFragment.setJianjinListener(betPresenter);
        FragmentUtil.init(this);
        FragmentUtil.addFragment(gfFragment, false, R.id.child_fragment);
        new Handler().postDelayed(() -> {
            upDataPlayRuleSelected(true, 0, true);
        }, 200);
    }

    @Override
    public void upOpenResultView(List<BcLotteryData> list, String tip, String lastNumber) {

    }

    @Override
    public void upViewByLastResult(List<BcLotteryData> list, boolean to) {
        // Only the first entry of the list is used; a missing issue or number shows tv_empty with
        // whatever text it already holds.
        if (list == null || list.isEmpty()) {
            gv_numbers.setVisibility(View.GONE);
            tv_empty.setVisibility(View.VISIBLE);
            return;
        }
        BcLotteryData ld = list.get(0);
        if (Utils.isEmptyString(ld.getQiHao())
                || Utils.isEmptyString(ld.getHaoMa())) {
            gv_numbers.setVisibility(View.GONE);
            tv_empty.setVisibility(View.VISIBLE);
            return;
        }
        // Comma-separated numbers fill the grid: for example "3,7,1" becomes three entries shown
        // in three columns.
        if (!Utils.isEmptyString(ld.getHaoMa()) && ld.getHaoMa().contains(",")) {
            List<String> result = Utils.splitString(ld.getHaoMa(), ",");
            gv_numbers.setVisibility(View.VISIBLE);
            tv_empty.setVisibility(View.GONE);
            updateNumberGridView(result, gv_numbers, ld.getDate());
        } else {
            // A number without commas is shown as plain text instead of the grid.
            gv_numbers.setVisibility(View.GONE);
            tv_empty.setVisibility(View.VISIBLE);
            tv_empty.setText(ld.getHaoMa());
        }
    }

    /**
     * 更新开奖结果
     *
     * @param currentresult
     */
    private void updateNumberGridView(List<String> currentresult, GridView view, long time) {
        // An empty or null list leaves the grid unchanged.
        if (currentresult == null || currentresult.isEmpty())
            return;
        //更新开奖结果
        int layoutId = R.layout.chat_touzhu_number_gridview_item;
        // Racing lotteries use the titled item layout. Six-mark lotteries insert a blank before
        // the last number, so seven numbers become eight entries with the blank at index 6; the
        // passed list itself is changed.
        if (UsualMethod.isSaiche(betPresenter.cpBianHao)) {
            layoutId = R.layout.chat_touzhu_number_gridview_item_tittle;
        } else if (UsualMethod.isSixMark(getContext(), betPresenter.cpBianHao)) {
            //去掉加之，在item中显示
            currentresult.add(currentresult.size() - 1, "");
            layoutId = R.layout.chat_touzhu_number_gridview_item_lhc;
        }

        // One column per entry keeps all numbers in one row; the inserted six-mark blank counts as
        // a column.
        view.setNumColumns(currentresult.size());
        // The version passed is "2" when lhcSelect is set, otherwise the presenter's cpVersion as
        // text.
        NumbersAdapter adapter = new NumbersAdapter(act
                , currentresult
                , String.valueOf(betPresenter.lhcSelect ? 2 : betPresenter.cpVersion)
                , layoutId
                , betPresenter.cpTypeCode
                , true, time);
        view.setAdapter(adapter);
    }

    @Override
    public void upViewByUserData(Meminfo user) {
        // The balance is formatted by Mytools.getMoney and placed into an HTML string resource.
        tv_balance.setText(Html.fromHtml(getString(R.string.chat_bet_account_balance, Mytools.getMoney(user.getBalance(), true))));

    }

    @Override
    public void switchVolume(int mode) {

    }

    @Override
    public void swtichTouzhuHeader(boolean tiaozhu) {

    }

    @Override
    public void setClearJiXuan() {

    }


    @Override
    public void setLeftQihao(boolean touzhuPage, String qihao) {
        // The boolean flag is not read; only the trimmed issue number is written.
        tv_last_qihao.setText(String.format("第%s期:", UsualMethod.trimQihao(qihao)));
    }

    @Override
    public void setRightQihao(boolean touzhuPage, boolean openning, String qihao) {
        // setCurrentQihaoOpenTimeTV writes into the same view, so whichever of the two runs last
        // is shown.
        tv_qihao.setText(String.format("第%s期开奖结果", UsualMethod.trimQihao(qihao)));
    }

    @Override
    public void upDateDeadTimer(long counts) {
        // -1 is the closed signal and shows the stop-betting text instead of a time.
        if (counts == -1) {
            tv_dead_time.setText("停止下注");
        } else
            tv_dead_time.setText(Mytools.getTimeStr(counts));

    }

    @Override
    public void showStopSaleWindow() {
        // A new window is built for each call and anchored at showWindowView.
        StopSaleWindow stopSaleWindow = new StopSaleWindow(act);
        if (!stopSaleWindow.isShowing())
            stopSaleWindow.showWindow(showWindowView);
    }

    @Override
    public void upDateOpenTimer(long count) {
        // -1 here shows a zero clock rather than a message.
        if (count == -1) {
            tv_dead_time.setText("00:00:00");
        } else
            tv_dead_time.setText(Mytools.getTimeStr(count));
    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onShake() {

    }

    //当前期号倒计时
    @Override
    public void setCurrentQihaoOpenTimeTV(boolean mToTouzhu, String qi) {
        tv_qihao.setText(Html.fromHtml(getString(R.string.lottery_waiting_open_time, UsualMethod.trimQihao(qi))));
    }

    @Override
    public void updateBottom(boolean isSingleMultiple, int amount, float touzhu) {
        // Count and amount go into one HTML string resource; the float amount is turned into text
        // with "" + touzhu, so 4.0f becomes "4.0" before formatting.
        tv_bet_num.setText(Html.fromHtml(getString(R.string.bet_simple_bottom_txt, "" + amount, Mytools.getMoney("" + touzhu, false, 3))));
    }

    /**
     * Same output as the interface version, without the unused mode flag; used by onEvent for
     * totals.
     */
    public void updateBottom(int amount, float touzhu) {
        tv_bet_num.setText(Html.fromHtml(getString(R.string.bet_simple_bottom_txt, "" + amount, Mytools.getMoney("" + touzhu, false, 3))));
    }

    /**
     * Takes the amount already as text, as sent in OrderAmount events.
     */
    public void updateBottom(int amount, String touzhu) {
        tv_bet_num.setText(Html.fromHtml(getString(R.string.bet_simple_bottom_txt, "" + amount, Mytools.getMoney(touzhu, false, 3))));
    }

    @Override
    public void updatePlayRuleExpandListView(List<BcLotteryPlay> tempPlayList, boolean slideMenuChanged) {
        // Stores the list for title lookup in upDataPlayRuleSelected.
        playRules = tempPlayList;
        if (pcFragment == null) {
            /**
             * pos 用于恢复上次选中的玩法
             */
            pcFragment = new PlayChooseFragment();
            pcFragment.setRuleSelectCallback(this);
            // pos restores the last chosen play, but only when the chooser is first created.
            pcFragment.setPositon(pos);
        }
        /**
         *  添加玩法选择片段并隐藏
         */
        FragmentUtil.init(this);
        // The chooser is added hidden on each update and then receives the new play list.
        FragmentUtil.addAndHide(pcFragment, R.id.child_fragment);
        pcFragment.updatePlayRules(tempPlayList);

    }

    @Override
    public void clearPeilvPlay() {

    }

    @Override
    public void updatePeilvFragmentPlayArea(List<BcLotteryPlay> playArea, List<HonestResult> honestResultList) {
        // Requires initPeilvFragment to have created xyFragment.
        xyFragment.updatePlayArea(playArea, honestResultList);
    }

    @Override
    public void setJiangjinData(List<PeilvWebResult> resultLists) {
        // Requires initJianjinFragment to have run. The odds list is also posted sticky so
        // subscribers that register later still receive the last one.
        gfFragment.syncPeilvs(resultLists);
        EventBus.getDefault().postSticky(new CommonEvent("pei_lv_list", resultLists));
    }

    @Override
    public void initMenuHeader() {

    }

    @Override
    public void onDrawLotMenu() {

    }

    @Override
    public void openBetRecordsPage() {

    }

    @Override
    public void setTitleIndictorShow(boolean show) {

    }

    @Override
    public void showChangLongPlayArea(List<ChangLongRule> list) {
    }

    @Override
    public void toggleTouzhuModeSwitchAndPlayRuleIntroduce(boolean official) {
        if (!official) {
            fastOrCold.setText("快捷");
            normalOrOut.setText("一般");
        } else {
            fastOrCold.setText("冷热");
            normalOrOut.setText("遗漏");
        }
    }

    @Override
    public void upDataPlayRuleSelected(boolean official,
                                       int subPos,
                                       boolean needForcese) {
        // Guards the delayed calls from the init methods after onDestroyView.
        if (betPresenter == null) {
            return;
        }
        FragmentUtil.init(this);
        if (!official) {
            // Each credit play selection starts in quick mode; passing false for sync only updates
            // the switch icons, since the child is reset and reloaded below.
            betPresenter.isNormalTouzhu = false;
            switchTouzhuMethod(betPresenter.isNormalTouzhu, false);
            xyFragment.resetBetModle();
            xyFragment.setCpBianHao(betPresenter.cpBianHao);
            xyFragment.setSelectPlayPos(subPos);
            xyFragment.onPlayRuleSelected(betPresenter.cpTypeCode,
                    betPresenter.selectRuleCode,
                    betPresenter.selectSubPlayName,
                    betPresenter.currentQihao,
                    betPresenter.cpName,
                    String.valueOf(betPresenter.cpVersion),
                    betPresenter.lotteryIcon,
                    needForcese);
            // subPos must be a valid index into playRules; after the update the chooser is hidden
            // and the credit page shown.
            tv_lottery_type.setText(playRules.get(subPos).getName());
            FragmentUtil.hideAndShow(pcFragment, xyFragment);
        } else {
            // Official plays keep the current cold/hot state and only hand over the presenter's
            // selection fields.
            gfFragment.setCpBianHao(betPresenter.cpBianHao);
            gfFragment.onPlayRuleSelected(betPresenter.cpTypeCode,
                    betPresenter.selectRuleCode,
                    betPresenter.selectSubPlayName,
                    betPresenter.currentQihao,
                    betPresenter.cpName,
                    String.valueOf(betPresenter.cpVersion),
                    betPresenter.lotteryIcon,
                    needForcese);
            tv_lottery_type.setText(playRules.get(subPos).getName());
            FragmentUtil.hideAndShow(pcFragment, gfFragment);
        }

    }

    /**
     * normal true highlights the right switch, false the left. Official children get !normal, so
     * cold/hot maps to true; credit children clear their picks and resync to the new mode.
     */
    private void switchTouzhuMethod(boolean normal, boolean needSyncchildPage) {

        if (normal) {
            imageNormalOrOut.setImageResource(R.drawable.bet_circle_choose);
            imageFastOrCold.setImageResource(R.drawable.bet_circle_choose_normal);
        } else {
            imageFastOrCold.setImageResource(R.drawable.bet_circle_choose);
            imageNormalOrOut.setImageResource(R.drawable.bet_circle_choose_normal);
        }

        if (!needSyncchildPage) {
            return;
        }
        if (betPresenter.isOfficial()) {
            if (gfFragment != null)
                gfFragment.updateListViewWhenColdHotLossSwitch(!normal);
        } else if (xyFragment != null) {
            xyFragment.onPlayCleanWhenSwitchMethod();
            xyFragment.syncPageWhenSwitchTouzhuMethod(normal,true);
        }

    }

    /**
     * Index of the last play accepted by onSelect, handed to the chooser when it is created.
     */
    private int pos = 0;

    @Override
    public void onSelect(BcLotteryPlay pl, int pos) {
        if (pl == null) {
            return;
        }
        // Any status other than 2 is refused with a toast and leaves the selection unchanged.
        if (pl.getStatus() != 2) {
            ToastUtils.showToast(act, R.string.play_disable_from_web);
            return;
        }
        this.pos = pos;
        // Resets the six-mark server bet time before the presenter switches play.
        if (xyFragment != null && xyFragment.getmPresenter() != null)
            xyFragment.getmPresenter().lhcLogic.setLhcServerBetTime(0);
        betPresenter.upDataByPlayRuleSelected(pl, pos);

    }


    private void showModeSwitch() {
        if (betPresenter == null) {
            return;
        }
        // Shows the mode switch when Mytools.showCoolMissing allows it for the selected rule and
        // tells gfFragment, which must exist.
        boolean showSwitch = Mytools.showCoolMissing(act,betPresenter.selectRuleCode);
        ll_mode_switch.setVisibility(showSwitch ? View.VISIBLE : View.GONE);
        gfFragment.setShowSwitchlayout(showSwitch);
    }

    private boolean isFengPan = false;

    @Override
    public void setFenpan(boolean fengpan) {
        isFengPan = fengpan;
    }

    @Override
    public void startRandomBet(int flag) {
        if (betPresenter == null)
            return;
        // Decided by isPeilvVersion and lhcSelect, not isOfficial: only non-credit, non-six-mark
        // lotteries go to the official fragment.
        if (!betPresenter.isPeilvVersion && !betPresenter.lhcSelect) {
            //非六合彩官方版本 更新列表数据
            if (gfFragment != null)
                gfFragment.randomBet(flag);
        } else {
            if (xyFragment != null)
                xyFragment.randomBet(flag);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CommonEvent event) {
        // Handled on the main thread; tags not listed are ignored.
        switch (event.getTag()) {
            // Official confirm: labels switch to 返回/投注 and a new confirm fragment with the orders
            // is added and shown while gfFragment is hidden.
            case "gf_into_confirm":
                ArrayList<OfficialOrder> data = (ArrayList<OfficialOrder>) event.getData();
                bt_clear.setText("返回");
                bt_confirm.setText("投注");
                FragmentUtil.init(this);
                orderComfirmFragment = new OrderComfirmFragment();
                Bundle bundle = new Bundle();
                bundle.putBoolean("isOfficial", true);
                bundle.putParcelableArrayList("orderData", data);
                orderComfirmFragment.setArguments(bundle);

                FragmentUtil.addShowAndHide(orderComfirmFragment, gfFragment, R.id.child_fragment);
                break;
            // Same as the official case with isOfficial false, hiding xyFragment.
            case "xy_into_confirm":
                ArrayList data1 = (ArrayList) event.getData();
                bt_clear.setText("返回");
                bt_confirm.setText("投注");
                FragmentUtil.init(this);
                orderComfirmFragment = new OrderComfirmFragment();
                Bundle bundle1 = new Bundle();
                bundle1.putBoolean("isOfficial", false);
                bundle1.putParcelableArrayList("orderData", data1);
                orderComfirmFragment.setArguments(bundle1);

                FragmentUtil.addShowAndHide(orderComfirmFragment, xyFragment, R.id.child_fragment);
                break;
            case "back_bet_fragment":
                // performClick runs the clear handler, which leaves the confirm page when the
                // label reads 返回; clean_order then resets the totals.
                bt_clear.performClick();
                EventBus.getDefault().post(new CommonEvent("clean_order"));
                break;
            case "gf_total_order":
                List<OfficialOrder> list = (List<OfficialOrder>) event.getData();
                int total = 0;
                float money = 0;
                for (OfficialOrder c : list) {
                    // Each order is priced at 2 per note: n = 3 gives a = 6. Two orders with n = 3
                    // and n = 2 give a total of 5 notes.
                    int amount = c.getN() * 1 * 2;
                    c.setA(amount);
                    int num = c.getN();
                    total += num;
                    money += NumUtil.div(amount, 1.0);
                }
                updateBottom(total, money);
                break;
            case "refresh_total_order":
                ArrayList<List<PeilvOrder>> lists = (ArrayList<List<PeilvOrder>>) event.getData();
                int totalNum = 0;
                float amount = 0;
                for (List<PeilvOrder> list1 : lists) {
                    // Every order in every sublist counts once: sublists of 2 and 3 orders give 5.
                    totalNum += list1.size();
                }

                // Amounts are summed only in normal mode; in quick mode the count is shown with an
                // amount of 0.
                if (xyFragment.getmPresenter().isNormalTouzhu) {
                    for (List<PeilvOrder> list2 : lists) {
                        for (PeilvOrder peilvOrder : list2) {
                            amount += peilvOrder.getA();
                        }
                    }
                }
                updateBottom(totalNum, amount);
                break;
            case "clean_order":
                // Zeroes both the count and the amount.
                updateBottom(0, 0);
                break;
            case "order_amount":
                OrderAmount orderAmount = (OrderAmount) event.getData();
                updateBottom(orderAmount.getOrderNum(), orderAmount.getAmount());
                break;
            case "refresh_amount":
                // Only asks the presenter for the balance; the label is refreshed when the
                // presenter calls upViewByUserData.
                betPresenter.getUserAmount();
                break;
        }
    }
}
