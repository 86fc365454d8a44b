/*
 * Carries a member's level progress: the current and next level names, the deposit and bet
 * thresholds for each level, and the running deposit and bet totals. It only stores values and
 * computes nothing. Any gap to the next level must be worked out by the caller; for example,
 * newLevelDepositMoney 1000 minus accDepositTotal 300 gives 700.
 */
package com.lansanex.yiboapp.entify;

public class VipCenterLevelBean {
    /**
     * The bean keeps both the deposit and bet threshold pairs whatever this code is, so choosing
     * which pair applies is left to the reader of levelModel.
     */
    private int levelModel; // 升级方式：1 存款 2 打码 3 存款加打码
    private String curLevelName; // 当前等级名称
    private String newLevelName; // 下一等级名称
    /**
     * Thresholds and totals are doubles and are never compared here, so a total equal to a
     * threshold may differ in the last bits after arithmetic.
     */
    private double curLevelDepositMoney; // 当前等级所需存款
    private double curLevelBetMoney; // 当前等级所需打码
    private double newLevelDepositMoney; // 下一等级所需存款
    private double newLevelBetMoney; // 下一等级所需打码
    private double accDepositTotal; // 累计存款
    private double accBetTotal; // 累计打码

    public int getLevelModel() {
        return levelModel;
    }

    public void setLevelModel(int levelModel) {
        this.levelModel = levelModel;
    }

    public String getCurLevelName() {
        return curLevelName;
    }

    public void setCurLevelName(String curLevelName) {
        this.curLevelName = curLevelName;
    }

    public String getNewLevelName() {
        return newLevelName;
    }

    public void setNewLevelName(String newLevelName) {
        this.newLevelName = newLevelName;
    }

    public double getCurLevelDepositMoney() {
        return curLevelDepositMoney;
    }

    public void setCurLevelDepositMoney(double curLevelDepositMoney) {
        this.curLevelDepositMoney = curLevelDepositMoney;
    }

    public double getCurLevelBetMoney() {
        return curLevelBetMoney;
    }

    public void setCurLevelBetMoney(double curLevelBetMoney) {
        this.curLevelBetMoney = curLevelBetMoney;
    }

    public double getNewLevelDepositMoney() {
        return newLevelDepositMoney;
    }

    public void setNewLevelDepositMoney(double newLevelDepositMoney) {
        this.newLevelDepositMoney = newLevelDepositMoney;
    }

    public double getNewLevelBetMoney() {
        return newLevelBetMoney;
    }

    public void setNewLevelBetMoney(double newLevelBetMoney) {
        this.newLevelBetMoney = newLevelBetMoney;
    }

    public double getAccDepositTotal() {
        return accDepositTotal;
    }

    public void setAccDepositTotal(double accDepositTotal) {
        this.accDepositTotal = accDepositTotal;
    }

    public double getAccBetTotal() {
        return accBetTotal;
    }

    public void setAccBetTotal(double accBetTotal) {
        this.accBetTotal = accBetTotal;
    }
}
