/*
 * Maps a quick-recharge group name to a numeric recharge type, from 1 for WECHAT to 10 for OKPAY.
 */
package com.lansanex.yiboapp.ui.vipcenter.rechargeonline;

/**
 * 快速充值分组的名称与 RechargeWechatOrAlipayActivity 充值类型的对应
 */
public enum PayType {
    WECHAT("微信", 1),
    ALIPAY("支付宝", 2),
    QQ("QQ", 3),
    YUNSHANFU("云闪付", 4),
    MEITUAN("美团", 5),
    WECHAT_ALIPAY("微信|支付宝", 6),
    USDT("USDT", 7),
    PAYPAL("PAYPAL", 8),
    GOPAY("GOPAY", 9),
    OKPAY("OKPAY", 10);

    private final String payName;
    private final int type;

    PayType(String payName, int type) {
        this.payName = payName;
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /**
     * @param name 分组名称
     * @return 对应的类型，没有则为 null
     */
    public static PayType fromName(String name) {
        if (name == null) {
            return null;
        }
        // Names are compared trimmed and ignoring case, so " qq " gives QQ; "微信|支付宝" must match as
        // a whole to give WECHAT_ALIPAY.
        for (PayType payType : values()) {
            if (payType.payName.equalsIgnoreCase(name.trim())) {
                return payType;
            }
        }
        return null;
    }
}
