package com.lansanex.yiboapp.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * 大厅游戏列表的项：宫格(ItemGameLobbyGridBinding)或列表(ItemGameLobbyListBinding)样式
 */
class GameLobbyViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)
