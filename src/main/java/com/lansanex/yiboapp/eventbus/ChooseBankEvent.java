/*
 * Event object that carries a type code and an optional bank bean. By the type comment, 1 picks a
 * bank, 2 picks an online payment way and 3 switches account.
 */
package com.lansanex.yiboapp.eventbus;

import com.lansanex.yiboapp.modle.vipcenter.MineBankBean;

public class ChooseBankEvent {
    private MineBankBean bankBean;

    /**
     * This form leaves bankBean null. Use the two-argument constructor when a bank has been
     * chosen.
     */
    public ChooseBankEvent(int type) {
        this.type = type;
    }

    /**
     * 1->选择银行
     * <p>
     * 2->选择线上支付方式
     * <p>
     * 3->切换帐号
     */
    private int type;

    public ChooseBankEvent(int type, MineBankBean bankBean) {
        this.type = type;
        this.bankBean = bankBean;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public MineBankBean getBankBean() {
        return bankBean;
    }

    public void setBankBean(MineBankBean bankBean) {
        this.bankBean = bankBean;
    }
}
