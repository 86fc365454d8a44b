/*
 * Draws one lobby game item into a view binding and handles its click; isGroupItemView defaults to
 * false.
 */
package com.lansanex.yiboapp.ui

import androidx.viewbinding.ViewBinding
import com.lansanex.yiboapp.data.LotteryData

interface GameLobbyItemDelegation {
    fun applyItemView(gameData: LotteryData, binding: ViewBinding, isGroupItemView: Boolean = false)
    fun onItemClick(gameData: LotteryData)
}
