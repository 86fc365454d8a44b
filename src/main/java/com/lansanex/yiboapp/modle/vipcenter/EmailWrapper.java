/*
 * Wraps the rows list of a message list response; getRows returns null until the list has been
 * set.
 */
package com.lansanex.yiboapp.modle.vipcenter;

import java.util.List;

/**
 * 功能描述：站内信列表（收件箱、发件箱）
 */
public class EmailWrapper {
    private List<EmailBean> rows;

    public List<EmailBean> getRows() {
        return rows;
    }

    public void setRows(List<EmailBean> rows) {
        this.rows = rows;
    }
}
