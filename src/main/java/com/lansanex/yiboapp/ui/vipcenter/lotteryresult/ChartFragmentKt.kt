/*
 * Turns lottery draw history into per-number statistics for one number position and hands the rows
 * to a chart view. initData takes the activity-scoped LotteryResultViewModel, reads the position
 * index from arguments and observes two LiveData values. typeBean sets isChartBean for certain
 * lottery types, and firstBean calls processBeanData only when that flag is set and the history is
 * non-empty. So the chart is filled only if a matching typeBean has arrived before firstBean.
 * While scrolling, the chart is told the visible bottom edge.
 */
package com.lansanex.yiboapp.ui.vipcenter.lotteryresult

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.simon.base.BaseFragment
import com.simon.utils.DisplayUtil
import com.lansanex.yiboapp.R
import com.lansanex.yiboapp.databinding.FragmentChartBinding
import com.lansanex.yiboapp.enummodle.LotteryType
import com.lansanex.yiboapp.modle.vipcenter.ChartBean
import com.lansanex.yiboapp.modle.vipcenter.CodeNums
import com.lansanex.yiboapp.modle.vipcenter.CodeRankBean
import com.lansanex.yiboapp.modle.vipcenter.LotteryResultBean
import com.lansanex.yiboapp.utils.Mytools
import java.util.Collections
import java.util.Stack
import kotlin.math.max

class ChartFragmentKt : BaseFragment() {

    // View Binding
    private lateinit var binding: FragmentChartBinding
    // ViewModel
    private lateinit var viewModel: LotteryResultViewModel
    /**
     * Index into both bean.codeRank and each draw's number list; it stays 0 when no argument is
     * stored.
     */
    private var codeRankIndex = 0
    /**
     * Stays false until typeBean emits a matching type, so firstBean values that arrive earlier
     * draw nothing.
     */
    private var isChartBean = false

    override fun setContentViewRes(): Int {
        return R.layout.fragment_chart
    }

    override fun initView() {
        binding = FragmentChartBinding.bind(contentView)
    }

    override fun initListener() {
        binding.apply {
            // The maximum Y is scrollY plus the screen height, which is the bottom edge of the
            // visible area.
            scrollView.setScrollViewListener { _, scrollY, _, _ ->
                chartView.setMaxY(scrollY + DisplayUtil.getDensityHeight(requireActivity()))
            }
        }
    }

    override fun initData() {
        viewModel = ViewModelProvider(requireActivity())[LotteryResultViewModel::class.java]

        arguments?.apply {
            codeRankIndex = getInt(codeRankBean)
        }

        // 监听彩种类型
        viewModel.typeBean.observe(this) { bean ->
            LotteryType.parseCode(bean.lotType)?.let {
                // True only for the six listed types; when parseCode returns null the flag keeps
                // its previous value.
                isChartBean = it == LotteryType.TYPE_ONE
                                || it == LotteryType.TYPE_TWO
                                || it == LotteryType.TYPE_THREE
                                || it == LotteryType.TYPE_FOUR
                                || it == LotteryType.TYPE_FIVE
                                || it == LotteryType.TYPE_EIGHT
            }

        }
        // 监听数据
        viewModel.firstBean.observe(this) { bean ->
            if (isChartBean && bean.history.total > 0) {
                processBeanData(codeRankIndex, bean)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        binding.scrollView.scrollY = 0
    }

    private fun processBeanData(codeRankIndex: Int, bean: LotteryResultBean) {
        val dataList = Stack<ChartBean>()

        // Requires codeRank to have an entry at codeRankIndex that is a CodeRankBean, otherwise
        // this throws.
        val codeNumsList: List<CodeNums> = (bean.codeRank[codeRankIndex] as CodeRankBean).codeNums

        // 当前遗漏
        var curMiss = IntArray(codeNumsList.size)
        // 最大遗漏
        var maxMiss = IntArray(codeNumsList.size)
        // 最大连出
        var maxHit = IntArray(codeNumsList.size)
        // 当前连出
        var curHit = IntArray(codeNumsList.size)
        // 出现次数
        var counts = IntArray(codeNumsList.size)

        // Header row that lists each candidate code in codeRank order.
        val numBean = ChartBean()

        for (i in codeNumsList.indices) {
            numBean.numList.add(ChartBean.Num(codeNumsList[i].code))
        }

        val codeList: MutableList<Int?> = ArrayList()
        for (i in codeNumsList.indices) {
            codeList.add(codeNumsList[i].code)
        }

        val history = bean.history
        // 开奖结果从下往上遍历
        for (i in history.list.indices.reversed()) {
            val currentPeriod = history.list[i].period
            // 期号只取末尾6位
            val tempBean = ChartBean("第" + currentPeriod.substring(max(0, currentPeriod.length - 6)) + "期")
            val curData = history.list[i].result
            val numList = Mytools.getNumList(curData)
            val curNum = numList[codeRankIndex]
            // indexOf gives -1 when the drawn number is not among the codes, which makes this
            // increment throw.
            counts[codeList.indexOf(curNum)]++
            for (j in codeNumsList.indices) {
                val num = codeNumsList[j].code
                // A hit resets the miss count and extends the streak; a miss does the reverse. For
                // example, hit, miss, miss gives curMiss 0, 1, 2.
                if (curNum != null && curNum == num) {
                    curMiss[j] = 0
                    curHit[j]++
                    maxHit[j] = max(maxHit[j], curHit[j])
                } else {
                    curMiss[j]++
                    maxMiss[j] = max(maxMiss[j], curMiss[j])
                    curHit[j] = 0
                }
                // A hit cell shows the drawn number, flagged true; a miss cell shows how many
                // draws since that code last hit.
                tempBean.numList.add(ChartBean.Num(if (curMiss[j] == 0) curNum else curMiss[j], if (curMiss[j] == 0) true else false))
            }
            dataList.push(tempBean)
        }
        dataList.push(numBean)
        dataList.push(ChartBean("最大连出", maxHit))
        dataList.push(ChartBean("最大遗漏", maxMiss))
        dataList.push(ChartBean("出现次数", counts))

        // After reversing, the order is counts, max miss, max streak, header, then rows from the
        // first history entry to the last.
        Collections.reverse(dataList)

        // Copies the stack into a plain ArrayList for the chart view.
        binding.chartView.setBeanList(act, ArrayList(dataList))
    }

    companion object {

        private const val bean: String = "bean"
        private const val codeRankBean = "codeRankIndex"
        private const val fromType = "fromType"

        fun newInstance(bean: LotteryResultBean, codeRankBean: Int, fromType: Int): ChartFragmentKt =
            ChartFragmentKt().apply {
                arguments = Bundle().apply {
                    putInt(ChartFragmentKt.codeRankBean, codeRankBean)
                    putInt(ChartFragmentKt.fromType, fromType)
                    putParcelable(ChartFragmentKt.bean, bean)
                }
            }
    }
}
