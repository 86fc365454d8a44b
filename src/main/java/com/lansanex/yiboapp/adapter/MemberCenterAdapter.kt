/*
 * Shows a member-center list that mixes group header rows and tappable entry rows in one
 * RecyclerView. getItemViewType picks the row kind from each bean's isTitle flag.
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder casts the holder back and
 * fills it. A tap on an entry row passes its bean to the constructor callback.
 */
package com.lansanex.yiboapp.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lansanex.yiboapp.databinding.ItemMemberCenterBinding
import com.lansanex.yiboapp.databinding.ItemMemberCenterTitleBinding
import com.lansanex.yiboapp.helper.AppThemeHelper
import com.lansanex.yiboapp.modle.vipcenter.VIPCenterBean

class MemberCenterAdapter(private val itemList: List<VIPCenterBean>, private val itemClickCallback: (VIPCenterBean) -> Unit)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set from the parent in onCreateViewHolder, so it holds a value only once a holder has been
     * created.
     */
    lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        val inflater = LayoutInflater.from(context)
        return if (viewType == MemberCenterItemType.TITLE.ordinal) {
            val binding = ItemMemberCenterTitleBinding.inflate(inflater, parent, false)
            MemberCenterTitleViewHolder(binding)
        } else {
            val binding = ItemMemberCenterBinding.inflate(inflater, parent, false)
            MemberCenterItemViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val bean = itemList[position]
        if (getItemViewType(position) == MemberCenterItemType.TITLE.ordinal) {
            (holder as? MemberCenterTitleViewHolder)?.binding?.let {
                it.memberCenterGroupTitle.text = bean.name
            }
        } else {
            (holder as? MemberCenterItemViewHolder)?.binding?.let {
                it.root.setOnClickListener { itemClickCallback.invoke(bean) }
                it.itemMemberCenterName.text = bean.name
                it.itemMemberCenterIcon.setImageResource(bean.resId)
                // Set to null outside the blur theme so a recycled holder does not keep a filter
                // from an earlier bind.
                it.itemMemberCenterIcon.colorFilter = if(AppThemeHelper.isBlurTheme()) AppThemeHelper.getThemeColorFilter() else null
                val text = bean.righttopData
                it.itemMemberCenterBadges.text = text ?: ""
                // The badge shows only for a non-empty all-digit value above zero: "3" is shown,
                // while "0", "" or "new" hide it.
                it.itemMemberCenterBadges.visibility = if (text != null && text.isNotEmpty() && TextUtils.isDigitsOnly(text) && Integer.parseInt(text) > 0) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Returns the enum ordinal, so TITLE is 0 and ITEM is 1; both onCreateViewHolder and
     * onBindViewHolder compare against these same ordinals.
     */
    override fun getItemViewType(position: Int): Int =
        (if (itemList[position].isTitle) MemberCenterItemType.TITLE else MemberCenterItemType.ITEM).ordinal

    override fun getItemCount() = itemList.size

}
