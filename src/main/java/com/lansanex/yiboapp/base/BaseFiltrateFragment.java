/*
 * Abstract fragment base that holds the filters for a query screen (lottery type, play rule, start
 * and end time, order status and a subordinate toggle) and the dialogs that edit them. Each show
 * method creates its dialog on first use, shows it, and on an item click dismisses it, stores the
 * chosen bean in a field and writes its name into the TextView the caller passed. Choosing a
 * lottery resets the play to an "所有" entry and, when the type has a code, fetches that lottery's
 * plays into playRulesList for the play dialog. The play dialog only opens once a type with a code
 * is chosen.
 */
package com.lansanex.yiboapp.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.simon.base.BaseFragment;
import com.simon.utils.DateUtil;
import com.simon.utils.DrawableUtils;
import com.simon.view.loadmore.LoadMoreRecyclerAdapter;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.data.LotteryData;
import com.lansanex.yiboapp.entify.BcLotteryPlay;
import com.lansanex.yiboapp.enummodle.EDialogChooseType;
import com.lansanex.yiboapp.modle.vipcenter.LotteryTypeBean;
import com.lansanex.yiboapp.network.ApiParams;
import com.lansanex.yiboapp.network.HttpCallBack;
import com.lansanex.yiboapp.network.HttpUtil;
import com.lansanex.yiboapp.network.NetworkResult;
import com.lansanex.yiboapp.utils.Mytools;
import com.lansanex.yiboapp.view.dialog.DateDialog;
import com.lansanex.yiboapp.view.dialog.chooselottery.DialogChooseLotteryType;
import com.lansanex.yiboapp.view.dialog.gamesplayed.GamesPlayedDialog;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 快捷查询基类的筛选视图
 */
public abstract class BaseFiltrateFragment extends BaseFragment {

    /**
     * Created on the first showLotteryDialog call and reused after that.
     */
    protected DialogChooseLotteryType lotteryDialog;
    protected GamesPlayedDialog playRulesDialog;
    protected DateDialog startTimeDialog;//起始时间弹框
    protected DateDialog endTimeDialog;//结束时间弹框
    /**
     * Null until the first lottery choice; showGamesDialog checks for this and for an empty code
     * before opening.
     */
    protected LotteryTypeBean typeBean;//彩种bean
    /**
     * Set to the "所有" placeholder by setPlayRules, then put first in playRulesList by
     * getPlayMethod, or replaced by a pick in the play dialog.
     */
    protected BcLotteryPlay playBean;
    protected String defaultLotCode;
    protected String startTime;//起始时间
    protected String endTime;//结束时间
    /**
     * Empty string matches the code of the "所有" entry in showStatusDialog, so the default means no
     * status filter.
     */
    protected String status="";//订单状态
    protected GamesPlayedDialog statusDialog;//订单状态
    /**
     * Shared with the play dialog through setBeanList; getPlayMethod clears it and fills it again.
     */
    protected List<BcLotteryPlay> playRulesList = new ArrayList<>();
    protected boolean ischooseSubordinate =false;//是否选中下级开关

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Set before super.onViewCreated and setTimeViewData, so any code run from there sees the
        // default range and not null.
        startTime = DateUtil.getYearMothDayFirst();
        endTime = DateUtil.getYearMothDayLatest();
        super.onViewCreated(view, savedInstanceState);
        setTimeViewData();
        // The two date dialogs are built here; the other dialogs are built on first use.
        startTimeDialog = new DateDialog(act);
        endTimeDialog = new DateDialog(act);
    }

    protected abstract void setTimeViewData();

    /**
     * 显示彩票类型弹框
     */
    protected void showLotteryDialog(final TextView v) {
        if (lotteryDialog == null) {//采种类型弹框
            lotteryDialog = new DialogChooseLotteryType(act, EDialogChooseType.TYPE_LOTTERY);
        }
        lotteryDialog.show();
        // The listener is set on every show and captures this call's TextView, so the chosen name
        // goes to the view of the current caller.
        lotteryDialog.setOnItemClickLitener(new LoadMoreRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(LoadMoreRecyclerAdapter adapter, RecyclerView.ViewHolder holder, int position) {
                lotteryDialog.dismiss();
                typeBean = lotteryDialog.setChoosePostion(position);
                v.setText(typeBean.getName());
                // The old play belonged to the previous lottery, so it is reset to "所有" before the
                // new plays arrive.
                setPlayRules();
                // A type without a code skips the fetch; the play dialog stays blocked by the code
                // check in showGamesDialog.
                if(!TextUtils.isEmpty(typeBean.getCode())){
                    getPlayMethod();
                }
            }
        });
    }

    /**
     * 数据切换完成后，设置玩法显示
     */
    protected void setPlayRules() {
        playBean = new BcLotteryPlay();
        playBean.setName("所有");
    }

    /**
     * 显示游戏玩法弹框
     */
    protected void showGamesDialog(final TextView v) {
        if (typeBean == null||TextUtils.isEmpty(typeBean.getCode())) {
            MyToast("请先选择彩种类型");
            return;
        }
        if (playRulesDialog == null) {//玩法弹框
            playRulesDialog = new GamesPlayedDialog(act);
        }
        // The list is passed on each show so the dialog gets whatever the latest fetch left in it.
        playRulesDialog.setBeanList(playRulesList);
        playRulesDialog.show();
        playRulesDialog.setOnItemClickLitener(new LoadMoreRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(LoadMoreRecyclerAdapter adapter, RecyclerView.ViewHolder holder, int position) {
                playRulesDialog.dismiss();
                playBean = playRulesDialog.setChoosePostion(position);
                v.setText(playBean.getName());
            }
        });
    }

    /**
     * 显示订单状态弹框
     */
    protected void showStatusDialog(final TextView v) {
        // The fixed status list is built once, with the dialog; each entry pairs a label with the
        // code stored in status.
        if (statusDialog == null) {//订单状态弹框
            List<BcLotteryPlay> statusList = new ArrayList<>();
            statusList.add(new BcLotteryPlay("所有",""));
            statusList.add(new BcLotteryPlay("未开奖","1"));
            statusList.add(new BcLotteryPlay("已中奖","2"));
            statusList.add(new BcLotteryPlay("未中奖","3"));
            statusList.add(new BcLotteryPlay("撤单","4"));
            statusList.add(new BcLotteryPlay("派奖回滚成功","5"));
            statusList.add(new BcLotteryPlay("和局","6"));

            statusDialog = new GamesPlayedDialog(act, "订单状态选择", statusList);
        }
        statusDialog.show();
        statusDialog.setOnItemClickLitener(new LoadMoreRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(LoadMoreRecyclerAdapter adapter, RecyclerView.ViewHolder holder, int position) {
                statusDialog.dismiss();
                BcLotteryPlay itemBean = statusDialog.setChoosePostion(position);
                // The code is stored for the query and the name is shown, so picking "已中奖" sets
                // status to "2".
                status = itemBean.getCode();
                v.setText(itemBean.getName());
            }
        });
    }

    /**
     * 显示选择查看下级的样式
     */
    protected void setChooseSubordinate(TextView chooseSubordinate) {
        // The flag is read before it flips: with it false, the selected icon is drawn and the flag
        // becomes true; a second call draws the plain icon and sets it back to false.
        if (ischooseSubordinate) {
            DrawableUtils.drawableLeft(act, chooseSubordinate, R.drawable.icon_square);
        } else {
            DrawableUtils.drawableLeft(act, chooseSubordinate, R.drawable.icon_square_select);
        }
        ischooseSubordinate = !ischooseSubordinate;
    }

    /**
     * 获取所选彩种的玩法列表
     */
    private void getPlayMethod() {
        ApiParams params = new ApiParams();
        params.put("lotType", typeBean.getLotType());
        params.put("lotCode", typeBean.getCode());
        params.put("lotVersion", 1);
        HttpUtil.get(act, "/native/getGamePlays.do", params, true,
                600000L, new HttpCallBack() {
                    @Override
                    public void receive(NetworkResult result) {
                        // The list is cleared before the success check, so a failed request leaves
                        // it empty and not stale.
                        playRulesList.clear();
                        if (result.isSuccess()) {
                            // The JSON is parsed in the callback; Mytools.getPlayRulesData runs on
                            // the io scheduler and the result is added on the main thread.
                            final LotteryData lotteryData = new Gson().fromJson(result.getContent(), LotteryData.class);
                            Observable.create(new ObservableOnSubscribe<List<BcLotteryPlay>>() {
                                @Override
                                public void subscribe(ObservableEmitter<List<BcLotteryPlay>> e) throws Exception {
                                    e.onNext(Mytools.getPlayRulesData(lotteryData));
                                }
                            }).subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Consumer<List<BcLotteryPlay>>() {
                                        @Override
                                        public void accept(List<BcLotteryPlay> bcLotteryPlays) throws Exception {
                                            // The current playBean, normally the "所有" placeholder
                                            // from setPlayRules, goes first, so the dialog offers
                                            // an all-plays row above the fetched plays.
                                            playRulesList.add(playBean);
                                            playRulesList.addAll(bcLotteryPlays);
                                        }
                                    }, new Consumer<Throwable>() {
                                        // A conversion error is ignored here and leaves the list
                                        // as it was cleared.
                                        @Override
                                        public void accept(Throwable throwable) throws Exception {
                                        }
                                    });
                        }else {
                            // On failure the server message is shown and the play list stays
                            // empty.
                            MyToast(result.getMsg());
                        }
                    }

                });
    }


}
