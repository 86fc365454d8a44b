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
        }
    }
}
