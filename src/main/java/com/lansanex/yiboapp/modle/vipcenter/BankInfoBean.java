/*
 * Bean for one selectable bank: display name, icon code and bank code, held as three Strings with
 * getters and setters and no other logic.
 */
package com.lansanex.yiboapp.modle.vipcenter;

/**
 * 功能描述：可选的开户银行
 */
public class BankInfoBean {
    private String payName;//银行名称
    private String iconCode;//图标代码，其他银行时为OTHER_BANK_CODE
    private String code;//银行代码

    public String getPayName() {
        return payName;
    }

    public void setPayName(String payName) {
        this.payName = payName;
    }

    public String getIconCode() {
        return iconCode;
    }

    public void setIconCode(String iconCode) {
        this.iconCode = iconCode;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
