/*
 * Drives the odds-based betting screen. It prepares the play and odds data the view lists, keeps
 * the groups of selected orders, and turns them into cart records, server bets or chat events.
 * Selections arrive in totalOrdersAll as groups of PeilvOrder. confirmTouzhu validates them, and
 * saveOrderData then removes duplicates across groups on an IO thread, writes the cart and opens
 * PeilvOrderActivity. actionPostTouzhu instead checks amounts and balance, posts the bet to the
 * server, and may share the slips to the chat room in batches of fifteen. updatePlayArea must run
 * after cpCode, selectRuleCode and selectPlayPos are set; it fills listDatas, which randomBet,
 * syncOddsWhenSeekbarChange and the view then read.
 */
package com.lansanex.yiboapp.ui.bet;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.example.anuo.immodule.bean.BetSlipMsgBody;
import com.example.anuo.immodule.bean.ChatBetBean;
import com.example.anuo.immodule.bean.ShareOrderBean;
import com.example.anuo.immodule.bean.base.BetInfo;
import com.example.anuo.immodule.event.CommonEvent;
import com.example.anuo.immodule.utils.ChatSpUtils;
import com.example.anuo.immodule.utils.ChatSysConfig;
import com.example.anuo.immodule.utils.ToastUtils;
import com.google.gson.Gson;
import com.simon.widget.ToastUtil;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.data.DatabaseUtils;
import com.lansanex.yiboapp.data.LHCLogic;
import com.lansanex.yiboapp.data.UsualMethod;
import com.lansanex.yiboapp.data.YiboPreference;
import com.lansanex.yiboapp.entify.BcLotteryPlay;
import com.lansanex.yiboapp.entify.HonestResult;
import com.lansanex.yiboapp.entify.Meminfo;
import com.lansanex.yiboapp.entify.OrderAmount;
import com.lansanex.yiboapp.entify.OrderDataInfo;
import com.lansanex.yiboapp.entify.PeilvOrder;
import com.lansanex.yiboapp.entify.PeilvWebResult;
import com.lansanex.yiboapp.listener.OnResultListener;
import com.lansanex.yiboapp.modle.LHCChangeShengxiaoTime;
import com.lansanex.yiboapp.network.ApiParams;
import com.lansanex.yiboapp.network.HttpUtil;
import com.lansanex.yiboapp.network.NetworkResult;
import com.lansanex.yiboapp.ui.PeilvOrderActivity;
import com.lansanex.yiboapp.utils.Mytools;
import com.lansanex.yiboapp.utils.NumUtil;
import com.lansanex.yiboapp.utils.Utils;

import crazy_wrapper.Crazy.dialog.ActionSheetDialog;
import crazy_wrapper.Crazy.dialog.CustomConfirmDialog;
import crazy_wrapper.Crazy.dialog.OnOperItemClickL;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

public class PeiLvPresenter extends PeiLvContract.Presenter {

    /**
     * Top play with its odds merged in by updatePlayArea. It is passed on to PeilvOrderActivity
     * and read by the special-play button delegate, so it stays null until updatePlayArea reaches
     * the odds merge.
     */
    BcLotteryPlay choosedPlay;
    float totalPayMoney;
    /**
     * Selected number groups; figurePlayDatas matches rebuilt entries against these by code and
     * numName to restore their selection state.
     */
    private List<List<PeilvWebResult>> selectNumListAll = new ArrayList<>();
    /**
     * Order groups built from the current selection. Every submit path walks it group by group. It
     * is volatile because saveOrderData reads and prunes it on an IO thread.
     */
    public volatile ArrayList<List<PeilvOrder>> totalOrdersAll = new ArrayList<>();
    public List<PeilvWebResult> selectNumList = Collections.synchronizedList(new ArrayList<PeilvWebResult>());
    List<PeilvOrder> totalOrders = new ArrayList<>();
    /**
     * Sub-plays currently shown in the pane. figurePlayDatas replaces them, they are cleared when
     * there is no play data, and they are the pool for random bets and odds recalculation.
     */
    public List<BcLotteryPlay> listDatas = new ArrayList<>();
    /**
     * Last odds received. updatePlayArea only replaces them when it is given a non-null odds list,
     * so a null list reuses the previous odds.
     */
    List<HonestResult> oddResult = new ArrayList<>();
    public List<BcLotteryPlay> playRules = new ArrayList<>();
    public LHCLogic lhcLogic;
    public int secondLittlePlayPos,firstIndex, secondIndex, selectPlayPos;//当前选中的一级分组，二级分组，要选中的投注playPos
    /**
     * Lottery and play context copied into every OrderDataInfo; cpBianHao is also sent to the
     * server as lotCode.
     */
    public String cpBianHao, cpCode = "", selectRuleCode = "", selectedSubPlayCode = "", cpVersion = "", selectSubPlayName = "",lotteryIcon="", cpName = "";
    /**
     * currentVolume holds a raw sound resource id, which getCurrentVolume overwrites on each call.
     */
    public int buttonAudioID,currentVolume = R.raw.bet_select_1;

    /**
     * When true, confirmTouzhu skips the stake check and countTotalMoney does nothing, so
     * per-order amounts stand as entered.
     */
    public boolean isNormalTouzhu = false;
    private Context ctx;
    boolean isExpanded = true;
    private Meminfo meminfo;
    /**
     * Read once in the constructor, so later config changes are not seen here; it supplies the
     * auto-share threshold for showBetSuccess.
     */
    private final ChatSysConfig chatSysConfig;
    /**
     * Per-order stake last passed to countTotalMoney; it stays 0 until then.
     */
    private float singleMoney = 0f;

    /**
     * ctx is cast to Activity in updatePlayArea and checked in saveOrderData, so an Activity
     * context is expected. The LHCLogic comes from getInstance and is shared rather than created
     * here.
     */
    public PeiLvPresenter(Context ctx) {
        this.ctx = ctx;
        lhcLogic = LHCLogic.getInstance(ctx, true);
        chatSysConfig = ChatSpUtils.instance(ctx).getChatSysConfig();
    }

    public float getSingleMoney() {
        return singleMoney;
    }

    public List<List<PeilvWebResult>> getSelectNumListAll() {
        return selectNumListAll;
    }

    public void setSelectNumListAll(List<List<PeilvWebResult>> selectNumListAll) {
        this.selectNumListAll = selectNumListAll;
    }

    /**
     * Chat-room variant of submission. After the same empty check and 200-bet check as
     * confirmTouzhu, it converts every order of every group into an OrderDataInfo with the order's
     * own amount a and no rebate rate. It posts them under xy_into_confirm instead of saving or
     * sending them. The sub-play name falls back to selectSubPlayName when an order carries no e.
     */
    public void confirmChatTouzhu() {
        if (mView.getSelectAllList().isEmpty()) {
            mView.showMsg(ctx.getString(R.string.please_touzhu_first));
            return;
        }
        // More than 200 bets is refused; exactly 200 passes.
        if (mView.getTotalZhuShu() > 200) {
            mView.showMsg(ctx.getString(R.string.max_zhushu));
            return;
        }
        List<OrderDataInfo> mList = new ArrayList<>();
        for (List<PeilvOrder> l : totalOrdersAll) {
            for (PeilvOrder order : l) {
                OrderDataInfo info = new OrderDataInfo();
                info.setUser(YiboPreference.instance(ctx).getUsername());
                info.setSubPlayName(TextUtils.isEmpty(order.getE()) ? selectSubPlayName : order.getE());
                info.setSubPlayCode(selectRuleCode);
                info.setMoney(order.getA());
                info.setNumbers(order.getC());
                info.setCpCode(order.getD());
                info.setLotcode(cpBianHao);
                info.setLottype(cpCode);
                info.setLottreyIcon(lotteryIcon);
                info.setOddsCode(order.getI());
                info.setOddsName(order.getOddName());
                info.setSaveTime(System.currentTimeMillis());
                info.setCpVersion(cpVersion);
                mList.add(info);
            }
        }
        EventBus.getDefault().post(new CommonEvent("xy_into_confirm", mList));
    }


    /**
     * Local submit for the cart. It checks that there is a selection, that there are at most 200
     * bets and that every selection group passes lhcLogic's rule check; the first failing message
     * is shown and nothing is saved. Outside normal mode it also requires betMoney to be a
     * positive integer string. Only then does it hand off to saveOrderData.
     */
    @SuppressLint("CheckResult")
    public void confirmTouzhu(String betMoney, float rate) {
        if (mView.getSelectAllList().isEmpty()) {
            mView.showMsg(ctx.getString(R.string.please_touzhu_first));
            return;
        }
        if (mView.getTotalZhuShu() > 200) {
            mView.showMsg(ctx.getString(R.string.max_zhushu));
            return;
        }
        for (List<PeilvWebResult> mList : mView.getSelectAllList()) {
            String unPassMsg = lhcLogic.find_bet_unpass_msg(mList, null);
            if (!Utils.isEmptyString(unPassMsg)) {
                mView.showMsg(unPassMsg);
                return;
            }
        }
        if (!isNormalTouzhu) {
            // A blank amount, or one NumUtil does not accept as a positive integer, stops the
            // submit and raises the keyboard so the user can correct it.
            if (Utils.isEmptyString(betMoney) || !NumUtil.strIsPositiveInteger(betMoney)) {
                mView.showMsg(ctx.getString(R.string.input_peilv_money));
                mView.showSolfKeyboard();
                return;
            }
        }

        saveOrderData(betMoney, rate);
    }

    /**
     * Does the heavy part on an IO thread and finishes on the main thread. If betMoney fails to
     * parse, m stays 0, which makes addZhuDangs keep each order's own amount a. k is a one-element
     * array so the lambda can count removed duplicates and the subscriber can report them.
     */
    @SuppressLint("CheckResult")
    public void saveOrderData(String betMoney, float rate) {
        mView.showLoadDialog();
        int[] k = {0};
        Observable.create((ObservableOnSubscribe<String>) emitter -> {
            float m = 0;
            try {
                m = Float.parseFloat(betMoney);
            } catch (Exception e) {
                e.printStackTrace();
                m = 0;
            }
            // Cross-group deduplication by the key c+d+i+oddName. A matching order is removed from
            // the later group, so the earliest copy wins. Example: group 0 and group 2 both hold c
            // "01", d "tm", i "a", oddName "x", so group 2 loses its copy and k becomes 1. Orders
            // within one group are not compared with each other.
            for (int i = 0; i < totalOrdersAll.size() - 1; i++) {
                List<PeilvOrder> ll = totalOrdersAll.get(i);
                for (int j = 0; j < ll.size(); j++) {
                    PeilvOrder order = ll.get(j);
                    String s = order.getC() + order.getD() + order.getI() + order.getOddName();
                    for (int m1 = i + 1; m1 < totalOrdersAll.size(); m1++) {
                        List<PeilvOrder> ll2 = totalOrdersAll.get(m1);
                        for (int k1 = 0; k1 < ll2.size(); k1++) {
                            PeilvOrder order1 = ll2.get(k1);
                            if ((order1.getC() + order1.getD() + order1.getI() + order1.getOddName()).equals(s)) {
                                ll2.remove(k1);
                                // Stepping k1 back after the removal keeps the element that shifts
                                // into index k1 from being skipped.
                                k1--;
                                k[0]++;
                            }
                        }
                    }
                }
            }
            // With no groups at all it reports on the UI thread and returns without emitting, so
            // the subscriber below never runs. Groups emptied by the deduplication above still
            // count as groups.
            if (totalOrdersAll == null || totalOrdersAll.isEmpty()) {
                if (ctx instanceof Activity) {
                    Activity activity = (Activity) ctx;
                    activity.runOnUiThread(() -> {
                        ToastUtil.showToast(ctx, "当前投注不满足条件");
                        mView.dismissLoadDialog();
                    });
                }
                return;
            }
            // addZhuDangs returns null after a failure; in that case nothing is emitted and the
            // order page is not opened.
            List<OrderDataInfo> s = addZhuDangs(totalOrdersAll, m, rate);
            if (s != null) {
                emitter.onNext("");
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    if (k[0] != 0)
                        ToastUtil.showToast(ctx, "已过滤掉重复注单：" + k[0] + "注");
                    mView.dismissLoadDialog();
                    lhcLogic.clearAfterBetSuccess();
                    mView.refreshPaneAndClean(false);
                    mView.onPlayCleanWhenSwitchMethod();
                    PeilvOrderActivity.createIntent(ctx, cpName, cpVersion, selectSubPlayName, choosedPlay, "");
                });
    }

    /**
     * Direct server submission. A betMoney that fails to parse becomes 0, and then every order
     * keeps its own amount a; any other value overrides all amounts. Each order is written to the
     * cart database as it is built, before the amount checks below.
     */
    public void actionPostTouzhu(String betMoney,float rate) {
        float m ;
        try {
            m = Float.parseFloat(betMoney);
        } catch (Exception e) {
            e.printStackTrace();
            m = 0;
        }
        List<OrderDataInfo> mOrders = new ArrayList<>();
        for (List<PeilvOrder> l : totalOrdersAll) {
            for (PeilvOrder order : l) {
                OrderDataInfo info = new OrderDataInfo();
                info.setUser(YiboPreference.instance(ctx).getUsername());
                info.setSubPlayName(TextUtils.isEmpty(order.getE()) ? selectSubPlayName : order.getE());
                info.setSubPlayCode(selectRuleCode);
                // m == 0 covers both an unparseable amount and an explicit 0.
                info.setMoney(m == 0?order.getA():m);
                info.setNumbers(order.getC());
                info.setCpCode(order.getD());
                info.setLotcode(cpBianHao);
                info.setLottype(cpCode);
                info.setLottreyIcon(lotteryIcon);
                info.setRate(rate);
                info.setOddsCode(order.getI());
                info.setOddsName(order.getOddName());
                info.setSaveTime(System.currentTimeMillis());
                info.setCpVersion(cpVersion);
                mOrders.add(info);
                DatabaseUtils.getInstance(ctx).saveCart(info);
            }
        }
        if (mOrders.isEmpty()) {
            ToastUtils.showToast(ctx, R.string.noorder_please_touzhu_first);
            return;
        }
        // f ends true only when every order has a zero amount, because one non-zero order sets it
        // false for good. moneyNull collects the quoted numbers of the zero-amount orders.
        // Example: amounts 0 and 0 prompt for money; amounts 5 and 0, where the zero order's
        // number is 07, give "07" after the trailing comma is removed, and submission stops.
        StringBuilder moneyNull = new StringBuilder();
        boolean f = true;
        for (OrderDataInfo order : mOrders) {
            if (order.getMoney() == 0) {
                moneyNull.append("\"").append(Utils.isEmptyString(order.getNumbers()) ? "" : order.getNumbers()).append("\",");
                f &= true;
            } else {
                f &= false;
            }
        }
        if (f) {
            ToastUtils.showToast(ctx, R.string.input_peilv_money);
            return;
        }

        if (moneyNull.length() > 0) {
            moneyNull = moneyNull.deleteCharAt(moneyNull.length() - 1);
            ToastUtils.showToast(ctx, moneyNull.toString()  + "号码未输入金额,请输入后再投注");
            return;
        }
        // totalMoney is the plain sum of the per-order amounts, e.g. 10 + 20 + 5 = 35. It is used
        // for the balance check and for the auto-share threshold.
        double totalMoney = 0;
        for (OrderDataInfo info : mOrders) {
            totalMoney += info.getMoney();
        }
        getUserInfo(totalMoney, mOrders);
    }

    /**
     * Fetches fresh member info and checks the balance against totalPayMoney through
     * Mytools.checkBalance; only then does it post the bet. A null result shows a network retry
     * toast and sends nothing.
     */
    private void getUserInfo(double totalPayMoney, List<OrderDataInfo> mOrders) {
        UsualMethod.getUserInfo(ctx, true, ctx.getString(R.string.get_user_balance), true, new OnResultListener<Meminfo>() {
            @Override
            public void onResultListener(Meminfo result) {
                if (result != null) {
                    meminfo = result;
                    if (!Mytools.checkBalance(ctx, meminfo, totalPayMoney)) {
                        return;
                    }
                    String betIp = ChatSpUtils.instance(ctx).getBET_IP();

                    // Payload shape: {lotCode, betIp, data: [{i, c, d, a}...], kickback}. kickback
                    // takes the rate of the last order; actionPostTouzhu gives all orders the same
                    // rate.
                    JSONObject jsonObject;
                    float rate = 0f;
                    try {
                        JSONArray jsonArray = new JSONArray();
                        for (OrderDataInfo info : mOrders) {
                            jsonObject = new JSONObject();
                            jsonObject.put("i", info.getOddsCode());
                            jsonObject.put("c", info.getNumbers());
                            jsonObject.put("d", info.getCpCode());
                            jsonObject.put("a", info.getMoney());
                            jsonArray.put(jsonObject);
                            rate = info.getRate();
                        }
                        jsonObject = new JSONObject();
                        jsonObject.put("lotCode", cpBianHao);
                        jsonObject.put("betIp", betIp);
                        jsonObject.put("data", jsonArray);
                        jsonObject.put("kickback", rate);

                        String data = jsonObject.toString();
                        ApiParams p = new ApiParams();
                        p.put("data", data);
                        String url = "/native/honest_bets_v2.do";
                        // On success the returned access token replaces the stored one and the
                        // content is parsed as ChatBetBean for sharing. Bets are offered to the
                        // chat room only when the send-betting setting is exactly "1"; otherwise a
                        // toast is shown and move_to_back is posted. Both paths then clear
                        // selections and ask for the balance and the bet fragment to refresh.
                        HttpUtil.postForm(ctx, url, p, true, StringUtils.getString(R.string.bet_ongoing), (NetworkResult result1) -> {
                            if (result1.isSuccess()) {
                                YiboPreference.instance(ctx).setToken(result1.getAccessToken());
                                ChatBetBean bean = new Gson().fromJson(result1.getContent(), ChatBetBean.class);
                                if (!TextUtils.isEmpty(ChatSpUtils.instance(ctx).getSendBetting()) && ChatSpUtils.instance(ctx).getSendBetting().equals("1")) {
                                    showBetSuccess(bean, mOrders, totalPayMoney);
                                } else {
                                    ToastUtils.showToast(ctx, "投注成功");
                                    EventBus.getDefault().post(new CommonEvent("move_to_back"));
                                }
                                mView.onPlayCleanWhenSwitchMethod();
                                EventBus.getDefault().post(new CommonEvent("refresh_amount"));
                                EventBus.getDefault().post(new CommonEvent("back_bet_fragment"));
                            } else {
                                ToastUtil.showToast(ctx, result1.getMsg());
                                // A failure with code 0 is treated as an expired session and
                                // starts the login flow; other codes only show the message.
                                if (result1.getCode() == 0) {
                                    UsualMethod.loginWhenSessionInvalid(ctx);
                                }
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    com.blankj.utilcode.util.ToastUtils.showShort("当前网络状况不佳，请重试！");
                }
            }

        });

    }

    /**
     * Decides between asking and auto-sharing. The threshold comes from the chat config, and an
     * unparseable value leaves it at 0. With 0, or when totalMoney is below the threshold, a
     * dialog asks first; otherwise sendBetInfo shares straight away. Example: with a threshold of
     * 100, a total of 50 opens the dialog and a total of 150 is shared without asking.
     */
    private void showBetSuccess(ChatBetBean bean, List<OrderDataInfo> mOrders, double totalMoney) {
        String betShareAmount = chatSysConfig.getName_auto_share_bet_arrive_amount();
        int amount = 0;
        try {
            amount = Integer.parseInt(betShareAmount);
        } catch (Exception e) {
            LogUtils.e("auto_share_bet_amount", e.getMessage());
        }
        int auto_share_bet = amount;
        if (auto_share_bet == 0 || totalMoney < auto_share_bet) {
            CustomConfirmDialog dialog = new CustomConfirmDialog(ctx);
            dialog.setBtnNums(2);
            dialog.setContent("下注成功，是否分享至聊天室？");
            dialog.setToastShow(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setRightBtnText("分享");
            dialog.setLeftBtnText("取消");
            // The share button uses the same batching as sendBetInfo and also dismisses the dialog
            // once it is done.
            dialog.setRightBtnClickListener(() -> {
                List<ShareOrderBean> shareOrderBeans = new ArrayList<>();
                List<BetInfo> mList = new ArrayList<>();
                String[] orders = null;
                String betString = "";
                // bean orders holds the server order ids. A comma-separated list is indexed by
                // order position, while a single id is reused for every order.
                if (bean.getOrders().contains(",")) {
                    orders = bean.getOrders().split(",");
                } else {
                    betString = bean.getOrders();
                }
                try {
                    for (int i = 0; i < mOrders.size(); i++) {
                        OrderDataInfo info = mOrders.get(i);
                        ShareOrderBean orderBean = new ShareOrderBean();
                        orderBean.setBetMoney(info.getMoney() + "");
                        orderBean.setOrderId(orders == null ? betString : orders[i]);
                        shareOrderBeans.add(orderBean);
                        BetInfo betInfo = new BetInfo();
                        betInfo.setLottery_content(info.getNumbers());
                        betInfo.setLottery_amount(info.getMoney() + "");
                        betInfo.setLottery_play(info.getOddsName());
                        betInfo.setLottery_qihao(bean.getQihao());
                        betInfo.setLottery_type(cpName);
                        betInfo.setLottery_zhushu((info.getZhushu() == 0 ? 1 : info.getZhushu()) + "");
                        betInfo.setVersion(info.getCpVersion());
                        betInfo.setLotCode(info.getLotcode());
                        betInfo.setLotIcon(info.getLottreyIcon());
                        mList.add(betInfo);
                        // Every 15 orders a batch is posted as one xy_bet_msg and fresh lists are
                        // started, so 32 orders give batches of 15, 15 and 2.
                        if (mList.size() % 15 == 0) {
                            BetSlipMsgBody msgBody = new BetSlipMsgBody();
                            msgBody.setBetInfos(mList);
                            msgBody.setOrders(shareOrderBeans);
                            EventBus.getDefault().post(new CommonEvent("xy_bet_msg", msgBody));
                            shareOrderBeans = new ArrayList<>();
                            mList = new ArrayList<>();
                        }
                    }
                    // An empty tail means the count was an exact multiple of 15, e.g. 30, so every
                    // batch was already posted and only move_to_back remains.
                    if (!mList.isEmpty()) {
                        BetSlipMsgBody msgBody = new BetSlipMsgBody();
                        msgBody.setBetInfos(mList);
                        msgBody.setOrders(shareOrderBeans);
                        EventBus.getDefault().post(new CommonEvent("xy_bet_msg", msgBody));
                    } else {
                        EventBus.getDefault().post(new CommonEvent("move_to_back"));
                        dialog.dismiss();
                        return;
                    }
                    EventBus.getDefault().post(new CommonEvent("move_to_back"));
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            // Cancel posts move_to_back without sharing.
            dialog.setLeftBtnClickListener(() -> {
                EventBus.getDefault().post(new CommonEvent("move_to_back"));
                dialog.dismiss();
            });
            dialog.setCancelable(false);
            dialog.createDialog();
        } else {
            sendBetInfo(bean, mOrders, totalMoney);
        }
    }

    /**
     * Auto-share path used when the total reaches the threshold. It builds one ShareOrderBean and
     * one BetInfo per order, pairs them by position, and posts them to the chat room in xy_bet_msg
     * batches of at most 15, then posts move_to_back. A zhushu of 0 is shown as 1 bet.
     */
    private void sendBetInfo(ChatBetBean bean, List<OrderDataInfo> mOrders, double totalMoney) {
        List<ShareOrderBean> shareOrderBeans = new ArrayList<>();
        List<BetInfo> mList = new ArrayList<>();
        String[] orders = null;
        String betString = "";
        if (bean.getOrders().contains(",")) {
            orders = bean.getOrders().split(",");
        } else {
            betString = bean.getOrders();
        }
        try {
            for (int i = 0; i < mOrders.size(); i++) {
                OrderDataInfo info = mOrders.get(i);
                ShareOrderBean orderBean = new ShareOrderBean();
                orderBean.setBetMoney(info.getMoney() + "");
                // orders[i] requires the server ids to come in the same count and order as
                // mOrders.
                orderBean.setOrderId(orders == null ? betString : orders[i]);
                shareOrderBeans.add(orderBean);
                BetInfo betInfo = new BetInfo();
                betInfo.setLottery_content(info.getNumbers());
                betInfo.setLottery_amount(info.getMoney() + "");
                betInfo.setLottery_play(info.getOddsName());
                betInfo.setLottery_qihao(bean.getQihao());
                betInfo.setLottery_type(cpName);
                betInfo.setLottery_zhushu((info.getZhushu() == 0 ? 1 : info.getZhushu()) + "");
                betInfo.setVersion(info.getCpVersion());
                betInfo.setLotCode(info.getLotcode());
                betInfo.setLotIcon(info.getLottreyIcon());
                mList.add(betInfo);
                if (mList.size() % 15 == 0) {
                    BetSlipMsgBody msgBody = new BetSlipMsgBody();
                    msgBody.setBetInfos(mList);
                    msgBody.setOrders(shareOrderBeans);
                    EventBus.getDefault().post(new CommonEvent("xy_bet_msg", msgBody));
                    shareOrderBeans = new ArrayList<>();
                    mList = new ArrayList<>();
                }
            }
            if (!mList.isEmpty()) {
                BetSlipMsgBody msgBody = new BetSlipMsgBody();
                msgBody.setBetInfos(mList);
                msgBody.setOrders(shareOrderBeans);
                EventBus.getDefault().post(new CommonEvent("xy_bet_msg", msgBody));
            } else {
                EventBus.getDefault().post(new CommonEvent("move_to_back"));
                return;
            }
            EventBus.getDefault().post(new CommonEvent("move_to_back"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs only for lotteries that UsualMethod.isSixMark accepts. The returned content is parsed
     * as a long and stored both in LHCChangeShengxiaoTime and in lhcLogic, so both use the
     * server's bet time. A failed request or empty content changes nothing.
     */
    public void startSyncLhcServerTime() {//同步六合彩服务器投注时间
        if (!UsualMethod.isSixMark(ctx, cpBianHao)) {
            return;
        }
        ApiParams p = new ApiParams();
        p.put("lotCode", cpBianHao);
        p.put("version", cpVersion);
        HttpUtil.get(ctx, "/native/get_server_bettime_for_lhc.do", p, false, "正在同步...", (NetworkResult result) -> {
            if (result.isSuccess()) {
                String content = result.getContent();
                if (!Utils.isEmptyString(content)) {
                    LHCChangeShengxiaoTime.instance().setServiceTime(Long.parseLong(content));
                    lhcLogic.setLhcServerBetTime(Long.parseLong(content));
                }
            }
        });
    }

    /**
     * 更新玩法区
     */
    public void updatePlayArea(List<BcLotteryPlay> playDatas, List<HonestResult> oddsDatas, boolean refreshPlayNameTv) {
        // Entry point for rebuilding the play pane. Missing play data empties the list and stops.
        // Odds are stored only when given, so a null odds list reuses the previous ones.
        if (playDatas == null || playDatas.isEmpty()) {
            listDatas.clear();
            return;
        }
        if (oddsDatas != null) {
            oddResult.clear();
            oddResult.addAll(oddsDatas);
        }
        // Without a lottery code and a rule code nothing is bound, and listDatas keeps its
        // previous contents.
        if (Utils.isEmptyString(cpCode) || Utils.isEmptyString(selectRuleCode))
            return;
        lhcLogic.setOdds(oddResult);
        // The cast requires ctx to be an Activity; lhcLogic binds its views under this root
        // layout.
        View rootView = ((Activity) ctx).findViewById(R.id.layout);
        lhcLogic.bindViews(rootView, refreshPlayNameTv);
        // selectPlayPos must be a valid index into playDatas.
        BcLotteryPlay topPlay = playDatas.get(selectPlayPos);
        // insertOddsToPlayDatas attaches the odds to the top play. A play without children has no
        // sub-plays to show, so the switch bar is hidden and the list is cleared.
        choosedPlay = UsualMethod.insertOddsToPlayDatas(topPlay, oddResult);
        if (choosedPlay == null || choosedPlay.getChildren() == null) {
            lhcLogic.setSwitchBarVisible(false);
            figurePlayDatas(null, false);
            return;
        }
        lhcLogic.setSwitchBarVisible(true);
        lhcLogic.initializeIndexTitle();
        selectedSubPlayCode = choosedPlay.getCode();

        // A special play shows a list from lhcLogic.getListWhenSpecialClick, rebuilt on each
        // play-button press with earlier selections kept. Other plays show their children
        // directly.
        boolean isSpecial = lhcLogic.handle_lhc_special_play(selectedSubPlayCode, choosedPlay.getParentCode(), choosedPlay);

        lhcLogic.setStateChangeListener((state) -> {
            mView.firstButtonState(state);
        });
        if (isSpecial) {
            // A button press records the chosen first and second index and recomputes the rebate
            // bar. fixFirstCount defaults to 0 when the map lacks it.
            lhcLogic.setPlayButtonDelegate((position, selection) -> {
                Map<String, Object> map = lhcLogic.getListWhenSpecialClick(choosedPlay, oddResult);
                if (map != null) {
                    lhcLogic.setFixFirstNumCountWhenLHC(map.containsKey("fixFirstCount") ? (Integer) map.get("fixFirstCount") : 0);
                    figurePlayDatas((List<BcLotteryPlay>) map.get("datas"), true);
                    mView.refreshPaneAndClean(false);
                    firstIndex = position;
                    secondIndex = selection;
                    updateSeekbar(playDatas, oddsDatas);
                } else {
                    mView.setEmptyView();
                }
            });
            // The initial load selects the first button pair, index 0 and 0.
            Map<String, Object> map = lhcLogic.getListWhenSpecialClick(choosedPlay, oddResult);
            if (map != null) {
                lhcLogic.setFixFirstNumCountWhenLHC(map.containsKey("fixFirstCount") ? (Integer) map.get("fixFirstCount") : 0);
                figurePlayDatas((List<BcLotteryPlay>) map.get("datas"), true);
                mView.refreshPaneAndClean(false);
                firstIndex = 0;
                secondIndex = 0;
            } else {
                mView.setEmptyView();
            }
        } else {//一般情况
            lhcLogic.setPlayName(choosedPlay.getName());
            mView.isShowBetSwitchView(false);
            List<BcLotteryPlay> list = choosedPlay.getChildren();
            // For ydwq the four options listed by name are dropped, and for lmf every entry whose
            // name is only digits is dropped; the pattern also matches an empty name. Removal
            // happens in place on choosedPlay's children, which the view then shows.
            if (choosedPlay.getCode().equals("ydwq")) {
                for (BcLotteryPlay firstPlay : list) {
                    Iterator<PeilvWebResult> iter =  firstPlay.getPeilvs().iterator();//去掉大小单双选项
                    while (iter.hasNext()) {
                        PeilvWebResult peilv = iter.next();
                        if(peilv.getNumName().equals("大")||peilv.getNumName().equals("小") ||
                                peilv.getNumName().equals("单") || peilv.getNumName().equals("双"))
                        iter.remove();
                    }
                }
            }else if (choosedPlay.getCode().equals("lmf")){
                for (BcLotteryPlay firstPlay : list) {
                    Iterator<PeilvWebResult> iter =  firstPlay.getPeilvs().iterator();//去掉纯数字选项
                    while (iter.hasNext()) {
                        PeilvWebResult peilv = iter.next();
                        boolean rs = Pattern.compile("[0-9]*").matcher(peilv.getNumName()).matches();
                        if(rs) iter.remove();
                    }
                }
            }
            figurePlayDatas(choosedPlay.getChildren(), false);
            mView.refreshPaneAndClean(false);
        }
        updateSeekbar(playDatas, oddsDatas);
    }

    /**
     * A null list clears the pane and refreshes the adapter directly, while a non-null list only
     * replaces listDatas and leaves the refresh to the caller. Null peilv lists are replaced with
     * empty ones so the loops that follow need no null checks.
     */
    private void figurePlayDatas(List<BcLotteryPlay> list, Boolean isRetainState) {//设置当前玩法数据，按需保留已选状态
        if (list == null) {
            listDatas.clear();
            mView.refreshPlayAdapter();
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getPeilvs() == null) {
                list.get(i).setPeilvs(new ArrayList<PeilvWebResult>());
            }
        }
        // A choice carries over when an entry in any selected group has the same non-null code and
        // numName; its selected flag, true or false, is copied. Example: an earlier entry with
        // code "tm", name "01" and selected true marks the rebuilt "tm"/"01" entry as selected
        // again.
        if (isRetainState) {//保留之前已选号码的选中状态
            for (BcLotteryPlay smallPlay : list) {
                for (PeilvWebResult webResult : smallPlay.getPeilvs()) {
                    for (List<PeilvWebResult> mList : getSelectNumListAll()) {
                        for (PeilvWebResult result : mList) {
                            if (result.getCode() != null && webResult.getCode() != null &&
                                    result.getNumName() != null && webResult.getNumName() != null
                                    && result.getCode().equals(webResult.getCode())
                                    && result.getNumName().equals(webResult.getNumName())) {
                                webResult.setSelected(result.isSelected());
                            }
                        }
                    }
                }
            }
        }
        listDatas.clear();
        listDatas.addAll(list);
    }

    /**
     * Finds the highest rebate among the odds of the top play's children and passes it to the
     * view's bet slider. For each child, only the first odds result with the same code is scanned
     * before the loop breaks. Example: child A's rebates 0.5 and 1.2 and child B's 0.8 give 1.2.
     * No odds at all gives 0.
     */
    private void updateSeekbar(List<BcLotteryPlay> playDatas, List<HonestResult> oddsDatas) {
        if (playDatas == null || playDatas.isEmpty())
            return;
        if (Utils.isEmptyString(cpCode) || Utils.isEmptyString(selectRuleCode))
            return;
        //左侧列表第几个(下标从0开始)
        BcLotteryPlay topPlay = playDatas.get(selectPlayPos);
        if (topPlay == null)
            return;
        float maxRakeBack = 0;
        if (oddsDatas != null && !oddsDatas.isEmpty()) {
            for (BcLotteryPlay firstPlay : topPlay.getChildren()) {
                for (HonestResult result : oddsDatas) {
                    if (firstPlay.getCode().equals(result.getCode())) {
                        for (PeilvWebResult webResult : result.getOdds()) {
                            if (webResult.getRakeback() > maxRakeBack) {//获取最高退水
                                maxRakeBack = webResult.getRakeback();
                            }
                        }
                        break;
                    }
                }
            }
        }
        mView.refreshTouzhuSeekBar(maxRakeBack);
    }

    /**
     * 随机注数
     */
    public void randomBet(int random, float rate) {
        // Random picks from the current pane, with duplicates removed by removeDuplicteUsers and
        // the number dropped reported. With a betMoney of 0, each order keeps its own amount a.
        // The selection is then cleared and the order page opened.
        List<PeilvOrder> orders = lhcLogic.randomBet(listDatas, random);
        ArrayList<PeilvOrder> temp = removeDuplicteUsers(orders);
        // Example: 5 random orders, 2 of which share a key, leave 4 orders and report 1.
        int tempInt = orders.size() - temp.size();
        if (tempInt != 0)
            Toast.makeText(ctx, "已过滤" + tempInt + "注重复注单", Toast.LENGTH_SHORT).show();
        List<PeilvOrder> orders1 = new ArrayList<>(temp);
        if (orders1.isEmpty()) {
            mView.showMsg("没有机选出注单，请重试");
            return;
        }
        addZhuDang(orders1, 0, rate);
        mView.onPlayCleanWhenSwitchMethod();//清空已选号码
        PeilvOrderActivity.createIntent(ctx, cpName, cpVersion, selectSubPlayName, choosedPlay, "");
    }

    /**
     * Removes duplicates by the string d + c + oddName through a TreeSet. A later order whose key
     * compares equal to a kept one is discarded, so the first occurrence survives. The result is
     * sorted by that key rather than kept in input order, and unlike the key in saveOrderData, i
     * is not part of it.
     */
    public ArrayList<PeilvOrder> removeDuplicteUsers(List<PeilvOrder> orders) {
        TreeSet<PeilvOrder> set = new TreeSet<>(new Comparator<PeilvOrder>() {
            @Override
            public int compare(PeilvOrder order, PeilvOrder t1) {
                return (order.getD() + order.getC() + order.getOddName()).compareTo(t1.getD() + t1.getC() + t1.getOddName());
            }
        });
        set.addAll(orders);
        return new ArrayList<PeilvOrder>(set);
    }

    /**
     * 随机注数聊天室投注
     */
    public void randomBetForChat(int random, float rate) {
        // Chat-room random bet with no duplicate removal and no cart write. Orders go out as
        // OrderDataInfo under xy_into_confirm with the given rate and each order's own amount a. A
        // null result from lhcLogic is treated as no orders.
        List<PeilvOrder> orders = new ArrayList<>();
        List<PeilvOrder> tempList = lhcLogic.randomBet(listDatas, random);
        if (tempList != null) orders.addAll(tempList);
        if (orders.isEmpty()) {
            mView.showMsg("没有机选出注单，请重试");
            return;
        }
        List<OrderDataInfo> mOrders = new ArrayList<>();
        for (PeilvOrder order : orders) {
            OrderDataInfo info = new OrderDataInfo();
            info.setUser(YiboPreference.instance(ctx).getUsername());
            info.setSubPlayName(selectSubPlayName);
            info.setSubPlayCode(selectRuleCode);
            info.setMoney(order.getA());
            info.setNumbers(order.getC());
            info.setCpCode(order.getD());
            info.setLotcode(cpBianHao);
            info.setLottype(cpCode);
            info.setLottreyIcon(lotteryIcon);
            info.setRate(rate);
            info.setOddsCode(order.getI());
            info.setOddsName(order.getOddName());
            info.setSaveTime(System.currentTimeMillis());
            info.setCpVersion(cpVersion);
            mOrders.add(info);
        }
        EventBus.getDefault().post(new CommonEvent("xy_into_confirm", mOrders));
    }

    /**
     * Outside normal mode, the total is the number of orders across all groups times the single
     * stake; it goes to the bottom bar and is posted as order_amount. Example: groups of 2, 3 and
     * 1 orders with a stake of 10 give 6 bets and 60.0. With no groups nothing happens, and
     * singleMoney is left unchanged.
     */
    public void countTotalMoney(float singleMoney) {
        if (totalOrdersAll.isEmpty())
            return;
        if (!isNormalTouzhu) {
            int temp = 0;
            for (List<PeilvOrder> l : totalOrdersAll) {
                temp += l.size();
            }
            this.singleMoney = singleMoney;
            float originM = (float) (temp * singleMoney);
            mView.onBottomUpdate(temp, originM);
            EventBus.getDefault().post(new CommonEvent("order_amount", new OrderAmount(temp, originM + "")));
        }
    }

    /**
     * Quick-amount picker. Options come from the comma-separated fast money setting. Picking an
     * option fills the money field and recalculates the totals; a non-numeric option clears the
     * field instead.
     */
    public void showFastAmountDialog() {
        String[] datas;
        final String values = UsualMethod.getConfigFromJson(ctx).getFast_money_setting();
        try {
            // If splitting throws, as it does for a null setting, the built-in list below is used.
            datas = values.split(",");
        } catch (Exception e) {
            e.printStackTrace();
            final String values1 = "10,20,50,100,200,500,1000,2000,5000";
            datas = values1.split(",");
        }
        ActionSheetDialog dialog = new ActionSheetDialog(ctx, datas, null);
        dialog.isTitleShow(false).show();
        final String[] finalDatas = datas;
        dialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                dialog.dismiss();
                try {
                    String str = finalDatas[position];
                    mView.setMoneyText( str );
                    float m;
                    try {
                        m = Float.parseFloat(str);
                    } catch (Exception e) {
                        e.printStackTrace();
                        mView.setMoneyText( "");
                        return;
                    }
                    countTotalMoney( m);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Recalculates each option's current odds on an IO thread and refreshes the adapter on the
     * main thread. Odds move linearly from max at percent 0 to min at percent 1: max 2.0, min 1.8
     * and percent 0.5 give 2.0 - 0.2 * 0.5 = 1.9. Second odds change the same way, but only when a
     * second max above 0 exists.
     */
    @SuppressLint("CheckResult")
    public void syncOddsWhenSeekbarChange(float percent) {
        Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
            for (BcLotteryPlay play : listDatas) {
                if (play.getPeilvs() != null) {
                    for (PeilvWebResult webResult : play.getPeilvs()) {
                        webResult.setCurrentOdds(webResult.getMaxOdds() - Math.abs(webResult.getMaxOdds() - webResult.getMinOdds()) * percent);
                        if (webResult.getSecondMaxOdds() > 0) {
                            webResult.setCurrentSecondOdds(webResult.getSecondMaxOdds() - Math.abs(webResult.getSecondMaxOdds() - webResult.getSecondMinodds()) * percent);
                        }
                    }
                }
            }
            emitter.onNext(true);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> mView.refreshPeiLvAdapter());
    }

    /**
     * Writes orders from a single list to the cart. Existing rows for the same lottery, rule code
     * and version are kept and appended to; otherwise the cart is emptied first, so it holds one
     * play at a time. A betMoney of 0 keeps each order's own amount a. Any exception shows a
     * failure message, empties the whole cart and returns null.
     */
    private List<OrderDataInfo> addZhuDang(List<PeilvOrder> orders, float betMoney, float rakeBack) {
        try {
            boolean isSamePlay = DatabaseUtils.getInstance(ctx).isBetOrderExist(cpBianHao, selectRuleCode, cpVersion);
            if (!isSamePlay)//不是同玩法直接删数据库，是就追加
                DatabaseUtils.getInstance(ctx).deleteAllOrder();
            List<OrderDataInfo> mOrders = new ArrayList<>();
            for (PeilvOrder order : orders) {
                OrderDataInfo info = new OrderDataInfo();
                info.setUser(YiboPreference.instance(ctx).getUsername());
                info.setSubPlayName(selectSubPlayName);
                info.setSubPlayCode(selectRuleCode);
                info.setMoney(betMoney == 0 ? order.getA() : betMoney);
                info.setNumbers(order.getC());
                info.setCpCode(order.getD());
                info.setLotcode(cpBianHao);
                info.setLottype(cpCode);
                info.setLottreyIcon(lotteryIcon);
                info.setRate(rakeBack);
                info.setOddsCode(order.getI());
                info.setOddsName(order.getOddName());
                info.setSaveTime(System.currentTimeMillis());
                info.setCpVersion(cpVersion);
                mOrders.add(info);
                DatabaseUtils.getInstance(ctx).saveCart(info);
            }
            return mOrders;
        } catch (Exception e) {
            e.printStackTrace();
            mView.showMsg("下注失败");
            DatabaseUtils.getInstance(ctx).deleteAllOrder();
            return null;
        }
    }

    /**
     * Same cart write as addZhuDang, but for grouped orders; the sub-play name comes from each
     * order's e when present. It runs on saveOrderData's IO thread.
     */
    private List<OrderDataInfo> addZhuDangs(List<List<PeilvOrder>> orders, float betMoney, float rakeBack) {
        try {
            boolean isSamePlay = DatabaseUtils.getInstance(ctx).isBetOrderExist(cpBianHao, selectRuleCode, cpVersion);
            if (!isSamePlay)//不是同玩法直接删数据库，是就追加
                DatabaseUtils.getInstance(ctx).deleteAllOrder();
            List<OrderDataInfo> mOrders = new ArrayList<>();
            for (List<PeilvOrder> list : orders) {
                for (PeilvOrder order : list) {
                    OrderDataInfo info = new OrderDataInfo();
                    info.setUser(YiboPreference.instance(ctx).getUsername());
                    info.setSubPlayName(TextUtils.isEmpty(order.getE()) ? selectSubPlayName : order.getE());
                    info.setSubPlayCode(selectRuleCode);
                    info.setMoney(betMoney == 0 ? order.getA() : betMoney);
                    info.setNumbers(order.getC());
                    info.setCpCode(order.getD());
                    info.setLotcode(cpBianHao);
                    info.setLottype(cpCode);
                    info.setLottreyIcon(lotteryIcon);
                    info.setRate(rakeBack);
                    info.setOddsCode(order.getI());
                    info.setOddsName(order.getOddName());
                    info.setSaveTime(System.currentTimeMillis());
                    info.setCpVersion(cpVersion);
                    mOrders.add(info);
                    DatabaseUtils.getInstance(ctx).saveCart(info);//同玩法追加
                }
            }
            return mOrders;
        } catch (Exception e) {
            e.printStackTrace();
            mView.showMsg("下注失败");
            DatabaseUtils.getInstance(ctx).deleteAllOrder();
            return null;
        }
    }
    /**
     * Maps 0 to 4 to the five selection sounds and any other value to the first; the chosen raw
     * resource id is also kept in currentVolume.
     */
    public int getCurrentVolume(int num){
        switch (num){
            case 1:
                currentVolume = R.raw.bet_select_2;
                break;
            case 2:
                currentVolume = R.raw.bet_select_3;
                break;
            case 3:
                currentVolume = R.raw.bet_select_4;
                break;
            case 4:
                currentVolume = R.raw.bet_select_5;
                break;
            case 0:
            default:
                currentVolume = R.raw.bet_select_1;
                break;
        }
        return currentVolume;
    }
}
