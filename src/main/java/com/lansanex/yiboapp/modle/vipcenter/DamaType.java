/*
 * Defines int code constants for dama change types. These cover consumption per game category,
 * manual increase and decrease, registration gifts, red packets, rebates, deposits, activities,
 * member level-ups and money flow. The values are not contiguous (1 to 6, 10 to 13, 21 to 27), so
 * code should compare against exact constants rather than ranges.
 */
package com.lansanex.yiboapp.modle.vipcenter;

public class DamaType {
    /**
     * 彩票消费金额
     */
    public static final int TYPE_LOTTERY = 1;
    /**
     * 真人消费金额
     */
    public static final int TYPE_REAL = 2;
    /**
     * 电子消费金额
     */
    public static final int TYPE_EGAME = 3;
    /**
     * 体育消费金额
     */
    public static final int TYPE_SPORT = 4;
    /**
     * 六合消费金额
     */
    public static final int TYPE_MARK_SIX = 5;
    /**
     * 沙巴消费金额
     */
    public static final int TYPE_SPORT_SHABA = 6;
    /**
     * 手动增加
     */
    public static final int TYPE_DRAWNEED_ADD = 10;
    /**
     * 手动减少
     */
    public static final int TYPE_DRAWNEED_SUB = 11;
    /**
     * 注册赠送
     */
    public static final int TYPE_REGIST_GIFT = 12;
    /**
     * 红包
     */
    public static final int TYPE_RED_PACKET = 13;
    /**
     * 反水
     */
    public static final int TYPE_BACKWATER = 21;
    /**
     * 充值
     */
    public static final int TYPE_DEPOSIT = 22;
    /**
     * Carries no description of its own and sits between the deposit code 22 and the chess code
     * 24.
     */
    public static final int TYPE_API_DEPOSIT = 23;
    /**
     * 棋牌消费金额
     */
    public static final int TYPE_CHESS = 24;
    /**
     * 活动
     */
    public static final int TYPE_ACTIVE = 25;

    /**
     * 会员升级
     */
    public static final int TYPE_MEMBER_LEVELUP = 26;

    /**
     * 金流
     */
    public static final int TYPE_MONEY_INCOME = 27;
}
