/*
 * Groups the account-change categories into two TypeBean lists, pay types and income types. Both
 * start as empty ArrayLists, so the getters return an empty list rather than null until a setter
 * replaces them.
 */
package com.lansanex.yiboapp.modle.vipcenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：账户变动所有类型
 */

public class AccountChangeTypesBean {
    private List<TypeBean> payType = new ArrayList<>();
    private List<TypeBean> incomeType = new ArrayList<>();

    public List<TypeBean> getPayType() {
        return payType;
    }

    public void setPayType(List<TypeBean> payType) {
        this.payType = payType;
    }

    public List<TypeBean> getIncomeType() {
        return incomeType;
    }

    public void setIncomeType(List<TypeBean> incomeType) {
        this.incomeType = incomeType;
    }
}
