/*
 * Holds the query conditions of the team report, meaning selected lotteries, a time range and a
 * username, and implements Parcelable so they can pass between screens. The lottery list is
 * written with writeTypedList and rebuilt with createTypedArrayList using LotteryData.CREATOR, so
 * LotteryData must itself be Parcelable. The time range and username are plain strings with no
 * format check here.
 */
package com.lansanex.yiboapp.modle.vipcenter;

import android.os.Parcel;
import android.os.Parcelable;

import com.lansanex.yiboapp.data.LotteryData;

import java.util.ArrayList;

/**
 * 功能描述：团队报表的查询条件
 */
public class TeamParam implements Parcelable {
    /**
     * May be null; writeTypedList writes a null list as a -1 length, and createTypedArrayList then
     * returns null rather than an empty list.
     */
    private ArrayList<LotteryData> beanList;//选中的彩种
    private String startTime;
    private String endTime;
    private String username;

    public TeamParam() {
    }

    protected TeamParam(Parcel in) {
        // The list comes first because writeToParcel writes it first; the three strings follow in
        // the same order.
        beanList = in.createTypedArrayList(LotteryData.CREATOR);
        startTime = in.readString();
        endTime = in.readString();
        username = in.readString();
    }

    public static final Creator<TeamParam> CREATOR = new Creator<TeamParam>() {
        @Override
        public TeamParam createFromParcel(Parcel in) {
            return new TeamParam(in);
        }

        @Override
        public TeamParam[] newArray(int size) {
            return new TeamParam[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes each element through its own writeToParcel, so changes to the LotteryData format
        // change this parcel too.
        parcel.writeTypedList(beanList);
        parcel.writeString(startTime);
        parcel.writeString(endTime);
        parcel.writeString(username);
    }

    public ArrayList<LotteryData> getBeanList() {
        return beanList;
    }

    public void setBeanList(ArrayList<LotteryData> beanList) {
        this.beanList = beanList;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
