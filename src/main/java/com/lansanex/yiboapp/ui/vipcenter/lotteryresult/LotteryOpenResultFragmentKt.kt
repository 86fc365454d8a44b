/*
 * Shows a paged list of lottery draw results for one lottery type, choosing between two list
 * adapters from a configured result-version string. Pull-to-refresh reloads page 1, and scrolling
 * to the last row requests the next page. Requests go through a ViewModel shared at activity
 * scope, whose observed type and result data drive what the adapter shows. Exactly one adapter is
 * created, and every later call picks it by the same isV2 check.
 */
package com.lansanex.yiboapp.ui.vipcenter.lotteryresult

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.simon.base.BaseFragment
import com.lansanex.yiboapp.R
import com.lansanex.yiboapp.data.UsualMethod
import com.lansanex.yiboapp.databinding.ItemLotteryResultNewHeaderBinding
import com.lansanex.yiboapp.databinding.RefreshRecyclerviewKtBinding
import com.lansanex.yiboapp.enummodle.LotteryType
import com.lansanex.yiboapp.extensions.isV1
import com.lansanex.yiboapp.extensions.isV2
import com.lansanex.yiboapp.modle.vipcenter.LotteryResultBean
import com.lansanex.yiboapp.modle.vipcenter.LotteryTypeBean
import com.lansanex.yiboapp.network.ApiParams

class LotteryOpenResultFragmentKt : BaseFragment() {
    
    private lateinit var viewModel: LotteryResultViewModel
    /**
     * 1-based page counter. Page 1 means "replace the list"; any higher page appends.
     */
    private var pageNumber = 1
    private lateinit var typeBean: LotteryTypeBean
    private var fromType = 0
    /**
     * Keeps repeated onScrolled calls from requesting the same next page twice. It is cleared only
     * in updateOpenResultView.
     */
    private var isLoadingNextPage = false
    
    // UI组件
    private lateinit var binding: RefreshRecyclerviewKtBinding
    /**
     * Assigned only when the version is not V2, so every use is guarded by !isV2; the V2 adapter
     * below is the mirror case.
     */
    private lateinit var adapter: LotteryOpenResultAdapterKt
    private lateinit var adapterNew: CQLotteryAdapterNewKt
    private lateinit var newHeaderBinding: ItemLotteryResultNewHeaderBinding
    /**
     * When true, requests use a page size of 100 instead of 30.
     */
    private var isTrend = false
    
    // 开奖版本
    private lateinit var openResultVersion: String
    
    companion object {
        /**
         * The "fromType" and "bean" keys must match the ones read back in initData.
         */
        fun newInstance(fromType: Int, typeBean: LotteryTypeBean): LotteryOpenResultFragmentKt {
            val bundle = Bundle()
            bundle.putInt("fromType", fromType)
            bundle.putParcelable("bean", typeBean)
            val fragment = LotteryOpenResultFragmentKt()
            fragment.arguments = bundle
            return fragment
        }
    }
    
    override fun setContentViewRes() = R.layout.refresh_recyclerview
    
    override fun initView() {
        // 使用ViewBinding
        binding = RefreshRecyclerviewKtBinding.bind(contentView)
        
        // 设置RecyclerView
        binding.recyclerView.layoutManager = LinearLayoutManager(act, RecyclerView.VERTICAL, false)
        // 获取开奖版本配置
        openResultVersion = UsualMethod.getConfigFromJson(act).switch_openresult_version
        // 根据开奖版本初始化适配器
        if (openResultVersion.isV1()) {
            adapter = LotteryOpenResultAdapterKt(act)
            binding.recyclerView.adapter = adapter
        } else {
            if (openResultVersion.isV2()) {
                adapterNew = CQLotteryAdapterNewKt(act)
                // The header is built only for V2 and is inflated without a parent.
                newHeaderBinding = ItemLotteryResultNewHeaderBinding.bind(View.inflate(act, R.layout.item_lottery_result_new_header,null))
                dynamicAddView(newHeaderBinding.llHeaderBg, "background", R.color.color_cutting_line_wide)
                binding.recyclerView.adapter = adapterNew
            } else {
                adapter = LotteryOpenResultAdapterKt(act)
                binding.recyclerView.adapter = adapter
            }
        }
        
        // 设置下拉刷新
        binding.swipeRefreshLayout.apply {
            isEnabled = true
            setColorSchemeResources(R.color.color1, R.color.color2, R.color.color3, R.color.color4)
            // A refresh always restarts from page 1 and asks getData to show its dialog.
            setOnRefreshListener {
                pageNumber = 1
                getData(true)
            }
        }
        
        // 设置加载更多
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                // With 30 rows loaded, seeing row 29 requests page 2. With an empty list both
                // sides are -1, so the condition also holds.
                if (layoutManager.findLastVisibleItemPosition() == layoutManager.itemCount - 1
                    && !binding.swipeRefreshLayout.isRefreshing
                    && !isLoadingNextPage) {
                    isLoadingNextPage = true
                    pageNumber++
                    getData(false)
                }
            }
        })
    }
    
    override fun initListener() {
    }
    
    override fun initData() {
        // 获取参数
        arguments?.let {
            // The !! throws if arguments exist but hold no "bean".
            typeBean = it.getParcelable("bean")!!
            fromType = it.getInt("fromType")
        }
        
        // 初始化ViewModel
        viewModel = ViewModelProvider(requireActivity()).get(LotteryResultViewModel::class.java)
        
        // 观察彩种变化
        viewModel.typeBean.observe(this) { bean ->
            typeBean = bean
            if (!openResultVersion.isV2()) {
                adapter.setLotType(bean.lotType)
            } else {
                adapterNew.setLotteryType(bean.lotType)
            }
            // Only the six listed lottery types use the larger trend page size.
            isTrend =
                when (LotteryType.parseCode(bean.getLotType())) {
                    LotteryType.TYPE_ONE, LotteryType.TYPE_TWO, LotteryType.TYPE_THREE,
                    LotteryType.TYPE_FOUR, LotteryType.TYPE_FIVE, LotteryType.TYPE_EIGHT -> true
                    else -> false
                }
            // A new type restarts paging, so the next result replaces the list instead of
            // appending.
            pageNumber = 1
        }

        
        // 观察数据变化
        viewModel.bean.observe(this) { bean ->
            binding.swipeRefreshLayout.isRefreshing = false
            // Page 1 renders getFirstBean_2() rather than the emitted bean; later pages append the
            // emitted bean.
            if (pageNumber == 1) {
                updateOpenResultView(viewModel.getFirstBean_2())
            } else {
                updateOpenResultView(bean)
            }
            // This runs after updateOpenResultView has called showMore, so a zero total ends in
            // the no-more state.
            if (bean.history.total == 0) {
                if (!openResultVersion.isV2()) {
                    adapter.showNoMore()
                } else {
                    adapterNew.showNoMore()
                }
            }
        }
    }
    
    override fun onResume() {
        super.onResume()
        // Redraws whichever adapter was created, since only one exists.
        if (!openResultVersion.isV2()) {
            adapter.notifyDataSetChanged()
        } else {
            adapterNew.notifyDataSetChanged()
        }
    }
    
    private fun getData(showDialog: Boolean) {
        val params = ApiParams()
        params["pageNumber"] = pageNumber
        params["pageSize"] = if (isTrend) 100 else 30
        params["lotCode"] = typeBean.code
        // The final flag tells the ViewModel whether this is a first-page load.
        viewModel.getData(showDialog, requireContext(), params, pageNumber == 1)
    }
    
    private fun updateOpenResultView(bean: LotteryResultBean) {
        val list = bean.history.list
        // Clearing and scrolling to the top on page 1 keeps a refresh or type change from mixing
        // old rows with new ones.
        if (pageNumber == 1) {
            if (!openResultVersion.isV2()) {
                adapter.clear()
            } else {
                adapterNew.clear()
            }
            binding.recyclerView.scrollToPosition(0)
        }
        if (!openResultVersion.isV2()) {
            adapter.addAll(list)
            adapter.notifyDataSetChanged()
            adapter.showMore()
        } else {
            adapterNew.addAll(list)
            adapterNew.notifyDataSetChanged()
            adapterNew.showMore()
        }
        // Re-arms the scroll listener so the next page can be requested.
        isLoadingNextPage = false
    }
}
