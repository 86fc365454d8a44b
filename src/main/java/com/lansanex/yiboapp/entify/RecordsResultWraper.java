/*
 * Wraps a list of RecordsBean rows together with an int total and an AggsData summary that holds
 * the betting and payout sums as strings.
 */
package com.lansanex.yiboapp.entify;

import java.util.List;

public class RecordsResultWraper {
    /**
     * Set separately from rows rather than derived from the list, so it can differ from
     * rows.size().
     */
    private int total; // 总笔数
    private List<RecordsBean> rows;
    private AggsData aggsData; // 汇总

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<RecordsBean> getRows() {
        return rows;
    }

    public void setRows(List<RecordsBean> rows) {
        this.rows = rows;
    }

    public AggsData getAggsData() {
        return aggsData;
    }

    public void setAggsData(AggsData aggsData) {
        this.aggsData = aggsData;
    }

    /**
     * Totals are strings like the per-row money fields, and they are not recomputed from rows
     * here.
     */
    public static class AggsData {
        private String bettingMoneyCount; // 总投注
        private String winMoneyCount; // 总派奖

        public String getBettingMoneyCount() {
            return bettingMoneyCount;
        }

        public void setBettingMoneyCount(String bettingMoneyCount) {
            this.bettingMoneyCount = bettingMoneyCount;
        }

        public String getWinMoneyCount() {
            return winMoneyCount;
        }

        public void setWinMoneyCount(String winMoneyCount) {
            this.winMoneyCount = winMoneyCount;
        }
    }
}
