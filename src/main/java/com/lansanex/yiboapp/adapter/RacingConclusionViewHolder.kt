/*
 * Holds one conclusion cell whose root view is itself the text view, so binding sets that root's
 * text.
 */
package com.lansanex.yiboapp.adapter

import com.lansanex.yiboapp.databinding.ItemTouzhuOpenResultConclusionBinding

class RacingConclusionViewHolder(val binding:ItemTouzhuOpenResultConclusionBinding) : androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root) {

    fun bind(info: String) {
        binding.root.text = info
    }
}
