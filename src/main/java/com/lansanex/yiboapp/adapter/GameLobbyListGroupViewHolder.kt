/*
 * Holds one group row's binding and gives ExpandableViewHoldersUtil gameLobbyGroupExpandLayout as
 * its expandable view, with no image to rotate.
 */
package com.lansanex.yiboapp.adapter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.lansanex.yiboapp.databinding.ItemGameLobbyGroupBinding
import com.lansanex.yiboapp.view.recycleanim.ExpandableViewHoldersUtil

class GameLobbyListGroupViewHolder(val binding: ItemGameLobbyGroupBinding) : RecyclerView.ViewHolder(binding.root), ExpandableViewHoldersUtil.Expandable {

    override fun getExpandView(): View = binding.gameLobbyGroupExpandLayout

    override fun getExpandImageView(): ImageView? = null
}
