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
    }
}
