/*
 * Holds one lottery period's timing as reported by the server: the server clock, the current
 * period's start and betting cutoff, the next period's start, the period number and extra closing
 * seconds. The class only stores these values and computes nothing from them.
 */
package com.lansanex.yiboapp.entify;

public class CountDown {
    /**
     * Compare the other time fields with this value rather than with the device clock, since they
     * all come from the same server reply.
     */
    private long serverTime; // 服务器当前时间
    private long activeTime; // 当前期截止投注时间
    private long preStartTime; // 当前期开始时间
    private long nextStartTime; // 下一期开始时间
    private String qiHao; // 当前期号
    /**
     * Stored as an int while the time fields are long; it reads 0 when never set.
     */
    private int needToAddAgo; // 需额外增加的封盘秒数

    public long getServerTime() {
        return serverTime;
    }

    public void setServerTime(long serverTime) {
        this.serverTime = serverTime;
    }

    public long getActiveTime() {
        return activeTime;
    }

    public void setActiveTime(long activeTime) {
        this.activeTime = activeTime;
    }

    public long getPreStartTime() {
        return preStartTime;
    }

    public void setPreStartTime(long preStartTime) {
        this.preStartTime = preStartTime;
    }

    public long getNextStartTime() {
        return nextStartTime;
    }

    public void setNextStartTime(long nextStartTime) {
        this.nextStartTime = nextStartTime;
    }

    public String getQiHao() {
        return qiHao;
    }

    public void setQiHao(String qiHao) {
        this.qiHao = qiHao;
    }

    public int getNeedToAddAgo() {
        return needToAddAgo;
    }

    public void setNeedToAddAgo(int needToAddAgo) {
        this.needToAddAgo = needToAddAgo;
    }
}
