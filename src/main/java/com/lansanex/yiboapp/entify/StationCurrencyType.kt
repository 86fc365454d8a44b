/*
 * Groups one currency type's settings: draw bounds, rate, image URLs, status and attached card
 * lists. Tips is its only var, so it alone can be reassigned after construction.
 */
package com.lansanex.yiboapp.entify

import com.lansanex.yiboapp.modle.vipcenter.WalletCardInfo
import java.math.BigDecimal

/**
 * Every parameter has a default, so a call with no arguments gives null limits, an empty tips
 * string, a rate of one and empty card lists.
 */
data class StationCurrencyType(
    val maxDraw: BigDecimal? = null,
    val mobileColorCode: String? = null,
    val orderNumber: Int? = null,
    val typeName: String? = null,
    val limitType: Int? = null,
    var tips: String = "",

    val cardList: List<WalletCardInfo> = emptyList(),

    val mobileImageUrl: String? = null,
    val pcImageUrl: String? = null,
    val minDraw: BigDecimal? = null,
    val rate: java.math.BigDecimal = java.math.BigDecimal.ONE,
    val typeNumber: Int? = null,
    val cardCountLimit: Int? = null,

    val cardProperties: List<CardPropertiesBean> = emptyList(),
    val stationId: Int? = null,
    val status: Int? = null,
    val origin: Boolean = false
)
