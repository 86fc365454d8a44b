/*
 * Name and code pair, set only through the constructor, for one child of a special play as listed
 * in the chooser dialog.
 */
package com.lansanex.yiboapp.data;

/**
 * 六合彩特殊玩法(连码、合肖、自选不中、连肖、连尾)的一个子玩法选项
 */
public class LhcSpecialData {

    private String name;
    private String code;

    public LhcSpecialData(String name, String code) {
        this.name = name;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}
