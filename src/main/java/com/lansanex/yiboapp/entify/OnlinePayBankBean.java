/*
 * Holds the bank names offered for online payment; the list is null until set.
 */
package com.lansanex.yiboapp.entify;

import java.util.List;

public class OnlinePayBankBean {
    private List<String> bankList; // 在线支付可选的银行

    public List<String> getBankList() {
        return bankList;
    }

    public void setBankList(List<String> bankList) {
        this.bankList = bankList;
    }
}
