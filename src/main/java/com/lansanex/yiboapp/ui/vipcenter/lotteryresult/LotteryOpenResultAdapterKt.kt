/*
 * A RecyclerView adapter that shows rows of past lottery draws, followed by a load-more footer.
 * Data comes in through setList or addAll, which set footerPosition to the list size, so the
 * footer takes the slot right after the last row. getItemViewType returns FOOTER for that slot and
 * lotType for every other slot. onCreateViewHolder builds one ball view per number in the first
 * record's result. onBindViewHolder fills those balls and sets the sum, big/small and odd/even
 * texts according to the lottery type. setLotType should be called before rows bind. For the three
 * six-type lotteries, the zodiac and colour for numbers 1 to 49 are cached and rebuilt whenever
 * the bound row's year changes.
 */
package com.lansanex.yiboapp.ui.vipcenter.lotteryresult

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.example.anuo.immodule.utils.SysConfig
import com.lansanex.yiboapp.R
import com.lansanex.yiboapp.data.UsualMethod
import com.lansanex.yiboapp.databinding.ItemLotteryOpenResultBinding
import com.lansanex.yiboapp.databinding.LoadmoreDefaultFooterKtBinding
import com.lansanex.yiboapp.databinding.ViewMarkBinding
import com.lansanex.yiboapp.enummodle.LotteryType
import com.lansanex.yiboapp.extensions.isOff
import com.lansanex.yiboapp.extensions.isOn
import com.lansanex.yiboapp.modle.vipcenter.HistoryListBean
import com.lansanex.yiboapp.utils.Mytools
import com.lansanex.yiboapp.utils.Utils

class LotteryOpenResultAdapterKt(private val ctx: Context) : RecyclerView.Adapter<LotteryOpenResultViewHolder>() {
    companion object {
        /**
         * View type for the footer slot; onCreateViewHolder tests against the same literal 999.
         */
        const val FOOTER = 999
    }
    private val dataList = arrayListOf<HistoryListBean>()
    private var footerBinding: LoadmoreDefaultFooterKtBinding? = null
    /**
     * Zero means there is no footer; otherwise it equals dataList.size, which makes the footer the
     * final adapter position.
     */
    private var footerPosition = 0
    private val sysConfig: SysConfig = UsualMethod.getConfigFromJson(ctx)
    private var lotType = 0
    private var year = 0
    /**
     * Maps each number from 1 to 49 to its zodiac text, computed for sxYear; colorMap holds
     * "blue", "green" or "red" for the same numbers.
     */
    private val sxMap = mutableMapOf<Int, String>()
    private var sxYear = 0
    private val colorMap = mutableMapOf<Int, String>()
    /**
     * True when the k3 switch is off; it enables the 豹子 labels for triple results of TYPE_FOUR.
     */
    private val kuaiSanIfOpen = sysConfig.k3_baozi_daXiaoDanShuang.isOff()
    private val guanYaHeIfOpen = sysConfig.bjsc_guanyahe_11.isOn()
    private val pcDDIfOpen = sysConfig.pcdd_daXiaoDanShuang_1314.isOn()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LotteryOpenResultViewHolder {
        return if (viewType == 999) {
            // The latest footer binding is kept so showMore and showNoMore can update it; before
            // any footer is inflated, those calls do nothing.
            footerBinding = LoadmoreDefaultFooterKtBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            LotteryOpenResultViewHolder(footerBinding!!)
        } else {
            val binding = ItemLotteryOpenResultBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            // All row holders share view type lotType, so the ball count fixed here is reused by
            // every row of that type; getBallOnView reads dataList[0], so the list must not be
            // empty when a row holder is created.
            binding.llNum.removeAllViews()
            getBallOnView(binding.llNum)
            LotteryOpenResultViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: LotteryOpenResultViewHolder, position: Int) {
        // The footer slot has no bean, so binding stops here.
        if (position == footerPosition) {
            return
        }
        val bean = dataList[position]
        val resultBall = Mytools.getNumList(bean.result)
        val binding: ItemLotteryOpenResultBinding = holder.binding as ItemLotteryOpenResultBinding
        // The shared year field must be set before bindOpenResultBall, because applyResultBall
        // reads it to choose zodiac signs.
        year = if (!Utils.isEmptyString(bean.year)) bean.year.toInt() else 0
        binding.txtTerm.text = bean.period
        binding.txtTime.text = bean.date
        val type: LotteryType? = LotteryType.parseCode(lotType)
        bindOpenResultBall(resultBall, binding)
        var total = 0
        for (integer in resultBall) {
            total += integer
        }
        when (type) {
            LotteryType.TYPE_SIX, LotteryType.TYPE_SIX_SIX, LotteryType.TYPE_SIX_SIX_SIX, LotteryType.TYPE_FIVE,
            LotteryType.TYPE_NINE -> {
                binding.txtTotal.visibility = View.GONE
                binding.txtBigOrSmall.visibility = View.GONE
                binding.txtFirstsd.visibility = View.GONE
            }
            LotteryType.TYPE_ONE, LotteryType.TYPE_TWO, LotteryType.TYPE_EIGHT, LotteryType.TYPE_FOUR, LotteryType.TYPE_SEVENT -> {
                binding.txtTotal.visibility = View.VISIBLE
                binding.txtBigOrSmall.visibility = View.VISIBLE
                binding.txtFirstsd.visibility = View.VISIBLE
                binding.txtTotal.text = "总和：$total"
                // With the switch on, a TYPE_FOUR draw whose first three balls match, such as
                // 3,3,3, shows 豹子 for both big/small and odd/even, whatever the sum.
                if (kuaiSanIfOpen && type == LotteryType.TYPE_FOUR &&
                        resultBall[0] == resultBall[1] && resultBall[0] == resultBall[2]) {
                    binding.txtBigOrSmall.text = "大小：豹子"
                    binding.txtFirstsd.text = "单双：豹子"
                } else if (pcDDIfOpen && type == LotteryType.TYPE_SEVENT && (total == 13 || total == 14)) {
                    binding.txtBigOrSmall.text = "大小：和"
                    binding.txtFirstsd.text = "单双：${Mytools.getFirstsd(total)}"
                } else {
                    // The big/small split is delegated to Mytools, which uses the lottery type and
                    // a maximum ball number derived from the type and the ball count.
                    binding.txtBigOrSmall.text = "大小：${Mytools.getBigOrSmall(lotType, Mytools.getMaxNumFromLotType(lotType, resultBall.size), total)}"
                    binding.txtFirstsd.text = "单双：${Mytools.getFirstsd(total)}"
                }
            }
            // Only the first two balls are added. For example, 5 and 6 give 11: with the guanyahe
            // switch off, both labels show 和; with it on, 11 counts as 小. A sum of 12 gives 大.
            LotteryType.TYPE_THREE -> {
                val champion_num: Int = resultBall[0]
                val num2 = resultBall[1]
                total = champion_num + num2
                binding.txtTotal.text = "冠亚和：$total"
                if (!guanYaHeIfOpen && total == 11) {
                    binding.txtBigOrSmall.text = "大小：和"
                    binding.txtFirstsd.text = "单双：和"
                } else if (total <= 11) {
                    binding.txtBigOrSmall.text = "大小：小"
                    binding.txtFirstsd.text = "单双：${Mytools.getFirstsd(total)}"
                } else {
                    binding.txtBigOrSmall.text = "大小：大"
                    binding.txtFirstsd.text = "单双：${Mytools.getFirstsd(total)}"
                }
            }
            else -> {}
        }
    }

    private fun bindOpenResultBall(resultBall: List<Int?>, binding: ItemLotteryOpenResultBinding) {
        // Only the smaller of the view count and the result count is filled; extra ball views are
        // left untouched and extra numbers are dropped.
        val count = binding.llNum.childCount.coerceAtMost(resultBall.size)
        for (i in 0 until count) {
            val item = binding.llNum.getChildAt(i)
            applyResultBall(item, resultBall[i]!!)
        }
    }

    override fun getItemCount(): Int {
        // The footer is counted only after addAll has set footerPosition to a non-zero size.
        return if (footerPosition != 0) {
            dataList.size + 1
        } else {
            dataList.size
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == footerPosition) {
            FOOTER
        } else {
            lotType
        }
    }

    fun addAll(list: List<HistoryListBean>) {
        dataList.addAll(list)
        // After each append, the footer index moves to one past the last row.
        footerPosition = dataList.size
    }

    fun clear() {
        dataList.clear()
        footerPosition = 0
    }

    fun setList(list: List<HistoryListBean>) {
        clear()
        addAll(list)
    }

    fun showMore() {
        footerBinding?.apply {
            loadmoreDefaultFooterTv.text = "正在加载中..."
            loadmoreDefaultFooterProgressbar.visibility = View.VISIBLE
        }
    }

    fun showNoMore() {
        footerBinding?.apply {
            loadmoreDefaultFooterTv.text = "已经加载完毕"
            loadmoreDefaultFooterProgressbar.visibility = View.GONE
        }
    }

    fun setLotType(type: Int) {
        lotType = type
    }

    private fun getBallOnView(llNum: LinearLayout) {
        // The number of balls is taken from the first record only, using the same parsing as
        // onBindViewHolder.
        val count = Mytools.getNumList(dataList[0].result).size
        for (i in 0 until count) {
            val viewBinding = ViewMarkBinding.bind(View.inflate(ctx, R.layout.view_mark, null))
            llNum.addView(viewBinding.root)
        }
    }

    private fun applyResultBall(resultBallView: View, resultNum: Int) {
        //如果开奖结果和号码都是一位数，并且不足两位数的情况下，自动补齐0，例如1，01，给0-9的数字前面都加一个0；
        val number: String = if (resultNum > 9) {
            resultNum.toString() + ""
        } else {
            "0$resultNum"
        }
        val type = LotteryType.parseCode(lotType)
        val viewBinding = ViewMarkBinding.bind(resultBallView)
        viewBinding.txtBallNum.text = number
        // Colour and zodiac are applied only for the three six types; other types keep the
        // layout's default ball background and zodiac visibility.
        if (type == LotteryType.TYPE_SIX || type == LotteryType.TYPE_SIX_SIX || type == LotteryType.TYPE_SIX_SIX_SIX) {
            // The 49-entry tables are rebuilt on first use or whenever a row from a different year
            // binds, so alternating years cause repeated rebuilds.
            if (sxMap.isEmpty() || colorMap.isEmpty() || sxYear != year) {
                sxYear = year
                for (i in 1..49) {

                    //如果开奖结果和号码都是一位数，并且不足两位数的情况下，自动补齐0，例如1，01，给0-9的数字前面都加一个0
                    val num: String = if (i > 9) {
                        i.toString() + ""
                    } else {
                        "0$i"
                    }
                    // The zero-padded string and the bound row's year together choose the zodiac
                    // sign for each number.
                    sxMap.put(i, Mytools.getShenxiaoFromNumberAndBenmingYear(ctx, num, year))
                    val blueStr = ctx.resources.getStringArray(R.array.array_blue_ball)
                    // A number in the blue array is marked blue even if the green array also lists
                    // it; a number in neither array becomes red.
                    if (blueStr.contains(num)) {
                        colorMap.put(i, "blue")
                    } else if (ctx.resources.getStringArray(R.array.array_green_ball).contains(num)) {
                        colorMap.put(i, "green")
                    } else {
                        colorMap.put(i, "red")
                    }
                }
            }
            // A number outside 1 to 49 has no map entry, so it gets the red drawable and a null
            // zodiac text.
            if (colorMap.get(resultNum) == "blue") {
                viewBinding.txtBallNum.setBackgroundResource(R.drawable.ballon_blue)
            } else if (colorMap.get(resultNum) == "green") {
                viewBinding.txtBallNum.setBackgroundResource(R.drawable.ballon_green)
            } else {
                viewBinding.txtBallNum.setBackgroundResource(R.drawable.shape_ballon_lottery_result)
            }
            viewBinding.txtZodiac.visibility = View.VISIBLE
            viewBinding.txtZodiac.text = sxMap.get(resultNum)
        }
    }
}
