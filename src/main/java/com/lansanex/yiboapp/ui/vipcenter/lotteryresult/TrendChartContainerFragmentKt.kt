/*
 * Hosts a ViewPager2 and TabLayout that show lottery results and trend charts. It shares
 * LotteryResultViewModel with its activity. It reads the lottery type from the ViewModel and
 * builds the pager adapter with it. Each result posted to the ViewModel's bean resizes the adapter
 * and rebuilds the tab titles. The tab title set, and whether tabs show at all, depends on the
 * lottery type code.
 */
package com.lansanex.yiboapp.ui.vipcenter.lotteryresult

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayoutMediator
import com.simon.base.BaseFragment
import com.lansanex.yiboapp.R
import com.lansanex.yiboapp.databinding.FragmentTrendChartContainerKtBinding
import com.lansanex.yiboapp.enummodle.LotteryType
import com.lansanex.yiboapp.modle.vipcenter.LotteryResultBean
import com.lansanex.yiboapp.modle.vipcenter.LotteryTypeBean

class TrendChartContainerFragmentKt : BaseFragment() {
  companion object {
    private const val typeBean = "typeBean"
    private const val fromType = "fromType"

    fun newInstance(
        fromType: Int,
        typeBean: LotteryTypeBean
    ): TrendChartContainerFragmentKt {
      val args = Bundle()
      args.putParcelable(TrendChartContainerFragmentKt.typeBean, typeBean)
      args.putInt(TrendChartContainerFragmentKt.fromType, fromType)
      return TrendChartContainerFragmentKt().apply {
        arguments = args
      }
    }
  }

  private lateinit var typeBeanArg: LotteryTypeBean
  private var fromTypeArg = 0
  private lateinit var binding: FragmentTrendChartContainerKtBinding
  private lateinit var viewModel: LotteryResultViewModel
  private lateinit var trendChartPagerAdapter: TrendChartPagerAdapterKt

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    arguments?.let {
      // The arguments must hold a LotteryTypeBean under this key, otherwise the !! throws.
      typeBeanArg = it.getParcelable<LotteryTypeBean>(typeBean)!!
      fromTypeArg = it.getInt(fromType)
    }
  }

  override fun setContentViewRes(): Int = R.layout.fragment_trend_chart_container_kt

  override fun initView() {
    binding = FragmentTrendChartContainerKtBinding.bind(contentView)
  }

  override fun initData() {
    // Scoped to the activity, so this fragment sees data that other fragments of the same activity
    // load or set.
    viewModel = ViewModelProvider(requireActivity()).get(LotteryResultViewModel::class.java)
    viewModel.bean.observe(this) {
      updateChartResultView(it)
    }

    viewModel.typeBean.observe(this) { typeBeanN ->
      typeBeanArg = typeBeanN
    }

    trendChartPagerAdapter = TrendChartPagerAdapterKt(requireActivity()).apply {
      setTypeBean(typeBeanArg)
    }

    binding.viewPager.adapter = trendChartPagerAdapter

    binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
      override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        binding.viewPager.currentItem = position
      }
    })

    // Requires setTypeBean to have been called on the shared ViewModel before initData runs, or
    // the !! throws.
    typeBeanArg = viewModel.typeBean.value!!
  }

  override fun initListener() {
  }

  private fun updateChartResultView(bean: LotteryResultBean) {
    val arrays = initTabTitleList()
    // Returns to the first page before the adapter is given a new page count.
    binding.viewPager.currentItem = 0
    trendChartPagerAdapter.setResultBean(bean)

    // Page 0 gets a fixed title. Page p gets arrays[codeRank.size - p], so titles run in reverse.
    // With three ranks, page 1 gets arrays[2] and page 3 gets arrays[0]. If arrays is null, the
    // text is null.
    TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
      if (position == 0) tab.text = "开奖"
      else if (bean.codeRank.size >= position) tab.text =
        arrays?.get(bean.codeRank.size - position)
    }.attach()
  }

  private fun initTabTitleList(): Array<String>? {
    // Also shows or hides the tab strip. Types outside the listed cases hide it and get no titles.
    return when (LotteryType.parseCode(typeBeanArg.lotType)) {
      LotteryType.TYPE_ONE,
      LotteryType.TYPE_TWO,
      LotteryType.TYPE_FOUR,
      LotteryType.TYPE_FIVE,
      LotteryType.TYPE_EIGHT -> {
        binding.tabLayout.visibility = View.VISIBLE
        resources.getStringArray(R.array.chat_title_trend)
      }
      LotteryType.TYPE_THREE -> {
        binding.tabLayout.visibility = View.VISIBLE
        resources.getStringArray(R.array.chat_title_trend_1)
      }
      else -> {
        binding.tabLayout.visibility = View.GONE
        null
      }
    }
  }
}
