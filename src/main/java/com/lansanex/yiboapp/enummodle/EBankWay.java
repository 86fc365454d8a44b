/*
 * Numbers the ways a bank payment can be made, 1 to 5, read back through getValue.
 */
package com.lansanex.yiboapp.enummodle;

public enum  EBankWay {
    //（1网上银行，2ATM自动柜员机，3银行柜台 ，4手机银行，5支付宝支付）
    BANK_CHINABANK(1), BANK_ATM(2), BANK_COUNTER(3), BANK_PHONE(4), BANK_ALIPAY(5);

    int value;

    EBankWay(int value){
        this.value=value;
    }

    public int getValue() {
        return value;
    }
}
