/*
 * Pairs an int icon resource id with a title string; both values pass through plain accessors with
 * no checks.
 */
package com.lansanex.yiboapp.entify;

public class FuncResult {
    private int imgID; // 图标资源id
    private String title; // 功能名称

    public int getImgID() {
        return imgID;
    }

    public void setImgID(int imgID) {
        this.imgID = imgID;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
