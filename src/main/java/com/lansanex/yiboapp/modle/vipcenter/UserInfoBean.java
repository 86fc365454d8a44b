package com.lansanex.yiboapp.modle.vipcenter;

import java.math.BigDecimal;

/**
 * 功能描述：个人资料（/native/user_info.do）
 */
public class UserInfoBean {
    private String username;
    private String realName;//真实姓名
    private String phone;
    private String email;
    private String qq;
    private String wechat;
    private BigDecimal money;//账户余额

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public BigDecimal getMoney() {
        return money;
    }

    public void setMoney(BigDecimal money) {
        this.money = money;
    }
}
