/*
 * Stores one saved bet order and passes it between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor share one fixed order of twenty fields: thirteen
 * strings, then three ints, two floats, one long and a final int. The same class also serves as a
 * list row, where itemType tells an order row from a group header row.
 */
package com.lansanex.yiboapp.entify;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderDataInfo implements Parcelable {
    private String orderno; // 购物车中的订单号
    private String user; // 下单用户
    private String lotcode; // 彩种编码
    private String lottype; // 彩种类型
    private String lottreyIcon; // 彩种图标
    private String cpCode; // 官方玩法为彩种代码，信用玩法为赔率
    private String cpVersion; // 彩种版本
    private String playCode;
    private String subPlayName;
    private String subPlayCode;
    private String oddsCode; // 赔率项代码
    private String oddsName; // 赔率项名称
    private String numbers; // 投注号码
    private int zhushu; // 注数
    private int beishu; // 倍数
    private int mode; // 模式(元角分)
    private float money; // 投注金额
    private float rate; // 返水
    private long saveTime; // 保存时间
    private int itemType; // 0 订单 1 分组标题，列表使用

    public OrderDataInfo() {
    }

    /**
     * Reads in the same order writeToParcel writes. Any change to one list must be mirrored in the
     * other, or every field after the change is read from the wrong position. Appending a new
     * field at the end of both keeps the earlier fields aligned.
     */
    protected OrderDataInfo(Parcel in) {
        orderno = in.readString();
        user = in.readString();
        lotcode = in.readString();
        lottype = in.readString();
        lottreyIcon = in.readString();
        cpCode = in.readString();
        cpVersion = in.readString();
        playCode = in.readString();
        subPlayName = in.readString();
        subPlayCode = in.readString();
        oddsCode = in.readString();
        oddsName = in.readString();
        numbers = in.readString();
        zhushu = in.readInt();
        beishu = in.readInt();
        mode = in.readInt();
        money = in.readFloat();
        rate = in.readFloat();
        // readLong must match writeLong here; reading an int instead would consume only four of
        // the eight bytes and misalign the final itemType.
        saveTime = in.readLong();
        itemType = in.readInt();
    }

    /**
     * Lets Android rebuild instances, for example from an Intent extra or a Bundle, through the
     * protected Parcel constructor.
     */
    public static final Creator<OrderDataInfo> CREATOR = new Creator<OrderDataInfo>() {
        @Override
        public OrderDataInfo createFromParcel(Parcel in) {
            return new OrderDataInfo(in);
        }

        @Override
        public OrderDataInfo[] newArray(int size) {
            return new OrderDataInfo[size];
        }
    };

    /**
     * 0 means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is not used. Null strings are written as they are and come back as null from
     * readString.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(orderno);
        dest.writeString(user);
        dest.writeString(lotcode);
        dest.writeString(lottype);
        dest.writeString(lottreyIcon);
        dest.writeString(cpCode);
        dest.writeString(cpVersion);
        dest.writeString(playCode);
        dest.writeString(subPlayName);
        dest.writeString(subPlayCode);
        dest.writeString(oddsCode);
        dest.writeString(oddsName);
        dest.writeString(numbers);
        dest.writeInt(zhushu);
        dest.writeInt(beishu);
        dest.writeInt(mode);
        // money and rate travel as 32-bit floats. The parcel round-trips the exact float bits, but
        // a decimal such as 0.1 was already approximated when it was set.
        dest.writeFloat(money);
        dest.writeFloat(rate);
        dest.writeLong(saveTime);
        dest.writeInt(itemType);
    }

    public String getOrderno() {
        return orderno;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getLotcode() {
        return lotcode;
    }

    public void setLotcode(String lotcode) {
        this.lotcode = lotcode;
    }

    public String getLottype() {
        return lottype;
    }

    public void setLottype(String lottype) {
        this.lottype = lottype;
    }

    public String getLottreyIcon() {
        return lottreyIcon;
    }

    public void setLottreyIcon(String lottreyIcon) {
        this.lottreyIcon = lottreyIcon;
    }

    public String getCpCode() {
        return cpCode;
    }

    public void setCpCode(String cpCode) {
        this.cpCode = cpCode;
    }

    public String getCpVersion() {
        return cpVersion;
    }

    public void setCpVersion(String cpVersion) {
        this.cpVersion = cpVersion;
    }

    public String getPlayCode() {
        return playCode;
    }

    public void setPlayCode(String playCode) {
        this.playCode = playCode;
    }

    public String getSubPlayName() {
        return subPlayName;
    }

    public void setSubPlayName(String subPlayName) {
        this.subPlayName = subPlayName;
    }

    public String getSubPlayCode() {
        return subPlayCode;
    }

    public void setSubPlayCode(String subPlayCode) {
        this.subPlayCode = subPlayCode;
    }

    public String getOddsCode() {
        return oddsCode;
    }

    public void setOddsCode(String oddsCode) {
        this.oddsCode = oddsCode;
    }

    public String getOddsName() {
        return oddsName;
    }

    public void setOddsName(String oddsName) {
        this.oddsName = oddsName;
    }

    public String getNumbers() {
        return numbers;
    }

    public void setNumbers(String numbers) {
        this.numbers = numbers;
    }

    public int getZhushu() {
        return zhushu;
    }

    public void setZhushu(int zhushu) {
        this.zhushu = zhushu;
    }

    public int getBeishu() {
        return beishu;
    }

    public void setBeishu(int beishu) {
        this.beishu = beishu;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public float getMoney() {
        return money;
    }

    public void setMoney(float money) {
        this.money = money;
    }

    public float getRate() {
        return rate;
    }

    public void setRate(float rate) {
        this.rate = rate;
    }

    public long getSaveTime() {
        return saveTime;
    }

    public void setSaveTime(long saveTime) {
        this.saveTime = saveTime;
    }

    /**
     * No constants for the row kinds exist in this class, and the value is stored without any
     * range check.
     */
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
