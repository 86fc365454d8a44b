/*
 * Holds the code and icon address of one game entry; the two are independent strings, with no
 * lookup between them here.
 */
package com.lansanex.yiboapp.modle.vipcenter;

/**
 * 功能描述：全部游戏（/native/all_games.do）中的一项，用于悬浮菜单取图标
 */
public class RealPersonListBean {
    private String czCode;//游戏代码
    /**
     * Possibly a relative path; nothing here joins it to a base URL.
     */
    private String imgUrl;//图标地址

    public String getCzCode() {
        return czCode;
    }

    public void setCzCode(String czCode) {
        this.czCode = czCode;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
