/*
 * Binds a flat list of LotteryData to RecyclerView cells, inflating the grid or list item layout
 * according to the style fixed at construction. Rendering and clicks go to the
 * GameLobbyItemDelegation passed in, which the adapter also implements by delegation, so
 * applyItemView and onItemClick here resolve to that object.
 */
package com.lansanex.yiboapp.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.lansanex.yiboapp.data.LotteryData
import com.lansanex.yiboapp.databinding.ItemGameLobbyGridBinding
import com.lansanex.yiboapp.databinding.ItemGameLobbyListBinding
import com.lansanex.yiboapp.ui.GameLobbyItemDelegation

class GameLobbyListAdapter(
    private val itemDelegation: GameLobbyItemDelegation,
    private val itemStyle: GameLobbyItemStyle,
    private val dataList: List<LotteryData>
) : RecyclerView.Adapter<GameLobbyViewHolder>(), GameLobbyItemDelegation by itemDelegation {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GameLobbyViewHolder {
        val context = parent.context
        val inflater = LayoutInflater.from(context)
        // viewType is ignored: every cell of one adapter uses the same layout, chosen by
        // itemStyle.
        val binding: ViewBinding = when (itemStyle) {
            GameLobbyItemStyle.Grid -> ItemGameLobbyGridBinding.inflate(inflater, parent, false)
            GameLobbyItemStyle.List -> ItemGameLobbyListBinding.inflate(inflater, parent, false)
        }

        return GameLobbyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: GameLobbyViewHolder, position: Int) {
        val gameData = dataList[position]
        applyItemView(gameData, holder.binding)
        holder.itemView.setOnClickListener {
            onItemClick(gameData)
        }
        when {
            // Only the list layout has an enter button; it triggers the same onItemClick as
            // tapping the whole row.
            holder.binding is ItemGameLobbyListBinding -> {
                holder.binding.btnEnter?.setOnClickListener {
                    onItemClick(gameData)
                }
            }
        }
    }

    override fun getItemCount(): Int = dataList.size

}
