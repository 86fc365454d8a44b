/*
 * Wraps a change report response: a total count, two total amounts as Strings, and a nested
 * PageBean whose rows list holds AccountChangeReportBean entries. Reaching the rows goes through
 * getPage().getRows(), so a null page or a null list must be checked at each step.
 */
package com.lansanex.yiboapp.modle.vipcenter;

import java.util.List;

/**
 * 功能描述：账变记录（/native/account_change_list.do）：汇总和一页记录
 */
public class AccountChangeReportTotalBean {
    private int total;//总笔数
    private String totalSMoney;//总收入
    private String totalZMoney;//总支出
    private PageBean page;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getTotalSMoney() {
        return totalSMoney;
    }

    public void setTotalSMoney(String totalSMoney) {
        this.totalSMoney = totalSMoney;
    }

    public String getTotalZMoney() {
        return totalZMoney;
    }

    public void setTotalZMoney(String totalZMoney) {
        this.totalZMoney = totalZMoney;
    }

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    /**
     * Static nested class, so it can be created without an outer instance.
     */
    public static class PageBean {
        private List<AccountChangeReportBean> rows;

        public List<AccountChangeReportBean> getRows() {
            return rows;
        }

        public void setRows(List<AccountChangeReportBean> rows) {
            this.rows = rows;
        }
    }
}
