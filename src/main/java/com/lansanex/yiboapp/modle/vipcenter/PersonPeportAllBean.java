/*
 * Holds the personal report response: overall totals as strings plus a page object that wraps the
 * list of report rows. Every amount is text exactly as received, so any sum or comparison means
 * parsing first. The rows sit one level down, under page and then rows, and either level can be
 * null if the response left it out.
 */
package com.lansanex.yiboapp.modle.vipcenter;

import java.util.List;

/**
 * 功能描述：个人报表（/native/person_report_list.do）：合计和一页记录
 */
public class PersonPeportAllBean {
    /**
     * All eight totals are Strings, so "100.5" and "100.50" are unequal as text though equal as
     * amounts.
     */
    private String lotteryBetAmountCount;//总投注
    private String lotteryWinAmountCount;//总中奖
    private String lotteryRebateAmountCount;//总投注返点
    private String proxyRebateAmountCount;//总代理返点
    private String activeAwardAmountCount;//总活动赠送
    private String depositAmountCount;//总充值
    private String withdrawAmountCount;//总提款
    /**
     * Taken as received; nothing in this class works it out from the other totals.
     */
    private String profitAndLossTotal;//总盈亏
    /**
     * Null unless set; callers must check both page and page.getRows() before iterating.
     */
    private PageBean page;

    public String getLotteryBetAmountCount() {
        return lotteryBetAmountCount;
    }

    public void setLotteryBetAmountCount(String lotteryBetAmountCount) {
        this.lotteryBetAmountCount = lotteryBetAmountCount;
    }

    public String getLotteryWinAmountCount() {
        return lotteryWinAmountCount;
    }

    public void setLotteryWinAmountCount(String lotteryWinAmountCount) {
        this.lotteryWinAmountCount = lotteryWinAmountCount;
    }

    public String getLotteryRebateAmountCount() {
        return lotteryRebateAmountCount;
    }

    public void setLotteryRebateAmountCount(String lotteryRebateAmountCount) {
        this.lotteryRebateAmountCount = lotteryRebateAmountCount;
    }

    public String getProxyRebateAmountCount() {
        return proxyRebateAmountCount;
    }

    public void setProxyRebateAmountCount(String proxyRebateAmountCount) {
        this.proxyRebateAmountCount = proxyRebateAmountCount;
    }

    public String getActiveAwardAmountCount() {
        return activeAwardAmountCount;
    }

    public void setActiveAwardAmountCount(String activeAwardAmountCount) {
        this.activeAwardAmountCount = activeAwardAmountCount;
    }

    public String getDepositAmountCount() {
        return depositAmountCount;
    }

    public void setDepositAmountCount(String depositAmountCount) {
        this.depositAmountCount = depositAmountCount;
    }

    public String getWithdrawAmountCount() {
        return withdrawAmountCount;
    }

    public void setWithdrawAmountCount(String withdrawAmountCount) {
        this.withdrawAmountCount = withdrawAmountCount;
    }

    public String getProfitAndLossTotal() {
        return profitAndLossTotal;
    }

    public void setProfitAndLossTotal(String profitAndLossTotal) {
        this.profitAndLossTotal = profitAndLossTotal;
    }

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    /**
     * Adds the extra nesting level under which the rows arrive.
     */
    public static class PageBean {
        private List<PersonsReportBean> rows;

        public List<PersonsReportBean> getRows() {
            return rows;
        }

        public void setRows(List<PersonsReportBean> rows) {
            this.rows = rows;
        }
    }
}
