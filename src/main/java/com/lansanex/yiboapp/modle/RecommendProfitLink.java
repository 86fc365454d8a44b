/*
 * Read-only record for a recommendation link: counts, IDs, URLs, a creation time, a type and
 * several rebate rates stored as doubles. The class is package-private and has only getters, no
 * setters and no constructor but the default, so no code in this class assigns a field; each
 * getter returns 0, 0.0 or null unless the field is filled from outside these methods.
 */
package com.lansanex.yiboapp.modle;

class RecommendProfitLink {
    private int registerNum;
    private String userAccount;
    private int accessPage;
    /**
     * This and the other rebate fields are doubles, so comparing them for equality can fail on
     * rounding.
     */
    private double realRebate;
    private String createTime;
    private String linkUrl;
    private double cpRolling;
    private int type;

    private int userId;

    private double fishingRebate;

    private double sportRebate;

    /**
     * Only shortUrl1 is present, with its own getter; there is no separate shortUrl field here.
     */
    private String shortUrl1;

    private int id;

    private String linkUrlEn;

    private double egameRebate;

    private int stationId;

    private double sbSportRebate;

    private double thirdLotRebate;

    public String getShortUrl1() {
        return shortUrl1;
    }

    public double getThirdLotRebate() {
        return thirdLotRebate;
    }

    public double getChessRebate() {
        return chessRebate;
    }

    /**
     * Declared after getChessRebate uses it; Java lets methods read fields declared later, so the
     * order has no effect.
     */
    private double chessRebate;

    private String linkKey;

    private int accessNum;

    public String getLinkKey() {
        return linkKey;
    }

    public int getAccessNum() {
        return accessNum;
    }

    public int getType() {
        return type;
    }

    public int getUserId() {
        return userId;
    }

    public double getFishingRebate() {
        return fishingRebate;
    }

    public double getEgameRebate() {
        return egameRebate;
    }

    public double getCpRolling() {
        return cpRolling;
    }

    public double getRealRebate() {
        return realRebate;
    }

    public double getEsportRebate() {
        return esportRebate;
    }

    public String getCreateTime() {
        return createTime;
    }

    /**
     * Same as chessRebate: declared below getEsportRebate, which still reads it normally.
     */
    private double esportRebate;

    public String getUserAccount() {
        return userAccount;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public double getSportRebate() {
        return sportRebate;
    }

    public int getId() {
        return id;
    }

    public int getRegisterNum() {
        return registerNum;
    }

    public double getSbSportRebate() {
        return sbSportRebate;
    }

    public int getAccessPage() {
        return accessPage;
    }

    public String getLinkUrlEn() {
        return linkUrlEn;
    }

    public int getStationId() {
        return stationId;
    }

}
