/*
 * Holds the page data in three parts: totals (count and amount), the last record's status through
 * RecordDataBean.RecordBean, and a list of rule tiers in DeficitDataBean. Reaching the record
 * takes two calls, getRecordData().getRecord(), and either result may be null. Most amounts are
 * Strings; only the tier money is a BigDecimal and so can take part in exact arithmetic without
 * parsing.
 */
package com.lansanex.yiboapp.modle.vipcenter;

import java.math.BigDecimal;
import java.util.List;

/**
 * 功能描述：周周转运页面数据（/native/nativedeficitPageData.do）
 */
public class DeficitBean {
    private TotalDataBean totalData;
    private RecordDataBean recordData;
    private List<DeficitDataBean> deficitData;//转运规则

    public TotalDataBean getTotalData() {
        return totalData;
    }

    public void setTotalData(TotalDataBean totalData) {
        this.totalData = totalData;
    }

    public RecordDataBean getRecordData() {
        return recordData;
    }

    public void setRecordData(RecordDataBean recordData) {
        this.recordData = recordData;
    }

    public List<DeficitDataBean> getDeficitData() {
        return deficitData;
    }

    public void setDeficitData(List<DeficitDataBean> deficitData) {
        this.deficitData = deficitData;
    }

    public static class TotalDataBean {
        private String deficitTimes;//累计转运次数
        private String deficitAmount;//总领取金额

        public String getDeficitTimes() {
            return deficitTimes;
        }

        public void setDeficitTimes(String deficitTimes) {
            this.deficitTimes = deficitTimes;
        }

        public String getDeficitAmount() {
            return deficitAmount;
        }

        public void setDeficitAmount(String deficitAmount) {
            this.deficitAmount = deficitAmount;
        }
    }

    public static class RecordDataBean {
        /**
         * Nested one level below RecordDataBean, so a missing record and a missing wrapper both
         * surface as null and must be told apart by checking each step.
         */
        private RecordBean record;//上周转运记录

        public RecordBean getRecord() {
            return record;
        }

        public void setRecord(RecordBean record) {
            this.record = record;
        }

        public static class RecordBean {
            /**
             * A raw int that the bean never maps or restricts, so any other value passes through
             * unchanged.
             */
            private int status;//4 可领取，1 已领取
            private String deficitMoney;//上周累计亏损
            private String balance;//可得转运金

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getDeficitMoney() {
                return deficitMoney;
            }

            public void setDeficitMoney(String deficitMoney) {
                this.deficitMoney = deficitMoney;
            }

            public String getBalance() {
                return balance;
            }

            public void setBalance(String balance) {
                this.balance = balance;
            }
        }
    }

    public static class DeficitDataBean {
        /**
         * Tier bounds are Strings, so checking a loss against them requires parsing. Comparing the
         * text directly would put "900" after "1000".
         */
        private String minMoney;//亏损下限
        private String maxMoney;//亏损上限
        private int type;//1 固定金额，2 按比例
        /**
         * The bean never combines type and money, so a caller must check type before reading this
         * value, because the same BigDecimal means something different in each tier.
         */
        private BigDecimal money;//转运金额或比例

        public String getMinMoney() {
            return minMoney;
        }

        public void setMinMoney(String minMoney) {
            this.minMoney = minMoney;
        }

        public String getMaxMoney() {
            return maxMoney;
        }

        public void setMaxMoney(String maxMoney) {
            this.maxMoney = maxMoney;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public BigDecimal getMoney() {
            return money;
        }

        public void setMoney(BigDecimal money) {
            this.money = money;
        }
    }
}
