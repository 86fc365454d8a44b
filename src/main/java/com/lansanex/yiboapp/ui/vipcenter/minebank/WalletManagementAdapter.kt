/*
 * Shows one row per MineBankBean. WalletManagementViewHolder.bind fills each row, and a tapped
 * row's id goes to callback.
 */
package com.lansanex.yiboapp.ui.vipcenter.minebank

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lansanex.yiboapp.databinding.ItemWalletManagementBinding
import com.lansanex.yiboapp.modle.vipcenter.MineBankBean

class WalletManagementAdapter(val bankList:List<MineBankBean>,
                              val callback:(String)->Unit):RecyclerView.Adapter<WalletManagementViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WalletManagementViewHolder {
        val binding = ItemWalletManagementBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return WalletManagementViewHolder(binding)
    }

    override fun onBindViewHolder(holder: WalletManagementViewHolder, position: Int) {
        holder.bind(bankList[position])
        // The listener is set again on every bind, so a recycled view reports the id of its
        // current item.
        holder.binding.root.setOnClickListener {
            // The position is captured when the row is bound. bankList is never changed here, so
            // that index stays valid.
            callback(bankList[position].id)
        }
    }

    override fun getItemCount(): Int {
        return bankList.size
    }
}
