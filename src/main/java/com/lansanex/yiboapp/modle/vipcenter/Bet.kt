/*
 * Immutable bet totals for an account and station, with missing amounts defaulting to zero and
 * missing ids to null.
 */
package com.lansanex.yiboapp.modle.vipcenter

import java.math.BigDecimal

data class Bet(
    val accountId: Int? = null,
    val betNum: BigDecimal = BigDecimal.ZERO,
    val drawNeed: BigDecimal = BigDecimal.ZERO,
    val totalBetNum: BigDecimal = BigDecimal.ZERO,
    val stationId: Int? = null
)
