/*
 * Groups LotteryTypeBean lists under six keys: chess, egame, real, fish, esport and thirdSport.
 * Each getter returns the stored list itself and each setter keeps the list it is given without
 * copying. So changes made through either side show up in the other, and a list that was never set
 * is null, not empty.
 */
package com.lansanex.yiboapp.modle;

import com.lansanex.yiboapp.modle.vipcenter.LotteryTypeBean;

import java.util.List;

public class RecordsPlatformWraper {

    /**
     * Null until setChess is called; code that loops over any of these six lists has to check for
     * null first.
     */
    private List<LotteryTypeBean> chess;
    private List<LotteryTypeBean> egame;
    private List<LotteryTypeBean> real;
    private List<LotteryTypeBean> fish;
    private List<LotteryTypeBean> esport;
    private List<LotteryTypeBean> thirdSport;

    public List<LotteryTypeBean> getChess() {
        return chess;
    }

    public void setChess(List<LotteryTypeBean> chess) {
        this.chess = chess;
    }

    public List<LotteryTypeBean> getEgame() {
        return egame;
    }

    public void setEgame(List<LotteryTypeBean> egame) {
        this.egame = egame;
    }

    public List<LotteryTypeBean> getReal() {
        return real;
    }

    public void setReal(List<LotteryTypeBean> real) {
        this.real = real;
    }

    public List<LotteryTypeBean> getFish() {
        return fish;
    }

    public void setFish(List<LotteryTypeBean> fish) {
        this.fish = fish;
    }

    public List<LotteryTypeBean> getEsport() {
        return esport;
    }

    public void setEsport(List<LotteryTypeBean> esport) {
        this.esport = esport;
    }

    public List<LotteryTypeBean> getThirdSport() {
        return thirdSport;
    }

    /**
     * Replaces the whole list reference; passing null clears it, and an earlier list handed out by
     * getThirdSport is not changed.
     */
    public void setThirdSport(List<LotteryTypeBean> thirdSport) {
        this.thirdSport = thirdSport;
    }
}
