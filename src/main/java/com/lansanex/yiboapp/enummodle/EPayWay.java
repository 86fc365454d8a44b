/*
 * Numbers the four payment methods 1 to 4 for use through getValue.
 */
package com.lansanex.yiboapp.enummodle;

public enum EPayWay {
    PAY_ONLINE(1), PAY_QUICK(2), PAY_BANK(3), pay_manual(4);

    int value;

    EPayWay(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
