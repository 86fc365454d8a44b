/*
 * Event object carrying a page index and a count. Both are set in the only constructor and can be
 * changed later through setters, and it holds no other state.
 */
package com.lansanex.yiboapp.eventbus;

//体育赛事数量更新：currentPage 0 滚球，1 今日赛事，2 早盘
public class SportBallEvent {
    private int currentPage;
    private int num;

    public SportBallEvent(int currentPage, int num) {
        this.currentPage = currentPage;
        this.num = num;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
