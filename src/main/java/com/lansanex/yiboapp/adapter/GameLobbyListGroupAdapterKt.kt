/*
 * Number of sub-game cells in each row of the expanded panel.
 */
@file:JvmName("GameLobbyListGroupAdapterKt")

package com.lansanex.yiboapp.adapter

const val SUB_ITEM_SPAN_COUNT = 4
