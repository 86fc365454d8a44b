/*
 * Holds a login reply: the account name and type, the account id, and two flags telling whether
 * the user must change the password or raise its strength. The flags default to false, so a reply
 * that omits them asks for no password action.
 */
package com.lansanex.yiboapp.entify;

public class LoginResult {
    private String account;
    private int accountType;
    private boolean updatePwd; // 是否需要修改密码
    private boolean upPwdLevel; // 是否需要提升密码强度
    private long accountId; // 账号id

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public int getAccountType() {
        return accountType;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    public boolean isUpdatePwd() {
        return updatePwd;
    }

    public void setUpdatePwd(boolean updatePwd) {
        this.updatePwd = updatePwd;
    }

    public boolean isUpPwdLevel() {
        return upPwdLevel;
    }

    public void setUpPwdLevel(boolean upPwdLevel) {
        this.upPwdLevel = upPwdLevel;
    }

    public long getAccountId() {
        return accountId;
    }

    public void setAccountId(long accountId) {
        this.accountId = accountId;
    }
}
