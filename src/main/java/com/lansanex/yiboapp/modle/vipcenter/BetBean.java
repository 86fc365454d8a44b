/*
 * Carries four string fields for a bet record and implements Parcelable so it can be passed
 * through Android Parcels. writeToParcel writes accountId, betNum, drawNeed and stationId in that
 * fixed order, the Parcel constructor reads them back in the same order, and CREATOR uses that
 * constructor to rebuild the object.
 */
package com.lansanex.yiboapp.modle.vipcenter;

import android.os.Parcel;
import android.os.Parcelable;

public class BetBean implements Parcelable {

    private String accountId;
    private String betNum;
    private String drawNeed;
    private String stationId;

    public BetBean(){}

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getBetNum() {
        return betNum;
    }

    public void setBetNum(String betNum) {
        this.betNum = betNum;
    }

    public String getDrawNeed() {
        return drawNeed;
    }

    public void setDrawNeed(String drawNeed) {
        this.drawNeed = drawNeed;
    }

    public String getStationId() {
        return stationId;
    }

    public void setStationId(String stationId) {
        this.stationId = stationId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(accountId);
        parcel.writeString(betNum);
        parcel.writeString(drawNeed);
        parcel.writeString(stationId);
    }

    /**
     * Reads the strings back in exactly the order writeToParcel wrote them.
     */
    protected BetBean(Parcel in) {
        accountId = in.readString();
        betNum = in.readString();
        drawNeed = in.readString();
        stationId = in.readString();
    }

    /**
     * This is the static CREATOR field that the Parcelable contract requires in order to rebuild
     * BetBean instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<BetBean> CREATOR = new Parcelable.Creator<BetBean>() {
        @Override
        public BetBean createFromParcel(Parcel in) {
            return new BetBean(in);
        }

        @Override
        public BetBean[] newArray(int size) {
            return new BetBean[size];
        }
    };
}
