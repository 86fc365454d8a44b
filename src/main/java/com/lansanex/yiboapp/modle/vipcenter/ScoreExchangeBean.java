/*
 * Holds the current points balance and the list of exchange options from the exchange config
 * response. Each ConfigBean describes one direction of exchange as a rate given by numerator and
 * denominator, with per-exchange limits. Nothing here computes an exchange or enforces the limits.
 */
package com.lansanex.yiboapp.modle.vipcenter;

import java.util.List;

/**
 * 功能描述：积分兑换的当前积分与兑换方式（/native/exchange_config.do）
 */
public class ScoreExchangeBean {
    /**
     * Text, not a number; parse it before comparing it against minVal or maxVal.
     */
    private String score; // 当前积分
    private List<ConfigBean> configs; // 兑换方式

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public List<ConfigBean> getConfigs() {
        return configs;
    }

    public void setConfigs(List<ConfigBean> configs) {
        this.configs = configs;
    }

    public static class ConfigBean {
        /**
         * An int, so an absent type reads as 0, which matches neither direction.
         */
        private int type; // 1 现金兑换积分 2 积分兑换现金
        private String name; // 兑换方式名称
        /**
         * Read together with denominator as a rate: with numerator 10 and denominator 1, giving 10
         * yields 1; both are doubles, so expect fractional rates.
         */
        private double numerator; // 兑出数
        private double denominator; // 兑得数
        /**
         * minVal and maxVal bound the amount given out in one exchange; this class does not check
         * that minVal is no greater than maxVal.
         */
        private double minVal; // 单次最少兑出
        private double maxVal; // 单次最多兑出

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public double getNumerator() {
            return numerator;
        }

        public void setNumerator(double numerator) {
            this.numerator = numerator;
        }

        public double getDenominator() {
            return denominator;
        }

        public void setDenominator(double denominator) {
            this.denominator = denominator;
        }

        public double getMinVal() {
            return minVal;
        }

        public void setMinVal(double minVal) {
            this.minVal = minVal;
        }

        public double getMaxVal() {
            return maxVal;
        }

        public void setMaxVal(double maxVal) {
            this.maxVal = maxVal;
        }
    }
}
