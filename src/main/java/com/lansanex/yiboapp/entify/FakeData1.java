/*
 * Holds one prize-winner entry with the user's name and account, the prize item, the win time and
 * the amount; all five values pass through plain accessors unchanged.
 */
package com.lansanex.yiboapp.entify;

public class FakeData1 {
    private String username;
    private String account;
    private String itemName; // 奖项名称
    private String winTime; // 中奖时间
    /**
     * A double amount, so format it to a fixed number of decimals before display to hide binary
     * rounding.
     */
    private double money; // 中奖金额

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getWinTime() {
        return winTime;
    }

    public void setWinTime(String winTime) {
        this.winTime = winTime;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }
}
