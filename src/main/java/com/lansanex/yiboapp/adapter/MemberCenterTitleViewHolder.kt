/*
 * Holds the generated view binding for one member-center section title row.
 */
package com.lansanex.yiboapp.adapter

import androidx.recyclerview.widget.RecyclerView
import com.lansanex.yiboapp.databinding.ItemMemberCenterTitleBinding

class MemberCenterTitleViewHolder(val binding: ItemMemberCenterTitleBinding) : RecyclerView.ViewHolder(binding.root)
