/*
 * Holds one betting record, with order id, user, platform, game, round code, status, amounts, time
 * and content. Amounts are strings and the time is a long, so any formatting and arithmetic happen
 * outside this class.
 */
package com.lansanex.yiboapp.entify;

public class RecordsBean {
    private String orderId; // 注单号
    private String username;
    private String platformType; // 游戏平台
    private String gameName;
    private String gameCode; // 局号
    private String status; // 注单状态(三方体育)
    /**
     * Both money fields are strings, so comparing or summing them needs parsing first. An empty or
     * non-numeric value would fail at that parsing step, not here.
     */
    private String bettingMoney; // 投注金额
    private String winMoney; // 派奖金额
    /**
     * A long rather than a formatted string, unlike createDatetime in RechargeCardRecordBean; its
     * unit is not fixed by this class.
     */
    private long bettingTime; // 投注时间
    private String bettingContent; // 投注内容

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPlatformType() {
        return platformType;
    }

    public void setPlatformType(String platformType) {
        this.platformType = platformType;
    }

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public String getGameCode() {
        return gameCode;
    }

    public void setGameCode(String gameCode) {
        this.gameCode = gameCode;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getBettingMoney() {
        return bettingMoney;
    }

    public void setBettingMoney(String bettingMoney) {
        this.bettingMoney = bettingMoney;
    }

    public String getWinMoney() {
        return winMoney;
    }

    public void setWinMoney(String winMoney) {
        this.winMoney = winMoney;
    }

    public long getBettingTime() {
        return bettingTime;
    }

    public void setBettingTime(long bettingTime) {
        this.bettingTime = bettingTime;
    }

    public String getBettingContent() {
        return bettingContent;
    }

    public void setBettingContent(String bettingContent) {
        this.bettingContent = bettingContent;
    }
}
