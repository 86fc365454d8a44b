/*
 * Holds a list of bet-volume change records as nested DamaBean entries. Each entry keeps the
 * change type; the amounts before, of and after the change; the withdrawal requirement with its
 * before and after values; a time string; a remark; and a local expand flag. All amounts are
 * Strings, so the bean does no arithmetic, and callers that sum or compare them must parse them
 * first.
 */
package com.lansanex.yiboapp.modle;

import java.util.List;

/**
 * 功能描述：打码量变动记录
 */
public class DamaChangeBean {
    private List<DamaBean> rows;

    public List<DamaBean> getRows() {
        return rows;
    }

    public void setRows(List<DamaBean> rows) {
        this.rows = rows;
    }

    public static class DamaBean {
        private int type;//变动类型
        /**
         * Amount strings are stored as given, and a null or empty value is not replaced with zero.
         */
        private String beforeNum;//变动前打码量
        private String betNum;//变动打码量
        private String afterNum;//变动后打码量
        private String drawNeed;//提款所需打码量
        private String beforeDrawNeed;//变动前提款所需
        private String afterDrawNeed;//变动后提款所需
        private String createDatetime;//变动时间
        private String remark;
        /**
         * The accessors isShowMore and setShowMore give JavaBeans-style tools a property named
         * showMore, while the field is named isShowMore. A serializer that reads fields and one
         * that reads accessors would therefore use different keys.
         */
        private boolean isShowMore;//列表项是否展开（本地使用）

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getBeforeNum() {
            return beforeNum;
        }

        public void setBeforeNum(String beforeNum) {
            this.beforeNum = beforeNum;
        }

        public String getBetNum() {
            return betNum;
        }

        public void setBetNum(String betNum) {
            this.betNum = betNum;
        }

        public String getAfterNum() {
            return afterNum;
        }

        public void setAfterNum(String afterNum) {
            this.afterNum = afterNum;
        }

        public String getDrawNeed() {
            return drawNeed;
        }

        public void setDrawNeed(String drawNeed) {
            this.drawNeed = drawNeed;
        }

        public String getBeforeDrawNeed() {
            return beforeDrawNeed;
        }

        public void setBeforeDrawNeed(String beforeDrawNeed) {
            this.beforeDrawNeed = beforeDrawNeed;
        }

        public String getAfterDrawNeed() {
            return afterDrawNeed;
        }

        public void setAfterDrawNeed(String afterDrawNeed) {
            this.afterDrawNeed = afterDrawNeed;
        }

        public String getCreateDatetime() {
            return createDatetime;
        }

        public void setCreateDatetime(String createDatetime) {
            this.createDatetime = createDatetime;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public boolean isShowMore() {
            return isShowMore;
        }

        public void setShowMore(boolean showMore) {
            isShowMore = showMore;
        }
    }
}
