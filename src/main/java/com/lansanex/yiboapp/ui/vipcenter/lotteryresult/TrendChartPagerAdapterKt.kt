/*
 * Supplies the pages for the trend chart pager. Page 0 is the open-result fragment, and each later
 * page is a chart for one entry of the result's codeRank.
 */
package com.lansanex.yiboapp.ui.vipcenter.lotteryresult

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.lansanex.yiboapp.modle.vipcenter.LotteryResultBean
import com.lansanex.yiboapp.modle.vipcenter.LotteryTypeBean

class TrendChartPagerAdapterKt(fm: FragmentActivity) : FragmentStateAdapter(fm) {
  /**
   * Must be set through setTypeBean before page 0 is created.
   */
  private lateinit var typeBean: LotteryTypeBean
  private var resultBean = LotteryResultBean()
  private var fromType: Int = 0
  private var itemCount: Int = 0

  override fun createFragment(position: Int): Fragment =
    if (position == 0)
      LotteryOpenResultFragmentKt.newInstance(fromType, typeBean)
    else
      ChartFragmentKt.newInstance(resultBean, position - 1, fromType)

  override fun getItemCount(): Int = itemCount

  fun setResultBean(resultBean: LotteryResultBean) {
    this.resultBean = resultBean
    // One chart page per rank plus the leading result page. Three ranks give four pages, and page
    // 2 shows chart index 1.
    itemCount = resultBean.codeRank.size + 1
    this.notifyDataSetChanged()
  }

  fun setTypeBean(typeBean: LotteryTypeBean) {
    this.typeBean = typeBean
  }
}
