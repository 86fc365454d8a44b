/*
 * Carries one draw record and implements Parcelable, so it can be put into an Intent or Bundle and
 * passed between Android components. The Parcel constructor reads the four strings back in the
 * same order that writeToParcel writes them, and CREATOR links the two.
 */
package com.lansanex.yiboapp.modle.vipcenter;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 功能描述：一期开奖记录
 */
public class HistoryListBean implements Parcelable {
    private String period;//期号
    private String result;//开奖号码，逗号分隔
    private String date;//开奖时间
    private String year;//开奖年份（六合彩生肖用）

    public HistoryListBean() {
    }

    /**
     * Reads period, result, date and year in exactly the order writeToParcel writes them;
     * reordering either side would put every value into the wrong field.
     */
    protected HistoryListBean(Parcel in) {
        period = in.readString();
        result = in.readString();
        date = in.readString();
        year = in.readString();
    }

    public static final Creator<HistoryListBean> CREATOR = new Creator<HistoryListBean>() {
        @Override
        public HistoryListBean createFromParcel(Parcel in) {
            return new HistoryListBean(in);
        }

        @Override
        public HistoryListBean[] newArray(int size) {
            return new HistoryListBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(period);
        parcel.writeString(result);
        parcel.writeString(date);
        parcel.writeString(year);
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
