package com.lansanex.yiboapp.adapter

import androidx.recyclerview.widget.RecyclerView
import com.lansanex.yiboapp.databinding.ItemRouteUrlBinding

class RouteChooseViewHolder(val binding: ItemRouteUrlBinding) : RecyclerView.ViewHolder(binding.root)
