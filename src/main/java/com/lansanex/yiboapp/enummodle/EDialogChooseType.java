/*
 * Tags each kind of choice dialog with a string code from "1" to "13". getValue returns that code,
 * and nothing here maps a code back to its constant.
 */
package com.lansanex.yiboapp.enummodle;

public enum EDialogChooseType {
    TYPE_ACCOUNT("1"),  //选择账户
    TYPE_LOTTERY("2"),  //选择访问的彩种
    TYPE_TRANSFER("3"),
    TYPE_BALL("4"),
    TYPE_SPORT_RECORDS("5"),
    TYPE_AGENT("6"),
    TYPE_THEME("7"),
    TYPE_RECHARGE("8"),
    TYPE_BALANCE_TRANSFER_STATE("9"),
    TYPE_BALANCE_TRANSFER_WAY("10"),
    TYPE_BALANCE_TRANSFER_THIRD_TYPE("11"),
    TYPE_AGENT_ONLY("12"),
    TYPE_MEMBER_ONLY("13");

    String value;

    EDialogChooseType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
