/*
 * Holds a member's account, balance, level name and level icon as strings, and implements
 * Parcelable so an instance can travel in an Intent or Bundle. writeToParcel writes the four
 * strings in a fixed order and the Parcel constructor reads them back in that same order; adding a
 * field means changing both places together, or values shift into the wrong fields. The public
 * no-argument constructor serves normal creation, while CREATOR is the hook Android uses to
 * rebuild instances.
 */
package com.lansanex.yiboapp.entify;

import android.os.Parcel;
import android.os.Parcelable;

public class Meminfo implements Parcelable {
    private String account; // 账号
    private String balance; // 余额
    private String level; // 等级名称
    private String level_icon; // 等级图标

    public Meminfo() {
    }

    protected Meminfo(Parcel in) {
        account = in.readString();
        balance = in.readString();
        level = in.readString();
        level_icon = in.readString();
    }

    public static final Creator<Meminfo> CREATOR = new Creator<Meminfo>() {
        @Override
        public Meminfo createFromParcel(Parcel in) {
            return new Meminfo(in);
        }

        @Override
        public Meminfo[] newArray(int size) {
            return new Meminfo[size];
        }
    };

    /**
     * Returns 0 because the parcel carries only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(account);
        dest.writeString(balance);
        dest.writeString(level);
        dest.writeString(level_icon);
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getLevel_icon() {
        return level_icon;
    }

    public void setLevel_icon(String level_icon) {
        this.level_icon = level_icon;
    }
}
