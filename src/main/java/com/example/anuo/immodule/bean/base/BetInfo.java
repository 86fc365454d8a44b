/*
 * Holds one line of bet detail for a bet-slip message, with every value except model stored as a
 * string. Getters and setters keep the underscored field names, so the accessor names follow the
 * field names exactly. It is Serializable so that it can travel inside BetSlipMsgBody.
 */
package com.example.anuo.immodule.bean.base;

import java.io.Serializable;

/**
 * 注单消息中的一条投注内容
 */
public class BetInfo implements Serializable {
    private String lottery_type;//彩种名称
    private String lottery_qihao;//期号
    private String lottery_play;//玩法
    private String lottery_content;//投注号码
    /**
     * A count kept as a string: "3" must be parsed before any arithmetic, and it is null if the
     * setter was never called.
     */
    private String lottery_zhushu;//注数
    /**
     * A string like the count, so a total over several lines needs each amount parsed first.
     */
    private String lottery_amount;//金额
    private String lotCode;//彩种编码（官方）
    private String lotIcon;//彩种图标（官方）
    /**
     * A String here, while the LotteryData that ChatMainActivity reads has an Integer version, so
     * copying one into the other needs a conversion.
     */
    private String version;//彩票版本（官方）
    /**
     * An int with no setter call yet reads 0, so 0 cannot be told apart from "not set".
     */
    private int model;//元角分模式（官方）

    public String getLottery_type() {
        return lottery_type;
    }

    public void setLottery_type(String lottery_type) {
        this.lottery_type = lottery_type;
    }

    public String getLottery_qihao() {
        return lottery_qihao;
    }

    public void setLottery_qihao(String lottery_qihao) {
        this.lottery_qihao = lottery_qihao;
    }

    public String getLottery_play() {
        return lottery_play;
    }

    public void setLottery_play(String lottery_play) {
        this.lottery_play = lottery_play;
    }

    public String getLottery_content() {
        return lottery_content;
    }

    public void setLottery_content(String lottery_content) {
        this.lottery_content = lottery_content;
    }

    public String getLottery_zhushu() {
        return lottery_zhushu;
    }

    public void setLottery_zhushu(String lottery_zhushu) {
        this.lottery_zhushu = lottery_zhushu;
    }

    public String getLottery_amount() {
        return lottery_amount;
    }

    public void setLottery_amount(String lottery_amount) {
        this.lottery_amount = lottery_amount;
    }

    public String getLotCode() {
        return lotCode;
    }

    public void setLotCode(String lotCode) {
        this.lotCode = lotCode;
    }

    public String getLotIcon() {
        return lotIcon;
    }

    public void setLotIcon(String lotIcon) {
        this.lotIcon = lotIcon;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public int getModel() {
        return model;
    }

    public void setModel(int model) {
        this.model = model;
    }
}
