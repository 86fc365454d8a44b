/*
 * Fills one wallet or bank-card row of a RecyclerView from a MineBankBean: background colour, logo
 * image, names, masked card number and bind time. When the bean's status is 1, it also shows an
 * overlay saying the card type cannot be used.
 */
package com.lansanex.yiboapp.ui.vipcenter.minebank

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.lansanex.yiboapp.R
import com.lansanex.yiboapp.data.Urls
import com.lansanex.yiboapp.databinding.ItemWalletManagementBinding
import com.lansanex.yiboapp.helper.AppHelper
import com.lansanex.yiboapp.modle.vipcenter.MineBankBean

class WalletManagementViewHolder(val binding: ItemWalletManagementBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(walletBean: MineBankBean) {
        with(binding) {
            itemBankCardLayout.setBackgroundColor(AppHelper.parseColor(walletBean.defaultMobileColorCode))
            // The logo URL is BASE_URL joined to the bean's relative image path. If the load
            // fails, ic_pay_bankcard is shown instead.
            Glide.with(itemBankCardImg).load(Urls.BASE_URL + walletBean.defaultMobileImageUrl)
                .apply(RequestOptions().error(R.drawable.ic_pay_bankcard))
                .into(itemBankCardImg)
            // When bankName is null, the generic type name is shown in its place.
            itemBankCardBankName.text = walletBean.bankName ?: walletBean.defaultTypeName
            itemBankCardUserName.text = walletBean.realName
            itemBankCardCode.text = walletBean.cardNoSc
            itemBankCardTime.text = "绑定时间:${walletBean.createTime}"
            // Only status 1 touches the mask. For any other status, this method leaves the mask's
            // visibility as it already was.
            if (walletBean.status == 1) {
                itemBankCardMask.visibility = View.VISIBLE
                itemBankCardMask.text = "${walletBean.defaultTypeName}无法使用, 请联系客服"
            }
        }
    }


}
