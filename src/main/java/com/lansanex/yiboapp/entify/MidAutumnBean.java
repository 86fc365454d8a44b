/*
 * Models the mid-autumn dice activity: MidAutumnBean holds the activity window, the remaining
 * tries, three text sections and the prize list, PrizeBean describes each prize, and
 * DrawResultBean carries the outcome of one roll. Both MidAutumnBean and DrawResultBean carry a
 * remaining-tries count, so code showing the activity can take the count from each new draw
 * result. None of the classes validate anything, such as endTime coming after beginTime or points
 * holding six values.
 */
package com.lansanex.yiboapp.entify;

import java.util.List;

/**
 * 中秋博饼活动信息
 */
public class MidAutumnBean {
    private long beginTime; // 活动开始时间
    private long endTime; // 活动结束时间
    private int times; // 剩余博饼次数
    private String rule; // 活动规则
    private String detail; // 活动细则
    private String statement; // 活动声明
    /**
     * getPrizes returns this list itself, not a copy, and null if it was never set.
     */
    private List<PrizeBean> prizes; // 奖品

    public long getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public int getTimes() {
        return times;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    public String getRule() {
        return rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getStatement() {
        return statement;
    }

    public void setStatement(String statement) {
        this.statement = statement;
    }

    public List<PrizeBean> getPrizes() {
        return prizes;
    }

    public void setPrizes(List<PrizeBean> prizes) {
        this.prizes = prizes;
    }

    public static class PrizeBean {
        private String type; // 奖项，如 状元、榜眼
        private String name; // 奖品名称
        private String imgUrl; // 奖品图片
        private String remark; // 奖品说明

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }

    /**
     * 一次博饼的结果
     */
    public static class DrawResultBean {
        /**
         * The array is stored and returned by reference, so a caller changing its elements changes
         * this result; its length is never checked.
         */
        private int[] points; // 六颗骰子的点数
        /**
         * Test for both null and empty before showing a prize, since an unset field stays null.
         */
        private String awardName; // 博中的奖项，未中奖为空
        /**
         * Defaults to 0 if unset, which reads the same as having no tries left.
         */
        private int times; // 剩余博饼次数

        public int[] getPoints() {
            return points;
        }

        public void setPoints(int[] points) {
            this.points = points;
        }

        public String getAwardName() {
            return awardName;
        }

        public void setAwardName(String awardName) {
            this.awardName = awardName;
        }

        public int getTimes() {
            return times;
        }

        public void setTimes(int times) {
            this.times = times;
        }
    }
}
