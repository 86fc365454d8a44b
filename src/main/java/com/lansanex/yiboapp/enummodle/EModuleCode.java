/*
 * Numbers the four product modules 0 to 3 and turns a number back into its constant.
 */
package com.lansanex.yiboapp.enummodle;

public enum EModuleCode {
    //代表体育
    SPORT_MODULE_CODE(0),
    //代表真人
    REAL_MODULE_CODE(1),
    //代表游戏
    GAME_MODULE_CODE(2),
    //代表彩票
    LOTTERY_MODULE_CODE(3);

    int value;

    EModuleCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Scans values() in order and returns the first match. Any number outside 0 to 3 gives null,
     * so callers must check.
     */
    public static EModuleCode getByValue(int value){
        for (EModuleCode code: EModuleCode.values()){
            if (code.getValue()==value){
                return code;
            }
        }
        return null;
    }
}
