/*
 * Orders bank code items by key converted with toInt, comparing numbers; a null key sorts first.
 */
package com.lansanex.yiboapp.ui.vipcenter.minebank

import com.lansanex.yiboapp.entify.BankCodeListItem

class AddWalletActivityProduceSelectInfoViewLambdaLambdaInlinedSortedByClosure26x25x1 : Comparator<BankCodeListItem> {
    override fun compare(o1: BankCodeListItem, o2: BankCodeListItem): Int = compareValues(o1.key?.toInt(),o2.key?.toInt())
}
