/*
 * Holds one promotion link record: link key, URLs, visit and register counts, creation time, owner
 * ids, and a rebate value for each game category, all kept as Strings with getters and setters.
 * Five rebate fields (egame, chess, real, sbSport and sport) default to "0", so a record that
 * never receives them still gives a zero that parses. esportRebate, fishingRebate and cpRolling
 * default to null and need a null check before parsing.
 */
package com.lansanex.yiboapp.modle.vipcenter;

public class PromotionManagerBean {
    /**
     * accessNum and registerNum are counts stored as text and must be parsed to compare or add
     * them.
     */
    private String accessNum;
    private String cpRolling;
    private String createTime;
    /**
     * Has no default, unlike the egame and chess values next to it, so it stays null unless set.
     */
    private String esportRebate;
    /**
     * Defaults to "0". Calling the setter with null, or filling the field with null, replaces that
     * default with null.
     */
    private String egameRebate = "0";
    private String fishingRebate;
    private String chessRebate = "0";
    private String id;
    private String linkKey;
    private String linkUrl;
    /**
     * A second URL field kept apart from linkUrl. Nothing in this class chooses between the two.
     */
    private String linkUrlEn;
    private String realRebate = "0";
    private String registerNum;
    private String sbSportRebate = "0";
    private String shortUrl1;
    private String sportRebate = "0";
    private String stationId;
    private String type;
    private String userAccount;
    private String userId;

    public String getEsportRebate() {
        return esportRebate;
    }

    public void setEsportRebate(String esportRebate) {
        this.esportRebate = esportRebate;
    }

    public String getFishingRebate() {
        return fishingRebate;
    }

    public void setFishingRebate(String fishingRebate) {
        this.fishingRebate = fishingRebate;
    }

    public String getChessRebate() {
        return chessRebate;
    }

    public void setChessRebate(String chessRebate) {
        this.chessRebate = chessRebate;
    }

    public String getAccessNum() {
        return accessNum;
    }

    public void setAccessNum(String accessNum) {
        this.accessNum = accessNum;
    }

    public String getCpRolling() {
        return cpRolling;
    }

    public void setCpRolling(String cpRolling) {
        this.cpRolling = cpRolling;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getEgameRebate() {
        return egameRebate;
    }

    public void setEgameRebate(String egameRebate) {
        this.egameRebate = egameRebate;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLinkKey() {
        return linkKey;
    }

    public void setLinkKey(String linkKey) {
        this.linkKey = linkKey;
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

    public String getRealRebate() {
        return realRebate;
    }

    public void setRealRebate(String realRebate) {
        this.realRebate = realRebate;
    }

    public String getRegisterNum() {
        return registerNum;
    }

    public void setRegisterNum(String registerNum) {
        this.registerNum = registerNum;
    }

    public String getSbSportRebate() {
        return sbSportRebate;
    }

    public void setSbSportRebate(String sbSportRebate) {
        this.sbSportRebate = sbSportRebate;
    }

    public String getShortUrl1() {
        return shortUrl1;
    }

    public void setShortUrl1(String shortUrl1) {
        this.shortUrl1 = shortUrl1;
    }

    public String getSportRebate() {
        return sportRebate;
    }

    public void setSportRebate(String sportRebate) {
        this.sportRebate = sportRebate;
    }

    public String getStationId() {
        return stationId;
    }

    public void setStationId(String stationId) {
        this.stationId = stationId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
