/*
 * Pairs an amount kept as a String with a rebate rate kept as a float. Both values are set through
 * the constructor and can be changed by the setters.
 */
package com.lansanex.yiboapp.entify;

public class AmountRebateBean {
    private String money;
    private float currentRateback;

    /**
     * The only constructor, so an instance cannot be created without both values.
     */
    public AmountRebateBean(String money, float currentRateback) {
        this.money = money;
        this.currentRateback = currentRateback;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public float getCurrentRateback() {
        return currentRateback;
    }

    public void setCurrentRateback(float currentRateback) {
        this.currentRateback = currentRateback;
    }
}
