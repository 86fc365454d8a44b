/*
 * Models a coupon list reply nested three levels deep: the outer bean holds an AccessTokenBean,
 * which holds a list of RowsBean entries, one per coupon. Reaching a coupon takes
 * getAccessToken(), then getRows(), then an element, and any step may be null if it was never set.
 * Amounts and validity times stay strings exactly as received, so arithmetic or date comparison
 * needs parsing first.
 */
package com.lansanex.yiboapp.entify;

import java.util.List;

public class CouponBean {
    private AccessTokenBean accessToken;

    public AccessTokenBean getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(AccessTokenBean accessToken) {
        this.accessToken = accessToken;
    }

    /**
     * Wraps the coupon rows list; getRows returns the stored list itself, not a copy, so edits by
     * a caller change this bean.
     */
    public static class AccessTokenBean {
        private List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        public static class RowsBean {
            private long id;
            private String couponsName; // 代金券名称
            /**
             * Kept as text, so compare it with minAmount only after parsing both into numbers.
             */
            private String denomination; // 面额
            private String minAmount; // 满多少可用
            private String startDatetime; // 有效期开始
            private String endDatetime; // 有效期结束
            /**
             * Any value outside 1 to 3, including the default 0 of an unset field, falls into none
             * of the noted states.
             */
            private int status; // 1 未使用 2 已使用 3 已过期

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public String getCouponsName() {
                return couponsName;
            }

            public void setCouponsName(String couponsName) {
                this.couponsName = couponsName;
            }

            public String getDenomination() {
                return denomination;
            }

            public void setDenomination(String denomination) {
                this.denomination = denomination;
            }

            public String getMinAmount() {
                return minAmount;
            }

            public void setMinAmount(String minAmount) {
                this.minAmount = minAmount;
            }

            public String getStartDatetime() {
                return startDatetime;
            }

            public void setStartDatetime(String startDatetime) {
                this.startDatetime = startDatetime;
            }

            public String getEndDatetime() {
                return endDatetime;
            }

            public void setEndDatetime(String endDatetime) {
                this.endDatetime = endDatetime;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }
    }
}
