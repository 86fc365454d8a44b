/*
 * Holds one saved game entry as a plain bean, with module code, lottery and play identifiers, save
 * time, bet count and time spent, and defines an ordering for lists of such entries. Every field
 * is private and has a paired getter and setter. The only logic is compareTo, which reads buyTime
 * first and falls back to addTime, so sorting a list puts the most bet-on entries at the front.
 */
package com.lansanex.yiboapp.entify;

public class SavedGameData implements Comparable<SavedGameData> {
    private int gameModuleCode; // 游戏模块，0 为彩票
    /**
     * compareTo compares this value numerically across entries, so every entry must use the same
     * time base for the tie-break to be meaningful.
     */
    private long addTime; // 保存时间
    private int buyTime; // 投注次数
    private String lotName;
    private String lotCode;
    private String lotType;
    private String lotteryIcon;
    private String cpVersion;
    private String playName;
    private String playCode;
    private String subPlayName;
    private String subPlayCode;
    private long duration; // 投注用时

    /**
     * 常用游戏排序：投注次数多的在前，次数相同时最近保存的在前
     */
    @Override
    public int compareTo(SavedGameData o) {
        // The operands are swapped to give descending order. For buyTime 5 against 3 the call is
        // Integer.compare(3, 5) = 1, so the entry with 5 sorts first.
        if (buyTime != o.buyTime) {
            return Integer.compare(o.buyTime, buyTime);
        }
        // Reached only when the counts are equal, and the larger addTime sorts first. Equal
        // buyTime and addTime return 0, so a stable sort keeps those two entries in their input
        // order.
        return Long.compare(o.addTime, addTime);
    }

    public int getGameModuleCode() {
        return gameModuleCode;
    }

    public void setGameModuleCode(int gameModuleCode) {
        this.gameModuleCode = gameModuleCode;
    }

    public long getAddTime() {
        return addTime;
    }

    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }

    public int getBuyTime() {
        return buyTime;
    }

    public void setBuyTime(int buyTime) {
        this.buyTime = buyTime;
    }

    public String getLotName() {
        return lotName;
    }

    public void setLotName(String lotName) {
        this.lotName = lotName;
    }

    public String getLotCode() {
        return lotCode;
    }

    public void setLotCode(String lotCode) {
        this.lotCode = lotCode;
    }

    public String getLotType() {
        return lotType;
    }

    public void setLotType(String lotType) {
        this.lotType = lotType;
    }

    public String getLotteryIcon() {
        return lotteryIcon;
    }

    public void setLotteryIcon(String lotteryIcon) {
        this.lotteryIcon = lotteryIcon;
    }

    public String getCpVersion() {
        return cpVersion;
    }

    public void setCpVersion(String cpVersion) {
        this.cpVersion = cpVersion;
    }

    public String getPlayName() {
        return playName;
    }

    public void setPlayName(String playName) {
        this.playName = playName;
    }

    public String getPlayCode() {
        return playCode;
    }

    public void setPlayCode(String playCode) {
        this.playCode = playCode;
    }

    public String getSubPlayName() {
        return subPlayName;
    }

    public void setSubPlayName(String subPlayName) {
        this.subPlayName = subPlayName;
    }

    public String getSubPlayCode() {
        return subPlayCode;
    }

    public void setSubPlayCode(String subPlayCode) {
        this.subPlayCode = subPlayCode;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
