/*
 * Describes one bound withdrawal account, such as a bank card, USDT or a wallet, and implements
 * Parcelable so it can be passed between Android components. The Parcel constructor and
 * writeToParcel must mirror each other field for field: nine strings with two ints, type and
 * status, placed at fixed positions among them. type and status are ints, so an absent value reads
 * as 0; for type, that is the value the comment treats as a bank card.
 */
package com.lansanex.yiboapp.modle.vipcenter;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 功能描述：我的提款账户（银行卡、USDT、钱包）
 */
public class MineBankBean implements Parcelable {
    private String id;//账户id
    /**
     * The default 0 of an unset int is the bank-card case, so an account with no type set shows as
     * a bank card.
     */
    private int type;//1 银行卡，2 USDT，3 支付宝，4 GoPay，5 OkPay，6 ToPay；0 按银行卡处理
    private String bankName;
    private String bankAddress;//开户网点
    /**
     * Already masked when it arrives; nothing here masks or unmasks it.
     */
    private String cardNoSc;//账号（脱敏）
    private String realName;//户名
    private String createTime;//绑定时间
    /**
     * Only 1 marks the account as unusable; the 0 of an unset field counts as usable.
     */
    private int status;//1 不可用
    private String defaultTypeName;//账户类型名称
    /**
     * A color code stored as text; parse it before use, and expect that it may be null or
     * malformed.
     */
    private String defaultMobileColorCode;//卡片背景色
    private String defaultMobileImageUrl;//卡片图标

    public MineBankBean() {
    }

    /**
     * Order matters: type is read as the second value and status as the eighth, with readInt
     * matching writeInt, and every other field is read as a string. Adding a field means inserting
     * it at the same position on both sides.
     */
    protected MineBankBean(Parcel in) {
        id = in.readString();
        type = in.readInt();
        bankName = in.readString();
        bankAddress = in.readString();
        cardNoSc = in.readString();
        realName = in.readString();
        createTime = in.readString();
        status = in.readInt();
        defaultTypeName = in.readString();
        defaultMobileColorCode = in.readString();
        defaultMobileImageUrl = in.readString();
    }

    public static final Creator<MineBankBean> CREATOR = new Creator<MineBankBean>() {
        @Override
        public MineBankBean createFromParcel(Parcel in) {
            return new MineBankBean(in);
        }

        @Override
        public MineBankBean[] newArray(int size) {
            return new MineBankBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must write values in the same order the Parcel constructor reads them.
        dest.writeString(id);
        dest.writeInt(type);
        dest.writeString(bankName);
        dest.writeString(bankAddress);
        dest.writeString(cardNoSc);
        dest.writeString(realName);
        dest.writeString(createTime);
        dest.writeInt(status);
        dest.writeString(defaultTypeName);
        dest.writeString(defaultMobileColorCode);
        dest.writeString(defaultMobileImageUrl);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankAddress() {
        return bankAddress;
    }

    public void setBankAddress(String bankAddress) {
        this.bankAddress = bankAddress;
    }

    public String getCardNoSc() {
        return cardNoSc;
    }

    public void setCardNoSc(String cardNoSc) {
        this.cardNoSc = cardNoSc;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getDefaultTypeName() {
        return defaultTypeName;
    }

    public void setDefaultTypeName(String defaultTypeName) {
        this.defaultTypeName = defaultTypeName;
    }

    public String getDefaultMobileColorCode() {
        return defaultMobileColorCode;
    }

    public void setDefaultMobileColorCode(String defaultMobileColorCode) {
        this.defaultMobileColorCode = defaultMobileColorCode;
    }

    public String getDefaultMobileImageUrl() {
        return defaultMobileImageUrl;
    }

    public void setDefaultMobileImageUrl(String defaultMobileImageUrl) {
        this.defaultMobileImageUrl = defaultMobileImageUrl;
    }
}
