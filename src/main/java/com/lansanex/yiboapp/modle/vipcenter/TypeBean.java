package com.lansanex.yiboapp.modle.vipcenter;

/**
 * 功能描述：账变、打码量变动的类型
 */
public class TypeBean {
    private String name;//类型名称
    private int type;//类型值，-1 为所有类型

    public TypeBean(String name, int type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
