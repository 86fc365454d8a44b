/*
 * Holds one site notice and implements Parcelable so it can be handed to another screen. The
 * Parcel constructor reads title, content and updateTime in the same order that writeToParcel
 * writes them.
 */
package com.lansanex.yiboapp.modle.vipcenter;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 功能描述：网站公告
 */
public class SiteNoticeBean implements Parcelable {
    private String title;
    /**
     * Holds HTML markup, so it needs an HTML-capable view or parser rather than plain setText.
     */
    private String content;//公告内容（html）
    private String updateTime;

    public SiteNoticeBean() {
    }

    /**
     * Must keep the read order the same as the write order in writeToParcel; swapping them would
     * put the HTML into the title.
     */
    protected SiteNoticeBean(Parcel in) {
        title = in.readString();
        content = in.readString();
        updateTime = in.readString();
    }

    public static final Creator<SiteNoticeBean> CREATOR = new Creator<SiteNoticeBean>() {
        @Override
        public SiteNoticeBean createFromParcel(Parcel in) {
            return new SiteNoticeBean(in);
        }

        @Override
        public SiteNoticeBean[] newArray(int size) {
            return new SiteNoticeBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(title);
        parcel.writeString(content);
        parcel.writeString(updateTime);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
