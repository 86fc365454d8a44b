/*
 * Immutable data holder whose fields are all nullable and default to null, so any subset can be
 * supplied and the rest stay unset.
 */
package com.lansanex.yiboapp.entify

import java.math.BigDecimal

/**
 * maxDraw and minDraw are BigDecimal, so they keep exact decimal values, while rate is a Double
 * and so is subject to binary rounding.
 */
data class CanAddBankBean(
        val maxDraw: BigDecimal? = null,
        val mobileColorCode: String? = null,
        val orderNumber: Int? = null,
        val typeName: String? = null,
        val limitType: Int? = null,
        val tips: String? = null,
        val mobileImageUrl: String? = null,
        val pcImageUrl: String? = null,
        val minDraw: BigDecimal? = null,
        val rate: Double? = null,
        val typeNumber: Int? = null,
        val cardCountLimit: Int? = null,
        val cardProperties: List<CardPropertiesBean>? = null,
        val stationId: Int? = null,
        val status: Int? = null
)
