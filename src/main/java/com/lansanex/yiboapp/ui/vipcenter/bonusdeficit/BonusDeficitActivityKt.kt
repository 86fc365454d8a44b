/*
 * Shows one of two reward pages in a single activity, chosen by the integer "type" extra: a daily
 * bonus page with a level-by-bet-amount percentage table, or a weekly deficit page with a list
 * adapter. initView reads the type, sets up the header and builds the record popup, which also
 * starts that popup's record request; initData then loads the page data for the same type. mType
 * is shared state that every later branch reads, so it must be set in initView before initData,
 * onClick or the popup code run. Tapping receive posts a claim and updates the button locally, and
 * tapping record shows the prebuilt popup over a dimmed window.
 */
package com.lansanex.yiboapp.ui.vipcenter.bonusdeficit

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.util.Pair
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.lansanex.yiboapp.R
import com.lansanex.yiboapp.adapter.PopViewAdapter
import com.lansanex.yiboapp.base.BaseDataActivity
import com.lansanex.yiboapp.databinding.ActivityBonusDeficitBinding
import com.lansanex.yiboapp.entify.DeficitRecordDataBean
import com.lansanex.yiboapp.modle.vipcenter.BonusBean
import com.lansanex.yiboapp.modle.vipcenter.DeficitBean
import com.lansanex.yiboapp.network.HttpUtil
import com.lansanex.yiboapp.utils.Utils

import org.json.JSONObject

/**
 * Drives both the daily bonus and weekly deficit screens; every network URL, title, layout toggle
 * and remark text is picked from mType.
 */
class BonusDeficitActivityKt : BaseDataActivity() {

    private lateinit var binding: ActivityBonusDeficitBinding
    /**
     * Holds the "type" extra; 0 is BONUS_TYPE, and any other value takes the deficit branch in
     * initView, initData, onClick and getRecordData.
     */
    private var mType: Int = 0
    private var isShowPop: Boolean = false
    /**
     * Built once in initPop from initView, so the record click in onClick relies on initView
     * having run first.
     */
    private lateinit var recordPopView: PopupWindow

    override fun setContentViewRes(): Int {
        return R.layout.activity_bonus_deficit
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding = ActivityBonusDeficitBinding.bind(contentView)
        binding.actBonusDeficitRc.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // A missing extra yields 0, so the screen falls back to the daily bonus mode.
        mType = intent.getIntExtra("type", 0)
        if (mType == BONUS_TYPE) {
            topView.setTitle("每日加奖")
        } else {
            topView.setTitle("周周转运")
            binding.actBonusDeficitBonusTitle.visibility = View.GONE
            binding.actBonusDeficitBonusInfo.visibility = View.GONE
            binding.actBonusDeficitDeficitTitle.visibility = View.VISIBLE
            binding.actBonusDeficitDeficitInfo.visibility = View.VISIBLE
            // The adapter is created only here, which is why getDeficitData can force-unwrap
            // deficitAdapter: it runs only when this same branch was taken.
            deficitAdapter = DeficitAdapter(this)
            binding.actBonusDeficitRc.adapter = deficitAdapter

        }
        // Building the popup also fires its record request, so the record list loads when the
        // screen opens, not when the user taps record.
        initPop()
    }

    override fun initListener() {
        binding.actBonusDeficitReceive.setOnClickListener(this)
        binding.actBonusDeficitRecord.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.act_bonus_deficit_receive -> {
                if (mType == BONUS_TYPE) {
                    getBonus()
                } else {
                    getDeficit()
                }
            }
            R.id.act_bonus_deficit_record -> {
                // The popup is centred on the activity content, then the window is dimmed to set
                // it apart.
                recordPopView.showAtLocation(contentView, Gravity.CENTER, 0, 0)
                changeBgColor(true)
                isShowPop = true

            }
        }
    }

    companion object {

        /**
         * Starts the activity itself instead of returning the Intent, passing the type that
         * initView reads back.
         */
        fun createIntent(ctx: Context, type: Int) {
            val intent = Intent(ctx, BonusDeficitActivityKt::class.java)
            intent.putExtra("type", type)
            ctx.startActivity(intent)
        }

        const val BONUS_TYPE = 0
        const val DEFICIT_TYPE = 1
    }

    override fun initData() {
        if (mType == BONUS_TYPE) {
            getBonusData()
        } else {
            getDeficitData()
        }
    }

    /**
     * Builds an HTML rules text and then calls toString on the parsed result, so the TextView
     * receives plain text with each <br/> turned into a line break and no markup.
     */
    private fun setRemark(levelName: String, betNum: String) {
        val sb = StringBuilder()
        sb.append("<html><body>")
        // Compares against the literal 1, the value of DEFICIT_TYPE, unlike the other branches,
        // which test against BONUS_TYPE.
        if (mType == 1) {
            sb.append("1、活动将在每周一早上07：00后开放领取。<br/>2、转运固定金额模式：如上周亏损金额达到5000可领取88元（具体数据看活动规则）。<br/>3、转运百分比模式：如上周亏损金额达到5000元，赠送比例为1%，则可领取50元（具体数据看活动规则）。<br/>4、活动奖金领取截止时间为每周日23:59:59,时间内未领取，视为自动放弃活动资格。<br/>5、计算方式：上周总中奖 - 上周总投注+上周总活动+上周总返佣 = 上周亏损金额。<br/>6、本活动长期有效。")

        } else {
            sb.append("1、每日加奖在次日凌晨00:30后开放领取。<br/>")
            sb.append("2、加奖比例是根据会员等级以及昨日累计投注金额进行一定比例的加奖。<br/>")
            // The only place levelName and betNum are used; the deficit branch ignores them, which
            // is why getDeficitData passes empty strings.
            sb.append("3、需${levelName}以上且昨日投注额大于或等于${betNum}才能获得加奖（具体数据看活动规则）。<br/>")
            sb.append("4、彩票撤单和其他无效投注将不计算在内。<br/>")
            sb.append("5、活动奖金领取截止时间为每天23:59:59,时间内未领取，视为自动放弃活动资格。<br/>")
            sb.append("6、本活动长期有效。")
        }

        sb.append("</body></html>")
        // API 24 and above need the flag-taking overload; older releases only have the
        // single-argument one.
        val remark = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(sb.toString(), Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(sb.toString())
        }
        binding.actBonusDeficitRemark.text = remark.toString()

    }

    /**
     * Builds a grid whose header row lists bet amounts and whose other rows start as copies of
     * those amounts, then swaps in percentages from the scale JSON. Example: betNums
     * ["100","500"], one level "V1" and scale {"V1_500": 1.5} give the header "100+","500+" and
     * the row "V1","100","1.5%".
     */
    private fun setBonusData(betNums: List<String>, scaleBean: String, levels: List<BonusBean.LevelsBean>) {
        val scaleDataList = ArrayList<Pair<String, List<String>>>()
        val scaleList = ArrayList<Pair<String, String>>()
        scaleDataList.add(Pair("等级/投注额", betNums))
        for (i in levels.indices) {
            // Each level row gets its own copy of the header amounts, so replacing a cell in one
            // row leaves the header and other rows unchanged.
            val scaleValList = kotlin.collections.ArrayList<String>(scaleDataList[0].second)
            scaleDataList.add(Pair(levels[i].name, scaleValList))
        }

        try {
            val scale = JSONObject(scaleBean)
            val names = scale.keys()
            var folderName: String
            while (names.hasNext()) {
                folderName = names.next() as String
                // Keys are expected as level name, underscore, bet amount; a key without an
                // underscore is skipped, and extra parts beyond the second are dropped.
                val name = folderName.split(delimiters = arrayOf("_"))
                if (name.size > 1) {
                    // getDouble renders whole numbers with a decimal point, so a value of 2 is
                    // shown as "2.0%".
                    scaleList.add(Pair(name[0], name[1] + "_" + scale.getDouble(folderName) + "%"))
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(this, "出错，联系客服", Toast.LENGTH_SHORT).show()
        }
        for (i in scaleList.indices) {
            for (j in scaleDataList.indices) {
                if (scaleList[i].first == scaleDataList[j].first) {
                    for (k in scaleDataList[j].second.indices) {
                        // Splitting the stored value gives the bet amount at index 0, which is
                        // matched against the cell, and the percentage text at index 1, which
                        // replaces it.
                        if (scaleDataList[j].second[k] == scaleList[i].second.split(delimiters = arrayOf("_"))[0]) {
                            (scaleDataList[j].second as MutableList)[k] = scaleList[i].second.split(delimiters = arrayOf("_"))[1]
                        }
                    }
                }
            }
        }

        // Each data row becomes one horizontal strip: a label cell followed by one cell per bet
        // amount.
        for (i in scaleDataList.indices) {
            val linearLayout = LinearLayout(this)
            val itemLp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            linearLayout.layoutParams = itemLp
            linearLayout.orientation = LinearLayout.HORIZONTAL
            linearLayout.removeAllViews()
            var view = LayoutInflater.from(this).inflate(R.layout.item_bonus_value, linearLayout, false)
            val bonusItemName = view.findViewById<TextView>(R.id.bonusItemName)
            // Only the header row gets the light background and the "+" suffix on its amounts.
            if (i == 0) {
                bonusItemName.setBackgroundColor(Color.parseColor("#F2F7FF"))
            }
            bonusItemName.text = scaleDataList[i].first
            linearLayout.addView(view)
            for (j in scaleDataList[i].second.indices) {
                view = LayoutInflater.from(this).inflate(R.layout.item_bonus_value, linearLayout, false)
                val bonusItemName = view.findViewById<TextView>(R.id.bonusItemName)
                if (i == 0) {
                    bonusItemName.setBackgroundColor(Color.parseColor("#F2F7FF"))
                }
                bonusItemName.text = if (i == 0) scaleDataList[i].second[j] + "+" else scaleDataList[i].second[j]
                linearLayout.addView(view)
            }
            linearLayout.invalidate()
            // Rows are appended without clearing the container, so each call to this method adds
            // another full set of rows.
            binding.actBonusDeficitBonusTitle.addView(linearLayout)

        }
        binding.actBonusDeficitBonusTitle.invalidate()
    }

    /**
     * Assigned only inside getBonusData's success callback.
     */
    private lateinit var bonusBean: BonusBean
    private fun getBonusData() {
        HttpUtil.get(this, "/native/bonusPageData.do", null, true, "正在获取每日加奖...") {
            if (it.isSuccess) {
                try {
                    // The scale object is read from the raw JSON separately; if it is missing this
                    // throws and the catch shows the server message.
                    val jsonObject = JSONObject(it.content).getJSONObject("scale")
                    bonusBean = Gson().fromJson<BonusBean>(it.content, BonusBean::class.java)
                    // Feeds the first level name and first bet amount to the remark, falling back
                    // to "" and "0" when the lists are empty; null lists throw into the catch.
                    setRemark(if (bonusBean.levels!!.size > 0) bonusBean.levels[0].name else "", if (bonusBean.betNum!!.size > 0) bonusBean.betNum[0] else "0")
                    val bonusPageRecordBean = bonusBean.recordData
                    if (bonusPageRecordBean != null) {
                        if (bonusPageRecordBean.record != null) {
                            binding.actBonusDeficitBonusYestodayBet.text = "昨日投注：" + bonusPageRecordBean.record.betNum
                            binding.actBonusDeficitBonusReward.text = "可得奖金：" + bonusPageRecordBean.record.balance
                        }
                        if (bonusPageRecordBean.bonus != null) {
                            binding.actBonusDeficitBonusRatio.text = "加奖比例：" + bonusPageRecordBean.bonus.numScale + "%"
                        }
                    }
                    val levelName = bonusBean.curLevelName
                    binding.actBonusDeficitBonusLevel.text = String.format("当前等级:%s", if (TextUtils.isEmpty(levelName)) "--" else levelName)
                    val totalDataBean = bonusBean.totalData
                    if (totalDataBean != null) {
                        binding.tvAddContent.text = "累计加奖" + totalDataBean.bonusTimes + "次，总领取" + totalDataBean.bonusAmount + "元"
                    }
                    // -1 is the default when no record exists, which initCanClick maps to the
                    // not-claimable state.
                    var status = -1
                    if (bonusPageRecordBean != null && bonusPageRecordBean.record != null) {
                        var value = bonusPageRecordBean.record.status
                        // A non-numeric status throws here, so initCanClick and the table below
                        // are skipped.
                        status = Integer.parseInt(value)
                    }
                    initCanClick(status)
                    // Runs last, so any earlier exception in this block leaves the table unbuilt.
                    setBonusData(bonusBean.betNum, jsonObject.toString(), bonusBean.levels)
                } catch (e: Exception) {
                    e.printStackTrace()
                    MyToast(it.msg)
                }


            } else {
                MyToast(it.msg)
            }
        }
    }

    private var deficitAdapter: DeficitAdapter? = null
    private lateinit var deficitBean: DeficitBean
    private fun getDeficitData() {
        HttpUtil.get(this, "/native/nativedeficitPageData.do", null, true, "正在获取周周转运...") {
            if (it.isSuccess) {
                // Unlike getBonusData, no try/catch guards this parsing.
                deficitBean = Gson().fromJson<DeficitBean>(it.content, DeficitBean::class.java)
                val totalDataBean = deficitBean.totalData
                if (totalDataBean != null) {
                    binding.tvAddContent.text = "累计加奖" + totalDataBean.deficitTimes + "次，总领取" + totalDataBean.deficitAmount + "元"
                }

                val recordBean = deficitBean.recordData.record
                if (recordBean != null) {
                    // Here the status is already an Int and is passed through directly.
                    initCanClick(recordBean.status)
                    binding.actBonusDeficitDeficitLoss.text = "上周累计亏损：" + recordBean.deficitMoney + "元"
                    binding.actBonusDeficitDeficitReward.text = "可得转运金：" + recordBean.balance + "元"
                } else {
                    initCanClick(-1)

                }
                if (deficitBean.deficitData != null) {
                    // addAll appends, so loading twice would list the rows twice.
                    deficitAdapter!!.addAll(deficitBean.deficitData)
                }
                setRemark("", "")
            } else {

                MyToast("获取周周转运失败")
            }
        }
    }

    /**
     * The button starts disabled on every call; only status 4 re-enables it. Status 1 and every
     * other value get the cancel-style background, while 4 sets none and keeps whatever drawable
     * the button already has.
     */
    private fun initCanClick(status: Int) {
        binding.actBonusDeficitReceive.isEnabled = false

        when (status) {
            1 -> {
                binding.actBonusDeficitReceive.text = "已领取"
                binding.actBonusDeficitReceive.background = ContextCompat.getDrawable(this, R.drawable.selector_btn_cancel)
            }
            4 -> {
                binding.actBonusDeficitReceive.isEnabled = true
                binding.actBonusDeficitReceive.text = "可领取"

            }
            else -> {
                binding.actBonusDeficitReceive.text = "不可领取"
                binding.actBonusDeficitReceive.background = ContextCompat.getDrawable(this, R.drawable.selector_btn_cancel)

            }
        }
    }

    private fun getBonus() {
        HttpUtil.postForm(this, "/native/nativeReceiveBonus.do", null, true, "正在领取每日加奖") {
            if (!it.isSuccess) {
                // Uses the server's message when present, otherwise the fallback text through
                // getMsg.
                MyToast(if (Utils.isEmptyString(it.msg)) it.getMsg("领取每日加奖失败") else it.msg)
            } else {
                MyToast("领取每日加奖成功")
                // Marks the button as claimed locally without reloading the page data.
                initCanClick(1)
            }
        }
    }

    private fun getDeficit() {
        HttpUtil.postForm(this, "/native/nativeReceiveDeficit.do", null, true, "正在领取周周转运") {
            if (!it.isSuccess) {
                MyToast(if (Utils.isEmptyString(it.msg)) it.getMsg("领取周周转运失败") else it.msg)
            } else {
                MyToast("领取周周转运成功")
                // Same local update as getBonus: the button is set to the claimed state without a
                // reload.
                initCanClick(1)
            }

        }
    }

    /**
     * The popup is focusable, with full width and height sized to its content; its list starts
     * empty and shows a centred placeholder TextView until records arrive.
     */
    private fun initPop() {
        val view = layoutInflater.inflate(R.layout.popup_bonus_deficit, null)
        recordPopView = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        // The dismiss listener restores the window alpha however the popup closes, not only
        // through the close button.
        setPopWindowDismiss(recordPopView)
        val popupTitleName = view.findViewById<TextView>(R.id.popup_bonus_deficit_title)
        val rcv = view.findViewById<RecyclerView>(R.id.rcv)
        rcv.layoutManager = LinearLayoutManager(this)
        val list = ArrayList<DeficitRecordDataBean>()
        val adapter = PopViewAdapter(R.layout.item_record_bonus_deficit, list)
        rcv.adapter = adapter
        val emptyView = TextView(this)
        emptyView.gravity = Gravity.CENTER
        emptyView.text = "暂无数据"
        adapter.emptyView = emptyView
        //关闭
        view.findViewById<View>(R.id.popup_bonus_deficit_close).setOnClickListener {
            recordPopView.dismiss()
            isShowPop = false
        }

        getRecordData(popupTitleName, adapter, view)
    }

    /**
     * Sets the title and shows only the info header matching mType, then picks the record URL for
     * that mode.
     */
    private fun getRecordData(popupTitleName: TextView, popViewAdapter: PopViewAdapter, popView: View) {
        var url = ""
        if (mType == BONUS_TYPE) {
            popupTitleName.text = "每日加奖记录(只显示最近90天的记录)"
            popView.findViewById<View>(R.id.popup_bonus_deficit_bonus_info).visibility = View.VISIBLE
            popView.findViewById<View>(R.id.popup_bonus_deficit_deficit_info).visibility = View.GONE
            url = "/native/mrjjRecord.do"
        } else {
            popupTitleName.text = "周周转运记录(只显示最近90天的记录)"
            popView.findViewById<View>(R.id.popup_bonus_deficit_bonus_info).visibility = View.GONE
            popView.findViewById<View>(R.id.popup_bonus_deficit_deficit_info).visibility = View.VISIBLE
            url = "/native/zzzyRecord.do"

        }
        // No loading text is passed, and on failure nothing is shown, so the empty placeholder
        // stays visible.
        HttpUtil.get(this, url, null, true) {
            if (it.isSuccess) {
                // A type token carries the generic List type so Gson can build
                // DeficitRecordDataBean elements; addData appends to the list.
                popViewAdapter.addData(Gson().fromJson<List<DeficitRecordDataBean>>(it.content, BonusDeficitActivityGetRecordDataList1Closure1x1().type))
            }
        }
    }

    private fun setPopWindowDismiss(pop: PopupWindow) {
        pop.setOnDismissListener {
            changeBgColor(false)
        }
    }

    /**
     * Dims by lowering the whole activity window's alpha to 0.3 while the popup is shown, and sets
     * it back to 1 on dismiss.
     */
    private fun changeBgColor(pop: Boolean) {
        val lp = window.attributes
        if (pop) {
            lp.alpha = 0.3f
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            window.attributes = lp
        } else {
            lp.alpha = 1f
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            window.attributes = lp
        }

    }
}
