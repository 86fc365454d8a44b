/*
 * Holds one payment method's settings (receiving account and bank details, QR code fields,
 * merchant fields, fee limits, icons and remarks) and lets Android pass it between components as a
 * Parcelable. A Parcel stores values by position, not by name, so the Parcel constructor and
 * writeToParcel must handle the same fields in the same order with the same types. CREATOR is the
 * hook the framework uses to rebuild an instance from a parcel. The other methods are plain
 * accessors with no checks or conversions.
 */
package com.lansanex.yiboapp.entify;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * All 30 instance fields are written to and read from the parcel, so a round trip through
 * writeToParcel and CREATOR gives back an object with equal field values.
 */
public class PayWayBean implements Parcelable {
    private String appRemark;//说明
    private int aliQrcodeStatus;
    private String aliQrcodeLink;
    private String qrCodeImg;
    private String receiveAccount;
    private String frontLabel;
    private String showQrCodeFirst;
    private String receiveName;
    private String bankCard;
    private String bankAddress;
    private String bankName;//收款银行名称
    private String payBankName;
    private String merchantCode;
    private String payGetway;
    /**
     * Starts as an empty string only for objects made with the no-arg constructor. The Parcel
     * constructor overwrites it with whatever was written, so if it was set to null before
     * writing, it comes back as null.
     */
    private String payType ="";
    private String merchantKey;
    /**
     * The amount is kept as text and gets the same empty-string default as payType. It sits beside
     * the int flag isFixedAmount, but nothing in this class compares or converts the two.
     */
    private String fixedAmount ="";
    /**
     * Stored and parcelled as an int rather than a boolean; the getter returns the raw int, so
     * callers decide which values count as set.
     */
    private int isFixedAmount= 0;// 指定金额
    /**
     * The setters store any value, and the class never checks that minFee is at most maxFee. Both
     * are parcelled with writeLong/readLong, so the full long range survives a round trip.
     */
    private long maxFee;
    private long minFee;
    private String icon;//图片路径
    private String payName;//支付名称
    private int status;
    private int id;
    private String iconCss;
    private String payAlias;
    private String card;
    /**
     * This field is public, so code can change it directly without going through setSortNo. The
     * -999 start value applies only to the no-arg constructor, and the Parcel constructor replaces
     * it with the written int.
     */
    public int sortNo = -999;
    private String remark;//充值描述
    private String mobileIcon;//app显示 图片

    public String getCard() {
        return card;
    }

    public void setCard(String card) {
        this.card = card;
    }

    /**
     * Leaves the defaults in place: null for most strings, "" for payType and fixedAmount, 0 for
     * the numbers and -999 for sortNo.
     */
    public PayWayBean() {
    }



    /**
     * Reads values in exactly the order writeToParcel writes them. If a single read used the wrong
     * type, for example readLong where writeInt was used, every later field would pick up shifted
     * bytes.
     */
    protected PayWayBean(Parcel in) {
        appRemark = in.readString();
        aliQrcodeStatus = in.readInt();
        aliQrcodeLink = in.readString();
        qrCodeImg = in.readString();
        receiveAccount = in.readString();
        frontLabel = in.readString();
        showQrCodeFirst = in.readString();
        receiveName = in.readString();
        bankCard = in.readString();
        bankAddress = in.readString();
        bankName = in.readString();
        payBankName = in.readString();
        merchantCode = in.readString();
        payGetway = in.readString();
        payType = in.readString();
        merchantKey = in.readString();
        fixedAmount = in.readString();
        isFixedAmount = in.readInt();
        maxFee = in.readLong();
        minFee = in.readLong();
        icon = in.readString();
        payName = in.readString();
        status = in.readInt();
        id = in.readInt();
        iconCss = in.readString();
        payAlias = in.readString();
        // Follows the write order, not the order of the field declarations. card is declared
        // before sortNo but is read after remark here, and both methods must keep that order.
        sortNo = in.readInt();
        remark = in.readString();
        card = in.readString();
        mobileIcon = in.readString();
    }

    /**
     * The flags argument is ignored. A new field has to be added at the same position here and in
     * the Parcel constructor, or older fields will be read into the wrong slots.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(appRemark);
        dest.writeInt(aliQrcodeStatus);
        dest.writeString(aliQrcodeLink);
        dest.writeString(qrCodeImg);
        dest.writeString(receiveAccount);
        dest.writeString(frontLabel);
        dest.writeString(showQrCodeFirst);
        dest.writeString(receiveName);
        dest.writeString(bankCard);
        dest.writeString(bankAddress);
        dest.writeString(bankName);
        dest.writeString(payBankName);
        dest.writeString(merchantCode);
        dest.writeString(payGetway);
        dest.writeString(payType);
        dest.writeString(merchantKey);
        dest.writeString(fixedAmount);
        dest.writeInt(isFixedAmount);
        dest.writeLong(maxFee);
        dest.writeLong(minFee);
        dest.writeString(icon);
        dest.writeString(payName);
        dest.writeInt(status);
        dest.writeInt(id);
        dest.writeString(iconCss);
        dest.writeString(payAlias);
        dest.writeInt(sortNo);
        dest.writeString(remark);
        dest.writeString(card);
        dest.writeString(mobileIcon);
    }

    /**
     * Returns 0 because the written data holds only strings and primitives and no file
     * descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable requires this static field to be named CREATOR. createFromParcel hands off to the
     * protected Parcel constructor, and newArray returns an array of the requested size filled
     * with nulls.
     */
    public static final Creator<PayWayBean> CREATOR = new Creator<PayWayBean>() {
        @Override
        public PayWayBean createFromParcel(Parcel in) {
            return new PayWayBean(in);
        }

        @Override
        public PayWayBean[] newArray(int size) {
            return new PayWayBean[size];
        }
    };

    public int getAliQrcodeStatus() {
        return aliQrcodeStatus;
    }

    public void setAliQrcodeStatus(int aliQrcodeStatus) {
        this.aliQrcodeStatus = aliQrcodeStatus;
    }

    public String getAliQrcodeLink() {
        return aliQrcodeLink;
    }

    public void setAliQrcodeLink(String aliQrcodeLink) {
        this.aliQrcodeLink = aliQrcodeLink;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getQrCodeImg() {
        return qrCodeImg;
    }

    public void setQrCodeImg(String qrCodeImg) {
        this.qrCodeImg = qrCodeImg;
    }

    public String getReceiveAccount() {
        return receiveAccount;
    }

    public void setReceiveAccount(String receiveAccount) {
        this.receiveAccount = receiveAccount;
    }

    public String getFrontLabel() {
        return frontLabel;
    }

    public void setFrontLabel(String frontLabel) {
        this.frontLabel = frontLabel;
    }

    public String getShowQrCodeFirst() {
        return showQrCodeFirst;
    }

    public void setShowQrCodeFirst(String showQrCodeFirst) {
        this.showQrCodeFirst = showQrCodeFirst;
    }

    public String getReceiveName() {
        return receiveName;
    }

    public void setReceiveName(String receiveName) {
        this.receiveName = receiveName;
    }

    public String getBankCard() {
        return bankCard;
    }

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
    }

    public String getBankAddress() {
        return bankAddress;
    }

    public void setBankAddress(String bankAddress) {
        this.bankAddress = bankAddress;
    }

    public String getPayBankName() {
        return payBankName;
    }

    public void setPayBankName(String payBankName) {
        this.payBankName = payBankName;
    }

    public String getMerchantCode() {
        return merchantCode;
    }

    public void setMerchantCode(String merchantCode) {
        this.merchantCode = merchantCode;
    }

    public String getPayGetway() {
        return payGetway;
    }

    public void setPayGetway(String payGetway) {
        this.payGetway = payGetway;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getMerchantKey() {
        return merchantKey;
    }

    public void setMerchantKey(String merchantKey) {
        this.merchantKey = merchantKey;
    }

    public String getFixedAmount() {
        return fixedAmount;
    }

    public void setFixedAmount(String fixedAmount) {
        this.fixedAmount = fixedAmount;
    }

    /**
     * Returns the raw int flag; the class gives no meaning to any particular value.
     */
    public int getIsFixedAmount() {
        return isFixedAmount;
    }

    public void setIsFixedAmount(int isFixedAmount) {
        this.isFixedAmount = isFixedAmount;
    }

    public long getMaxFee() {
        return maxFee;
    }

    public void setMaxFee(long maxFee) {
        this.maxFee = maxFee;
    }

    public long getMinFee() {
        return minFee;
    }

    public void setMinFee(long minFee) {
        this.minFee = minFee;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getPayName() {
        return payName;
    }

    public void setPayName(String payName) {
        this.payName = payName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIconCss() {
        return iconCss;
    }

    public void setIconCss(String iconCss) {
        this.iconCss = iconCss;
    }

    public String getPayAlias() {
        return payAlias;
    }

    public void setPayAlias(String payAlias) {
        this.payAlias = payAlias;
    }

    public int getSortNo() {
        return sortNo;
    }

    public void setSortNo(int sortNo) {
        this.sortNo = sortNo;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getAppRemark() {
        return appRemark;
    }

    public void setAppRemark(String appRemark) {
        this.appRemark = appRemark;
    }

    public String getMobileIcon() {
        return mobileIcon;
    }

    public void setMobileIcon(String mobileIcon) {
        this.mobileIcon = mobileIcon;
    }
}
