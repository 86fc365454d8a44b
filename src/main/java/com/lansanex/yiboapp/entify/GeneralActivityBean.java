/*
 * Holds one activity's name, image address and link as three strings, each stored and returned
 * unchanged, with null meaning the value was never set.
 */
package com.lansanex.yiboapp.entify;

public class GeneralActivityBean {
    private String name; // 活动名称
    private String imageUrl; // 活动图片
    private String url; // 活动链接

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
