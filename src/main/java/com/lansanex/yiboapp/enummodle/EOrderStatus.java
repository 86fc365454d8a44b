/*
 * Numbers the four order states 1 to 4, as the comment on the constants lists them. getValue
 * returns that number.
 */
package com.lansanex.yiboapp.enummodle;

public enum EOrderStatus {
    //    1:未处理<br/>
//    2: 成功<br/>
//    3: 失败<br/>
//    4: 已过期<br/>
    STATUS_UNTREATED(1),
    STATUS_SUCCESS(2),
    STATUS_FAILURE(3),
    STATUS_OVERDUE(4);
    int value;

    EOrderStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
