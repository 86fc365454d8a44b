/*
 * Represents a list of DC records: the response wraps a rows list, and each DCRecord holds a time,
 * an account, an amount, a gift percentage, a gift amount and a status. Both classes are plain
 * holders with no logic, so nothing here checks how money, giftMoneyPercent and giftMoney relate.
 */
package com.lansanex.yiboapp.entify;

import java.util.List;

public class DCRecordResponse {
    private List<DCRecord> rows;

    /**
     * Returns the stored list itself, not a copy; it is null when rows was never set, so check it
     * before iterating.
     */
    public List<DCRecord> getRows() {
        return rows;
    }

    public void setRows(List<DCRecord> rows) {
        this.rows = rows;
    }

    public static class DCRecord {
        private String createDatetime;
        private String account;
        /**
         * Stored as a double, so a sum over many records can pick up binary rounding error; round
         * before display.
         */
        private double money; // 充值金额
        private double giftMoneyPercent; // 赠送比例
        private double giftMoney; // 赠送金额
        /**
         * The default 0 of an unset field lands in the waiting-for-approval group, not in success
         * or failure.
         */
        private int status; // 1 成功 2 失败 其他 等待审批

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

        public double getMoney() {
            return money;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        public double getGiftMoneyPercent() {
            return giftMoneyPercent;
        }

        public void setGiftMoneyPercent(double giftMoneyPercent) {
            this.giftMoneyPercent = giftMoneyPercent;
        }

        public double getGiftMoney() {
            return giftMoney;
        }

        public void setGiftMoney(double giftMoney) {
            this.giftMoney = giftMoney;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
