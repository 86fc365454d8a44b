/*
 * Wraps a single name string, set at construction and replaceable later through setName.
 */
package com.lansanex.yiboapp.entify;

public class CpNameBean {
    private String name;

    public CpNameBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
