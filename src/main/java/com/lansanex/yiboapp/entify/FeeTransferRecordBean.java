/*
 * Represents a list of transfers between the system balance and third-party platforms: the bean
 * wraps a rows list, and each RowsBean holds the order number, account, platform, direction,
 * amount, status, time, remark and a client-only open flag. Direction and status are bare ints
 * whose meanings are noted on their fields, and money stays a string as received. Only open is
 * meant to change on the client, which lets a list keep each row's expanded state on the row
 * itself.
 */
package com.lansanex.yiboapp.entify;

import java.util.List;

public class FeeTransferRecordBean {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {
        private String orderId; // 订单号
        private String account;
        private String platform; // 三方平台
        /**
         * An unset field reads 0, which is neither direction, so display code needs a fallback.
         */
        private int type; // 1 从三方转入系统 2 从系统转入三方
        private String money; // 转换金额
        /**
         * Here 1 means failure, unlike DCRecord and DonateRowsItem, where 1 is the positive
         * outcome; an unset 0 matches no state.
         */
        private int status; // 1 转账失败 2 转账成功 3 处理中
        private String createDatetime;
        private String remark;
        /**
         * Starts false, so every row begins collapsed until setOpen(true) is called.
         */
        private boolean open; // 详情是否展开，客户端使用

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getPlatform() {
            return platform;
        }

        public void setPlatform(String platform) {
            this.platform = platform;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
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
