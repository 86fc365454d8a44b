/*
 * Shows a list of activity entries, each with an image, HTML content and, if the config allows, a
 * title and deadline. Display flags are read from the stored config when a view holder is created,
 * and each bound row uses them to pick its layout and its click action: a dialog or the detail
 * screen. The list is replaced through setDataList, and the caller must notify the adapter
 * afterwards.
 */
package com.lansanex.yiboapp.ui

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.example.anuo.immodule.utils.SysConfig
import com.lansanex.yiboapp.R
import com.lansanex.yiboapp.data.Urls
import com.lansanex.yiboapp.data.UsualMethod
import com.lansanex.yiboapp.databinding.ItemActiveBinding
import com.lansanex.yiboapp.entify.ActiveResult
import com.lansanex.yiboapp.extensions.isOn
import com.lansanex.yiboapp.ui.dialog.CustomConfirmDialog
import com.lansanex.yiboapp.utils.Utils

class ActiveAdapter : RecyclerView.Adapter<ActiveViewHolder?>() {

    /**
     * Set in onCreateViewHolder and used when binding and in the dialog; RecyclerView creates
     * holders before binding them.
     */
    private lateinit var ctx: Context
    private lateinit var sysConfig: SysConfig
    private val dataList: java.util.ArrayList<ActiveResult> = java.util.ArrayList<ActiveResult>()
    private var isDialog = false
    private var isOpen = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActiveViewHolder {
        // The config and both flags are read again for every new holder, so rows created later
        // follow the current config.
        ctx = parent.context
        sysConfig = UsualMethod.getConfigFromJson(ctx)
        isDialog = sysConfig.active_open_in_dialog.isOn()
        isOpen = sysConfig.show_title_time_in_active_item.isOn()
        return ActiveViewHolder(
            ItemActiveBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: ActiveViewHolder, position: Int) {
        val data = dataList[position]
        with(holder.binding) {
            content.visibility = if (data.isShowContent) View.VISIBLE else View.GONE
            activeTitle.visibility = if (isOpen) View.VISIBLE else View.GONE
            time.visibility = if (isOpen) View.VISIBLE else View.GONE
            if (isOpen) {
                activeTitle.text =
                    if (data.title.isNullOrEmpty()) "暂无标题" else data.title
                // A null or empty formatted date falls back to a placeholder text.
                var titleContent = Utils.formatTime(data.overTime, "yyyy-MM-dd")
                if (titleContent.isNullOrEmpty()) {
                    titleContent = "暂无时间"
                }
                time.text = "截止时间:$titleContent"
            }
            val source =
                "<html><head></head><body>${if (data.content.isNullOrEmpty()) "暂无内容" else data.content}</body></html>"

            // No image getter or tag handler is passed, so images in the content are not loaded in
            // the row.
            content.text = Html.fromHtml(source, null, null)

            Glide.with(ctx).load(UsualMethod.getGlide(ctx, data.titleImgUrl))
                .apply(RequestOptions().placeholder(R.drawable.icon_preferential_defualt))
                .into(picture)

            // Title and content are read from this row's data when clicked; the dialog takes them
            // as (title, content), and the detail screen as (content, title).
            holder.itemView.setOnClickListener {
                if (isDialog) {
                    showContentDialog(data.title, data.content)
                } else {
                    ActiveDetailActivity.createIntent(ctx, data.content, data.title)
                }
            }
        }
    }


    private fun showContentDialog(
        title: String,
        content: String
    ) {

        // A single-button dialog that renders the content as HTML, resolving relative links
        // against the base URL; its only button just dismisses it.
        CustomConfirmDialog(ctx).run {
            setBtnNums(1)
            setTitle(title)
            setContent(content)
            setMiddleBtnText("确定")
            setHtmlContent(true)
            setBaseUrl(Urls.BASE_URL)
            setMiddleBtnClickListener {
                dismiss()
            }
            createDialog()
        }

    }

    fun setDataList(list: List<ActiveResult>) {
        // Clears the adapter's own list and copies the items in without notifying;
        // ActiveFragmentKt calls notifyDataSetChanged right after.
        this.dataList.clear()
        this.dataList.addAll(list)
    }
}
