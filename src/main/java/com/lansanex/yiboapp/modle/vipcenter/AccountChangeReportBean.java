/*
 * Plain bean for one account change entry: user name, income flag, changed amount, balance
 * afterwards, remark, time, type label and a local expand flag. Amounts and time are Strings, so
 * no arithmetic or date parsing happens here.
 */
package com.lansanex.yiboapp.modle.vipcenter;

/**
 * 功能描述：账变记录的一条
 */
public class AccountChangeReportBean {
    private String username;
    /**
     * The accessors isAdd and setAdd expose this field as property add, and only this flag records
     * the direction of the change.
     */
    private boolean add;//是否收入
    private String money;//变动金额
    private String afterMoney;//变动后余额
    private String remark;
    private String createDatetime;
    private String typeCn;//变动类型名称
    /**
     * The accessors are isShowMore and setShowMore, so accessor-based tools see a property named
     * showMore, which differs from the field name.
     */
    private boolean isShowMore;//列表项是否展开（本地使用）

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public boolean isAdd() {
        return add;
    }

    public void setAdd(boolean add) {
        this.add = add;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getAfterMoney() {
        return afterMoney;
    }

    public void setAfterMoney(String afterMoney) {
        this.afterMoney = afterMoney;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCreateDatetime() {
        return createDatetime;
    }

    public void setCreateDatetime(String createDatetime) {
        this.createDatetime = createDatetime;
    }

    public String getTypeCn() {
        return typeCn;
    }

    public void setTypeCn(String typeCn) {
        this.typeCn = typeCn;
    }

    public boolean isShowMore() {
        return isShowMore;
    }

    public void setShowMore(boolean showMore) {
        isShowMore = showMore;
    }
}
