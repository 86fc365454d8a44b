/*
 * Immutable holder for withdrawal display values; every field has a default, so it can be built
 * from any subset, with generated equals, copy and toString.
 */
package com.lansanex.yiboapp.modle.vipcenter

import com.lansanex.yiboapp.entify.StationCurrencyType
import java.math.BigDecimal

/**
 * Nullable fields default to null when absent; the non-null ones default to true flags, zero
 * counts, BigDecimal.ZERO and a fresh Strategy, so they need no null checks.
 */
data class WithdrawShowInfoBean(
        val lastMoney: BigDecimal? = null,
        val lastTimes: Int? = null,
        val bet: Bet? = null,
        val consumeRate: String? = null,
        val needAddCard: Boolean = true,
        val dayTimes: Int = 0,
        val needAddReceiptPwd: Boolean = true,
        val needAddCommunication: Boolean = false,
        val dayMoney: BigDecimal = BigDecimal.ZERO,
        val lastDayMoney: BigDecimal? = null,
        val stationCurrencyTypes: List<StationCurrencyType>? = null,
        val minDrawTime: String? = null,
        val strategy: Strategy = Strategy(),
        val maxDrawTime: String? = null,
        val groupMinDrawMoney: BigDecimal? = null,
        val groupMaxDrawMoney: BigDecimal? = null
)
