/*
 * Holds one user's record, all as strings except a boolean guest flag, and lets Android pass it
 * between components as a Parcel. The protected Parcel constructor reads the fields back in the
 * same order that writeToParcel writes them. CREATOR is the hook the platform calls to rebuild an
 * instance from that stream. The getters and setters only read or replace a field, with no checks
 * or conversion.
 */
package com.lansanex.yiboapp.modle.vipcenter;

import android.os.Parcel;
import android.os.Parcelable;

public class UserListBean implements Parcelable {
    private String createDatetime;
    private boolean guest;
    private String id;
    private String kickback;
    private String sportScale;
    private String shabaSportScale;
    private String realScale;
    private String egameScale;
    private String chessScale;
    private String fishingScale;
    private String esportScale;
    private String lastLoginDatetime;
    private String money;
    private String onlineStatus;
    private String status;
    private String type;
    private String username;

    /**
     * Leaves every String field null and guest false until setters fill them.
     */
    public UserListBean() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, because a Parcel stores values
     * without keys. Adding, removing or reordering a field on one side only shifts every later
     * read, so each value lands in the wrong field.
     */
    protected UserListBean(Parcel in) {
        createDatetime = in.readString();
        // Parcel has no boolean read to match the byte write, so a byte is read back. Any nonzero
        // byte counts as true, and writeToParcel only ever writes 1 or 0.
        guest = in.readByte() != 0;
        id = in.readString();
        kickback = in.readString();
        sportScale = in.readString();
        shabaSportScale = in.readString();
        realScale = in.readString();
        egameScale = in.readString();
        chessScale = in.readString();
        fishingScale = in.readString();
        esportScale = in.readString();
        lastLoginDatetime = in.readString();
        money = in.readString();
        onlineStatus = in.readString();
        status = in.readString();
        type = in.readString();
        username = in.readString();
    }

    /**
     * Parcelable classes must expose a public static field named CREATOR. createFromParcel
     * delegates to the protected constructor, so the read order lives in one place.
     */
    public static final Creator<UserListBean> CREATOR = new Creator<UserListBean>() {
        @Override
        public UserListBean createFromParcel(Parcel in) {
            return new UserListBean(in);
        }

        @Override
        public UserListBean[] newArray(int size) {
            // Returns an array of the requested length with every slot null.
            return new UserListBean[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 declares that the flattened form holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(createDatetime);
        // Encodes guest as 1 for true and 0 for false, matching the read in the Parcel
        // constructor.
        parcel.writeByte((byte) (guest ? 1 : 0));
        parcel.writeString(id);
        parcel.writeString(kickback);
        parcel.writeString(sportScale);
        parcel.writeString(shabaSportScale);
        parcel.writeString(realScale);
        parcel.writeString(egameScale);
        parcel.writeString(chessScale);
        parcel.writeString(fishingScale);
        parcel.writeString(esportScale);
        parcel.writeString(lastLoginDatetime);
        parcel.writeString(money);
        parcel.writeString(onlineStatus);
        parcel.writeString(status);
        parcel.writeString(type);
        parcel.writeString(username);
    }
    public String getCreateDatetime() {
        return createDatetime;
    }

    public void setCreateDatetime(String createDatetime) {
        this.createDatetime = createDatetime;
    }

    public boolean isGuest() {
        return guest;
    }

    public void setGuest(boolean guest) {
        this.guest = guest;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getKickback() {
        return kickback;
    }

    public void setKickback(String kickback) {
        this.kickback = kickback;
    }

    public String getSportScale() {
        return sportScale;
    }

    public void setSportScale(String sportScale) {
        this.sportScale = sportScale;
    }

    public String getShabaSportScale() {
        return shabaSportScale;
    }

    public void setShabaSportScale(String shabaSportScale) {
        this.shabaSportScale = shabaSportScale;
    }

    public String getRealScale() {
        return realScale;
    }

    public void setRealScale(String realScale) {
        this.realScale = realScale;
    }

    public String getEgameScale() {
        return egameScale;
    }

    public void setEgameScale(String egameScale) {
        this.egameScale = egameScale;
    }

    public String getChessScale() {
        return chessScale;
    }

    public void setChessScale(String chessScale) {
        this.chessScale = chessScale;
    }

    public String getLastLoginDatetime() {
        return lastLoginDatetime;
    }

    public void setLastLoginDatetime(String lastLoginDatetime) {
        this.lastLoginDatetime = lastLoginDatetime;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getOnlineStatus() {
        return onlineStatus;
    }

    public void setOnlineStatus(String onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getFishingScale() {
        return fishingScale;
    }

    public void setFishingScale(String fishingScale) {
        this.fishingScale = fishingScale;
    }

    public String getEsportScale() {
        return esportScale;
    }

    public void setEsportScale(String esportScale) {
        this.esportScale = esportScale;
    }
}
