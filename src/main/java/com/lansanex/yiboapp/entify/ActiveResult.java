/*
 * Plain holder for one 活动 entry: id, title, content, an end time as a long, a title image URL and
 * a showContent flag, each with a getter and setter. No field is checked or derived, so every
 * value is whatever the caller set.
 */
package com.lansanex.yiboapp.entify;

public class ActiveResult {
    private long id; // 活动id
    private String title;
    private String content;
    /**
     * Kept as a raw long; this class sets no unit and does no conversion.
     */
    private long overTime;
    private String titleImgUrl;
    private boolean showContent;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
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

    public long getOverTime() {
        return overTime;
    }

    public void setOverTime(long overTime) {
        this.overTime = overTime;
    }

    public String getTitleImgUrl() {
        return titleImgUrl;
    }

    public void setTitleImgUrl(String titleImgUrl) {
        this.titleImgUrl = titleImgUrl;
    }

    public boolean isShowContent() {
        return showContent;
    }

    public void setShowContent(boolean showContent) {
        this.showContent = showContent;
    }
}
