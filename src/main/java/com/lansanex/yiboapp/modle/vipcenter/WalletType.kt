/*
 * Maps each numeric wallet type code to a fixed wallet kind and its display name.
 */
package com.lansanex.yiboapp.modle.vipcenter

enum class WalletType(val typeNumber: Int, val walletName: String) {
    BANK(1,"银行卡"),
    USDT(2, "USDT"),
    ALIPAY(3, "支付宝"),
    GOPAY(4, "Gopay"),
    OKPAY(5, "Okpay"),
    TOPAY(6, "Topay");

    companion object {
        fun fromTypeNumber(typeNumber: Int): WalletType {
            // Throws NoSuchElementException when no constant has that number, for example 7.
            return values().first { it.typeNumber == typeNumber }
        }
    }
}
