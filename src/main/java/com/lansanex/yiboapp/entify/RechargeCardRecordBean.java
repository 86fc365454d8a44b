/*
 * Mirrors a nested response of recharge card records. The top object holds an accessToken object,
 * which holds the list of rows, and each row describes one card. Reaching a row takes
 * getAccessToken().getRows().get(i), and either level can be null.
 */
package com.lansanex.yiboapp.entify;

import java.util.List;

public class RechargeCardRecordBean {
    private AccessTokenBean accessToken;

    public AccessTokenBean getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(AccessTokenBean accessToken) {
        this.accessToken = accessToken;
    }

    public static class AccessTokenBean {
        private List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        public static class RowsBean {
            private String cardNo; // 卡号
            /**
             * Face value is kept as a String, so it must be parsed before any arithmetic.
             */
            private String money; // 面额
            /**
             * Values other than 1 and 2 are stored as they are, and the default 0 matches neither.
             */
            private int status; // 1 未使用 2 已使用
            /**
             * Kept as text in whatever format it was set with; nothing here parses it.
             */
            private String createDatetime; // 发卡时间
            private String remark;

            public String getCardNo() {
                return cardNo;
            }

            public void setCardNo(String cardNo) {
                this.cardNo = cardNo;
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
        }
    }
}
