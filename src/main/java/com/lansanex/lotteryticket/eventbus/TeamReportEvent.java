package com.lansanex.lotteryticket.eventbus;

//团队报表彩种选择变化：type 0 官方玩法，1 信用玩法
public class TeamReportEvent {
    private int type;

    public TeamReportEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
