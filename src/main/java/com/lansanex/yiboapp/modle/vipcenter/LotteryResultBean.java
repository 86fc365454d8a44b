/*
 * Parcelable result bundle combining a HistoryBean and a list of CodeRankBean rankings.
 * writeToParcel writes the ranking list first and the history second, and the Parcel constructor
 * reads them in that same order.
 */
package com.lansanex.yiboapp.modle.vipcenter;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class LotteryResultBean implements Parcelable {

    private HistoryBean history;
    private List<CodeRankBean> codeRank;

    public LotteryResultBean(){}

    protected LotteryResultBean(Parcel in) {
        codeRank = in.createTypedArrayList(CodeRankBean.CREATOR);
        // readParcelable is given HistoryBean's class loader so that it can find HistoryBean's
        // CREATOR.
        history = in.readParcelable(HistoryBean.class.getClassLoader());
    }

    public static final Creator<LotteryResultBean> CREATOR = new Creator<LotteryResultBean>() {
        @Override
        public LotteryResultBean createFromParcel(Parcel in) {
            return new LotteryResultBean(in);
        }

        @Override
        public LotteryResultBean[] newArray(int size) {
            return new LotteryResultBean[size];
        }
    };

    public HistoryBean getHistory() {
        // Never returns null. When history is unset, a fresh empty HistoryBean is returned but not
        // stored, so each call gives a new object and changes made to it are lost.
        return history == null ? new HistoryBean() : history;
    }

    public void setHistory(HistoryBean history) {
        this.history = history;
    }

    public List<CodeRankBean> getCodeRank() {
        return codeRank;
    }

    public void setCodeRank(List<CodeRankBean> codeRank) {
        this.codeRank = codeRank;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeTypedList(codeRank);
        // The order must match the constructor: the codeRank list first, then history.
        parcel.writeParcelable(history, i);
    }
}
