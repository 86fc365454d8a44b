/*
 * Holds a success flag and an integer account amount, exposed only through getters.
 */
package com.lansanex.yiboapp.entify;

public class AccountMoneyResponse {
    private boolean success;

    public boolean isSuccess() {
        return success;
    }

    public int getAccountMoney() {
        return accountMoney;
    }

    private int accountMoney;
}
