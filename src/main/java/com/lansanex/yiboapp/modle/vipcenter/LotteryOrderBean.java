/*
 * Holds one bet record, either a single order or a chase order, as plain fields with getters and
 * setters. Money, odds and rebate values are kept as strings. Counts, multiples, modes and status
 * codes are ints, so a field absent from the response reads as 0. Nothing here computes or checks
 * a value: winnings, odds and status come in as they were set, and any totals or display text are
 * built by callers.
 */
package com.lansanex.yiboapp.modle.vipcenter;

/**
 * 功能描述：彩票投注记录（注单、追号单）
 */
public class LotteryOrderBean {
    private String orderId;//订单号
    /**
     * Set for chase orders; for a plain order it may stay null, so callers should check it before
     * display.
     */
    private String zhuiOrderId;//追号单号
    private String username;
    private String lotCode;
    private String lotName;
    /**
     * An int code with no mapping here; callers decide what each value means.
     */
    private int lotType;
    /**
     * Only 1 selects the official mode, so any other value, including the 0 an absent field
     * leaves, falls under the credit mode in the comment.
     */
    private int lotVersion;//1 官方玩法，其他为信用玩法
    private String playCode;
    private String playName;
    private String oddsCode;
    private String qiHao;//期号
    private String haoMa;//投注号码
    /**
     * Text like haoMa, so matching winning numbers against the bet is a string task for callers.
     */
    private String openHaoMa;//开奖号码
    /**
     * Text, not a number: parse it, for example with BigDecimal, before adding or comparing, since
     * string order puts "10" before "9".
     */
    private String buyMoney;//投注金额
    /**
     * An int count that reads as 0 when absent.
     */
    private int buyZhuShu;//投注注数
    /**
     * Read together with buyZhuShu and model; this class does not combine them into an amount.
     */
    private int multiple;//倍数
    private int model;//元角分模式
    private String buyOdds;//投注赔率
    private String winOdds;
    private String kickback;//返点
    /**
     * An int, so 0 when absent; it is separate from kickback, which holds the rebate value as
     * text.
     */
    private int rollBackStatus;//返点状态
    private int winZhuShu;//中奖注数
    private String winMoney;//中奖金额
    /**
     * An absent status reads as 0, which matches none of the listed states, so a switch on it
     * reaches the caller's default branch.
     */
    private int status;//1 未开奖，2 已中奖，3 未中奖，4 撤单，5 回滚，6 和局
    private String createTime;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getZhuiOrderId() {
        return zhuiOrderId;
    }

    public void setZhuiOrderId(String zhuiOrderId) {
        this.zhuiOrderId = zhuiOrderId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getLotCode() {
        return lotCode;
    }

    public void setLotCode(String lotCode) {
        this.lotCode = lotCode;
    }

    public String getLotName() {
        return lotName;
    }

    public void setLotName(String lotName) {
        this.lotName = lotName;
    }

    public int getLotType() {
        return lotType;
    }

    public void setLotType(int lotType) {
        this.lotType = lotType;
    }

    public int getLotVersion() {
        return lotVersion;
    }

    public void setLotVersion(int lotVersion) {
        this.lotVersion = lotVersion;
    }

    public String getPlayCode() {
        return playCode;
    }

    public void setPlayCode(String playCode) {
        this.playCode = playCode;
    }

    public String getPlayName() {
        return playName;
    }

    public void setPlayName(String playName) {
        this.playName = playName;
    }

    public String getOddsCode() {
        return oddsCode;
    }

    public void setOddsCode(String oddsCode) {
        this.oddsCode = oddsCode;
    }

    public String getQiHao() {
        return qiHao;
    }

    public void setQiHao(String qiHao) {
        this.qiHao = qiHao;
    }

    public String getHaoMa() {
        return haoMa;
    }

    public void setHaoMa(String haoMa) {
        this.haoMa = haoMa;
    }

    public String getOpenHaoMa() {
        return openHaoMa;
    }

    public void setOpenHaoMa(String openHaoMa) {
        this.openHaoMa = openHaoMa;
    }

    public String getBuyMoney() {
        return buyMoney;
    }

    public void setBuyMoney(String buyMoney) {
        this.buyMoney = buyMoney;
    }

    public int getBuyZhuShu() {
        return buyZhuShu;
    }

    public void setBuyZhuShu(int buyZhuShu) {
        this.buyZhuShu = buyZhuShu;
    }

    public int getMultiple() {
        return multiple;
    }

    public void setMultiple(int multiple) {
        this.multiple = multiple;
    }

    public int getModel() {
        return model;
    }

    public void setModel(int model) {
        this.model = model;
    }

    public String getBuyOdds() {
        return buyOdds;
    }

    public void setBuyOdds(String buyOdds) {
        this.buyOdds = buyOdds;
    }

    public String getWinOdds() {
        return winOdds;
    }

    public void setWinOdds(String winOdds) {
        this.winOdds = winOdds;
    }

    public String getKickback() {
        return kickback;
    }

    public void setKickback(String kickback) {
        this.kickback = kickback;
    }

    public int getRollBackStatus() {
        return rollBackStatus;
    }

    public void setRollBackStatus(int rollBackStatus) {
        this.rollBackStatus = rollBackStatus;
    }

    public int getWinZhuShu() {
        return winZhuShu;
    }

    public void setWinZhuShu(int winZhuShu) {
        this.winZhuShu = winZhuShu;
    }

    public String getWinMoney() {
        return winMoney;
    }

    public void setWinMoney(String winMoney) {
        this.winMoney = winMoney;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
