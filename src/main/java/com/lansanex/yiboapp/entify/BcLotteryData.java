/*
 * One draw result: period number, winning numbers as a comma-separated string and draw time, plus
 * two fields the client fills, per their comments. Nothing here splits haoMa, so numbers stays
 * null until something outside sets it.
 */
package com.lansanex.yiboapp.entify;

import java.util.List;

public class BcLotteryData {
    private String qiHao; // 期号
    private String haoMa; // 开奖号码，逗号分隔
    private long date; // 开奖时间
    /**
     * Can disagree with haoMa if haoMa is changed later without this list being set again.
     */
    private List<String> numbers; // 拆分后的号码(含和值、大小单双)，客户端计算
    /**
     * Defaults to false and changes only through setAddPlus.
     */
    private boolean addPlus; // 是否已加入"+"号，客户端使用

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

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public List<String> getNumbers() {
        return numbers;
    }

    public void setNumbers(List<String> numbers) {
        this.numbers = numbers;
    }

    public boolean isAddPlus() {
        return addPlus;
    }

    public void setAddPlus(boolean addPlus) {
        this.addPlus = addPlus;
    }
}
