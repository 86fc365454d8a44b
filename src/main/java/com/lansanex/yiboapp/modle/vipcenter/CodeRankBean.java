/*
 * Parcelable ranking record holding a list of CodeNums, an int Local and a title. writeToParcel
 * writes the list, then Local, then title, and the Parcel constructor reads them back in that same
 * order. LotteryResultBean holds a list of these records.
 */
package com.lansanex.yiboapp.modle.vipcenter;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CodeRankBean implements Parcelable {

    private List<CodeNums> CodeNums;
    private int Local;
    private String title;

    protected CodeRankBean(Parcel in) {
        // The fully qualified class name is needed because the field CodeNums hides the simple
        // type name in expressions here. createTypedArrayList pairs with writeTypedList and builds
        // each element through CodeNums.CREATOR.
        CodeNums = in.createTypedArrayList(com.lansanex.yiboapp.modle.vipcenter.CodeNums.CREATOR);
        Local = in.readInt();
        title = in.readString();
    }

    public static final Creator<CodeRankBean> CREATOR = new Creator<CodeRankBean>() {
        @Override
        public CodeRankBean createFromParcel(Parcel in) {
            return new CodeRankBean(in);
        }

        @Override
        public CodeRankBean[] newArray(int size) {
            return new CodeRankBean[size];
        }
    };

    /**
     * Leaves CodeNums and title null and Local at 0.
     */
    public CodeRankBean() {

    }

    public List<CodeNums> getCodeNums() {
        return CodeNums;
    }

    public void setCodeNums(List<CodeNums> codeNums) {
        this.CodeNums = codeNums;
    }

    public int getLocal() {
        return Local;
    }

    public void setLocal(int local) {
        Local = local;
    }


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeTypedList(CodeNums);
        parcel.writeInt(Local);
        parcel.writeString(title);
    }
}
