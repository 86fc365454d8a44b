package com.lansanex.yiboapp.ui.vipcenter.lotteryresult

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * 开奖结果列表(CQLotteryAdapterNewKt)的条目：表头、号码行或加载更多，按视图类型持有各自的 binding
 */
class CQViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)
