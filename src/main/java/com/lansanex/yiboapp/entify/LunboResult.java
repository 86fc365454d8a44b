/*
 * Holds one entry with a title image address, a title link and a status int, all passed through
 * plain accessors.
 */
package com.lansanex.yiboapp.entify;

public class LunboResult {
    private String titleImg;
    private String titleUrl;
    /**
     * Only 2 is marked as enabled and the default 0 is not, so an entry lacking a status counts as
     * disabled.
     */
    private int status; // 2 为启用

    public String getTitleImg() {
        return titleImg;
    }

    public void setTitleImg(String titleImg) {
        this.titleImg = titleImg;
    }

    public String getTitleUrl() {
        return titleUrl;
    }

    public void setTitleUrl(String titleUrl) {
        this.titleUrl = titleUrl;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
