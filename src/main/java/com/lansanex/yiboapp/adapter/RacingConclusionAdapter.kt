/*
 * Turns a list of ten drawn numbers into eight derived result labels and shows them one per cell.
 * All labels are computed once in init from the constructor list, and binding only reads the
 * stored strings.
 */
package com.lansanex.yiboapp.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lansanex.yiboapp.databinding.ItemTouzhuOpenResultConclusionBinding
import com.lansanex.yiboapp.extensions.TAG

class RacingConclusionAdapter(haoMaList: List<String>): RecyclerView.Adapter<RacingConclusionViewHolder>() {

    private val conclusionList = mutableListOf<String>()

    init {
        conclusionList.apply {
            try {
                val realHaoMa = haoMaList.map { it.toInt() }
                // The first three labels come from the sum of the first two numbers: the sum
                // itself, 大 when it is above 11 and 小 otherwise, then 单 or 双 by parity. For
                // example, 3 and 9 give "12", "大" and "双".
                add((realHaoMa[0] + realHaoMa[1]).toString())
                add(if ((realHaoMa[0] + realHaoMa[1]) <= 11) "小" else "大")
                add(if ((realHaoMa[0] + realHaoMa[1]) % 2 == 0) "双" else "单")
                // Pairs positions from both ends, from 0 with 9 down to 4 with 5. The result is 龙
                // when the earlier number is larger and 虎 otherwise, ties included.
                add(judgeDragonTiger(realHaoMa[0], realHaoMa[9]))
                add(judgeDragonTiger(realHaoMa[1], realHaoMa[8]))
                add(judgeDragonTiger(realHaoMa[2], realHaoMa[7]))
                add(judgeDragonTiger(realHaoMa[3], realHaoMa[6]))
                add(judgeDragonTiger(realHaoMa[4], realHaoMa[5]))
            } catch (e:Exception) {
                Log.e(TAG, "onBindViewHolder: ", e)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RacingConclusionViewHolder =
            RacingConclusionViewHolder(
                    ItemTouzhuOpenResultConclusionBinding.inflate(LayoutInflater.from(parent.context),
                            parent, false))

    override fun getItemCount(): Int {
        return conclusionList.size
    }

    override fun onBindViewHolder(holder: RacingConclusionViewHolder, position: Int) {
        holder.bind(conclusionList[position])
    }

    private fun judgeDragonTiger(i: Int, i1: Int): String =
            if (i > i1) "龙" else "虎"
}
