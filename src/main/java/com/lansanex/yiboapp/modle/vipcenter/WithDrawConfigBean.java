/*
 * Carries withdrawal settings: a nested BetBean, money limits, a draw time window, daily counts, a
 * consume rate, a receipt password, a list of MineBankBean entries and a StrategyBean. It moves
 * between components as a Parcel. Nested beans are written with writeParcelable and read back
 * through their own class loaders. The bank list goes through writeTypedList and
 * MineBankBean.CREATOR. The boolean constructor decides whether the bank list starts empty or with
 * one blank entry.
 */
package com.lansanex.yiboapp.modle.vipcenter;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class WithDrawConfigBean implements Parcelable {
    private BetBean bet;
    private String maxDrawMoney;
    /**
     * Starts as an empty list so the boolean constructor can add to it. The Parcel constructor
     * replaces it with a freshly built list.
     */
    private List<MineBankBean> bankList = new ArrayList<>();
    private String dayTimes;
    private String minDrawMoney;
    private String minDrawTime;
    private String maxDrawTime;
    private String consume_rate;
    /**
     * Defaults to an empty string only for instances built by the boolean constructor. The Parcel
     * constructor overwrites it with whatever was written, including null.
     */
    private String receiptPwd = "";
    private String everydayDrawTimes;
    private StrategyBean strategy;

    /**
     * The read order must mirror writeToParcel field for field, or values shift into the wrong
     * fields.
     */
    protected WithDrawConfigBean(Parcel in) {
        // readParcelable needs BetBean's class loader to find its CREATOR. A null bet written by
        // writeParcelable comes back as null.
        bet = in.readParcelable(BetBean.class.getClassLoader());
        maxDrawMoney = in.readString();
        // Builds a new ArrayList through MineBankBean.CREATOR. A list set to null before writing
        // comes back as null, not empty.
        bankList = in.createTypedArrayList(MineBankBean.CREATOR);
        dayTimes = in.readString();
        minDrawMoney = in.readString();
        minDrawTime = in.readString();
        maxDrawTime = in.readString();
        consume_rate = in.readString();
        receiptPwd = in.readString();
        everydayDrawTimes = in.readString();
        strategy = in.readParcelable(StrategyBean.class.getClassLoader());
    }

    /**
     * When meiyong is false, bankList holds one default-constructed MineBankBean. When true, it
     * stays empty.
     */
    public WithDrawConfigBean(boolean meiyong) {
        if (!meiyong)
            bankList.add(new MineBankBean());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Passes the caller's flags on to the nested beans so they can act on them.
        dest.writeParcelable(bet, flags);
        dest.writeString(maxDrawMoney);
        dest.writeTypedList(bankList);
        dest.writeString(dayTimes);
        dest.writeString(minDrawMoney);
        dest.writeString(minDrawTime);
        dest.writeString(maxDrawTime);
        dest.writeString(consume_rate);
        dest.writeString(receiptPwd);
        dest.writeString(everydayDrawTimes);
        dest.writeParcelable(strategy, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }


    public BetBean getBet() {
        return bet;
    }

    public void setBet(BetBean bet) {
        this.bet = bet;
    }

    public String getMaxDrawMoney() {
        return maxDrawMoney;
    }

    public void setMaxDrawMoney(String maxDrawMoney) {
        this.maxDrawMoney = maxDrawMoney;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it change this bean.
     */
    public List<MineBankBean> getBankList() {
        return bankList;
    }

    public void setBankList(List<MineBankBean> bankList) {
        this.bankList = bankList;
    }

    public String getDayTimes() {
        return dayTimes;
    }

    public void setDayTimes(String dayTimes) {
        this.dayTimes = dayTimes;
    }

    public String getMinDrawMoney() {
        return minDrawMoney;
    }

    public void setMinDrawMoney(String minDrawMoney) {
        this.minDrawMoney = minDrawMoney;
    }

    public String getMinDrawTime() {
        return minDrawTime;
    }

    public void setMinDrawTime(String minDrawTime) {
        this.minDrawTime = minDrawTime;
    }

    public String getMaxDrawTime() {
        return maxDrawTime;
    }

    public void setMaxDrawTime(String maxDrawTime) {
        this.maxDrawTime = maxDrawTime;
    }

    public String getConsume_rate() {
        return consume_rate;
    }

    public void setConsume_rate(String consume_rate) {
        this.consume_rate = consume_rate;
    }

    public String getReceiptPwd() {
        return receiptPwd;
    }

    public void setReceiptPwd(String receiptPwd) {
        this.receiptPwd = receiptPwd;
    }

    public String getEverydayDrawTimes() {
        return everydayDrawTimes;
    }

    public void setEverydayDrawTimes(String everydayDrawTimes) {
        this.everydayDrawTimes = everydayDrawTimes;
    }

    public StrategyBean getStrategy() {
        return strategy;
    }

    public void setStrategy(StrategyBean strategy) {
        this.strategy = strategy;
    }

    public static final Creator<WithDrawConfigBean> CREATOR = new Creator<WithDrawConfigBean>() {
        @Override
        public WithDrawConfigBean createFromParcel(Parcel in) {
            return new WithDrawConfigBean(in);
        }

        @Override
        public WithDrawConfigBean[] newArray(int size) {
            return new WithDrawConfigBean[size];
        }
    };
}
