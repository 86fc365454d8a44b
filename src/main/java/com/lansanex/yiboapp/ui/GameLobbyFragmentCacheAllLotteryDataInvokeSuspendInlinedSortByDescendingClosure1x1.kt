/*
 * Orders LotteryTypeBean items by sortNo from highest to lowest by passing the arguments to
 * compareValues in reverse.
 */
package com.lansanex.yiboapp.ui

import com.lansanex.yiboapp.modle.vipcenter.LotteryTypeBean
import kotlin.comparisons.compareValues

class GameLobbyFragmentCacheAllLotteryDataInvokeSuspendInlinedSortByDescendingClosure1x1 : Comparator<LotteryTypeBean> {
    override fun compare(a: LotteryTypeBean, b: LotteryTypeBean): Int = compareValues(b.sortNo, a.sortNo)
}
