/*
 * Describes one configurable registration field by its label, submit parameter name, check pattern
 * and two int flags.
 */
package com.lansanex.yiboapp.entify;

public class RegConfig {
    private String name; // 字段名称
    private String eleName; // 提交时的参数名
    /**
     * Stored as a plain string and not compiled here, so a bad pattern only fails when a caller
     * compiles it.
     */
    private String regex; // 校验正则
    /**
     * Both flags are ints, not booleans, so whoever reads them decides what values other than 0
     * mean.
     */
    private int required; // 是否必填
    private int validate; // 是否校验

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEleName() {
        return eleName;
    }

    public void setEleName(String eleName) {
        this.eleName = eleName;
    }

    public String getRegex() {
        return regex;
    }

    public void setRegex(String regex) {
        this.regex = regex;
    }

    public int getRequired() {
        return required;
    }

    public void setRequired(int required) {
        this.required = required;
    }

    public int getValidate() {
        return validate;
    }

    public void setValidate(int validate) {
        this.validate = validate;
    }
}
