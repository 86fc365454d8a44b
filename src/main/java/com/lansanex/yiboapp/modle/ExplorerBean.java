/*
 * Pairs an int drawable id with a display name. The only constructor requires both values, and the
 * setters can replace either one afterwards.
 */
package com.lansanex.yiboapp.modle;

/**
 * 浏览器选择列表的一项：图标和名称
 */
public class ExplorerBean {
    private int drawableId;
    private String name;

    public ExplorerBean(int drawableId, String name) {
        this.drawableId = drawableId;
        this.name = name;
    }

    public int getDrawableId() {
        return drawableId;
    }

    public void setDrawableId(int drawableId) {
        this.drawableId = drawableId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
