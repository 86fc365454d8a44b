/*
 * Orders card property beans ascending by propertyShowSort through compareValues, which puts any
 * null value first.
 */
package com.lansanex.yiboapp.ui.vipcenter.minebank

import com.lansanex.yiboapp.entify.CardPropertiesBean

class AddWalletActivityGenerateInputInfoAreaInlinedSortedByClosure2:Comparator<CardPropertiesBean> {
    override fun compare(o1: CardPropertiesBean, o2: CardPropertiesBean): Int = compareValues(o1.propertyShowSort, o2.propertyShowSort)
}
