/*
 * Plain holder for one bet line, with five short-named fields and a readable oddName. Unlike
 * OfficialOrder it is not Parcelable, and it keeps d as a String.
 */
package com.lansanex.yiboapp.entify;

public class PeilvOrder {
    private String i; // 赔率项代码
    private String c; // 投注号码
    private String d; // 赔率
    private float a; // 投注金额
    private String e; // 子玩法名称，为空时用当前玩法名称
    private String oddName; // 赔率项名称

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

    public String getD() {
        return d;
    }

    public void setD(String d) {
        this.d = d;
    }

    public float getA() {
        return a;
    }

    public void setA(float a) {
        this.a = a;
    }

    public String getE() {
        return e;
    }

    public void setE(String e) {
        this.e = e;
    }

    public String getOddName() {
        return oddName;
    }

    public void setOddName(String oddName) {
        this.oddName = oddName;
    }
}
