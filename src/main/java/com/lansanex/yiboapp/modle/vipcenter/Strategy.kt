/*
 * Immutable strategy record combining a fee type and value, a draw count, optional limits and a
 * status. Missing fields default to feeType 1, zero, null or an empty remark.
 */
package com.lansanex.yiboapp.modle.vipcenter

import java.math.BigDecimal

data class Strategy(
    val feeType: Int = 1,
    val feeValue: BigDecimal = BigDecimal.ZERO,
    val drawNum: Int = 0,
    val lowerLimit: BigDecimal? = null,
    val upperLimit: BigDecimal? = null,
    val id: Int? = null,
    val stationId: Int? = null,
    val status: Int? = null,
    val remark: String = ""
)
