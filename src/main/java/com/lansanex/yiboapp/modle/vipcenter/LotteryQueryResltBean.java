/*
 * Holds the result of a bet record query: a page of LotteryOrderBean rows plus an aggregate object
 * with bet and win totals. Either part stays null until it has been set.
 */
package com.lansanex.yiboapp.modle.vipcenter;

import java.util.List;

/**
 * 功能描述：投注记录查询结果（/native/lottery_query_v2.do）
 */
public class LotteryQueryResltBean {
    private List<LotteryOrderBean> rows;
    /**
     * Null unless set, so check it before calling its getters.
     */
    private AggsDataBean aggsData;//统计

    public List<LotteryOrderBean> getRows() {
        return rows;
    }

    public void setRows(List<LotteryOrderBean> rows) {
        this.rows = rows;
    }

    public AggsDataBean getAggsData() {
        return aggsData;
    }

    public void setAggsData(AggsDataBean aggsData) {
        this.aggsData = aggsData;
    }

    /**
     * Totals are doubles, so summed money can carry binary rounding such as 0.30000000000000004;
     * format them before display.
     */
    public static class AggsDataBean {
        private double bettingMoneyCount;//投注总额
        private double winMoneyCount;//中奖总额

        public double getBettingMoneyCount() {
            return bettingMoneyCount;
        }

        public void setBettingMoneyCount(double bettingMoneyCount) {
            this.bettingMoneyCount = bettingMoneyCount;
        }

        public double getWinMoneyCount() {
            return winMoneyCount;
        }

        public void setWinMoneyCount(double winMoneyCount) {
            this.winMoneyCount = winMoneyCount;
        }
    }
}
