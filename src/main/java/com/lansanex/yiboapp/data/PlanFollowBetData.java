/*
 * Carries the plan-follow list in two parts: plans that can be followed and plans already
 * followed. Both bean types expose getters only, and nothing here sets or checks the values. The
 * list fields are never initialized here, so either one stays null unless something fills it.
 */
package com.lansanex.yiboapp.data;

import java.util.List;

/**
 * 计划跟投列表(/lotPlan/getPlanList.do)：可跟的计划与已跟的计划
 */
public class PlanFollowBetData {

    /**
     * Null unless filled from outside, so callers must check before iterating.
     */
    private List<PlanBean> plan;
    private List<FollowBean> follow;

    public List<PlanBean> getPlan() {
        return plan;
    }

    public List<FollowBean> getFollow() {
        return follow;
    }

    /**
     * 一个预测计划
     */
    public static class PlanBean {
        private int infoId;
        /** 计划员 */
        private String predictorName;
        /** 球号(第几名) */
        private String playName;
        /** 几码计划 */
        private int ballNum;
        /** 预测的号码，逗号分隔 */
        private String haoMa;
        /** 胜率(%) */
        private String winRate;
        /** 长龙 */
        private int cl;
        /**
         * A string, not a number, so period values are compared as text unless parsed.
         */
        private String qiHao;
        private int currentNum;
        private int totalNum;

        public int getInfoId() {
            return infoId;
        }

        public String getPredictorName() {
            return predictorName;
        }

        public String getPlayName() {
            return playName;
        }

        public int getBallNum() {
            return ballNum;
        }

        public String getHaoMa() {
            return haoMa;
        }

        public String getWinRate() {
            return winRate;
        }

        public int getCl() {
            return cl;
        }

        public String getQiHao() {
            return qiHao;
        }

        public int getCurrentNum() {
            return currentNum;
        }

        public int getTotalNum() {
            return totalNum;
        }
    }

    /**
     * 一个已跟的计划
     */
    public static class FollowBean {
        /**
         * Repeats the identifying fields of a plan, with followNum added.
         */
        private int infoId;
        private String predictorName;
        private String playName;
        private int ballNum;
        /**
         * Same format as PlanBean.haoMa, a comma-separated string.
         */
        private String haoMa;
        /** 剩余跟投期数 */
        private int followNum;

        public int getInfoId() {
            return infoId;
        }

        public String getPredictorName() {
            return predictorName;
        }

        public String getPlayName() {
            return playName;
        }

        public int getBallNum() {
            return ballNum;
        }

        public String getHaoMa() {
            return haoMa;
        }

        public int getFollowNum() {
            return followNum;
        }
    }
}
