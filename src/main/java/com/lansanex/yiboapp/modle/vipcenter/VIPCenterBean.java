package com.lansanex.yiboapp.modle.vipcenter;

/**
 * 功能描述：会员中心、悬浮菜单的一项
 */
public class VIPCenterBean {
    private String name;//名称
    private int resId;//图标资源
    private String code;//菜单代码，如 zndx_item
    private String imgUrl;//图标地址（服务器图标优先）
    private String righttopData;//右上角角标内容，如未读站内信数
    private int showMenu;//1 已加入悬浮菜单
    private boolean isTitle;//是否分组标题

    public VIPCenterBean(String name, int resId, String code) {
        this.name = name;
        this.resId = resId;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getRighttopData() {
        return righttopData;
    }

    public void setRighttopData(String righttopData) {
        this.righttopData = righttopData;
    }

    public int getShowMenu() {
        return showMenu;
    }

    public void setShowMenu(int showMenu) {
        this.showMenu = showMenu;
    }

    public boolean isTitle() {
        return isTitle;
    }

    public void setTitle(boolean title) {
        isTitle = title;
    }
}
