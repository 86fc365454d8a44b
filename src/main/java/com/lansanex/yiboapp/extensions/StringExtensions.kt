package com.lansanex.yiboapp.extensions

import com.lansanex.yiboapp.helper.AppHelper
import java.math.BigDecimal
import java.text.DecimalFormat

/**
 * 如果字符串为null或空字符串,则使用默认值
 * @param defaultValue 默认值
 *
 * Sample usage:
 * ```kotlin
 * val nullString: String? = null
 * val emptyString = ""
 * val shoppingString = "Cannes"
 *
 * println(nullString.ifNullOrEmpty { "It's null or empty" }) // "It's null or empty"
 * println(emptyString.ifNullOrEmpty { "Use a lambda to pass a value" }) // "Use a lambda to pass a value"
 * println(shoppingString.ifNullOrEmpty { "Nothing" }) // "Cannes"
 * ```
 */
fun String?.ifNullOrEmpty(defaultValue: () -> String): String? {
    // A blank string such as " " is not empty and is returned unchanged.
    return if (this == null || this.isEmpty()) {
        defaultValue()
    } else this

}

/**
 * 是否为有效的url
 */
fun String?.isValidUrl() = AppHelper.isValidUrl(this)

/**
 * 将String检查是否为"on"
 * @return
 */
fun String.isOn() = this.equals("on", true)

/**
 * 将String检查是否为"off"
 * @return
 */
fun String.isOff() = this.equals("off", true)

/**
 * 将String检查是否为"V1"
 * @return
 */
fun String.isV1() = this.equals("V1", true)

/**
 * 将String检查是否为"V2"
 * @return
 */
fun String.isV2() = this.equals("V2", true)

/**
 * 将String检查是否为"V1V2"
 * @return
 */
fun String.isV1V2() = this.equals("V1V2", true)

/**
 * 将String检查是否为"V11"或"V12"
 * @return
 */
fun String.isDjTy() = this.equals("V11", true) || this.equals("V12", true)

/**
 * 将String转换成钱的形式
 *
 * Sample usage:
 * ```kotlin
 * var decimalPointNumber = 2
 * println("156.1".toMoneyFormat(decimalPointNumber,false,true)) // "156.1"
 * decimalPointNumber = 3
 * println("156.1".toMoneyFormat(decimalPointNumber,true,false)) // "156.100"
 * println("156".toMoneyFormat(decimalPointNumber,true,true)) // "156"
 * println("156".toMoneyFormat(decimalPointNumber,true,false)) // "156.000"
 * ```
 * @param decimalPointNumber 保留小数点位数
 * @param isShowComma 是否展示逗号(***,***)
 * @param isAutoHideDecimals 是否自动隐藏无用位数
 */
fun String.toMoneyFormat(decimalPointNumber: Int = 0, isShowComma: Boolean = false, isAutoHideDecimals: Boolean = true): String {
    // BigDecimal throws on empty, non-numeric or comma-grouped input, and the original string is
    // then returned.
    try {
        return DecimalFormat(StringBuilder().apply {
            append(if (isShowComma) "###,###,###,###" else "############")
            // With zero or negative places there is no fraction, and DecimalFormat rounds
            // half-even, so "2.5" gives "2" and "3.5" gives "4".
            if (decimalPointNumber > 0) {
                append(".")
                for (i in 0 until decimalPointNumber) {
                    // "#" drops trailing zeros and "0" keeps them. With 2 places, "1.005" rounds
                    // half-even to 1.00 and prints "1", or "1.00" with zeros kept.
                    append(if (isAutoHideDecimals) "#" else "0")
                }
            }
        }.toString()).format(BigDecimal(this))
    } catch (e: Exception) {
        // 无法解析为数字时返回原字符串
    }
    return this
}
