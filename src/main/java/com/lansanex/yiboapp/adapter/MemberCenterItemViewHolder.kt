/*
 * Holds the generated view binding for one member-center item row.
 */
package com.lansanex.yiboapp.adapter

import androidx.recyclerview.widget.RecyclerView
import com.lansanex.yiboapp.databinding.ItemMemberCenterBinding

class MemberCenterItemViewHolder(val binding: ItemMemberCenterBinding) : RecyclerView.ViewHolder(binding.root)
