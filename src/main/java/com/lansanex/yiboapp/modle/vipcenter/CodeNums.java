/*
 * Holds three int values, AC, Code and MC, and implements Parcelable; the vipcenter CodeRankBean
 * uses it as its list element type. Its only constructor reads from a Parcel, so there is no way
 * to build an empty instance.
 */
package com.lansanex.yiboapp.modle.vipcenter;

import android.os.Parcel;
import android.os.Parcelable;

public class CodeNums implements Parcelable {

    private int AC;
    private int Code;
    private int MC;

    /**
     * Reads AC, Code and MC in the same order writeToParcel writes them; changing one order
     * without the other would swap values between fields.
     */
    protected CodeNums(Parcel in) {
        AC = in.readInt();
        Code = in.readInt();
        MC = in.readInt();
    }

    /**
     * CodeRankBean's Parcel constructor passes this CREATOR to createTypedArrayList to rebuild
     * each list element.
     */
    public static final Creator<CodeNums> CREATOR = new Creator<CodeNums>() {
        @Override
        public CodeNums createFromParcel(Parcel in) {
            return new CodeNums(in);
        }

        @Override
        public CodeNums[] newArray(int size) {
            return new CodeNums[size];
        }
    };

    public int getAC() {
        return AC;
    }

    public void setAC(int AC) {
        this.AC = AC;
    }

    public int getCode() {
        return Code;
    }

    public void setCode(int code) {
        Code = code;
    }

    public int getMC() {
        return MC;
    }

    public void setMC(int MC) {
        this.MC = MC;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(AC);
        parcel.writeInt(Code);
        parcel.writeInt(MC);
    }
}
