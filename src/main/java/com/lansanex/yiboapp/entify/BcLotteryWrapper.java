/*
 * Pairs a lottery id with a list of BcLotteryPlay entries; the getters and setters pass values
 * through unchanged, so either field may be null.
 */
package com.lansanex.yiboapp.entify;

import java.util.List;

public class BcLotteryWrapper {
    private List<BcLotteryPlay> playInfo;
    private String lotteryId;

    public List<BcLotteryPlay> getPlayInfo() {
        return playInfo;
    }

    public void setPlayInfo(List<BcLotteryPlay> playInfo) {
        this.playInfo = playInfo;
    }

    public String getLotteryId() {
        return lotteryId;
    }

    public void setLotteryId(String lotteryId) {
        this.lotteryId = lotteryId;
    }

}
