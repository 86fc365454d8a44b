/*
 * Holds the withdrawal fee rule and implements Parcelable so it can be passed to the withdrawal
 * screen. All three fields are strings, including the fee type and the daily free count, so
 * callers must compare text and parse numbers. The Parcel constructor reads the fields in the
 * order writeToParcel writes them.
 */
package com.lansanex.yiboapp.modle.vipcenter;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 功能描述：提款手续费策略
 */
public class StrategyBean implements Parcelable {
    /**
     * Compared as text: only "1" means a fixed fee, and anything else, including null, means a
     * percentage.
     */
    private String feeType;//1 固定手续费，其他按百分比
    /**
     * Read as a fixed amount or as a percentage depending on feeType, so the same "2" means 2
     * units in one case and 2% in the other.
     */
    private String feeValue;//手续费
    private String drawNum;//每日免费提款次数

    public StrategyBean() {
    }

    protected StrategyBean(Parcel in) {
        feeType = in.readString();
        feeValue = in.readString();
        drawNum = in.readString();
    }

    public static final Creator<StrategyBean> CREATOR = new Creator<StrategyBean>() {
        @Override
        public StrategyBean createFromParcel(Parcel in) {
            return new StrategyBean(in);
        }

        @Override
        public StrategyBean[] newArray(int size) {
            return new StrategyBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(feeType);
        dest.writeString(feeValue);
        dest.writeString(drawNum);
    }

    public String getFeeType() {
        return feeType;
    }

    public void setFeeType(String feeType) {
        this.feeType = feeType;
    }

    public String getFeeValue() {
        return feeValue;
    }

    public void setFeeValue(String feeValue) {
        this.feeValue = feeValue;
    }

    public String getDrawNum() {
        return drawNum;
    }

    public void setDrawNum(String drawNum) {
        this.drawNum = drawNum;
    }
}
