/*
 * Wraps a list of BankCodeListItem entries, empty when none is given.
 */
package com.lansanex.yiboapp.entify

data class SelectList(
        val bankCodeList: List<BankCodeListItem> = emptyList()
)
