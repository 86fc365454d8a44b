/*
 * Callbacks that a plan-follow screen implements. Each method receives one result: the follow
 * lottery response, plan lists, follow details, unopened issues, odds, member info, a refresh
 * request, or a countdown tick or end.
 */
package com.lansanex.yiboapp.ui.bet;

import com.lansanex.yiboapp.data.FollowDetailData;
import com.lansanex.yiboapp.data.PlanFollowBetData;
import com.lansanex.yiboapp.data.UnOpenData;
import com.lansanex.yiboapp.entify.HonestResult;
import com.lansanex.yiboapp.entify.Meminfo;
import com.lansanex.yiboapp.network.NetworkResult;

import java.util.List;

/**
 * 计划跟投页面，接收 PlanFollowPresenter 的请求结果与倒计时
 */
public interface PlanFollowView {

    /**
     * 获取跟单彩种的结果
     */
    void onGetPlanCode(NetworkResult result);

    /**
     * 计划列表与已跟计划
     */
    void onGetPlanList(PlanFollowBetData planBetData);

    /**
     * 跟单、删除后刷新
     */
    void onRefresh();

    /**
     * Receives the error message when loading the plan list fails.
     */
    void onGetPlanListFail(String msg);

    /**
     * 跟投明细
     */
    void onGetFollowDetail(List<FollowDetailData> data);

    /**
     * 今日未开奖的期数
     */
    void onGetUnOpenDatas(List<UnOpenData.TodayUnOpensBean> data);

    /**
     * 跟单玩法的赔率
     */
    void onGetPeilv(HonestResult honestResult);

    /**
     * 封盘倒计时，-1 表示已封盘
     */
    void upDateDeadTimer(long totalSecond);

    /**
     * 封盘或开盘倒计时结束
     */
    void onTimeEnd(boolean isFengpan);

    /**
     * 开盘倒计时
     */
    void updateKaiTimer(String nextIssue, long seconds);

    /**
     * Receives member info for the view to refresh from.
     */
    void upViewByUserData(Meminfo memInfo);
}
