/*
 * Models the daily bonus page: member level names, bet amount tiers, the current level name,
 * yesterday's record with the current bonus ratio, and lifetime totals. Nested static classes
 * follow the shape of the nested data: recordData holds record and bonus, and totalData holds a
 * count and an amount. Every value is a String, amounts and counts included, so nothing here
 * parses or checks numbers. Any object or list that is never set stays null.
 */
package com.lansanex.yiboapp.modle.vipcenter;

import java.util.List;

/**
 * 功能描述：每日加奖页面数据（/native/bonusPageData.do）
 * 加奖比例表（scale）由页面直接从JSON读取
 */
public class BonusBean {
    private List<LevelsBean> levels;//会员等级
    private List<String> betNum;//投注额档位
    private String curLevelName;//当前等级
    /**
     * Groups yesterday's record with the current bonus ratio; either part may be null when not
     * set.
     */
    private RecordDataBean recordData;
    private TotalDataBean totalData;

    public List<LevelsBean> getLevels() {
        return levels;
    }

    public void setLevels(List<LevelsBean> levels) {
        this.levels = levels;
    }

    /**
     * Tiers are Strings kept in list order; no sorting or numeric conversion happens here.
     */
    public List<String> getBetNum() {
        return betNum;
    }

    public void setBetNum(List<String> betNum) {
        this.betNum = betNum;
    }

    public String getCurLevelName() {
        return curLevelName;
    }

    public void setCurLevelName(String curLevelName) {
        this.curLevelName = curLevelName;
    }

    public RecordDataBean getRecordData() {
        return recordData;
    }

    public void setRecordData(RecordDataBean recordData) {
        this.recordData = recordData;
    }

    public TotalDataBean getTotalData() {
        return totalData;
    }

    public void setTotalData(TotalDataBean totalData) {
        this.totalData = totalData;
    }

    /**
     * Each level carries only its name, in the order the list was set.
     */
    public static class LevelsBean {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public static class RecordDataBean {
        private RecordBean record;//昨日加奖记录
        private BonusScaleBean bonus;//当前加奖比例

        public RecordBean getRecord() {
            return record;
        }

        public void setRecord(RecordBean record) {
            this.record = record;
        }

        public BonusScaleBean getBonus() {
            return bonus;
        }

        public void setBonus(BonusScaleBean bonus) {
            this.bonus = bonus;
        }

        public static class RecordBean {
            private String betNum;//昨日投注
            private String balance;//可得奖金
            private String status;//4 可领取，1 已领取

            public String getBetNum() {
                return betNum;
            }

            public void setBetNum(String betNum) {
                this.betNum = betNum;
            }

            public String getBalance() {
                return balance;
            }

            public void setBalance(String balance) {
                this.balance = balance;
            }

            /**
             * Status comes back raw, so compare it as the String "4" or "1", not as a number.
             */
            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }
        }

        public static class BonusScaleBean {
            private String numScale;//加奖比例

            public String getNumScale() {
                return numScale;
            }

            public void setNumScale(String numScale) {
                this.numScale = numScale;
            }
        }
    }

    /**
     * Lifetime totals; both the count and the amount are Strings exactly as set.
     */
    public static class TotalDataBean {
        private String bonusTimes;//累计加奖次数
        private String bonusAmount;//总领取金额

        public String getBonusTimes() {
            return bonusTimes;
        }

        public void setBonusTimes(String bonusTimes) {
            this.bonusTimes = bonusTimes;
        }

        public String getBonusAmount() {
            return bonusAmount;
        }

        public void setBonusAmount(String bonusAmount) {
            this.bonusAmount = bonusAmount;
        }
    }
}
