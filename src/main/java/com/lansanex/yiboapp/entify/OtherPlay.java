/*
 * Describes one game platform entry: its display name and image, its balance, and the addresses
 * used to enter the game or convert balance. The class only stores these values.
 */
package com.lansanex.yiboapp.entify;

public class OtherPlay {
    private String title; // 平台名称
    private String playCode; // 平台代码
    private String gameType; // 转换额度用的类型，为空时用playCode
    private String imgUrl;
    private float balance; // 平台额度
    private int isListGame; // 0 直接进入游戏，否则进入游戏列表
    private String forwardUrl; // 进入游戏的地址
    private String feeConvertUrl; // 额度转换地址

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPlayCode() {
        return playCode;
    }

    public void setPlayCode(String playCode) {
        this.playCode = playCode;
    }

    /**
     * Returns the raw field. The fallback to playCode when it is empty is not applied here, so
     * callers that need the effective type must check for null or empty themselves.
     */
    public String getGameType() {
        return gameType;
    }

    public void setGameType(String gameType) {
        this.gameType = gameType;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public float getBalance() {
        return balance;
    }

    public void setBalance(float balance) {
        this.balance = balance;
    }

    /**
     * Stored as an int rather than a boolean, so under the rule in the field comment any nonzero
     * value, not only 1, counts as the game-list case.
     */
    public int getIsListGame() {
        return isListGame;
    }

    public void setIsListGame(int isListGame) {
        this.isListGame = isListGame;
    }

    public String getForwardUrl() {
        return forwardUrl;
    }

    public void setForwardUrl(String forwardUrl) {
        this.forwardUrl = forwardUrl;
    }

    public String getFeeConvertUrl() {
        return feeConvertUrl;
    }

    public void setFeeConvertUrl(String feeConvertUrl) {
        this.feeConvertUrl = feeConvertUrl;
    }
}
