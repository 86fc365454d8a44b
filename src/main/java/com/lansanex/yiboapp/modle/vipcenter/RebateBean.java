/*
 * Holds one rebate choice as two separate strings, so the text shown to the user can differ from
 * the value that is stored.
 */
package com.lansanex.yiboapp.modle.vipcenter;

/**
 * 功能描述：可选的返点值
 */
public class RebateBean {
    private String value;//返点值
    private String label;//显示文字

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
