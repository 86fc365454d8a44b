/*
 * Stores a user's referral data: account, link key, registration count, per-category rebate values
 * and two link URLs. The rebates are Strings while registerNum is an int, so only the count can be
 * used as a number without parsing. Each method reads or writes exactly one field and does nothing
 * else.
 */
package com.lansanex.yiboapp.modle;

/**
 * 我的推荐：推荐信息（/native/app_agent_recommend.do）
 */
public class RecommendBean {
    private String userAccount;
    private String linkKey;
    /**
     * Defaults to 0 when never set, which cannot be told apart from a real count of zero.
     */
    private int registerNum;
    /**
     * Rebate values are stored as text, so an empty or null value passes through unchanged to
     * whoever displays it.
     */
    private String cpRolling;//彩票返点
    private String realRebate;//真人返点
    private String egameRebate;//电子返点
    private String chessRebate;//棋牌返点
    private String sportRebate;//体育返点
    /**
     * The two URL fields sit side by side and the bean does not choose between them; the caller
     * must pick linkUrl or linkUrlEn.
     */
    private String linkUrl;
    private String linkUrlEn;

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public String getLinkKey() {
        return linkKey;
    }

    public void setLinkKey(String linkKey) {
        this.linkKey = linkKey;
    }

    public int getRegisterNum() {
        return registerNum;
    }

    public void setRegisterNum(int registerNum) {
        this.registerNum = registerNum;
    }

    public String getCpRolling() {
        return cpRolling;
    }

    public void setCpRolling(String cpRolling) {
        this.cpRolling = cpRolling;
    }

    public String getRealRebate() {
        return realRebate;
    }

    public void setRealRebate(String realRebate) {
        this.realRebate = realRebate;
    }

    public String getEgameRebate() {
        return egameRebate;
    }

    public void setEgameRebate(String egameRebate) {
        this.egameRebate = egameRebate;
    }

    public String getChessRebate() {
        return chessRebate;
    }

    public void setChessRebate(String chessRebate) {
        this.chessRebate = chessRebate;
    }

    public String getSportRebate() {
        return sportRebate;
    }

    public void setSportRebate(String sportRebate) {
        this.sportRebate = sportRebate;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getLinkUrlEn() {
        return linkUrlEn;
    }

    public void setLinkUrlEn(String linkUrlEn) {
        this.linkUrlEn = linkUrlEn;
    }
}
