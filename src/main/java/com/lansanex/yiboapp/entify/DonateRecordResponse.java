/*
 * Represents a list of donation records: the response wraps a rows list, and each DonateRowsItem
 * carries a time, an account, an amount and a review status. Neither class adds logic beyond its
 * getters and setters.
 */
package com.lansanex.yiboapp.entify;

import java.util.List;

public class DonateRecordResponse {
    private List<DonateRowsItem> rows;

    /**
     * Returns the stored list itself, not a copy, and null if rows was never set.
     */
    public List<DonateRowsItem> getRows() {
        return rows;
    }

    public void setRows(List<DonateRowsItem> rows) {
        this.rows = rows;
    }

    public static class DonateRowsItem {
        private String createDatetime;
        private String account;
        private double donateMoney; // 转赠金额
        /**
         * An unset field reads 0, which falls under pending review rather than accepted or
         * returned.
         */
        private int status; // 1 接受 2 退回 其他 待审核

        public String getCreateDatetime() {
            return createDatetime;
        }

        public void setCreateDatetime(String createDatetime) {
            this.createDatetime = createDatetime;
        }

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public double getDonateMoney() {
            return donateMoney;
        }

        public void setDonateMoney(double donateMoney) {
            this.donateMoney = donateMoney;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
