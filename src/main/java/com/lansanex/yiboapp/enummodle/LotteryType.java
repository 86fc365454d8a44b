/*
 * Lists the lottery type codes, which are 1 to 9 plus 66 and 666, and turns a code back into its
 * constant.
 */
package com.lansanex.yiboapp.enummodle;

public enum  LotteryType {
    TYPE_ONE(1)
    ,TYPE_TWO(2)
    ,TYPE_THREE(3)
    ,TYPE_FOUR(4)
    ,TYPE_FIVE(5)
    ,TYPE_SIX(6)
    ,TYPE_SIX_SIX(66)
    ,TYPE_SIX_SIX_SIX(666)
    , TYPE_SEVENT(7)
    ,TYPE_EIGHT(8)
    ,TYPE_NINE(9);

    final int code;

    LotteryType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * Scans values() in declared order and returns the first match. A code that is not listed,
     * such as 10, gives null.
     */
    public static LotteryType parseCode(int code) {
        for (LotteryType str : LotteryType.values()) {
            if (str.getCode() == code) {
                return str;
            }
        }
        return null;
    }
}
