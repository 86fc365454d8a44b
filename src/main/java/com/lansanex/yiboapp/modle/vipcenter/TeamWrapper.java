package com.lansanex.yiboapp.modle.vipcenter;

import java.util.List;

/**
 * 功能描述：团队报表（/native/reportTeamList_v2.do）：合计和一页记录
 */
public class TeamWrapper {
    private TeamTotal total;//合计
    private PageBean page;

    public TeamTotal getTotal() {
        return total;
    }

    public void setTotal(TeamTotal total) {
        this.total = total;
    }

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    public static class PageBean {
        private List<TeamReportSearchResultBean> rows;

        public List<TeamReportSearchResultBean> getRows() {
            return rows;
        }

        public void setRows(List<TeamReportSearchResultBean> rows) {
            this.rows = rows;
        }
    }
}
