/*
 * Plain holder with no logic: two boolean switches, a display name, a remarks string and three
 * string lists, each with a getter and setter. The setters store the lists as the same instances
 * passed in and the getters hand them back unchanged, so a caller's changes to a returned list
 * show in this object. All fields start as null or false. It is not Parcelable, unlike the other
 * payment bean in this package.
 */
package com.lansanex.yiboapp.entify;

import java.util.List;

public class PayWayXinBean {
    private  boolean isOnline;
    private String switchShowName;
    private List<String> fastList;
    private List<String> onlineList;
    private List<String> bankList;
    private boolean isBank;
    private String payWhetherSwitchRemarks;



    /**
     * The getter is named isIsBank (and isIsOnline below), so bean tools that derive property
     * names from accessors see a property named isBank, not bank.
     */
    public boolean isIsBank() {
        return isBank;
    }

    public void setIsBank(boolean isBank) {
        this.isBank = isBank;
    }

    public String getPayWhetherSwitchRemarks() {
        return payWhetherSwitchRemarks;
    }

    public void setPayWhetherSwitchRemarks(String payWhetherSwitchRemarks) {
        this.payWhetherSwitchRemarks = payWhetherSwitchRemarks;
    }

    public boolean isIsOnline() {
        return isOnline;
    }

    public void setIsOnline(boolean isOnline) {
        this.isOnline = isOnline;
    }

    public String getSwitchShowName() {
        return switchShowName;
    }

    public void setSwitchShowName(String switchShowName) {
        this.switchShowName = switchShowName;
    }

    public List<String> getFastList() {
        return fastList;
    }

    public void setFastList(List<String> fastList) {
        this.fastList = fastList;
    }

    public List<String> getOnlineList() {
        return onlineList;
    }

    public void setOnlineList(List<String> onlineList) {
        this.onlineList = onlineList;
    }

    public List<String> getBankList() {
        return bankList;
    }

    public void setBankList(List<String> bankList) {
        this.bankList = bankList;
    }
}
