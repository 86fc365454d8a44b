/*
 * Pairs a username with a numeric account id through plain accessors; an unset id reads 0.
 */
package com.lansanex.yiboapp.entify;

public class LoginUUIDBean {
    private String username;
    private long accountId;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public long getAccountId() {
        return accountId;
    }

    public void setAccountId(long accountId) {
        this.accountId = accountId;
    }
}
