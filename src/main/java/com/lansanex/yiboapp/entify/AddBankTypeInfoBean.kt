/*
 * Immutable data holder for bank type data: only selectList must be given, hasBindTypeBefore
 * defaults to false, and the rest default to null.
 */
package com.lansanex.yiboapp.entify

data class AddBankTypeInfoBean(
        val needPerfectContact: Boolean? = null,
        val selectList: Map<String, List<BankCodeListItem>>,
        val hasBindTypeBefore: Boolean = false,
        val stationCurrencyType: StationCurrencyType? = null
)
