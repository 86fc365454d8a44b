package com.lansanex.yiboapp.ui

import androidx.recyclerview.widget.RecyclerView
import com.lansanex.yiboapp.databinding.ItemActiveBinding

/**
 * 优惠活动列表的条目
 */
class ActiveViewHolder(val binding: ItemActiveBinding) : RecyclerView.ViewHolder(binding.root)
