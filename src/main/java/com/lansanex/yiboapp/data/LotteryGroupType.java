/*
 * Defines a fixed set of lottery groups, each pairing a numeric code with a display title and a
 * sort number, and looks a group up by its code.
 */
package com.lansanex.yiboapp.data;

public enum LotteryGroupType {
    ssc(1, "时时彩", 100L),
    ffc(2, "分分彩", 95L),
    pk10(3, "PK拾", 90L),
    k3(4, "快三", 85L),
    syxw(5, "11选5", 80L),
    six(6, "六合彩", 75L),
    pcdd(7, "PC蛋蛋", 70L),
    dpc(8, "低频彩", 65L),
    klsf(9, "快乐彩", 50L),
    ;

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public Long getSortNo() {
        return sortNo;
    }

    private int type;
    private String title;
    private Long sortNo;
    LotteryGroupType(int type, String title, Long sortNo) {
        this.type = type;
        this.title = title;
        this.sortNo = sortNo;
    }

    /**
     * Scans the constants in declaration order for a matching code; an unknown code such as 0
     * returns null, so callers must check.
     */
    public static LotteryGroupType getType(int type) {
        for (LotteryGroupType flag : LotteryGroupType.values()) {
            if (flag.getType() == type) {
                return flag;
            }
        }
        return null;
    }
}
