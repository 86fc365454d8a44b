/*
 * Holds one page of turntable prize records as a list of nested RowsBean entries. Each entry keeps
 * the winning account, prize name, prize type code and value, win time, a remark and an open flag.
 * Everything is plain get/set storage, and unset fields default to null, 0 or false.
 */
package com.lansanex.yiboapp.entify;

import java.util.List;

public class TurntableRecordBean {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {
        private String account;
        private String productName; // 奖品名称
        private int awardType; // 奖品类型
        /**
         * A double, so sums over many rows can carry small binary rounding errors.
         */
        private double awardValue; // 奖品价值
        /**
         * Stored as a String, so sorting rows on this field compares text rather than instants.
         */
        private String createDatetime; // 中奖时间
        private String remark;
        /**
         * Defaults to false, so each new row starts collapsed until setOpen(true) is called.
         */
        private boolean open; // 详情是否展开，客户端使用

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public int getAwardType() {
            return awardType;
        }

        public void setAwardType(int awardType) {
            this.awardType = awardType;
        }

        public double getAwardValue() {
            return awardValue;
        }

        public void setAwardValue(double awardValue) {
            this.awardValue = awardValue;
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

        public boolean isOpen() {
            return open;
        }

        public void setOpen(boolean open) {
            this.open = open;
        }
    }
}
