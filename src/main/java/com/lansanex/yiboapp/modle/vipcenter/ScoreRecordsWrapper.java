/*
 * Wraps the rows of the points history response; getRows returns null until set.
 */
package com.lansanex.yiboapp.modle.vipcenter;

import java.util.List;

/**
 * 功能描述：积分记录（/native/score_history_data.do）
 */
public class ScoreRecordsWrapper {
    private List<ScoreRecordsBean> rows;

    public List<ScoreRecordsBean> getRows() {
        return rows;
    }

    public void setRows(List<ScoreRecordsBean> rows) {
        this.rows = rows;
    }
}
