/*
 * Drives a plan-follow betting screen: the request methods each call one server path through
 * HttpUtil, parse the JSON content with Gson and pass the result or a toast to the PlanFollowView.
 * Several success paths also store the returned access token in YiboPreference. The countdown part
 * keeps state across calls: getlotteryGamesData stores ago, and each getCountDownByCpcode response
 * then uses ago to set fenpaning and rebuilds two CountDownTimers, one running to the betting
 * close and one to the next draw start, whose ticks and finishes report to the view. cancelTimer
 * stops both timers.
 */
package com.lansanex.yiboapp.ui.bet;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;

import com.example.anuo.immodule.utils.SysConfig;
import com.example.anuo.immodule.utils.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.data.FollowDetailData;
import com.lansanex.yiboapp.data.LotteryData;
import com.lansanex.yiboapp.data.PlanFollowBetData;
import com.lansanex.yiboapp.data.UnOpenData;
import com.lansanex.yiboapp.data.UsualMethod;
import com.lansanex.yiboapp.data.YiboPreference;
import com.lansanex.yiboapp.entify.CountDown;
import com.lansanex.yiboapp.entify.HonestResult;
import com.lansanex.yiboapp.entify.Meminfo;
import com.lansanex.yiboapp.network.ApiParams;
import com.lansanex.yiboapp.network.HttpCallBack;
import com.lansanex.yiboapp.network.HttpUtil;
import com.lansanex.yiboapp.network.NetworkResult;
import com.lansanex.yiboapp.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class PlanFollowPresenter {
    private final SysConfig config;
    private final PlanFollowView mView;
    private final Context ctx;

    /**
     * True while the close timer's ticks are kept from the view; set when the next start is within
     * ago seconds or on a code 1300 countdown failure, and cleared only when preStartTime is
     * already before serverTime.
     */
    private boolean fenpaning;
    /**
     * Issue number from the latest countdown response; passed to the waiting-open timer.
     */
    private String currentQihao;
    /**
     * Forces a new waiting-open timer on the next countdown response even while the current one is
     * still running; reset as soon as it is used.
     */
    private boolean changeLottery = false;

    /**
     * Starts true, turns false on the open timer's first tick and true again on its finish; while
     * false, countdown refreshes leave the running open timer alone.
     */
    private boolean preKaiTimerFinish = true;
    private CountDownTimer endlineTouzhuTimer;
    private CountDownTimer currentQihaoOpenTimer;
    /**
     * Seconds, taken from LotteryData and compared in milliseconds as ago * 1000; while it is
     * still 0, the fenpaning check can never pass, because temServerTime there is at least 0.
     */
    int ago;

    public PlanFollowPresenter(Context context, PlanFollowView connectData) {
        this.ctx = context;
        this.mView = connectData;
        this.config = UsualMethod.getConfigFromJson(context);
    }

    public void setChangeLottery(boolean changeLottery) {
        this.changeLottery = changeLottery;
    }

    //请求账号信息
    public void getUserData() {
        // No loading dialog; on failure nothing is reported to the view.
        HttpUtil.get(ctx, "/native/meminfo.do", null, false, new HttpCallBack() {
            @Override
            public void receive(NetworkResult result) {
                if (result.isSuccess()) {
                    YiboPreference.instance(ctx).setToken(result.getAccessToken());
                    Gson gson = new Gson();
                    Meminfo meminfo = gson.fromJson(result.getContent(), Meminfo.class);
                    mView.upViewByUserData(meminfo);
                }
            }
        });
    }

    /**
     * 获取跟单玩法
     */
    public void getPlanCode() {
        HttpUtil.postForm(ctx, "/lotPlan/getPlanCode.do", null, false, new HttpCallBack() {
            @Override
            public void receive(NetworkResult result) {
                // The raw result goes to the view, which handles both success and failure itself.
                mView.onGetPlanCode(result);
            }
        });
    }

    /**
     * 获取彩种玩法数据，记录其中的ago
     *
     * @param lotType
     * @param lotCode
     * @param version
     */
    public void getlotteryGamesData(String lotType, String lotCode, String version) {
        ApiParams params = new ApiParams();
        params.put("lotType", lotType);
        params.put("lotCode", lotCode);
        params.put("lotVersion", version);
        // On success the only effect is storing ago and the token; the view gets no callback here.
        HttpUtil.get(ctx, "/native/getGamePlays.do", params, true, ctx.getString(R.string.acquire_lottery_playing), new HttpCallBack() {
            @Override
            public void receive(NetworkResult result) {
                if (result.isSuccess()) {
                    YiboPreference.instance(ctx).setToken(result.getAccessToken());
                    LotteryData lotteryData = new Gson().fromJson(result.getContent(), LotteryData.class);
                    ago = lotteryData.getAgo();
                } else {
                    ToastUtils.showToast(ctx, result.getMsg("获取玩法失败"));
                }
            }
        });

    }


    /**
     * 跟单大厅列表
     *
     * @param code
     * @param playCode
     * @param ballNum
     */
    public void getPlanList(String code, String playCode, String ballNum) {
        // Member info is requested alongside the list, so the two responses can arrive in either
        // order.
        getUserData();
        ApiParams params = new ApiParams();
        params.put("code", code);
        params.put("playCode", playCode);
        params.put("ballNum", ballNum);
        HttpUtil.postForm(ctx, "/lotPlan/getPlanList.do", params, true, "加载中...", new HttpCallBack() {
            @Override
            public void receive(NetworkResult result) {
                try {
                    // Parsing is also attempted for a failed result that still has content; a
                    // parse exception goes to onGetPlanListFail with the server message, and when
                    // neither condition holds the view hears nothing.
                    if (result.isSuccess() || !TextUtils.isEmpty(result.getContent())) {
                        PlanFollowBetData planfollowbetData = new Gson().fromJson(result.getContent(), new TypeToken<PlanFollowBetData>() {
                        }.getType());
                        mView.onGetPlanList(planfollowbetData);
                    }
                } catch (Exception e) {
                    mView.onGetPlanListFail(result.getMsg());
                }
            }
        });
    }

    /**
     * 加载所有的赔率
     */
    public void getAllOdds(String lotType, String playCodes, String version, String lotCode) {
        ApiParams params = new ApiParams();
        params.put("playCodes", playCodes);
        params.put("lotCode", lotCode);
        params.put("lotType", lotType);
        params.put("version", version);
        HttpUtil.get(ctx, "/native/getAllOdds.do", params, true, ctx.getString(R.string.get_peilv_recording), 120000L, false, new HttpCallBack() {
            @Override
            public void receive(NetworkResult result) {
                if (result.isSuccess()) {
                    YiboPreference.instance(ctx).setToken(result.getAccessToken());
                    List<HonestResult> results;
                    HonestResult honest;
                    Gson gson = new Gson();
                    results = gson.fromJson(result.getContent(), new TypeToken<List<HonestResult>>() {
                    }.getType());
                    // Only the first HonestResult of the returned list reaches the view.
                    honest = results.get(0);
                    mView.onGetPeilv(honest);
                } else {
                    ToastUtils.showToast(ctx, ctx.getString(R.string.acquire_peilv_fail));
                }
            }
        });
    }

    /**
     * 根据彩种code获取当前期号和倒计时剩余时间
     */
    public void getCountDownByCpcode(String version, String lotCode) {
        ApiParams apiParams = new ApiParams();
        apiParams.put("lotCode", lotCode);
        apiParams.put("version", version);
        HttpUtil.get(ctx, "/native/getCountDown.do", apiParams, false, new HttpCallBack() {
            @Override
            public void receive(NetworkResult result) {
                if (result.isSuccess()) {
                    YiboPreference.instance(ctx).setToken(result.getAccessToken());
                    CountDown countDown = new Gson().fromJson(result.getContent(), CountDown.class);
                    // Debug logging only; the times are formatted for reading and not used
                    // further.
                    Utils.LOG("AA", "servertime = " + Utils.formatTime(countDown.getServerTime(), "HH:mm:ss") + ",closeTime = " + Utils.formatTime(countDown.getActiveTime(), "HH:mm:ss") + ",startTime = " + Utils.formatTime(countDown.getPreStartTime()) + ",nextStartTime = " + Utils.formatTime(countDown.getNextStartTime(), "HH:mm:ss"));
                    updateCurrenQihaoCountDown(countDown);
                } else {
                    currentQihao = "???????";
                    // On failure only the close timer is stopped; a running open timer keeps
                    // ticking.
                    if (endlineTouzhuTimer != null) {
                        endlineTouzhuTimer.cancel();
                        endlineTouzhuTimer = null;
                    }
                    // Only for result code 1300 is fenpaning set and -1 sent to the view; other
                    // failures just stop the close timer.
                    if (result.getCode() == 1300) {
                        Utils.LOG("aa", "彩票停售了。。。");
                        fenpaning = true;
                        mView.upDateDeadTimer(-1L);
                    }
                }
            }
        });
    }


    /**
     * 显示当前奖期与秒数
     **/
    private void updateCurrenQihaoCountDown(CountDown countDown) {
        if (countDown == null) {
            return;
        }

        long serverTime = countDown.getServerTime();
        long endlineTouzhuTime = countDown.getActiveTime();
        // Distances are absolute milliseconds from server time, e.g. serverTime 1000 and
        // activeTime 31000 give a 30000 ms close timer; a closing time already past still yields a
        // positive length.
        long temCloseTime = Math.abs(endlineTouzhuTime - serverTime);
        long nextStartTime = countDown.getNextStartTime();
        long temNextStartTime = Math.abs(nextStartTime - serverTime);
        long preStartTime = countDown.getPreStartTime();
        String qihao = countDown.getQiHao();
        currentQihao = qihao;

        // Example with ago 30: preStartTime 20000 ms after serverTime gives 20000 < 30000, so
        // fenpaning becomes true and the view gets -1; a value of -5000 clears fenpaning; 40000
        // leaves it as it was.
        long temServerTime = preStartTime - serverTime;
        if (temServerTime < 0) {
            fenpaning = false;
        } else {
            Utils.LOG("aa", "serverTime = " + temServerTime / 1000);
            if (temServerTime < ago * 1000) {
                fenpaning = true;
                mView.upDateDeadTimer(-1L);
            }
        }

        // The old close timer is cancelled first so that only one timer drives upDateDeadTimer.
        if (endlineTouzhuTimer != null) {
            endlineTouzhuTimer.cancel();
            endlineTouzhuTimer = null;
        }
        createEndlineTouzhuTimer(temCloseTime, countDown.getQiHao());

        // A new open timer starts only when the previous one has finished or the lottery was
        // switched, so repeated countdown refreshes do not restart it.
        if (preKaiTimerFinish || changeLottery) {
            changeLottery = false;
            createWaittingOpenPanTimer(temNextStartTime, currentQihao);
        }
    }


    /**
     * 下注截止时间
     **/
    private void createEndlineTouzhuTimer(long  millisInFuture, final String qihao) {
        // Ticks once a second; while fenpaning is true ticks are swallowed, so the view keeps the
        // -1 state set earlier.
        endlineTouzhuTimer = new CountDownTimer(millisInFuture, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                if(fenpaning) {
                    return;
                } else {
                    mView.upDateDeadTimer(millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
                // The field is cleared before notifying the view, so a later cancelTimer skips
                // this finished timer.
                endlineTouzhuTimer = null;
                // Reports whether the open timer had also finished at the moment the close
                // countdown ran out.
                mView.onTimeEnd(preKaiTimerFinish);
            }
        };
        endlineTouzhuTimer.start();
    }



    /**
     * 等待开盘
     **/
    private void createWaittingOpenPanTimer(long  millisInFuture, final String qihao) {
        // Cancelling here keeps a replaced timer from calling updateKaiTimer with an old issue
        // number.
        if (currentQihaoOpenTimer != null) {
            currentQihaoOpenTimer.cancel();
            currentQihaoOpenTimer = null;
        }

        currentQihaoOpenTimer = new CountDownTimer(millisInFuture, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Cleared on every tick so that countdown refreshes made during the wait do not
                // create a second open timer.
                preKaiTimerFinish = false;
                mView.updateKaiTimer(qihao,millisUntilFinished);
            }

            @Override
            public void onFinish() {
                // Setting the flag back lets the next countdown response start a fresh open timer.
                preKaiTimerFinish = true;
                mView.onTimeEnd(preKaiTimerFinish);
            }
        };
        currentQihaoOpenTimer.start();
    }



    /**
     * 跟单提交
     *
     * @param data
     */
    public void postPeilvBets(String data) {
        ApiParams params = new ApiParams();
        params.put("data", data);
        // The data string is sent as-is under "data"; on success member info is re-requested so
        // the view receives fresh Meminfo.
        HttpUtil.postForm(ctx, "/native/honest_bets.do", params, true, "跟单中...", new HttpCallBack() {
            @Override
            public void receive(NetworkResult result) {
                if (result.isSuccess()) {
                    ToastUtils.showToast(ctx, "跟单成功，祝您中奖！");
                    YiboPreference.instance(ctx).setToken(result.getAccessToken());
                    getUserData();
                } else {
                    ToastUtils.showToast(ctx, result.getMsg());
                }
            }
        });
    }

    /**
     * Both timers are cancelled and nulled, but preKaiTimerFinish keeps its value, so if the open
     * timer had ticked, the next countdown response creates no open timer unless
     * setChangeLottery(true) was called.
     */
    public void cancelTimer() {
        if (currentQihaoOpenTimer != null) {
            currentQihaoOpenTimer.cancel();
            currentQihaoOpenTimer = null;
        }
        if (endlineTouzhuTimer != null) {
            endlineTouzhuTimer.cancel();
            endlineTouzhuTimer = null;
        }
    }


    /**
     * 获取跟投数据
     *
     * @param code
     */
    public void getUnOpen(String code) {
        ApiParams params = new ApiParams();
        params.put("code", code);
        HttpUtil.postForm(ctx, "/m/v2/lottery/todayUnOpens.do", params, true, "获取跟投数据...", new HttpCallBack() {
            @Override
            public void receive(NetworkResult result) {
                // Same rule as getPlanList: content is parsed even on a failed result, and only
                // todayUnOpens is handed on; failures reuse onGetPlanListFail.
                if (result.isSuccess() || !TextUtils.isEmpty(result.getContent())) {
                    UnOpenData opendata = new Gson().fromJson(result.getContent(), new TypeToken<UnOpenData>() {
                    }.getType());
                    mView.onGetUnOpenDatas(opendata.getTodayUnOpens());
                } else {
                    mView.onGetPlanListFail(result.getMsg());
                }
            }
        });
    }



    /**
     * 跟投详情
     */
    public void getFollowDetail(int infoId) {
        ApiParams apiParams = new ApiParams();
        apiParams.put("infoId", infoId);
        HttpUtil.postForm(ctx, "/lotPlan/getFollowList.do", apiParams, true, "获取跟投详情...", new HttpCallBack() {
                    @Override
                    public void receive(NetworkResult result) {
                        // Starts empty so the view gets an empty list when the request fails with
                        // no content.
                        List<FollowDetailData> list = new ArrayList<>();
                        if (result.isSuccess() || !TextUtils.isEmpty(result.getContent())) {
                            Gson gson = new Gson();
                            list = gson.fromJson(result.getContent(), new TypeToken<List<FollowDetailData>>() {
                            }.getType());

                        }
                        mView.onGetFollowDetail(list);
                    }
                }
        );
    }

    /**
     * 自动跟单
     *
     * @param infoId
     * @param plan
     */
    public void autoFollowPlan(int infoId, String plan) {
        ApiParams params = new ApiParams();
        params.put("infoId", infoId);
        params.put("plan", plan);
        // On success the view is asked to reload; a failure shows a fixed message rather than the
        // server's.
        HttpUtil.postForm(ctx, "/lotPlan/followPlan.do", params, true, "自动跟单...", new HttpCallBack() {
            @Override
            public void receive(NetworkResult result) {
                if (result.isSuccess()) {
                    mView.onRefresh();
                    ToastUtils.showToast(ctx, "自动跟单成功！");
                } else {
                    ToastUtils.showToast(ctx, "自动跟单失败！");
                }
            }
        });
    }


    /**
     * 删除跟单
     */
    public void delFollowPlan(int infoId) {
        ApiParams params = new ApiParams();
        params.put("infoId", infoId);

        // Success reloads the view; failure shows a fixed message, not the server's.
        HttpUtil.postForm(ctx, "/lotPlan/deleteOnePlanFollow.do", params, true, "删除中...", new HttpCallBack() {
            @Override
            public void receive(NetworkResult result) {
                if (result.isSuccess()) {
                    ToastUtils.showToast(ctx, "删除成功！");
                    mView.onRefresh();

                } else {
                    ToastUtils.showToast(ctx, "删除失败！");
                }
            }
        });
    }


    /**
     * 全部删除
     */
    public void delAllFollowPlan() {
        ApiParams params = new ApiParams();
        // Posts an empty ApiParams to the same path that delFollowPlan uses, so the request
        // carries no infoId; success and failure handling match delFollowPlan.
        HttpUtil.postForm(ctx, "/lotPlan/deleteOnePlanFollow.do", params, true, "删除中...", new HttpCallBack() {
            @Override
            public void receive(NetworkResult result) {
                if (result.isSuccess()) {
                    ToastUtils.showToast(ctx, "删除成功！");
                    mView.onRefresh();
                } else {
                    ToastUtils.showToast(ctx, "删除失败！");
                }
            }
        });
    }

}
