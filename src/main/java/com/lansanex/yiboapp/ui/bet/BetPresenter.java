/*
 * Drives the lottery betting screen. It picks a lottery and its official (version 1) or credit
 * (version 2) play mode, loads play rules and odds through BetModle, and keeps the period
 * countdown and latest draw result in step using several CountDownTimers. BetModle answers each
 * request through a matching ...End callback here, and these callbacks update shared fields such
 * as cpBianHao, cpVersion, playRules, resultQihao and fenpaning before pushing data to mView. The
 * usual path runs initLotteryInfo or clickMenuItem, then fetchLotteryPlayData, then
 * loadLotteryGamesDataEnd, which rebuilds playRules and calls updatePlayRulesAndOdds; that starts
 * getCurrentKaiJianResultLogic, whose result and countdown replies set timers that ask again as
 * each period closes and draws. Credit bets are packed into JSON and posted, and onDestroy stops
 * the timers and drops the model.
 */
package com.lansanex.yiboapp.ui.bet;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.example.anuo.immodule.utils.ChatSpUtils;
import com.example.anuo.immodule.utils.SysConfig;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.simon.utils.DisplayUtil;
import com.simon.widget.ToastUtil;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.data.LotteryData;
import com.lansanex.yiboapp.data.Urls;
import com.lansanex.yiboapp.data.UsualMethod;
import com.lansanex.yiboapp.data.YiboPreference;
import com.lansanex.yiboapp.entify.BcLotteryData;
import com.lansanex.yiboapp.entify.BcLotteryPlay;
import com.lansanex.yiboapp.entify.ChangLongRule;
import com.lansanex.yiboapp.entify.CountDown;
import com.lansanex.yiboapp.entify.CpNameBean;
import com.lansanex.yiboapp.entify.HonestResult;
import com.lansanex.yiboapp.entify.Meminfo;
import com.lansanex.yiboapp.entify.PeilvOrder;
import com.lansanex.yiboapp.entify.PeilvWebResult;
import com.lansanex.yiboapp.entify.SavedGameData;
import com.lansanex.yiboapp.enummodle.EDialogChooseType;
import com.lansanex.yiboapp.helper.AppThemeHelper;
import com.lansanex.yiboapp.interfaces.OnGetChatRoomUrlListener;
import com.lansanex.yiboapp.listener.PeilvListener;
import com.lansanex.yiboapp.network.NetworkResult;
import com.lansanex.yiboapp.ui.AppSettingActivity;
import com.lansanex.yiboapp.ui.ChanglongActivity;
import com.lansanex.yiboapp.ui.WebViewActivity;
import com.lansanex.yiboapp.ui.bet.fragment.BettingMainFragment;
import com.lansanex.yiboapp.ui.vipcenter.chasenumquery.QueryActivity;
import com.lansanex.yiboapp.ui.vipcenter.lotteryresult.LotteryResultActivity;
import com.lansanex.yiboapp.utils.Mytools;
import com.lansanex.yiboapp.utils.Utils;
import com.lansanex.yiboapp.view.PopupListMenu;
import com.lansanex.yiboapp.view.RandomBetChooseDialog;
import com.lansanex.yiboapp.view.dialog.DialogExplain;
import com.lansanex.yiboapp.view.dialog.chooselottery.DialogChooseLotteryType;
import com.lansanex.yiboapp.view.listender.ShakeListener;
import com.lansanex.yiboapp.view.pop.PopupBetMoreMenu;

import crazy_wrapper.Crazy.dialog.CustomConfirmDialog;
import crazy_wrapper.Crazy.dialog.MaterialDialog;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

public class BetPresenter extends BetContract.Presenter implements PeilvListener, JiangJinFragmentNew.JianjinListener {
    /**
     * Five minutes in milliseconds (300000). It is the length of the polling timer that asks for
     * the draw result every five seconds while the shown period number is unchanged, and the
     * length it is rebuilt with when it runs out.
     */
    public static final int INTERVAL_REQUEST_OPENRESULT_DURATION = 5 * 60 * 1000;//号码未出时，间隔固定时间请求结果
    /**
     * Group code of the lottery passed to initLotteryInfo. The more-menu uses it to build the
     * credit-rule explanation URL.
     */
    String chooseCode;

    /**
     * Reads the system config once. isCanBet is true when waitfor_openbet_after_bet_deadline is
     * "on" in any letter case, and it later decides whether a closed betting window asks the
     * server for the next countdown or runs a local sealing timer. initShare must run after
     * shakeListener is created because it registers a listener on it.
     */
    public BetPresenter(Context ctx) {
        this.ctx = ctx;
        config = UsualMethod.getConfigFromJson(ctx);
        isCanBet = config.getWaitfor_openbet_after_bet_deadline().equalsIgnoreCase("on");
        mModle = new BetModle(ctx, this);
        shakeListener = new ShakeListener(ctx);
        initShare();
        initSoundPool();
    }

    /**
     * Pool holding the draw-result sound, with buttonAudioID as its load id. openResultSound
     * reloads the sound when the id is 0.
     */
    SoundPool buttonPool;
    int buttonAudioID;

    private void initSoundPool() {
        // Allows at most one stream at a time, on the system audio stream.
        buttonPool = new SoundPool(1, AudioManager.STREAM_SYSTEM, 5);
        buttonAudioID = buttonPool.load(ctx, R.raw.open_result, 1);
    }

    /**
     * Receives the chat-room link when loadChatRoomLinkEnd gets non-empty content. When it is null
     * the link is dropped.
     */
    private OnGetChatRoomUrlListener onGetChatRoomUrlListener;

    /**
     * Sets the presenter up for the lottery chosen on entry. Six-mark lotteries are forced to
     * credit version 2 with no switching. Other lotteries use their own lotVersion, or 1 when it
     * is absent, and switching stays possible only when the saved lottery list has a group with
     * the same code in the opposite version whose sub-list contains this lottery's code. The
     * method ends by requesting play data and posting the name as a sticky CpNameBean, so
     * subscribers that register later still receive it.
     */
    public void initLotteryInfo(LotteryData lotteryData) {
        chooseLottery = lotteryData;
        chooseCode = lotteryData.getGroupCode();
        // configSwitchVersion keeps the config-level answer. canSwitchVersion starts from it and
        // is narrowed below for this lottery.
        configSwitchVersion = syncVersionSwitcherFromConfig();
        canSwitchVersion = configSwitchVersion;
        if (lotteryData != null) {
            cpName = lotteryData.getName();
            lotteryIcon = lotteryData.getLotteryIcon();
            lhcSelect = UsualMethod.isSixMark(ctx, lotteryData.getCode());
            if (lhcSelect) {
                canSwitchVersion = false;
                isPeilvVersion = true;
                cpVersion = 2;
            } else {
                cpVersion = lotteryData.getLotVersion() != null ? lotteryData.getLotVersion() : 1;
                isPeilvVersion = cpVersion == 2;
                // The lottery list is cached in preferences as JSON and parsed back into
                // LotteryData with Gson.
                String json = YiboPreference.instance(ctx).getLotterys();
                List<LotteryData> lotterys = new Gson().fromJson(json, new TypeToken<List<LotteryData>>() {
                }.getType());
                // The target is the opposite version: version 1 looks for 2, and any other value
                // looks for 1.
                int version = cpVersion == 1 ? 2 : 1;
                int i = 0;
                for (LotteryData lottery : lotterys) {
                    // Without a group code no group can match, so the scan stops and
                    // canSwitchVersion keeps its earlier value.
                    if (lotteryData.getGroupCode() == null) {
                        break;
                    }
                    // For the matching group in the opposite version, j counts the entries before
                    // this lottery's code, so j equal to the size means the code is absent and
                    // switching is turned off. For example, sub-list [A, B, C] with code B gives j
                    // = 1 against size 3, so switching stays on.
                    if (lotteryData.getGroupCode().equals(lottery.getCode()) && version == lottery.getLotVersion()) {
                        i++;
                        List<LotteryData> lotteryDatas = lottery.getSubData();
                        int j = 0;
                        for (LotteryData data : lotteryDatas) {
                            if (data.getCode().equals(lotteryData.getCode())) {
                                break;
                            }
                            j++;
                        }
                        canSwitchVersion = j != lotteryDatas.size();
                    }
                    // Until a group has matched (i still 0), every pass forces switching off.
                    // After a match is counted, later passes leave the computed value alone.
                    if (i == 0) {
                        canSwitchVersion = false;
                    }
                }
            }
            fetchLotteryPlayData(lotteryData.getLotType() + "", lotteryData.getCode());
        }
        mView.setCurrentLotName(cpName);
        EventBus.getDefault().postSticky(new CpNameBean(cpName));
    }

    /**
     * Shows the version tab indicator and returns true only when lottery_version is "V1V2". Any
     * other value hides the indicator and returns false. A null config returns false and leaves
     * the indicator unchanged.
     */
    private boolean syncVersionSwitcherFromConfig() {
        SysConfig sysConfig = UsualMethod.getConfigFromJson(ctx);
        if (sysConfig != null) {
            if (!sysConfig.getLottery_version().equalsIgnoreCase("V1V2")) {
                mView.setTitleIndictorShow(false);
                return false;
            }
            mView.setTitleIndictorShow(true);
            return true;
        }
        return false;
    }

    /**
     * Shake events are ignored unless isForeground is true. Otherwise isShake is set and
     * mView.onShake runs on a new plain thread, so whatever it touches runs off the main thread.
     */
    private void initShare() {
        shakeListener.setOnShakeListener(new ShakeListener.OnShakeListener() {
            @Override
            public void onShake() {
                if (!isForeground) return;
                isShake = true;
                new Thread() {
                    @Override
                    public void run() {
                        super.run();
                        mView.onShake();
                    }
                }.start();
            }
        });
    }

    /**
     * On success, rebuilds playRules from the received data, pushes the rules to the view, starts
     * the result and countdown requests, and then builds the menu header. On failure the error
     * text is only shown.
     */
    @Override
    protected void loadLotteryGamesDataEnd(String errorMsg, LotteryData lotteryData) {
        if (TextUtils.isEmpty(errorMsg)) {
            updateAfterReceivePlayData(lotteryData);
            updatePlayRulesAndOdds();
            mView.initMenuHeader();
        } else {
            mView.showMsg(errorMsg);
        }
    }

    /**
     * On success, saves the refreshed access token first, then parses the content as Meminfo for
     * the balance view. A failed result changes nothing.
     */
    @Override
    protected void loadUserDataEnd(NetworkResult result) {
        if (result.isSuccess()) {
            YiboPreference.instance(ctx).setToken(result.getAccessToken());
            meminfo = new Gson().fromJson(result.getContent(), Meminfo.class);
            mView.upViewByUserData(meminfo);
        }
    }

    /**
     * Hides the progress that getOddsFromAllPlayCodes showed, in both cases. On success the whole
     * playRules list is passed to the credit play area together with the fetched odds.
     */
    @Override
    protected void loadAllOddsEnd(String errorMsg, List<HonestResult> results) {
        mView.dismissLoadProgress();
        if (TextUtils.isEmpty(errorMsg)) {
            // 更新玩法赔率数据
            ((BetContract.View) mView).updatePeilvFragmentPlayArea(playRules, results);
        } else {
            mView.showMsg(errorMsg);
        }
    }

    // 显示长龙玩法区域
    public void onGetCLListResponse(String errorMsg, List<ChangLongRule> results) {
        // Reply to mModle.getCLList, which onPeilvAcquire requests when the selected rule code is
        // cl_changlong.
        if (TextUtils.isEmpty(errorMsg)) {
            ((BetContract.View) mView).showChangLongPlayArea(results);
        } else {
            mView.showMsg(errorMsg);
        }
    }

    /**
     * Handles a draw-result reply. requestUserData is passed on so a new draw refreshes the
     * balance. needCountDown is true for the first request of a cycle when the wait-for-open
     * switch is off. isIntervalRequestLogic marks replies triggered by the five-second polling
     * timer. A reply with neither flag arms the one-shot lastResultAskTimer and shows the results
     * at once. A failed reply shows ???? and stops that timer.
     */
    @Override
    protected void loadKaiJianResultEnd(NetworkResult result, boolean requestUserData,
                                        boolean needCountDown, boolean isIntervalRequestLogic) {
        if (result.isSuccess()) {
            // The token is saved before parsing so that later requests use the refreshed one.
            YiboPreference.instance(ctx).setToken(result.getAccessToken());
            // 先求开奖结果
            lastResults = new Gson().fromJson(result.getContent(),
                    new TypeToken<List<BcLotteryData>>() {
                    }.getType());
            if (needCountDown || isIntervalRequestLogic) {
                // Only a non-polling first request builds a fresh polling timer, which is not
                // started yet, and asks for the current countdown. It uses the chosen lottery's
                // version, or the saved game version when no lottery is chosen.
                if (!isIntervalRequestLogic) {
                    if (needCountDown) {
                        createRequestLastResultTimer(INTERVAL_REQUEST_OPENRESULT_DURATION);
                        mModle.getCountDownByCpcode((chooseLottery != null ? chooseLottery.getLotVersion() + "" :
                                YiboPreference.instance(ctx).getGameVersion()) + "", cpBianHao);
                    }
                }
                if (lastResults != null && !lastResults.isEmpty()) {
                    BcLotteryData currentLotData = lastResults.get(0);
                    String qihao = UsualMethod.trimQihao(currentLotData.getQiHao());
                    // resultQihao is cleared when the lottery or version changes, so after a
                    // switch this comparison fails and the new results are shown right away.
                    if (resultQihao.equalsIgnoreCase(qihao)) {// 开奖结果尚未更新
                        // 以一定间隔频次询问服务器直到期号改变
                        if (!isIntervalRequestLogic) {
                            // Polling replies never start the timer themselves. Only a non-polling
                            // reply starts it, creating it first if cancelRequestOpenTimer has
                            // dropped it.
                            if (intervalRequestOpenResultTimer == null) {
                                createRequestLastResultTimer(INTERVAL_REQUEST_OPENRESULT_DURATION);
                            }
                            intervalRequestOpenResultTimer.start();

                        }
                    } else {// 开奖结果有了更新，立刻更新
                        // A new period number ends polling. The polling timer is dropped, and the
                        // next non-polling reply that still sees an old period builds it again.
                        updateLastResult(lastResults, requestUserData);
                        cancelRequestOpenTimer();
                    }
                }
            } else {
                // A pending ask timer is reused rather than doubled. Its length is (ago +
                // ago_offset) seconds, so ago 30 with offset 0 gives 30000 ms. Calling start() on
                // an existing timer restarts it from its full length.
                if (lastResultAskTimer == null) {
                    createLastResultTimer((ago + ago_offset) * 1000);
                }
                lastResultAskTimer.start();
                updateLastResult(lastResults, requestUserData);
            }
        } else {
            mView.showMsg(ctx.getString(R.string.acquire_last_result_fail));
            mView.setLeftQihao(isOfficial(), "????");
            mView.loadKaiJianResultFailure(result);
            // The field is nulled so the next successful reply creates a fresh timer.
            if (lastResultAskTimer != null) {
                lastResultAskTimer.cancel();
                lastResultAskTimer = null;
            }
        }
    }

    /**
     * Switches to another lottery from the menu. Unlike initLotteryInfo, credit-only detection
     * here uses UsualMethod.isCredit, and any other lottery may switch without checking the saved
     * list, except lot type 9, which never switches. The header and introduce toggles are set from
     * isOfficial before the new play data is fetched, and credit selections are cleared.
     */
    public void clickMenuItem(LotteryData lotteryData) {
        resultQihao = "";// 彩种更换了，将之前的期号值清空，以便进行后面的逻辑处理
        // Stops the polling tied to the previous lottery before the fields change.
        cancelRequestOpenTimer();
        chooseLottery = lotteryData;
        lhcSelect = UsualMethod.isCredit(lotteryData.getCode());
        if (lhcSelect) {
            canSwitchVersion = false;
            isPeilvVersion = true;
            cpVersion = 2;
        } else {
            canSwitchVersion = true;
            cpVersion = lotteryData.getLotVersion() != null ? lotteryData.getLotVersion() : 1;
            isPeilvVersion = cpVersion == 2;
        }
        cpBianHao = lotteryData.getCode();
        lotteryIcon = lotteryData.getLotteryIcon();
        // This takes the value from lotType. updateLotteryConstants later overwrites it with
        // czCode from the received data.
        cpTypeCode = String.valueOf(lotteryData.getLotType());
        if (cpTypeCode.equalsIgnoreCase("9")) {
            canSwitchVersion = false;
        }
        mView.setTitleIndictorShow(canSwitchVersion);
        mView.swtichTouzhuHeader(isOfficial());
        mView.toggleTouzhuModeSwitchAndPlayRuleIntroduce(isOfficial());
        fetchLotteryPlayData(cpTypeCode, lotteryData.getCode());

        mView.clearPeilvPlay();
    }

    /**
     * Switches the current lottery between version 1 (official) and version 2 (credit); choosing
     * the version already in use does nothing. playRules is emptied and resultQihao cleared, so
     * the next result reply counts as fresh. A six-mark selection stays in credit mode whatever
     * version is passed.
     */
    public void clickTitle(int version) {
        if (cpVersion == version) {
            return;
        }
        playRules.clear();
        cpVersion = version;
        resultQihao = "";// 彩种更换了，将之前的期号值清空，以便进行后面的逻辑处理
        cancelRequestOpenTimer();

        if (lhcSelect) {
            isPeilvVersion = true;
        } else {
            isPeilvVersion = cpVersion == 2;
        }
        // Official mode clears any machine-picked selection in the view.
        if (isOfficial()) {
            mView.setClearJiXuan();
        }
        mView.swtichTouzhuHeader(isOfficial());
        mView.toggleTouzhuModeSwitchAndPlayRuleIntroduce(isOfficial());
        fetchLotteryPlayData(cpTypeCode, cpBianHao);
    }

    /**
     * For the station code checked here, when V1V2 is not configured, a title tap opens the
     * lottery drawer instead. Otherwise a two-item popup appears only when both switch flags are
     * true. Position 0 maps to version 1 and position 1 to version 2.
     */
    public void clickTitleDown(View v) {
        if (config.getStationCode().equalsIgnoreCase("v023") && !config.getLottery_version().equalsIgnoreCase("V1V2")) {
            mView.onDrawLotMenu();
            return;
        }
        // 投注页切换菜单
        if (canSwitchVersion && configSwitchVersion) {// 是否显示v版切换的开关决定标题是否能点击下拉
            String[] names = {"官方玩法", "信用玩法"};
            PopupListMenu listMenu = new PopupListMenu(ctx, names,
                    R.style.list_anim_style_center);
            listMenu.setGravity(Gravity.NO_GRAVITY);
            listMenu.setBackground(R.drawable.caipiao_item_bg);
            listMenu.setDimEffect(true);
            listMenu.setAnimation(true);
            listMenu.setOnItemClickListener((View v1, int position) -> {
                // updatePlayRulesAndOdds runs even when clickTitle returned early for the same
                // version, so the current rules are redrawn and result requests restart.
                clickTitle(position + 1);
                updatePlayRulesAndOdds();
            });
            // The popup sits just below the top bar, using bar height plus status bar height as
            // the y offset. The cast means ctx must be an Activity, or a ClassCastException is
            // thrown.
            int topViewHeightWithGradient = ctx.getResources().getDimensionPixelSize(R.dimen.top_view_height);
            int statusBarHeight = DisplayUtil.getStatusBarHeight((Activity) ctx);
            listMenu.showAtLocation(v, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, topViewHeightWithGradient + statusBarHeight);
        }
    }


    /**
     * Re-applies the current selection only in credit mode with rules loaded, and only when the
     * selected rule's code counts as a special six-mark play. select_rule_pos must still index
     * into playRules.
     */
    public void refreshRule() {
        if (!isPeilvVersion || playRules.isEmpty()) return;
        BcLotteryPlay bcLotteryPlay = playRules.get(select_rule_pos);
        if (UsualMethod.isSpeicalLHCPlayCode(bcLotteryPlay.getCode())) {
            upDataByPlayRuleSelected(bcLotteryPlay, select_rule_pos);
        }
    }

    /**
     * Stores the chosen rule's code, name, position and help texts, then sets the title. A V2
     * station with the force-official-text switch on always shows the official label; otherwise
     * version 1 shows official and any other version shows credit.
     */
    public void upDataByPlayRuleSelected(BcLotteryPlay bcLotteryPlay, int position) {
        selectRuleCode = bcLotteryPlay.getCode();
        select_rule_pos = position;
        selectSubPlayName = bcLotteryPlay.getName();
        winExample = bcLotteryPlay.getWinExample();
        detailDesc = bcLotteryPlay.getDetailDesc();
        playMethod = bcLotteryPlay.getPlayMethod();
        if (config.getLottery_version().equalsIgnoreCase("V2")) {
            if ("on".equalsIgnoreCase(config.getSingle_honest_play_force_office_text())) {
                mView.updateTitleAndRule("官方下注");
            } else {
                mView.updateTitleAndRule(cpVersion == 1 ? "官方下注" : "信用下注");
            }
        } else {
            mView.updateTitleAndRule(cpVersion == 1 ? "官方下注" : "信用下注");
        }
        // Same value as isOfficial(): true only when neither the credit flag nor the six-mark flag
        // is set.
        boolean isHonest = isPeilvVersion || lhcSelect ? false : true;
        mView.upDataPlayRuleSelected(isHonest, position, false);
    }

    /**
     * Tells the user that betting for lastQiHao has closed, unless they opted out. The dialog
     * object is reused; if its previous MaterialDialog is still showing, it is dismissed before a
     * new one is created. The OK button dismisses it and shows the loading progress.
     */
    public void showToastTouzhuEndlineDialog(String lastQiHao) {// 弹出是否需要提示投注结束期号的对话框
        if (YiboPreference.instance(ctx).getNotToastWhenTouzhuEnd()) return;
        if (betEndDialog == null) {
            betEndDialog = new CustomConfirmDialog(ctx);
        }
        betEndDialog.setBtnNums(1);
        String content = String.format(ctx.getString(R.string.touzhu_toast_when_timeup), lastQiHao);
        betEndDialog.setContent(content);
        betEndDialog.setToastShow(true);
        betEndDialog.setMiddleBtnText("好的");
        betEndDialog.setToastBtnText("不再提示");
        // The opt-out is saved in preferences and checked at the top of this method on later
        // calls.
        betEndDialog.setOnToastBtnClick(() -> YiboPreference.instance(ctx).saveNotToastWhenTouzhuEnd(true));
        betEndDialog.setMiddleBtnClickListener(() -> {
            betEndDialog.dismiss();
            mView.showLoadProgress();
        });
        betEndDialog.setCanceledOnTouchOutside(false);
        betEndDialog.setCancelable(false);
        MaterialDialog betEndMaterialDialog = betEndDialog.getDialog();
        if (betEndMaterialDialog != null && betEndMaterialDialog.isShowing()) {
            betEndMaterialDialog.dismiss();
        }
        betEndDialog.createDialog();
    }

    /**
     * Stops the five-second polling and nulls the field, so the next non-polling reply that still
     * sees an old period creates a new timer.
     */
    public void cancelRequestOpenTimer() {
        if (intervalRequestOpenResultTimer != null) {
            intervalRequestOpenResultTimer.cancel();
            intervalRequestOpenResultTimer = null;
        }
    }


    public void setOnGetChatRoomUrlListener(OnGetChatRoomUrlListener onGetChatRoomUrlListener) {
        this.onGetChatRoomUrlListener = onGetChatRoomUrlListener;
    }

    /**
     * isGetChatUrl blocks a second request while one is pending. loadChatRoomLinkEnd resets it
     * whatever the outcome.
     */
    public void loadChatRoomStart() {
        if (!isGetChatUrl) {
            isGetChatUrl = true;
            mModle.getChatRoomLink();
        }
    }


    @Override
    protected void loadChatRoomLinkEnd(NetworkResult result) {
        if (result.isSuccess()) {
            String content = result.getContent();
            if (!TextUtils.isEmpty(content)) {
                if (onGetChatRoomUrlListener != null)
                    onGetChatRoomUrlListener.getChatRoomUrlListener(content);
            }
        }
        // Reset in both branches so that a failed request does not block later ones.
        isGetChatUrl = false;
    }

    /**
     * Records the lottery and the sub-play just bet on, with the current time, through
     * UsualMethod.localeGameData. The game module code is fixed at 0.
     */
    private void saveCurrentLotData() { // 保存当前游戏配置
        SavedGameData savedGameData = new SavedGameData();
        savedGameData.setGameModuleCode(0);
        savedGameData.setAddTime(System.currentTimeMillis());
        savedGameData.setLotName(cpName);
        savedGameData.setLotCode(cpBianHao);
        savedGameData.setLotteryIcon(lotteryIcon);
        savedGameData.setLotType(cpTypeCode);
        savedGameData.setSubPlayName(selectSubPlayName);
        savedGameData.setSubPlayCode(selectRuleCode);
        savedGameData.setCpVersion(cpVersion + "");
        UsualMethod.localeGameData(ctx, savedGameData);
    }

    public void loadLuZiBottomDialog() {
    }

    /**
     * Builds the menu with cpTypeCode and cpVersion. Positions map to fixed actions: 0 bet
     * records, 1 play explanation, 2 draw results, 3 settings, 4 theme, 5 sound, 6 trend chart
     * (lot type 7 opens the long-dragon page instead), and 7 long dragon.
     */
    public void showTouZhuMoreMenu(View v) {
        PopupBetMoreMenu menu = new PopupBetMoreMenu(ctx, cpTypeCode, cpVersion);
        menu.setOnItemClickListener((view, position) -> {
            switch (position) {
                case 0://我的注单
                    QueryActivity.createIntent(ctx, 1);
                    break;
                case 1://玩法说明
                    String url;
                    // Version 1 links to the explain page by lottery code. Any other version links
                    // to the credit rule page with group code, name and lottery code.
                    if (cpVersion == 1) {
                        url = Urls.BASE_URL + "" + "/m/v2/index.do#/explain?code="
                                + cpBianHao;
                    } else {
                        url = Urls.BASE_URL + "" + "/m/v2/index.do#/lot_credit_rule?code="
                                + chooseCode + "&name=" + cpName + "&lottery=" + cpBianHao;
                    }
                    SysConfig config = UsualMethod.getConfigFromJson(ctx);
                    String playIntroduceStyle = config.getPlay_introduce_show_style();
                    // Style V1 opens the page in a full WebViewActivity. Any other value,
                    // including null, shows it in DialogExplain.
                    if ("V1".equalsIgnoreCase(playIntroduceStyle)) {
                        WebViewActivity.createIntent(ctx, "", url, "玩法说明", "", true, false);
                    } else {
                        showPlayMethodExplain(url);
                    }
                    break;
                case 2://开奖结果
                    LotteryResultActivity.createIntent(ctx, "开奖结果", chooseLottery);
                    break;
                case 3://设置
                    AppSettingActivity.createIntent(ctx);
                    break;
                case 4://界面主题切换
                    // Reopens the lottery in the chosen activity and finishes the current view.
                    // The callback returns null as its result.
                    AppThemeHelper.showThemeChooseDialog(ctx, isSimple -> {
                        if (isSimple) {
                            BetSimpleActivity.createIntent(ctx, chooseLottery);
                        } else {
                            BetActivity.createIntent(ctx, chooseLottery);
                        }
                        mView.onFinish();
                        return null;
                    });
                    break;
                case 5://音效
                    showSwitchVolumeDialog();
                    break;
                case 6://走势图
                    if (!cpTypeCode.equals("7")) {
                        LotteryResultActivity.createIntent(ctx, "走势图", chooseLottery);
                    } else {
                        ChanglongActivity.createIntent(ctx, cpBianHao, cpTypeCode);
                    }
                    break;
                case 7://长龙
                    ChanglongActivity.createIntent(ctx, cpBianHao, cpTypeCode);
                    break;
            }
        });
        menu.show(v, 0, 0);
    }

    private void showPlayMethodExplain(String url) {
        DialogExplain dialogExplain = new DialogExplain(ctx);
        dialogExplain.setUrl(url);
        // The dialog is not shown when the host Activity is already finishing.
        if (ctx instanceof Activity) {
            Activity activity = (Activity) ctx;
            if (activity.isFinishing()) {
                return;
            }
        }
        dialogExplain.show();
    }


    /**
     * Lists the bet_volume_array entries. The tapped index is marked as chosen and passed to
     * mView.switchVolume. The dialog object is created once and reused.
     */
    private void showSwitchVolumeDialog() {
        if (volumeDialog == null) {
            volumeDialog = new RandomBetChooseDialog(ctx, EDialogChooseType.TYPE_LOTTERY);
        }
        List<String> beanList = Arrays.asList(ctx.getResources().getStringArray(R.array.bet_volume_array));
        volumeDialog.setTitle("音效选择");
        volumeDialog.setBeanList(beanList);
        volumeDialog.show();
        volumeDialog.setOnItemClickLitener((adapter, holder, position) -> {
            volumeDialog.dismiss();
            volumeDialog.setChoosePostionSingle(position);
            mView.switchVolume(position);
        });
    }

    /**
     * The three choices map to 1, 5 and 10 random orders. After a pick, the highlight resets to
     * the first entry for next time.
     */
    public void showRandomBetDialog() {
        if (randomDialog == null) {
            randomDialog = new RandomBetChooseDialog(ctx, EDialogChooseType.TYPE_LOTTERY);
        }
        List<String> beanList = new ArrayList<>();
        beanList.add("一单");
        beanList.add("五单");
        beanList.add("十单");
        randomDialog.setTitle("注单选择");
        randomDialog.setBeanList(beanList);
        randomDialog.show();
        randomDialog.setOnItemClickLitener((adapter, holder, position) -> {
            randomDialog.dismiss();
            randomDialog.setChoosePostionSingle(0);
            int number = 1;
            if (position == 0) {
                number = 1;
            } else if (position == 1) {
                number = 5;
            } else if (position == 2) {
                number = 10;
            }
            mView.startRandomBet(number);
        });
    }

    /**
     * Sends the current cpVersion as a string, so cpVersion must be set before this call. The
     * reply arrives in loadLotteryGamesDataEnd.
     */
    public void fetchLotteryPlayData(String cpTypeCode, String cpBianHao) {// 请求彩种玩法数据
        mModle.getlotteryGamesData(cpTypeCode, cpBianHao, cpVersion + "");
    }

    public void getUserAmount() {
        if (mModle != null) {
            mModle.getUserData();
        }
    }

    /**
     * Decides between the open-betting and sealed states from a server countdown, measuring all
     * times against the server's clock rather than the device clock. A null countdown is ignored.
     * Also sets currentQihao to the period in the countdown.
     */
    private void updateCurrenQihaoCountDown(CountDown countDown) {
        if (countDown == null) return;
        long closeTime, currentServerTime, startTime, lastOpentime, agoTime, nextStartTime;
        currentServerTime = countDown.getServerTime();
        closeTime = countDown.getActiveTime();
        long timeUplimit = closeTime - currentServerTime;// 当前离投注结束还有多长时间
        // The absolute value keeps the timer length positive even when the close time has already
        // passed.
        lastOpentime = Math.abs(timeUplimit);
        nextStartTime = countDown.getNextStartTime();
        startTime = countDown.getPreStartTime();
        int needToAddAgo = countDown.getNeedToAddAgo();
        currentQihao = countDown.getQiHao();// 获取当前彩种的当前期号
        agoTime = startTime - currentServerTime;
        // Once the previous start time has passed, betting is open and an endline timer runs until
        // closeTime, replacing any older one. Example: server 1000000, active 1090000 and preStart
        // 990000 give agoTime -10000 and a 90000 ms timer.
        if (agoTime < 0) {
            fenpaning = false;
            lastOpentime = Math.abs(timeUplimit);
            if (endlineTouzhuTimer != null) {
                endlineTouzhuTimer.cancel();
                endlineTouzhuTimer = null;
            }
            createEndlineTouzhuTimer(lastOpentime, countDown.getQiHao());
            endlineTouzhuTimer.start();
        } else {
            Utils.LOG("aa", "serverTime = " + agoTime / 1000);
            // The start is still ahead and inside the sealing window of ago plus needToAddAgo
            // seconds, so the sealed state shows until it. Example: agoTime 20000 with ago 30 and
            // needToAddAgo 0 compares 20000 < 30000 and starts a 20 s sealing timer. A longer wait
            // is only logged.
            if (agoTime < (ago + needToAddAgo) * 1000L) {
                System.out.println("封盘时间:" + agoTime);
                fenpaning = true;
                createWaittingOpenPanTimer(agoTime, currentQihao);
            } else {
                Utils.LOG("封盘异常中", "agoTime = " + agoTime + "---ago=" + ago);
            }
        }
    }

    /*
     * 初始化一个定时器，在当前期号的封盘时间停止时，发起请求请求下一期的起始时间、截止时间等
     * @param lastOpentime
     * @param qihao
     */
    private void createEndlineTouzhuTimer(long lastOpentime, String qihao) {
        // Ticks once a second with the remaining time. Ticks are skipped while fenpaning is true,
        // so the sealing countdown controls the display during that time.
        endlineTouzhuTimer = new CountDownTimer(lastOpentime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (fenpaning) return;
                mView.setRightQihao(false, isOfficial(), qihao);
                mView.upDateDeadTimer(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                mView.setRightQihao(false, isOfficial(), qihao);
                mView.upDateDeadTimer(-1);
                // Nulled before the follow-up work so that the next countdown reply can create a
                // new timer.
                endlineTouzhuTimer = null;
                // With the wait-for-open switch on, the user is told the window closed and the
                // next countdown is fetched. Otherwise a local sealing timer of (ago + ago_offset)
                // seconds runs for the period number plus one; for example, period 1001 shows
                // 1002. qihao must be numeric for Long.parseLong.
                if (isCanBet) {
                    showToastTouzhuEndlineDialog(qihao);
                    mModle.getCountDownByCpcode((chooseLottery != null ? chooseLottery.getLotVersion() + "" :
                            YiboPreference.instance(ctx).getGameVersion()) + "", cpBianHao);
                } else {
                    createWaittingOpenPanTimer((ago + ago_offset) * 1000, Long.parseLong(qihao) + 1 + "");
                }
            }
        };
    }

    // 封盘等待开奖的倒计时，结束后重新请求开奖结果
    private void createWaittingOpenPanTimer(long duration, String qihao) {
        // Unlike the other timer factories in this class, this one starts at once. Each tick
        // re-asserts the sealed state. Finishing clears it, sets the saved sealing tick time to 0,
        // and then both cancelWaittingOpenTimer and getCurrentKaiJianResultLogic ask for results.
        currentQihaoOpenTimer = new CountDownTimer(duration, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mView.setCurrentQihaoOpenTimeTV(isOfficial(), qihao);
                mView.upDateOpenTimer(millisUntilFinished);
                fenpaning = true;
                mView.setFenpan(true);
            }

            @Override
            public void onFinish() {
                mView.upDateOpenTimer(-1);
                fenpaning = false;
                mView.setFenpan(false);
                YiboPreference.instance(ctx).saveFendPanTickTime(0);
                // currentQihaoOpenTimer is still set at this point, so cancelWaittingOpenTimer
                // runs its body and schedules a result request two seconds later.
                cancelWaittingOpenTimer();
                getCurrentKaiJianResultLogic();
            }
        };
        currentQihaoOpenTimer.start();
    }

    /**
     * Does nothing when no sealing timer exists. Otherwise it clears the sealed state and, two
     * seconds later, asks for results with requestUserData true. new Handler() binds to the
     * calling thread's Looper, so the call needs a thread that has one, such as the main thread.
     */
    private void cancelWaittingOpenTimer() {
        if (currentQihaoOpenTimer != null) {
            currentQihaoOpenTimer.cancel();
            currentQihaoOpenTimer = null;
            fenpaning = false;
            mView.setFenpan(false);
            new Handler().postDelayed(() -> {
                // After onDestroy, mModle is null, so the delayed request does nothing.
                if (mModle != null) {
                    mModle.getKaiJianResult(cpBianHao, true, false, false);
                }
            }, 2000);
        }
    }


    /**
     * On success, parses a CountDown and restarts the countdown timers from it. On failure, marks
     * the period as unknown and stops the endline timer. Code 1300 shows the stop-sale window and
     * skips the error toast and header update.
     */
    @Override
    protected void loadCountDownByCpcodeEnd(NetworkResult result) {
        if (result.isSuccess()) {
            YiboPreference.instance(ctx).setToken(result.getAccessToken());
            // 重新启动定时器
            String countDownData = result.getContent();
            CountDown countDown = new Gson().fromJson(countDownData, CountDown.class);
            Utils.LOG("AA", "servertime = " + Utils.formatTime(countDown.getServerTime(), "HH:mm:ss")
                    + ",closeTime = " + Utils.formatTime(countDown.getActiveTime(), "HH:mm:ss") + ",startTime = " + Utils.formatTime(countDown.getPreStartTime()) + ",nextStartTime = " + Utils.formatTime(countDown.getNextStartTime(), "HH:mm:ss"));
            updateCurrenQihaoCountDown(countDown);
        } else {
            this.currentQihao = "???????";
            if (endlineTouzhuTimer != null) {
                endlineTouzhuTimer.cancel();
                endlineTouzhuTimer = null;
            }
            if (result.getCode() == 1300) {// 彩票停售了
                Utils.LOG("aa", "彩票停售了。。。");
                mView.showStopSaleWindow();
                return;
            }
            mView.showMsg(ctx.getString(R.string.acquire_current_qihao_fail));
            mView.setRightQihao(true, isOfficial(), currentQihao);
            mView.upDateDeadTimer(-1);

        }
    }

    /**
     * Polling timer, null when not armed. It is created by createRequestLastResultTimer and
     * started only from loadKaiJianResultEnd.
     */
    CountDownTimer intervalRequestOpenResultTimer;

    /**
     * Ticks every 5000 ms over the given duration, and each tick asks for results with
     * isIntervalRequestLogic true; over 300000 ms that is about 60 requests. When it finishes it
     * is replaced by a fresh timer that is not started, so polling pauses until the next
     * non-polling reply starts it.
     */
    private void createRequestLastResultTimer(long duration) {
        intervalRequestOpenResultTimer = new CountDownTimer(duration, 5000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (mModle != null) {
                    mModle.getKaiJianResult(cpBianHao, true, false, true);
                }
            }

            @Override
            public void onFinish() {
                cancelRequestOpenTimer();
                createRequestLastResultTimer(INTERVAL_REQUEST_OPENRESULT_DURATION);
            }
        };
    }

    /**
     * One-shot delay used when results are shown without period tracking. Its ticks do nothing.
     */
    CountDownTimer lastResultAskTimer;

    private void createLastResultTimer(long duration) {
        lastResultAskTimer = new CountDownTimer(duration, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // Nulled first so that the reply this request triggers can build a new timer.
                lastResultAskTimer = null;
                mModle.getKaiJianResult(cpBianHao, true, false, false);
            }
        };
    }

    /**
     * The view always gets the list, even when it is empty or null. A new draw is detected when
     * resultQihao was non-empty and differs from the newest trimmed period: the sound plays and,
     * if requested, the balance refreshes 6.5 s later. The first result after a switch, when
     * resultQihao is empty, updates without sound.
     */
    private void updateLastResult(List<BcLotteryData> lastResults, boolean requestUserData) {
        mView.upViewByLastResult(lastResults, requestUserData);
        if (lastResults == null || lastResults.isEmpty()) {
            return;
        }
        BcLotteryData bcLotteryData = lastResults.get(0);
        // Runs in the background and posts the annotated list to the view on its own.
        handlOpenResultsData(lastResults);
        String qihao = UsualMethod.trimQihao(bcLotteryData.getQiHao());
        if (!TextUtils.isEmpty(resultQihao) && !resultQihao.equals(qihao)) {//开奖
            openResultSound();
            if (requestUserData) {
                // 刷新账户余额显示
                new Handler().postDelayed(() -> {
                    if (mModle != null) {
                        mModle.getUserData();
                    }
                }, 6500);
            }
        }
        resultQihao = qihao;
        mView.setLeftQihao(isOfficial(), qihao);
    }

    /**
     * Plays only when button sounds are enabled in preferences, at full left and right volume with
     * no loop and normal rate.
     */
    private void openResultSound() {
        if (YiboPreference.instance(ctx).isButtonSoundAllow()) {
            if (buttonAudioID == 0) {
                buttonAudioID = buttonPool.load(ctx, R.raw.open_result, 1);
            }
            buttonPool.play(buttonAudioID, 1, 1, 0, 0, 1);
        }
    }

    /**
     * Annotates each result whose number string has commas. The numbers are split into a list, and
     * for the four checked lottery families the list gets "=", the sum, a size label and a parity
     * label. The entries are changed in place on the io scheduler, and the same list is then
     * emitted on the main thread to upOpenResultView.
     */
    private void handlOpenResultsData(List<BcLotteryData> lastResults) {
        Observable.create((ObservableEmitter<List<BcLotteryData>> emitter) -> {
            for (int j = 0; j < lastResults.size(); j++) {
                BcLotteryData bcLotteryData = lastResults.get(j);
                // A number string without commas leaves that row's numbers unset.
                if (!TextUtils.isEmpty(bcLotteryData.getHaoMa()) && bcLotteryData.getHaoMa().contains(",")) {
                    List<String> numbers = Utils.splitString(bcLotteryData.getHaoMa(), ",");
                    // An entry of "?" marks an undrawn number. Such rows keep the split numbers
                    // without the sum and labels.
                    if (!numbers.isEmpty() && !numbers.contains("?")) {
                        if (UsualMethod.isFFSSCai(cpTypeCode) || UsualMethod.isKuai3(cpTypeCode) || UsualMethod.isDPC(cpTypeCode) || UsualMethod.isPCEgg(cpTypeCode)) {
                            int num = 0;
                            for (String s : numbers) {
                                num += Integer.parseInt(s);
                            }
                            boolean isBaoZiOff = UsualMethod.getConfigFromJson(ctx).getK3_baozi_daXiaoDanShuang().equalsIgnoreCase("off");
                            String doubleOdd, huge;
                            doubleOdd = num % 2 == 0 ? "双" : "单";
                            // breakPoint is the count times 9. Five numbers give 45, and a sum
                            // above 22 (45 / 2 in integer math) counts as big.
                            int breakPoint = numbers.size() * 9;
                            if (UsualMethod.isKuai3(cpTypeCode)) {
                                // K3 example: 3,5,6 sums to 14, which is above 10 so big, and even
                                // so 双. When the baozi config is off, three equal leading numbers
                                // such as 4,4,4 show 豹 for both labels.
                                huge = num > 10 ? "大" : "小";
                                if (isBaoZiOff && numbers.size() >= 3) {
                                    if (numbers.get(0).equals(numbers.get(1))
                                            && numbers.get(0).equals(numbers.get(2))) {
                                        huge = "豹";
                                        doubleOdd = "豹";
                                    }
                                }
                            } else {
                                if (UsualMethod.isPCEgg(cpTypeCode)) {
                                    // PC egg: a sum of 14 or more is big, and 13 or less is small.
                                    huge = num >= 14 ? "大" : "小";
                                } else {
                                    huge = num > (breakPoint / 2) ? "大" : "小";
                                }
                            }
                            // For 3,5,6 the list becomes [3, 5, 6, =, 14, 大, 双].
                            numbers.add("=");
                            numbers.add(String.valueOf(num));
                            numbers.add(huge);
                            numbers.add(doubleOdd);
                        }
                    }
                    bcLotteryData.setNumbers(numbers);
                }
            }
            emitter.onNext(lastResults);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((List<BcLotteryData> results) -> mView.upOpenResultView(results, cpTypeCode, cpVersion + ""));
    }

    /**
     * Rebuilds playRules from fresh data and reshapes it. The first rule becomes the default
     * selection. For czCode 1 or 2 the zh rule is split into 两面, 1-5球, 前中后 and one group per ball,
     * and rules named 整合 are removed. For six-mark lotteries the tma children are split into a 两面
     * group and 特色波 moves into sb. In credit mode with the long-dragon bet switch on, a 长龙 entry
     * is appended.
     */
    private void updateAfterReceivePlayData(LotteryData lotteryData) {
        updateLotteryConstants(lotteryData);
        // With no rules there is nothing to select or reshape.
        if (playRules.isEmpty()) return;
        BcLotteryPlay bcLotteryPlay = playRules.get(0); // 默认选取第一个玩法
        // Same title rule as upDataByPlayRuleSelected, but select_rule_pos is not reset here.
        if (bcLotteryPlay != null) {
            selectRuleCode = bcLotteryPlay.getCode();
            selectSubPlayName = bcLotteryPlay.getName();
            winExample = bcLotteryPlay.getWinExample();
            detailDesc = bcLotteryPlay.getDetailDesc();
            playMethod = bcLotteryPlay.getPlayMethod();
            if (config.getLottery_version().equalsIgnoreCase("V2")) {
                if ("on".equalsIgnoreCase(config.getSingle_honest_play_force_office_text())) {
                    mView.updateTitleAndRule("官方下注");
                } else {
                    mView.updateTitleAndRule(cpVersion == 1 ? "官方下注" : "信用下注");
                }
            } else {
                mView.updateTitleAndRule(cpVersion == 1 ? "官方下注" : "信用下注");
            }
        }
        // getCzCode must be non-null, since equals is called on it.
        if ((lotteryData.getCzCode().equals("2") || lotteryData.getCzCode().equals("1"))) {
            BcLotteryPlay lmf_play = new BcLotteryPlay();
            BcLotteryPlay leftBcLotteryPlay = null;
            for (BcLotteryPlay item : playRules) {
                // When several rules have code zh, the last one wins.
                if (item.getCode().equals("zh")) {
                    leftBcLotteryPlay = item;
                }
            }
            if (leftBcLotteryPlay != null) {
                //第一个两面分类
                lmf_play.setName("两面");
                lmf_play.setCode("lmf");
                lmf_play.setLotType(leftBcLotteryPlay.getLotType());
                lmf_play.setLotVersion(leftBcLotteryPlay.getLotVersion());
                lmf_play.setPlayMaxBetAmount(leftBcLotteryPlay.getPlayMaxBetAmount());
                lmf_play.setStatus(leftBcLotteryPlay.getStatus());
                List<BcLotteryPlay> bcLotteryPlayChildren2 = leftBcLotteryPlay.getChildren();
                // Children are copied field by field, so the new groups can change parentCode
                // without touching the zh originals. Only the fields set here are carried over.
                List<BcLotteryPlay> bcLotteryPlayListChildren2 = new ArrayList<>();
                for (BcLotteryPlay bcLotteryPlayChildren2_item : bcLotteryPlayChildren2) {
                    BcLotteryPlay lhdlStr2 = new BcLotteryPlay();
                    lhdlStr2.setMaxBetAmount(bcLotteryPlayChildren2_item.getMaxBetAmount());
                    lhdlStr2.setSortNo(bcLotteryPlayChildren2_item.getSortNo());
                    lhdlStr2.setStatus(bcLotteryPlayChildren2_item.getStatus());
                    lhdlStr2.setId(bcLotteryPlayChildren2_item.getId());
                    lhdlStr2.setParentCode(bcLotteryPlayChildren2_item.getParentCode());
                    lhdlStr2.setCode(bcLotteryPlayChildren2_item.getCode());
                    lhdlStr2.setLotVersion(bcLotteryPlayChildren2_item.getLotVersion());
                    lhdlStr2.setLotType(bcLotteryPlayChildren2_item.getLotType());
                    lhdlStr2.setName(bcLotteryPlayChildren2_item.getName());
                    lhdlStr2.setWinExample(bcLotteryPlayChildren2_item.getWinExample());
                    bcLotteryPlayListChildren2.add(lhdlStr2);
                }
                // 总和 goes to the front and the five ball entries keep their order after it; other
                // names are dropped. Example: [第一球, 总和, 龙虎] becomes [总和, 第一球].
                List<BcLotteryPlay> bcLotteryPlayListChildren3 = new ArrayList<>();
                for (int j = 0; j < bcLotteryPlayListChildren2.size(); j++) {
                    if (bcLotteryPlayListChildren2.get(j).getName().equals("总和")) {
                        bcLotteryPlayListChildren2.get(j).setParentCode("lmf");
                        bcLotteryPlayListChildren3.add(0, bcLotteryPlayListChildren2.get(j));
                    } else if (bcLotteryPlayListChildren2.get(j).getName().equals("第一球") || bcLotteryPlayListChildren2.get(j).getName().equals("第二球") || bcLotteryPlayListChildren2.get(j).getName().equals("第三球") || bcLotteryPlayListChildren2.get(j).getName().equals("第四球") || bcLotteryPlayListChildren2.get(j).getName().equals("第五球")) {
                        bcLotteryPlayListChildren2.get(j).setParentCode("lmf");
                        bcLotteryPlayListChildren3.add(bcLotteryPlayListChildren2.get(j));
                    }
                }
                lmf_play.setChildren(bcLotteryPlayListChildren3);
                // A 两面 rule that already has children means one was built earlier, so it is not
                // inserted again.
                boolean isNotUpdateLmf = false;
                for (int j = 0; j < playRules.size(); j++) {
                    if (playRules.get(j).getName().equals("两面") && playRules.get(j).getChildren() != null) {
                        isNotUpdateLmf = true;
                    }
                }
                if (!isNotUpdateLmf) {
                    // Goes to index 0. The default selection above was taken before this insert,
                    // so it still refers to the rule that was first before.
                    playRules.add(0, lmf_play);
                }
                //第二个1-5球分类
                BcLotteryPlay ydwq_play = new BcLotteryPlay();
                ydwq_play.setName("1-5球");
                ydwq_play.setCode("ydwq");
                ydwq_play.setLotType(leftBcLotteryPlay.getLotType());
                ydwq_play.setLotVersion(leftBcLotteryPlay.getLotVersion());
                ydwq_play.setPlayMaxBetAmount(leftBcLotteryPlay.getPlayMaxBetAmount());
                ydwq_play.setStatus(leftBcLotteryPlay.getStatus());
                List<BcLotteryPlay> bcLotteryPlayListChildren4 = new ArrayList<>();
                List<BcLotteryPlay> bcLotteryPlayChildren4 = leftBcLotteryPlay.getChildren();
                for (BcLotteryPlay bcLotteryPlayChildren4_item : bcLotteryPlayChildren4) {
                    BcLotteryPlay lhdlStr4 = new BcLotteryPlay();
                    lhdlStr4.setMaxBetAmount(bcLotteryPlayChildren4_item.getMaxBetAmount());
                    lhdlStr4.setSortNo(bcLotteryPlayChildren4_item.getSortNo());
                    lhdlStr4.setStatus(bcLotteryPlayChildren4_item.getStatus());
                    lhdlStr4.setId(bcLotteryPlayChildren4_item.getId());
                    lhdlStr4.setParentCode(bcLotteryPlayChildren4_item.getParentCode());
                    lhdlStr4.setCode(bcLotteryPlayChildren4_item.getCode());
                    lhdlStr4.setLotVersion(bcLotteryPlayChildren4_item.getLotVersion());
                    lhdlStr4.setLotType(bcLotteryPlayChildren4_item.getLotType());
                    lhdlStr4.setName(bcLotteryPlayChildren4_item.getName());
                    lhdlStr4.setWinExample(bcLotteryPlayChildren4_item.getWinExample());
                    bcLotteryPlayListChildren4.add(lhdlStr4);
                }
                List<BcLotteryPlay> bcLotteryPlayListChildren5 = new ArrayList<>();
                // 1-5球 keeps the children whose names start with a ball name. It is added only
                // when zh has children.
                if (bcLotteryPlayListChildren4.size() != 0) {
                    for (int j = 0; j < bcLotteryPlayListChildren4.size(); j++) {
                        if (bcLotteryPlayListChildren4.get(j).getName().startsWith("第一球") || bcLotteryPlayListChildren4.get(j).getName().startsWith("第二球") || bcLotteryPlayListChildren4.get(j).getName().startsWith("第三球") || bcLotteryPlayListChildren4.get(j).getName().startsWith("第四球") || bcLotteryPlayListChildren4.get(j).getName().startsWith("第五球")) {
                            bcLotteryPlayListChildren4.get(j).setParentCode("ydwq");
                            bcLotteryPlayListChildren5.add(bcLotteryPlayListChildren4.get(j));
                        }
                    }
                    ydwq_play.setChildren(bcLotteryPlayListChildren5);
                    playRules.add(ydwq_play);
                }
                //第三个前中后分类
                BcLotteryPlay qzh_play = new BcLotteryPlay();
                qzh_play.setName("前中后");
                qzh_play.setCode("qzh");
                qzh_play.setLotType(leftBcLotteryPlay.getLotType());
                qzh_play.setLotVersion(leftBcLotteryPlay.getLotVersion());
                qzh_play.setPlayMaxBetAmount(leftBcLotteryPlay.getPlayMaxBetAmount());
                qzh_play.setStatus(leftBcLotteryPlay.getStatus());
                List<BcLotteryPlay> bcLotteryPlayListChildren6 = new ArrayList<>();
                List<BcLotteryPlay> bcLotteryPlayChildren6 = leftBcLotteryPlay.getChildren();
                for (BcLotteryPlay bcLotteryPlayChildren6_item : bcLotteryPlayChildren6) {
                    BcLotteryPlay lhdlStr6 = new BcLotteryPlay();
                    lhdlStr6.setMaxBetAmount(bcLotteryPlayChildren6_item.getMaxBetAmount());
                    lhdlStr6.setSortNo(bcLotteryPlayChildren6_item.getSortNo());
                    lhdlStr6.setStatus(bcLotteryPlayChildren6_item.getStatus());
                    lhdlStr6.setId(bcLotteryPlayChildren6_item.getId());
                    lhdlStr6.setParentCode(bcLotteryPlayChildren6_item.getParentCode());
                    lhdlStr6.setCode(bcLotteryPlayChildren6_item.getCode());
                    lhdlStr6.setLotVersion(bcLotteryPlayChildren6_item.getLotVersion());
                    lhdlStr6.setLotType(bcLotteryPlayChildren6_item.getLotType());
                    lhdlStr6.setName(bcLotteryPlayChildren6_item.getName());
                    lhdlStr6.setWinExample(bcLotteryPlayChildren6_item.getWinExample());
                    bcLotteryPlayListChildren6.add(lhdlStr6);
                }
                List<BcLotteryPlay> bcLotteryPlayListChildren7 = new ArrayList<>();
                // The bound is the size of the first copy, which equals this copy's size because
                // both come from the same zh children.
                for (int j = 0; j < bcLotteryPlayListChildren2.size(); j++) {
                    if (bcLotteryPlayListChildren6.get(j).getName().equals("前三") || bcLotteryPlayListChildren6.get(j).getName().equals("中三") || bcLotteryPlayListChildren6.get(j).getName().equals("后三")) {
                        bcLotteryPlayListChildren6.get(j).setParentCode("qzh");
                        bcLotteryPlayListChildren7.add(bcLotteryPlayListChildren6.get(j));
                    }
                }
                qzh_play.setChildren(bcLotteryPlayListChildren7);
                playRules.add(qzh_play);
                //第四个单独一球分类
                for (int j = 0; j < 5; j++) {
                    String code;
                    String balll;
                    if (j == 0) {
                        code = "dyq";
                        balll = "第一球";
                    } else if (j == 1) {
                        code = "deq";
                        balll = "第二球";
                    } else if (j == 2) {
                        code = "dsq";
                        balll = "第三球";
                    } else if (j == 3) {
                        code = "dsiq";
                        balll = "第四球";
                    } else {
                        code = "dwq";
                        balll = "第五球";
                    }
                    BcLotteryPlay one_bcLotteryPlay = new BcLotteryPlay();
                    one_bcLotteryPlay.setName(balll);
                    one_bcLotteryPlay.setCode(code);
                    one_bcLotteryPlay.setLotType(leftBcLotteryPlay.getLotType());
                    one_bcLotteryPlay.setLotVersion(leftBcLotteryPlay.getLotVersion());
                    one_bcLotteryPlay.setPlayMaxBetAmount(leftBcLotteryPlay.getPlayMaxBetAmount());
                    one_bcLotteryPlay.setStatus(leftBcLotteryPlay.getStatus());
                    List<BcLotteryPlay> bcLotteryPlayListChildren = new ArrayList<>();
                    List<BcLotteryPlay> bcLotteryPlayChildren = leftBcLotteryPlay.getChildren();
                    for (BcLotteryPlay bcLotteryPlayChildren_item : bcLotteryPlayChildren) {
                        BcLotteryPlay lhdlStr = new BcLotteryPlay();
                        lhdlStr.setMaxBetAmount(bcLotteryPlayChildren_item.getMaxBetAmount());
                        lhdlStr.setSortNo(bcLotteryPlayChildren_item.getSortNo());
                        lhdlStr.setStatus(bcLotteryPlayChildren_item.getStatus());
                        lhdlStr.setId(bcLotteryPlayChildren_item.getId());
                        lhdlStr.setParentCode(bcLotteryPlayChildren_item.getParentCode());
                        lhdlStr.setCode(bcLotteryPlayChildren_item.getCode());
                        lhdlStr.setLotVersion(bcLotteryPlayChildren_item.getLotVersion());
                        lhdlStr.setLotType(bcLotteryPlayChildren_item.getLotType());
                        lhdlStr.setName(bcLotteryPlayChildren_item.getName());
                        lhdlStr.setWinExample(bcLotteryPlayChildren_item.getWinExample());
                        bcLotteryPlayListChildren.add(lhdlStr);
                    }
                    List<BcLotteryPlay> bcLotteryPlayListChildren1 = new ArrayList<>();
                    for (int i = 0; i < bcLotteryPlayListChildren2.size(); i++) {
                        if (bcLotteryPlayListChildren.get(i).getName().startsWith(balll)) {
                            bcLotteryPlayListChildren.get(i).setParentCode(code);
                            bcLotteryPlayListChildren1.add(bcLotteryPlayListChildren.get(i));
                        }
                    }
                    one_bcLotteryPlay.setChildren(bcLotteryPlayListChildren1);
                    playRules.add(one_bcLotteryPlay);
                }
                //去掉之前的整合
                Iterator<BcLotteryPlay> it = playRules.iterator();
                while (it.hasNext()) {
                    BcLotteryPlay x = it.next();
                    if (x.getName().equals("整合")) {
                        it.remove();
                    }
                }
            }
        }
        // Finds the last rule with code tma and its index num, so the new group can be inserted
        // right after it.
        int num = 0;
        BcLotteryPlay bcLotteryPlay_tmp = null;
        for (int j = 0; j < playRules.size(); j++) {
            if (playRules.get(j).getCode().equals("tma")) {
                bcLotteryPlay_tmp = playRules.get(j);
                num = j;
            }
        }
        // The new 两面 group takes every tma child except 特码 and 特色波. The j-- after each remove
        // keeps the index on the element that shifted into place. Example: children [特码, A, 特色波,
        // B] leave [特码, 特色波] in tma and [A, B] in the new group.
        if (UsualMethod.isSixMark(ctx, lotteryData.getCode()) && bcLotteryPlay_tmp != null) { // 需要分离的混合投注出来
            BcLotteryPlay bcLotteryPlaysmtou_1 = new BcLotteryPlay();
            bcLotteryPlaysmtou_1.setName("两面");
            bcLotteryPlaysmtou_1.setCode("tma");
            bcLotteryPlaysmtou_1.setLotType(66);
            bcLotteryPlaysmtou_1.setLotVersion(2);
            bcLotteryPlaysmtou_1.setPlayMaxBetAmount(bcLotteryPlay_tmp.getPlayMaxBetAmount());
            bcLotteryPlaysmtou_1.setSortNo(20);
            bcLotteryPlay.setSortNo(21);
            bcLotteryPlaysmtou_1.setStatus(2);
            List<BcLotteryPlay> bcLotteryPlay_tmpChildren = bcLotteryPlay_tmp.getChildren();
            List<BcLotteryPlay> smtou_1 = new ArrayList<>();
            // 拆出两面
            if (bcLotteryPlay_tmpChildren != null) {
                for (int j = 0; j < bcLotteryPlay_tmpChildren.size(); j++) {
                    if (!bcLotteryPlay_tmpChildren.get(j).getName().equals("特码")
                            && !bcLotteryPlay_tmpChildren.get(j).getName().equals("特色波")) {
                        smtou_1.add(bcLotteryPlay_tmpChildren.get(j));
                        bcLotteryPlay_tmpChildren.remove(j);
                        j--;
                    }
                }
                bcLotteryPlaysmtou_1.setChildren(smtou_1);
                // Inserted only when tma had a child list. It reuses the code tma under the name
                // 两面.
                playRules.add(num + 1, bcLotteryPlaysmtou_1);
            }
            BcLotteryPlay bcLotteryPlayseset = null;
            for (BcLotteryPlay it : playRules) {
                if (it.getCode().equals("sb")) {
                    bcLotteryPlayseset = it;
                }
            }
            if (bcLotteryPlayseset != null) {
                List<BcLotteryPlay> bcLotteryPlayseset_1 = bcLotteryPlayseset.getChildren();
                if (bcLotteryPlayseset_1 == null) {
                    bcLotteryPlayseset_1 = new ArrayList<>();
                }
                // Each 特色波 child moves to the front of sb's children and out of tma.
                if (bcLotteryPlay_tmpChildren != null) {
                    for (int j = 0; j < bcLotteryPlay_tmpChildren.size(); j++) {
                        if (bcLotteryPlay_tmpChildren.get(j).getName().equals("特色波")) {
                            bcLotteryPlayseset_1.add(0, bcLotteryPlay_tmpChildren.get(j));
                            bcLotteryPlay_tmpChildren.remove(j);
                            j--;
                            bcLotteryPlayseset.setChildren(bcLotteryPlayseset_1);
                        }
                    }
                }
            }
            // Children of every 两面 group get parent code lma here, and in the next loop children
            // of every 色波 group get sb.
            for (BcLotteryPlay play : playRules) {
                if (play.getName().equals("两面") && play.getChildren() != null) {
                    List<BcLotteryPlay> items = play.getChildren();
                    for (BcLotteryPlay item : items) {
                        item.setParentCode("lma");
                    }
                }
            }
            for (BcLotteryPlay play : playRules) {
                if (play.getName().equals("色波") && play.getChildren() != null) {
                    List<BcLotteryPlay> items = play.getChildren();
                    for (BcLotteryPlay item : items) {
                        item.setParentCode("sb");
                    }
                }
            }
        }
        // In credit mode with lottery_cl_bet_switch on, a synthetic cl_changlong rule is appended.
        // For a BettingMainFragment view it is added only when a rule named 长龙 already exists, and
        // only once. Any other view always gets it. The check compares exact class names, so a
        // subclass counts as another view.
        if (cpVersion == 2 && "on".equalsIgnoreCase(config.getLottery_cl_bet_switch())) {
            if (((BetContract.View) mView).getClass().getName().equals(BettingMainFragment.class.getName())) {
                for (int j = 0; j < playRules.size(); j++) {
                    if ("长龙".equals(playRules.get(j).getName())) {
                        BcLotteryPlay bcLotteryPlay1 = new BcLotteryPlay();
                        bcLotteryPlay1.setCode("cl_changlong");
                        bcLotteryPlay1.setName("长龙");
                        bcLotteryPlay1.setStatus(2);
                        playRules.add(bcLotteryPlay1);
                        break;
                    }
                }
            } else {
                BcLotteryPlay bcLotteryPlay1 = new BcLotteryPlay();
                bcLotteryPlay1.setCode("cl_changlong");
                bcLotteryPlay1.setName("长龙");
                bcLotteryPlay1.setStatus(2);
                playRules.add(bcLotteryPlay1);
            }
        }
    }

    /**
     * Replaces playRules with the rules from Mytools.getPlayRulesData and refreshes code, type,
     * icon and name. ago is set to 0 when the data has none. A null lottery changes nothing.
     */
    public void updateLotteryConstants(LotteryData lotteryData) {
        if (lotteryData == null) return;
        chooseLottery = lotteryData;
        playRules.clear();
        List<BcLotteryPlay> neededPlayRules = Mytools.getPlayRulesData(lotteryData);
        copyPlayRules.addAll(neededPlayRules);
        playRules.addAll(neededPlayRules);
        // cpTypeCode comes from czCode here, replacing the lotType value set by clickMenuItem.
        cpTypeCode = lotteryData.getCzCode();
        cpBianHao = lotteryData.getCode();
        lotteryIcon = lotteryData.getLotteryIcon();
        cpName = lotteryData.getName();
        ago = lotteryData.getAgo() != null ? lotteryData.getAgo() : 0;
        mView.setCurrentLotName(cpName);
        EventBus.getDefault().postSticky(new CpNameBean(cpName));
    }

    /**
     * Official mode sets up the bonus fragment and credit mode the odds fragment. It then shows
     * progress, starts the result and countdown requests, and resets the bottom bar to zero.
     */
    private void updatePlayRulesAndOdds() {
        ((BetContract.View) mView).updatePlayRuleExpandListView(playRules, isOfficial());
        if (!isOfficial()) {
            mView.initPeilvFragment();
        } else {
            mView.initJianjinFragment();
        }
        mView.showLoadProgress();
        getCurrentKaiJianResultLogic();
        mView.updateBottom(isOfficial(), 0, 0f);
    }

    @Override
    public void onPeilvAcquire(int chooseIndex, boolean pricessToDialog) {
        // cl_changlong loads the long-dragon list. Any other code loads odds for the chosen
        // first-level group.
        if ("cl_changlong".equalsIgnoreCase(selectRuleCode)) {
            mModle.getCLList();
        } else {
            getOddsFromAllPlayCodes(chooseIndex, true);
        }

    }

    /**
     * 处理获取全部玩法的赔率问题
     *
     * @param chooseIndex 选择的赔率的一级标题的index
     */
    public void getOddsFromAllPlayCodes(int chooseIndex, boolean showLoadProgress) {
        String codes = "";
        // An index out of range returns without a request or progress, which also covers an empty
        // list.
        if (playRules.isEmpty() || playRules.size() <= chooseIndex) return;// 包含防止解绑问题集合为空的判断
        BcLotteryPlay bcLotteryPlay = playRules.get(chooseIndex);// 当前一级玩法
        if (bcLotteryPlay != null) {
            List<BcLotteryPlay> bcLotteryPlays = bcLotteryPlay.getChildren();
            if (bcLotteryPlays != null) {
                for (BcLotteryPlay play : bcLotteryPlays) {
                    codes += play.getCode() + ",";
                }
            }
        }
        // With no child codes, the play area is cleared with an empty odds list and a toast tells
        // the user the play is not enabled.
        if (Utils.isEmptyString(codes)) {
            // 清空之前的数据
            ((BetContract.View) mView).updatePeilvFragmentPlayArea(playRules, new ArrayList<>());
            ToastUtil.showToast(ctx, "没有开启该玩法，请联系客服");
            return;
        }
        // Example: children a and b give "a,b,", which becomes "a,b".
        if (codes.endsWith(",")) {
            codes = codes.substring(0, codes.length() - 1);
        }
        mView.showLoadProgress();
        mModle.getAllOdds(cpTypeCode, codes, cpVersion + "", cpBianHao);
    }

    public boolean isOfficial() {
        return !isPeilvVersion && !lhcSelect;
    }

    /**
     * With the wait-for-open switch on, results are fetched with no flags and the countdown is
     * requested alongside. With it off, only results are requested, with needCountDown true, and
     * loadKaiJianResultEnd then fetches the countdown itself. The config is read fresh here,
     * unlike isCanBet, which was fixed in the constructor.
     */
    public void getCurrentKaiJianResultLogic() {
        SysConfig sysConfig = UsualMethod.getConfigFromJson(ctx);
        if (mModle == null) return;
        if ("on".equalsIgnoreCase(sysConfig.getWaitfor_openbet_after_bet_deadline())) {
            mModle.getKaiJianResult(cpBianHao, false, false, false);
            mModle.getCountDownByCpcode(cpVersion + "", cpBianHao);
        } else {
            mModle.getKaiJianResult(cpBianHao, false, true, false);
        }
    }


    private BetModle mModle;
    Meminfo meminfo;
    SysConfig config;

    public boolean isPeilvVersion = false;
    public boolean lhcSelect = false;
    private final boolean isCanBet;
    public String cpName = "";
    public String lotteryIcon = "";
    public String cpTypeCode = "";
    public String currentQihao = "";
    /**
     * Trimmed period number last shown on the left. It is empty after a lottery or version change,
     * so the next result shows without the new-draw sound.
     */
    String resultQihao = "";
    public String cpBianHao = "";
    int select_rule_pos = 0;
    public String selectRuleCode = "";
    public String selectSubPlayName = "";
    String winExample = "";
    String detailDesc = "";
    public String playMethod = "";
    List<BcLotteryData> lastResults = null;
    /**
     * Rules shown in the play list. onDestroy sets it to null, so methods that read it must not
     * run after that.
     */
    List<BcLotteryPlay> playRules = new ArrayList<>();
    private final List<BcLotteryPlay> copyPlayRules = new ArrayList<>();
    public int cpVersion = 1;// 公用的版本变量
    /**
     * Seconds of sealing time before a draw, taken from the lottery data. ago_offset is added to
     * it and starts at 0.
     */
    int ago;
    int ago_offset = 0;

    /**
     * True while the sealing countdown runs. The endline timer skips its ticks during that time.
     */
    public boolean fenpaning = false;
    boolean showRecentResult;
    int nResultListHieght;
    CustomConfirmDialog betEndDialog;
    CountDownTimer currentQihaoOpenTimer;
    DialogChooseLotteryType lotteryDialog;
    int mWeiChatAudio;

    /**
     * Shake events are handled only while this is true.
     */
    boolean isForeground;

    CountDownTimer endlineTouzhuTimer;

    boolean isShake;
    ShakeListener shakeListener;

    private final Context ctx;
    boolean isMenuShow;

    /**
     * Both flags must be true for the title popup in clickTitleDown to open.
     */
    boolean canSwitchVersion;// 是否存在 信用版和正常版 切换的入口
    boolean configSwitchVersion;//是否开启信用版和正常版切换入口的配置
    RandomBetChooseDialog randomDialog;
    RandomBetChooseDialog volumeDialog;
    LotteryData chooseLottery;
    boolean isGetChatUrl = false;
    public boolean isNormalTouzhu = false;
    public boolean isColdHot = true;

    private final String[] oneToFive = {"冠军", "亚军", "第三名", "第四名", "第五名"};
    private final String[] sixToTen = {"第六名", "第七名", "第八名", "第九名", "第十名"};


    @Override
    public void onBetPost(List<PeilvOrder> orders, float totalMoney) {
        // Order list and amount go straight to the JSON builder below.
        realPeilvPostBets(orders, totalMoney);
    }

    @Override
    public void onJiangjinAcquire(String lotCode, String qihao) {
        // Asks for official odds for the given lottery and period in the current version. The
        // answer arrives in loadOfficialOddsEnd.
        mModle.getOfficialOdds(lotCode, qihao, cpVersion + "");
    }

    @Override
    protected void loadOfficialOddsEnd(boolean successResult, List<PeilvWebResult> data) {
        if (successResult) {// 更新奖金界面的数据
            ((BetContract.View) mView).setJiangjinData(data);
        } else {
            mView.showMsg(ctx.getString(R.string.acquire_peilv_fail));
        }
    }

    /**
     * Builds {lotCode, betIp, data: [{i, c, d, a}, ...], kickback: totalMoney} and posts it as a
     * string. A null or empty order list stops with a message. A JSON error is printed and nothing
     * is posted.
     */
    private void realPeilvPostBets(List<PeilvOrder> orders, float totalMoney) {
        if (orders == null || orders.isEmpty()) {
            mView.showMsg(ctx.getString(R.string.noorder_please_touzhu_first));
            return;
        }
        // 组装数据，发送到服务器
        String betIp = ChatSpUtils.instance(ctx).getBET_IP();
        try {
            // data 一级节点
            JSONArray jsonArray = new JSONArray();
            for (PeilvOrder childOrder : orders) {
                JSONObject jsonObject1 = new JSONObject();
                jsonObject1.put("i", childOrder.getI());
                jsonObject1.put("c", childOrder.getC());
                jsonObject1.put("d", childOrder.getD());
                jsonObject1.put("a", childOrder.getA());
                jsonArray.put(jsonObject1);
            }
            JSONObject peilvJsonObject = new JSONObject();
            peilvJsonObject.put("lotCode", cpBianHao);
            peilvJsonObject.put("betIp", betIp);
            peilvJsonObject.put("data", jsonArray);
            peilvJsonObject.put("kickback", totalMoney);
            mModle.postPeilvBets(peilvJsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void postPeilvBetsEnd(NetworkResult result) {
        // On success, saves the token, refreshes the balance, adds this lottery to the saved games
        // and clears credit selections. On failure, shows a generic message.
        if (result.isSuccess()) {
            mView.showMsg(ctx.getString(R.string.dobets_success));
            YiboPreference.instance(ctx).setToken(result.getAccessToken());
            // 下注成功后刷新用户余额信息
            mModle.getUserData();
            saveCurrentLotData();
            if (!isOfficial()) {
                mView.clearPeilvPlay();
            }
        } else
            mView.showMsg(ctx.getString(R.string.dobets_fail));
    }

    @Override
    public void onStart() {
        // Refreshes the balance each time the screen starts.
        mModle.getUserData();
    }

    /**
     * Stops all four timers and drops the model and rules. mModle is nulled before
     * cancelWaittingOpenTimer, so the result request that method schedules finds null and does
     * nothing. The endline and ask timers are cancelled, but their fields still hold the timer
     * objects.
     */
    @Override
    public void onDestroy() {
        if (endlineTouzhuTimer != null) {
            endlineTouzhuTimer.cancel();
        }
        if (lastResultAskTimer != null) {
            lastResultAskTimer.cancel();
        }
        cancelRequestOpenTimer();
        mModle = null;
        cancelWaittingOpenTimer();
        if (playRules != null) {
            playRules.clear();
            playRules = null;
        }
        mModle = null;
    }


}
