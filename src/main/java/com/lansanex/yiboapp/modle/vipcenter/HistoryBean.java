/*
 * Parcelable page of history results: a total count and a list of HistoryListBean entries. The
 * Parcel constructor reads total and then the typed list, matching writeToParcel's order.
 * LotteryResultBean nests one of these.
 */
package com.lansanex.yiboapp.modle.vipcenter;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class HistoryBean implements Parcelable {

    /**
     * Stored separately from list, so it need not equal list.size(); nothing here keeps the two in
     * step.
     */
    private int total;
    private List<HistoryListBean> list;

    /**
     * Leaves list null and total at 0.
     */
    public HistoryBean(){}

    protected HistoryBean(Parcel in) {
        total = in.readInt();
        // Builds each element through HistoryListBean.CREATOR, pairing with the writeTypedList
        // call in writeToParcel.
        list = in.createTypedArrayList(HistoryListBean.CREATOR);
    }

    public static final Creator<HistoryBean> CREATOR = new Creator<HistoryBean>() {
        @Override
        public HistoryBean createFromParcel(Parcel in) {
            return new HistoryBean(in);
        }

        @Override
        public HistoryBean[] newArray(int size) {
            return new HistoryBean[size];
        }
    };

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<HistoryListBean> getList() {
        return list;
    }

    public void setList(List<HistoryListBean> list) {
        this.list = list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(total);
        parcel.writeTypedList(list);
    }
}
