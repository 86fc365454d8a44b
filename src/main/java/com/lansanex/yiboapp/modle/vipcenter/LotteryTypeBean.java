/*
 * Carries one lottery entry as an Android Parcelable, so it can be passed between components
 * inside an Intent or Bundle. An entry can be built empty, from a LotteryData record, or from a
 * name alone (optionally with a user type), and then filled through setters. Entries nest: subData
 * holds child entries of the same type, and the Parcel constructor and writeToParcel handle the
 * children recursively through CREATOR. A Parcel stores no field names, so the constructor and
 * writeToParcel must handle the same fields in the same order with the same kinds; a new field has
 * to go in at the same position in both.
 */
package com.lansanex.yiboapp.modle.vipcenter;

import android.os.Parcel;
import android.os.Parcelable;

import com.lansanex.yiboapp.data.LotteryData;

import java.util.List;

public class LotteryTypeBean implements Parcelable {

    /**
     * ballonNums : 0
     * code : spb1
     * czCode : pk10
     * duration : bjpk100
     * groupCode : pk10
     * groupName : 北京赛车(pk10)
     * lotType : 22
     * lotVersion : 1
     * moduleCode : 1
     * name : 北京赛车(pk10)
     * status : 1
     * subData : []
     */

    private String ballonNums;
    /**
     * code, czCode and value start as empty strings rather than null when made by the no-argument
     * or name constructors. The LotteryData constructor replaces code with whatever data.getCode()
     * returns, and the Parcel constructor replaces all three with what was written.
     */
    private String code = "";
    private String czCode = "";
    private String duration;
    private String groupCode;
    private String groupName;
    private int lotType;
    private int lotVersion;
    private int moduleCode;
    private String name;
    private String status;
    /**
     * Child entries of the same type. This stays null unless it is set or read back from a parcel;
     * Android writes a null typed list as a marker, and createTypedArrayList turns that marker
     * back into null.
     */
    private List<LotteryTypeBean> subData;
    private String lotteryIcon;
    private String id;
    private String nameCn;
    private int ago;
    private int sortNo;
    private int userType;
    /**
     * Parcel here has no boolean write call, so the field is written as a single byte, 1 or 0, and
     * rebuilt by comparing that byte with zero.
     */
    private boolean isUsualGame;
    private int buyTime;
    private String value = "";
    private int type;
    private String platform;

    public LotteryTypeBean() {

    }

    /**
     * Rebuilds an entry from data written by writeToParcel, reading each field at the same
     * position it was written: ballonNums is the first string and platform the last. If one read
     * is a different kind or is out of place, every field after it is shifted and gets the wrong
     * value.
     */
    protected LotteryTypeBean(Parcel in) {
        ballonNums = in.readString();
        code = in.readString();
        czCode = in.readString();
        duration = in.readString();
        groupCode = in.readString();
        groupName = in.readString();
        lotType = in.readInt();
        lotVersion = in.readInt();
        moduleCode = in.readInt();
        name = in.readString();
        status = in.readString();
        // Calls CREATOR once for each child, which runs this constructor again, so a tree of any
        // depth comes back in one pass.
        subData = in.createTypedArrayList(CREATOR);
        lotteryIcon = in.readString();
        id = in.readString();
        nameCn = in.readString();
        ago = in.readInt();
        sortNo = in.readInt();
        userType = in.readInt();
        // Any nonzero byte gives true, while writeToParcel only ever writes 1 or 0.
        isUsualGame = in.readByte() != 0;
        buyTime = in.readInt();
        value = in.readString();
        type = in.readInt();
        platform = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ballonNums);
        dest.writeString(code);
        dest.writeString(czCode);
        dest.writeString(duration);
        dest.writeString(groupCode);
        dest.writeString(groupName);
        dest.writeInt(lotType);
        dest.writeInt(lotVersion);
        dest.writeInt(moduleCode);
        dest.writeString(name);
        dest.writeString(status);
        // Each child is written by its own writeToParcel, so the nested entries need the same
        // field order as their parent.
        dest.writeTypedList(subData);
        dest.writeString(lotteryIcon);
        dest.writeString(id);
        dest.writeString(nameCn);
        dest.writeInt(ago);
        dest.writeInt(sortNo);
        dest.writeInt(userType);
        dest.writeByte((byte) (isUsualGame ? 1 : 0));
        dest.writeInt(buyTime);
        dest.writeString(value);
        dest.writeInt(type);
        dest.writeString(platform);
    }

    @Override
    public int describeContents() {
        // Returns 0, which marks the written data as holding no file descriptors.
        return 0;
    }

    /**
     * Factory that Android uses to recreate entries from a Parcel. The Parcel constructor also
     * uses it to rebuild subData.
     */
    public static final Creator<LotteryTypeBean> CREATOR = new Creator<LotteryTypeBean>() {
        @Override
        public LotteryTypeBean createFromParcel(Parcel in) {
            return new LotteryTypeBean(in);
        }

        @Override
        public LotteryTypeBean[] newArray(int size) {
            // Returns an array of the requested size filled with nulls, which is what the
            // Parcelable contract expects from newArray.
            return new LotteryTypeBean[size];
        }
    };

    /**
     * Copies only lotType, sortNo, name, lotVersion, code and lotteryIcon from data. All other
     * fields keep their defaults: czCode and value stay empty, subData stays null, and the numbers
     * stay 0. A null data throws NullPointerException at the first getter call.
     */
    public LotteryTypeBean(LotteryData data) {
        this.lotType = data.getLotType();
        this.sortNo = data.getSortNo();
        this.name = data.getName();
        this.lotVersion = data.getLotVersion();
        this.code = data.getCode();
        this.lotteryIcon = data.getLotteryIcon();
    }

    /**
     * Sets only name; code, czCode and value keep their empty-string defaults and every other
     * field keeps its Java default.
     */
    public LotteryTypeBean(String name) {
        this.name = name;
    }

    /**
     * Like the name-only constructor, but also sets userType.
     */
    public LotteryTypeBean(String name, int userType) {
        this.name = name;
        this.userType = userType;
    }


    public String getBallonNums() {
        return ballonNums;
    }

    public void setBallonNums(String ballonNums) {
        this.ballonNums = ballonNums;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCzCode() {
        return czCode;
    }

    public void setCzCode(String czCode) {
        this.czCode = czCode;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public int getLotType() {
        return lotType;
    }

    public void setLotType(int lotType) {
        this.lotType = lotType;
    }

    public int getLotVersion() {
        return lotVersion;
    }

    public void setLotVersion(int lotVersion) {
        this.lotVersion = lotVersion;
    }

    public int getModuleCode() {
        return moduleCode;
    }

    public void setModuleCode(int moduleCode) {
        this.moduleCode = moduleCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns the stored list itself, so a caller that changes it also changes this entry's
     * children.
     */
    public List<LotteryTypeBean> getSubData() {
        return subData;
    }

    public void setSubData(List<LotteryTypeBean> subData) {
        this.subData = subData;
    }

    public String getLotteryIcon() {
        return lotteryIcon;
    }

    public void setLotteryIcon(String lotteryIcon) {
        this.lotteryIcon = lotteryIcon;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNameCn() {
        return nameCn;
    }

    public void setNameCn(String nameCn) {
        this.nameCn = nameCn;
    }

    public int getAgo() {
        return ago;
    }

    public void setAgo(int ago) {
        this.ago = ago;
    }

    public int getSortNo() {
        return sortNo;
    }

    public void setSortNo(int sortNo) {
        this.sortNo = sortNo;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public boolean isUsualGame() {
        return isUsualGame;
    }

    public void setUsualGame(boolean usualGame) {
        isUsualGame = usualGame;
    }

    public int getBuyTime() {
        return buyTime;
    }

    public void setBuyTime(int buyTime) {
        this.buyTime = buyTime;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }
}
