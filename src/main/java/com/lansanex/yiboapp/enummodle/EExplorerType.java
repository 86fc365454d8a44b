/*
 * Maps each built-in browser kind to a Chinese display name, which getValue returns.
 */
package com.lansanex.yiboapp.enummodle;

public enum  EExplorerType {
    //系统内置的浏览器
    QQ("QQ浏览器"),UC("UC浏览器"),CHROME("谷歌浏览器"),ANDROID("默认浏览器"),HUOHU("火狐浏览器");

    String value;

    EExplorerType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

}
