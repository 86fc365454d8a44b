/*
 * Shows a lottery draw history as a list, with a column header at position 0, one row per draw and
 * a load-more footer after the last row. setLotteryType must be called before the list is laid
 * out, and setList or addAll supply the rows and move footerPosition. onCreateViewHolder builds
 * each row's empty ball slots, with the slot count taken from the first item's result.
 * onBindViewHolder parses a draw's numbers, fills the slots through bindOpenResultBall and
 * applyResultBall, and derives the sum, size and parity labels and their backgrounds. For the
 * three TYPE_SIX types, number colours and zodiac text are cached in colorMap and sxMap and
 * rebuilt when the draw year changes.
 */
package com.lansanex.yiboapp.ui.vipcenter.lotteryresult

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.simon.widget.skinlibrary.base.SkinBaseActivity
import com.lansanex.yiboapp.R
import com.lansanex.yiboapp.data.UsualMethod
import com.lansanex.yiboapp.databinding.ItemLotteryResultNewBinding
import com.lansanex.yiboapp.databinding.ItemLotteryResultNewHeaderBinding
import com.lansanex.yiboapp.databinding.LoadmoreDefaultFooterKtBinding
import com.lansanex.yiboapp.databinding.ViewMarkBinding
import com.lansanex.yiboapp.enummodle.LotteryType
import com.lansanex.yiboapp.extensions.isOff
import com.lansanex.yiboapp.extensions.isOn
import com.lansanex.yiboapp.modle.vipcenter.HistoryListBean
import com.lansanex.yiboapp.utils.Mytools
import com.lansanex.yiboapp.utils.Utils
import kotlin.math.min

/**
 * Adapter positions are 0 for the header, 1 to dataList.size for rows, and footerPosition for the
 * footer. For example, with 3 items footerPosition is 4 and getItemCount returns 5.
 */
class CQLotteryAdapterNewKt(private val ctx: Context) : RecyclerView.Adapter<CQViewHolder>() {
    /**
     * Data rows use lotteryType.code as their view type, so a code equal to either constant would
     * be handled as the header or the footer.
     */
    companion object {
        const val HEADER = 0
        const val FOOTER = 999
    }
    /**
     * Set when the header holder is created. Creating a later row reads it to align the header
     * columns with the rows.
     */
    private lateinit var headerBinding: ItemLotteryResultNewHeaderBinding
    /**
     * Stays null until the footer holder is created, so showMore and showNoMore do nothing before
     * then.
     */
    private var footerBinding: LoadmoreDefaultFooterKtBinding?= null
    /**
     * Holds the most recently inflated row. Its measured column widths are copied onto the header
     * before the next row is inflated.
     */
    private var binding: ItemLotteryResultNewBinding?= null
    private val dataList = arrayListOf<HistoryListBean>()
    private lateinit var lotteryType: LotteryType
    /**
     * Starts at 1 and grows by the size of every addAll. A value of 1 means the list is empty, and
     * getItemCount then shows neither header nor footer.
     */
    private var footerPosition = 1
    /**
     * The draw year that sxMap and colorMap were last built for. Zero stands for a blank year.
     */
    private var year = 0
    /**
     * Holds ball numbers 1 to 49 mapped to the zodiac text shown under each TYPE_SIX-family ball.
     */
    private val sxMap = linkedMapOf<Int, String>()
    /**
     * Holds ball numbers 1 to 49 mapped to "blue", "green" or "red", which applyResultBall uses to
     * pick the ball background.
     */
    private val colorMap = linkedMapOf<Int, String>()
    /**
     * Chooses between the two sets of drawables for the betLhc backgrounds below.
     */
    private val isNew = UsualMethod.getConfigFromJson(ctx).use_lhc_optimise_icons.isOn() //是否启用六合彩优化图标(有颜色地方都用到)
    private val sysConfig = UsualMethod.getConfigFromJson(ctx)
    /**
     * The flag is inverted: the triple-match rule for TYPE_FOUR applies when the config value is
     * off.
     */
    private val kuaiSanIfOpen = sysConfig.k3_baozi_daXiaoDanShuang.isOff()
    /**
     * Changes how the TYPE_THREE sum of 11 is labelled in onBindViewHolder.
     */
    private val guanYaHeIfOpen = sysConfig.bjsc_guanyahe_11.isOn()
    /**
     * When on, a TYPE_SEVENT sum of 13 or 14 is labelled "和".
     */
    private val pcDDIfOpen = sysConfig.pcdd_daXiaoDanShuang_1314.isOn()
    /**
     * These label backgrounds are loaded once and the same instances are set on every row.
     */
    private val singleSmall = ContextCompat.getDrawable(ctx, R.drawable.bg_small_single)
    private val doubleBig= ContextCompat.getDrawable(ctx, R.drawable.bg_big_double)
    private val peace =
        ContextCompat.getDrawable(ctx, R.drawable.bg_peace)
    private val baozi =
        ContextCompat.getDrawable(ctx, R.drawable.bg_baozi)
    /**
     * Chosen once by isNew, like the green and blue variants.
     */
    private val betLhcRed =
        if (isNew)
            ContextCompat.getDrawable(ctx, R.drawable.bet_lhc_red)
        else
            ContextCompat.getDrawable(ctx, R.drawable.bet_lhc_red_old)
    private val betLhcBlue =
        if (isNew)
        ContextCompat.getDrawable(ctx, R.drawable.bet_lhc_blue)
    else
        ContextCompat.getDrawable(ctx, R.drawable.bet_lhc_blue_old)
    private val betLhcGreen =
        if (isNew)
            ContextCompat.getDrawable(ctx, R.drawable.bet_lhc_green)
        else
            ContextCompat.getDrawable(ctx, R.drawable.bet_lhc_green_old)

    /**
     * A row holder is built with its ball slots already added, so binding only fills them in. Slot
     * size depends on lotteryType: 21dp for TYPE_THREE, 24dp for TYPE_NINE and 25dp for the other
     * types, while the TYPE_SIX family uses mark views instead.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CQViewHolder {
        if (viewType == HEADER) {
            headerBinding = ItemLotteryResultNewHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return CQViewHolder(headerBinding)
        } else if (viewType == FOOTER) {
            footerBinding = LoadmoreDefaultFooterKtBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return CQViewHolder(footerBinding!!)
        } else {
            if (binding != null) {
                // Widths are whatever the previous row has measured so far. A row that has not
                // been laid out yet reports 0, and that 0 is copied too.
                if (binding!!.llOpenPrize.width != headerBinding.tvOpenPrize.width) {
                    headerBinding.tvNumber.width = binding!!.tvNumber.width
                    headerBinding.tvOpenPrize.width = binding!!.llOpenPrize.width
                    headerBinding.tvSumValue.width = binding!!.tvSumValue.width
                    headerBinding.tvBigSmall.width = binding!!.llBigSmall.width
                    headerBinding.tvSingleDouble.width = binding!!.llSingleDouble.width
                }
            }
            binding = ItemLotteryResultNewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            val dp = dp2px(25f)
            val dp1 = dp2px(25f)
            val marginLayoutParams = ViewGroup.MarginLayoutParams(dp, dp1)
            // setMargins takes pixels, so these margins do not scale with density, unlike the
            // dp-based size.
            marginLayoutParams.setMargins(4, 0, 4, 0)
            // Ensures the slot container holds only the ball views added below.
            binding!!.llOpenPrize.removeAllViews()
            when (lotteryType) {
                LotteryType.TYPE_SIX_SIX_SIX, LotteryType.TYPE_SIX_SIX, LotteryType.TYPE_SIX -> {
                    // The TYPE_SIX family gets mark views with zodiac text instead of plain
                    // TextViews.
                    addBallView(binding!!.llOpenPrize)
                }
                LotteryType.TYPE_THREE -> {
                    marginLayoutParams.setMargins(1, 0, 1, 0)
                    marginLayoutParams.height = dp2px(21f)
                    marginLayoutParams.width = dp2px(21f)
                    addBallView(binding!!.llOpenPrize, marginLayoutParams)
                }
                LotteryType.TYPE_NINE -> {
                    marginLayoutParams.setMargins(1, 0, 1, 0)
                    marginLayoutParams.height = dp2px(24f)
                    marginLayoutParams.width = dp2px(24f)
                    addBallView(binding!!.llOpenPrize, marginLayoutParams)
                }
                else -> {
                    addBallView(binding!!.llOpenPrize, marginLayoutParams)
                }
            }
            return CQViewHolder(binding!!)
        }
    }

    /**
     * Positions outside the header and footer all share one view type, so every row is built with
     * the same slot layout.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) HEADER else if (position == footerPosition) FOOTER else lotteryType.code
    }

    override fun onBindViewHolder(holder: CQViewHolder, position: Int) {
        // The header and footer hold static views, so there is nothing to bind.
        if (position == 0 || position == footerPosition) return
        // Subtracts 1 because the header takes position 0.
        val bean = dataList[position - 1]
        var period = bean.period
        // Keeps only the last four characters; for example, "1234567" is shown as "4567".
        if (bean.period.length > 4) {
            period = bean.period.substring(bean.period.length - 4)
        }
        val cqBinding = holder.binding as ItemLotteryResultNewBinding
        cqBinding.tvNumber.text = period
        // If the result is empty, none of the row's views are updated.
        if (!TextUtils.isEmpty(bean.result)) {
            val resultBall = Mytools.getNumList(bean.result)
            val maxNum = Mytools.getMaxNumFromLotType(lotteryType.code, resultBall.size)
            // Reading indices 0 to 2 requires at least three numbers; a shorter result throws
            // IndexOutOfBoundsException.
            val first = resultBall[0]
            val second = resultBall[1]
            val third = resultBall[2]
            // The sum covers every number in the draw. TYPE_THREE ignores it and uses only the
            // first two numbers.
            var sum = 0
            for (e in resultBall) {
                sum += e
            }
            when (lotteryType) {
                LotteryType.TYPE_SIX_SIX_SIX, LotteryType.TYPE_SIX_SIX, LotteryType.TYPE_SIX -> {
                    val rowYear =
                        if (!Utils.isEmptyString(bean.year)) {
                            bean.year.toInt()
                        } else {
                            0
                        }
                    // The maps are rebuilt when they are empty or when this row's year differs
                    // from the cached one. Rows alternating between years therefore rebuild them
                    // on each switch.
                    if (sxMap.isEmpty() || colorMap.isEmpty() || rowYear != year) {
                        year = rowYear
                        for (i in 1..49) {
                            // Zero-pads the number, so 7 becomes "07", to match the form passed to
                            // the zodiac lookup and to the colour arrays.
                            val ball = if (i > 9) "$i" else "0$i"
                            sxMap[i] = Mytools.getShenxiaoFromNumberAndBenmingYear(ctx, ball, year)
                            // A number in the blue array wins over the green array, and a number
                            // in neither is red.
                            if (ctx.resources.getStringArray(R.array.array_blue_ball).contains(ball))
                                colorMap[i] = "blue" //蓝波
                            else if (ctx.resources.getStringArray(R.array.array_green_ball).contains(ball))
                                colorMap[i] = "green" //绿波
                            else
                                colorMap[i] = "red" //红波
                        }
                    }
                    bindOpenResultBall(resultBall, cqBinding)
                    // The TYPE_SIX family, TYPE_NINE and TYPE_FIVE hide the sum, size and parity
                    // columns; every other type shows them.
                    setInfoViewVisibility(cqBinding, View.GONE)
                }
                LotteryType.TYPE_NINE, LotteryType.TYPE_FIVE -> {
                    bindOpenResultBall(resultBall, cqBinding)
                    setInfoViewVisibility(cqBinding, View.GONE)
                }
                else -> {
                    bindOpenResultBall(resultBall, cqBinding)
                    setInfoViewVisibility(cqBinding, View.VISIBLE)
                }
            }
            if (lotteryType == LotteryType.TYPE_THREE) {
                val shi = resultBall[0]
                val ge = resultBall[1]
                // For example, first numbers 3 and 8 give 11.
                val he = shi + ge
                val thinSpace = ctx.resources.getString(R.string.thin_space)
                // A one-digit sum gets two thin spaces on each side and a two-digit sum gets one,
                // so both take roughly the same width.
                if (he < 10)
                    cqBinding.tvSumValue.text = thinSpace + thinSpace + "" + he + thinSpace + thinSpace
                else
                    cqBinding.tvSumValue.text = thinSpace+ he+ thinSpace
                // With the flag on, 11 counts as "小". With it off, 11 is "和" for both labels,
                // below 11 is "小", and above 11 goes to getBigOrSmall with 19 as the maximum. For
                // example, 5 + 6 is "和"/"和" when the flag is off.
                if (guanYaHeIfOpen && he <= 11) {
                    cqBinding.tvBigSmall.text = "小"
                    cqBinding.tvSingleDouble.text = Mytools.getFirstsd(he)
                } else if (!guanYaHeIfOpen && he == 11) {
                    cqBinding.tvBigSmall.text = "和"
                    cqBinding.tvSingleDouble.text = "和"
                } else if (!guanYaHeIfOpen && he < 11) {
                    //没打开官牙和的情况下
                    cqBinding.tvBigSmall.text = "小"
                    cqBinding.tvSingleDouble.text = Mytools.getFirstsd(he)
                } else {
                    cqBinding.tvBigSmall.text = Mytools.getBigOrSmall(lotteryType.code, 19, he)
                    cqBinding.tvSingleDouble.text = Mytools.getFirstsd(he)
                }
            } else {
                // Applies only to TYPE_FOUR with the inverted flag true and the first three
                // numbers equal; both labels then become "豹".
                if ((kuaiSanIfOpen) && lotteryType == LotteryType.TYPE_FOUR
                    && first == second
                    && first == third
                ) {
                    cqBinding.tvBigSmall.text = "豹"
                    if (sum < 10) {
                        val thinSpace = ctx.resources.getString(R.string.thin_space)
                        cqBinding.tvSumValue.text = thinSpace + sum + thinSpace
                    } else {
                        cqBinding.tvSumValue.text = "" + sum
                    }
                    cqBinding.tvSingleDouble.text = "豹"
                } else if ((pcDDIfOpen) && lotteryType == LotteryType.TYPE_SEVENT && (sum == 13 || sum == 14)) {
                    cqBinding.tvSumValue.text = "" + sum
                    cqBinding.tvBigSmall.text = "和"
                    cqBinding.tvSingleDouble.text = Mytools.getFirstsd(sum)
                } else {
                    if (sum < 10) {
                        val thinSpace = ctx.resources.getString(R.string.thin_space)
                        cqBinding.tvSumValue.text = thinSpace + sum + thinSpace
                    } else {
                        cqBinding.tvSumValue.text = "" + sum
                    }
                    cqBinding.tvBigSmall.text = Mytools.getBigOrSmall(lotteryType.code, maxNum, sum)
                    cqBinding.tvSingleDouble.text = Mytools.getFirstsd(sum)
                }
            }
            // Maps the size text to a background. Any unexpected text falls back to singleSmall.
            when (cqBinding.tvBigSmall.text.toString()) {
                "小" -> {
                    cqBinding.tvBigSmall.background = singleSmall
                }
                "和" -> {
                    cqBinding.tvBigSmall.background = peace
                }
                "大" -> {
                    cqBinding.tvBigSmall.background = doubleBig
                }
                "豹" -> {
                    cqBinding.tvBigSmall.background = baozi
                }
                else -> {
                    cqBinding.tvBigSmall.background = singleSmall
                }
            }
            // Only "单" and "豹" get their own backgrounds; every other parity text uses doubleBig.
            when (cqBinding.tvSingleDouble.text.toString()) {
                "单" -> {
                    cqBinding.tvSingleDouble.background = singleSmall
                }
                "豹" -> {
                    cqBinding.tvSingleDouble.background = baozi
                }
                else -> {
                    cqBinding.tvSingleDouble.background = doubleBig
                }
            }
            // Alternates row backgrounds by adapter position through the skin system, so the first
            // data row (position 1) uses the odd colour. ctx must be a SkinBaseActivity, or the
            // cast throws ClassCastException.
            if (position % 2 == 0) {
                (ctx as SkinBaseActivity).dynamicAddView(cqBinding.llItemBg, "background", R.color.color_cutting_line_wide)
            } else {
                (ctx as SkinBaseActivity).dynamicAddView(cqBinding.llItemBg, "background", R.color.color_chart_bg)
            }
        }
    }

    override fun getItemCount(): Int {
        // A footerPosition other than 1 means there is data, so the header and footer are added.
        // When there is no data, the count is dataList.size, which is 0.
        return if (footerPosition != 1) dataList.size + 2 else dataList.size
    }

    /**
     * Fills only as many slots as both the row and the result have, so a draw with more or fewer
     * numbers than the first item does not throw.
     */
    private fun bindOpenResultBall(resultBall: List<Int>, cqBinding: ItemLotteryResultNewBinding) {
        val length = min(cqBinding.llOpenPrize.childCount, resultBall.size)
        var i = 0
        while (i < length) {
            val resultBallView = cqBinding.llOpenPrize.getChildAt(i)
            applyResultBall(resultBallView, resultBall[i])
            i++
        }
    }

    /**
     * The slot count comes from the first item's result, so this is only called when dataList is
     * non-empty. All slots share the same layoutParams instance.
     */
    private fun addBallView(llOpenPrize: LinearLayout, layoutParams: ViewGroup.LayoutParams) {
        for (i in Mytools.getNumList(dataList[0].result).indices) {
            val ballView = TextView(ctx)
            ballView.textSize = 16f
            ballView.gravity = Gravity.CENTER
            ballView.setTextColor(Color.WHITE)
            ballView.layoutParams = layoutParams
            ballView.background = ContextCompat.getDrawable(ctx, R.drawable.shape_ballon_lottery_result)
            llOpenPrize.addView(ballView)
        }
    }
    /**
     * 六合彩添加生肖
     */
    private fun addBallView(llOpenPrize: LinearLayout) {
        // Like the other overload, this depends on dataList[0] being present.
        val numList= Mytools.getNumList(dataList[0].result)
        for (i in numList.indices) {
            val lhcMarkBinding= ViewMarkBinding.bind(View.inflate(ctx, R.layout.view_mark, null))
            // Only the mark at index size - 2 shows tvAdd; with 7 numbers, that is index 5.
            if (numList.size- i ==2)
                lhcMarkBinding.tvAdd.visibility= View.VISIBLE
            lhcMarkBinding.txtZodiac.visibility= View.VISIBLE
            lhcMarkBinding.txtBallNum.setTextColor(ContextCompat.getColor(ctx, R.color.black))
            llOpenPrize.addView(lhcMarkBinding.root)
        }
    }

    /**
     * Styles one slot for one number according to lotteryType. In the TYPE_SIX family, the colour
     * comes from colorMap, with red for a missing entry, and the number text is unpadded.
     */
    private fun applyResultBall(resultBallView: View, resultNum: Int) {
        when (lotteryType) {
            LotteryType.TYPE_SIX_SIX_SIX, LotteryType.TYPE_SIX_SIX, LotteryType.TYPE_SIX -> {
                val ballBinding= ViewMarkBinding.bind(resultBallView)
                val resultNS = "$resultNum"
                if (colorMap[resultNum] == "blue") {
                    ballBinding.txtBallNum.background = betLhcBlue
                } else if (colorMap[resultNum] == "green") {
                    ballBinding.txtBallNum.background = betLhcGreen
                } else {
                    ballBinding.txtBallNum.background = betLhcRed
                }
                ballBinding.txtZodiac.text = sxMap[resultNum]
                ballBinding.txtBallNum.text = resultNS
            }
            LotteryType.TYPE_THREE -> {
                // Only values 1 to 10 have a background; any other value leaves the slot's
                // background unchanged.
                when (resultNum) {
                    1 -> resultBallView.setBackgroundResource(R.drawable.sc_01_title)
                    2 -> resultBallView.setBackgroundResource(R.drawable.sc_02_title)
                    3 -> resultBallView.setBackgroundResource(R.drawable.sc_03_title)
                    4 -> resultBallView.setBackgroundResource(R.drawable.sc_04_title)
                    5 -> resultBallView.setBackgroundResource(R.drawable.sc_05_title)
                    6 -> resultBallView.setBackgroundResource(R.drawable.sc_06_title)
                    7 -> resultBallView.setBackgroundResource(R.drawable.sc_07_title)
                    8 -> resultBallView.setBackgroundResource(R.drawable.sc_08_title)
                    9 -> resultBallView.setBackgroundResource(R.drawable.sc_09_title)
                    10 -> resultBallView.setBackgroundResource(R.drawable.sc_10_title)
                }
            }
            LotteryType.TYPE_NINE -> UsualMethod.renderFarmBgForNumber(resultBallView, "$resultNum")
            // The cast holds because the non-TYPE_SIX addBallView creates TextViews.
            LotteryType.TYPE_FOUR -> UsualMethod.renderKuai3BgForNumber(resultBallView as TextView, "$resultNum")
            else -> {
                if (resultBallView is TextView) {
                    resultBallView.text = "$resultNum"
                }
            }
        }
    }
    private fun dp2px(dp: Float): Int {
        val scale: Float = ctx.resources.displayMetrics.density
        // Rounds to the nearest pixel; for example, 25dp at density 1.5 gives 37.5 + 0.5 = 38.
        return (dp * scale + 0.5f).toInt()
    }

    private fun setInfoViewVisibility(binding: ItemLotteryResultNewBinding, state:Int) {
        // Visibility changes only when the row root has the ll_item_bg id.
        if (binding.root.id == R.id.ll_item_bg) {
            binding.tvSumValue.visibility= state
            binding.tvBigSmall.visibility= state
            binding.llBigSmall.visibility= state
            binding.tvSingleDouble.visibility= state
            binding.llSingleDouble.visibility= state
        }
    }

    /**
     * No notify call is made here, so the caller must notify the adapter after adding items.
     */
    fun addAll(list: List<HistoryListBean>) {
        dataList.addAll(list)
        footerPosition += list.size
    }

    /**
     * Resets footerPosition to 1 so getItemCount reports an empty list.
     */
    fun clear() {
        dataList.clear()
        footerPosition = 1
    }

    fun setList(list: List<HistoryListBean>) {
        clear()
        addAll(list)
    }

    /**
     * Must be called before any row is typed or created, because lotteryType is lateinit and would
     * otherwise throw UninitializedPropertyAccessException.
     */
    fun setLotteryType(lotteryType: Int) {
        this.lotteryType = LotteryType.parseCode(lotteryType)
    }

    /**
     * Shows the loading text and progress bar on the footer, if it has been created.
     */
    fun showMore() {
        footerBinding?.loadmoreDefaultFooterTv?.text= "正在加载中..."
        footerBinding?.loadmoreDefaultFooterProgressbar?.visibility= View.VISIBLE
    }

    /**
     * Shows the finished text and hides the progress bar on the footer, if it has been created.
     */
    fun showNoMore() {
        footerBinding?.loadmoreDefaultFooterTv?.text = "已经加载完毕"
        footerBinding?.loadmoreDefaultFooterProgressbar?.visibility= View.GONE
    }
}
