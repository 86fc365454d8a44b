/*
 * Carries one bet line so it can pass between Android components as a Parcelable. writeToParcel
 * and the Parcel constructor form a pair. The first writes the nine fields in a fixed order, and
 * the second reads them back in that same order. That shared order is the only thing tying the
 * parcel's bytes to the fields.
 */
package com.lansanex.yiboapp.entify;

import android.os.Parcel;
import android.os.Parcelable;

public class OfficialOrder implements Parcelable {
    private String i; // 赔率项代码
    private String c; // 投注号码
    private int n; // 注数
    private int t; // 倍数
    private float k; // 返水
    private int m; // 模式(元角分)
    private float a; // 投注金额
    private String oddName; // 赔率项名称
    private float odds; // 赔率

    public OfficialOrder() {
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. Adding, removing or reordering a
     * field on one side but not the other shifts every later read and yields wrong values rather
     * than an error.
     */
    protected OfficialOrder(Parcel in) {
        i = in.readString();
        c = in.readString();
        n = in.readInt();
        t = in.readInt();
        k = in.readFloat();
        m = in.readInt();
        a = in.readFloat();
        oddName = in.readString();
        odds = in.readFloat();
    }

    /**
     * Required by the Parcelable contract: the framework calls createFromParcel to rebuild an
     * instance and newArray to size arrays of this type.
     */
    public static final Creator<OfficialOrder> CREATOR = new Creator<OfficialOrder>() {
        @Override
        public OfficialOrder createFromParcel(Parcel in) {
            return new OfficialOrder(in);
        }

        @Override
        public OfficialOrder[] newArray(int size) {
            return new OfficialOrder[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is ignored and every field is written unconditionally; null strings pass through
     * writeString and come back as null from readString.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(i);
        dest.writeString(c);
        dest.writeInt(n);
        dest.writeInt(t);
        dest.writeFloat(k);
        dest.writeInt(m);
        dest.writeFloat(a);
        dest.writeString(oddName);
        dest.writeFloat(odds);
    }

    public String getI() {
        return i;
    }

    public void setI(String i) {
        this.i = i;
    }

    public String getC() {
        return c;
    }

    public void setC(String c) {
        this.c = c;
    }

    public int getN() {
        return n;
    }

    public void setN(int n) {
        this.n = n;
    }

    public int getT() {
        return t;
    }

    public void setT(int t) {
        this.t = t;
    }

    public float getK() {
        return k;
    }

    public void setK(float k) {
        this.k = k;
    }

    public int getM() {
        return m;
    }

    public void setM(int m) {
        this.m = m;
    }

    public float getA() {
        return a;
    }

    public void setA(float a) {
        this.a = a;
    }

    public String getOddName() {
        return oddName;
    }

    public void setOddName(String oddName) {
        this.oddName = oddName;
    }

    public float getOdds() {
        return odds;
    }

    public void setOdds(float odds) {
        this.odds = odds;
    }
}
