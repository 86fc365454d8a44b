/*
 * Loads the activity list from the server into an ActiveAdapter and shows either the list or an
 * empty view. The first load runs from initData with a loading dialog, and later loads come from
 * pull-to-refresh without one. Each response callback ends by stopping the refresh spinner.
 * initView must run before any load, because loading touches both binding and adapter.
 */
package com.lansanex.yiboapp.ui

import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.simon.base.BaseFragment
import com.lansanex.yiboapp.R
import com.lansanex.yiboapp.databinding.ActiveRecyclerviewBinding
import com.lansanex.yiboapp.entify.ActiveResult
import com.lansanex.yiboapp.network.HttpUtil
import com.lansanex.yiboapp.network.NetworkResult
import androidx.recyclerview.widget.LinearLayoutManager

class ActiveFragmentKt : BaseFragment() {
    lateinit var binding: ActiveRecyclerviewBinding
    lateinit var adapter: ActiveAdapter
    override fun initView() {
        binding = ActiveRecyclerviewBinding.bind(contentView)

        adapter = ActiveAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(act)
        binding.recyclerView.adapter = adapter
    }

    override fun initListener() {
        binding.run {
            swipeRefreshLayout.isEnabled = true
            swipeRefreshLayout.setColorSchemeResources(
                R.color.color1, R.color.color2, R.color.color3,
                R.color.color4
            )
            // The refresh spinner already shows progress, so no loading dialog is requested here.
            swipeRefreshLayout.setOnRefreshListener { getActiveData(false) }
        }
    }

    override fun initData() {
        getActiveData(true)
    }

    //获取活动数据
    private fun getActiveData(isShowDialog: Boolean) {
        // A GET with no parameters; the callback's content is parsed as a JSON array of
        // ActiveResult.
        HttpUtil.get(
            act, "/native/active_info.do", null,
            isShowDialog,"正在努力加载中..."
        ) { result: NetworkResult ->
            if (result.isSuccess) {
                //解析数据
                val recordItem: List<ActiveResult>? =
                    Gson().fromJson(
                        result.content,
                        (object : TypeToken<List<ActiveResult>>() {}).type
                    )
                // A null or empty parse result counts as no data, so the empty view and a toast
                // are shown instead of the list.
                if (!recordItem.isNullOrEmpty()) {
                    adapter.setDataList(recordItem)
                    adapter.notifyDataSetChanged()
                    showActive(true)
                } else {
                    showActive(false)
                    ToastUtils.showShort("暂无数据")
                }
            } else {
                showActive(false)
                ToastUtils.showShort(act.getString(R.string.get_record_fail))
            }

            // Runs on every outcome, so the pull-to-refresh spinner stops.
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    private fun showActive(isShow: Boolean) {
        binding.run {
            // Exactly one of the empty view and the list container is visible.
            empty.visibility = if (isShow) View.GONE else View.VISIBLE
            swipeRefreshLayout.visibility = if (isShow) View.VISIBLE else View.GONE
        }

    }

    override fun setContentViewRes(): Int = R.layout.active_recyclerview
}
