/*
 * Hosts a trend chart child fragment and lets the user switch lottery type through a selection
 * dialog opened from the name label. The starting type comes from the arguments. If none is given,
 * the first entry of the type list stored as JSON in preferences is used. Each switch passes the
 * chosen type to an activity-scoped view model and asks it to load the first page of results.
 * initData relies on the binding and view model that initView creates.
 */
package com.lansanex.yiboapp.ui.lotteryresult

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.simon.base.BaseFragment
import com.lansanex.yiboapp.R
import com.lansanex.yiboapp.data.YiboPreference
import com.lansanex.yiboapp.databinding.FragmentLotteryResultBinding
import com.lansanex.yiboapp.enummodle.LotteryType
import com.lansanex.yiboapp.modle.vipcenter.LotteryTypeBean
import com.lansanex.yiboapp.network.ApiParams
import com.lansanex.yiboapp.ui.vipcenter.lotteryresult.LotteryResultViewModel
import com.lansanex.yiboapp.ui.vipcenter.lotteryresult.TrendChartContainerFragmentKt
import com.lansanex.yiboapp.view.dialog.chooselottery.DialogChooseLotteryType

/**
 * LotteryOpenResultContainerFragmentKt.
 * Hosts the lottery result chart and the lottery type selection.
 */
class LotteryOpenResultContainerFragmentKt : BaseFragment() {
    private lateinit var binding: FragmentLotteryResultBinding
    private lateinit var fragment: TrendChartContainerFragmentKt
    private var fromType: Int = 0
    /**
     * Index of the starting type in beanList, preselected in the dialog; stays 0 when no name
     * matches.
     */
    private var choosePosition = 0
    var beanList: List<LotteryTypeBean> =
        ArrayList()
    private lateinit var dialog: DialogChooseLotteryType
    private lateinit var viewModel: LotteryResultViewModel
    override fun setContentViewRes(): Int {
        return R.layout.fragment_lottery_result
    }

    override fun initView() {
        binding = FragmentLotteryResultBinding.bind(contentView)
        // Scoped to the hosting activity, so its other fragments that request this class get the
        // same instance.
        viewModel = ViewModelProvider(requireActivity()).get(LotteryResultViewModel::class.java)
    }

    override fun initData() {
        var bean: LotteryTypeBean? = null
        arguments?.apply {
            fromType = getInt("fromType")
            bean = getParcelable("bean")
        }
        beanList = Gson().fromJson(
            YiboPreference.instance(act).lotterysTypeJson, LotteryTypeListType().type
        ) ?: listOf()
        if (bean == null) {
            // With no argument and no stored types, this returns before the chart, label text and
            // dialog are set up, so tapping the label does nothing.
            if (beanList.isEmpty()) return
            bean = beanList[0]
        }
        // The !! is needed because bean is assigned inside the apply lambda, which blocks smart
        // casts; it is non-null here.
        fragment = TrendChartContainerFragmentKt.newInstance(fromType, bean!!)
        addFragment(fragment)
        // Must run before showChooseLotteryTypeDialog, which reads choosePosition when it builds
        // the dialog.
        setNowPosition(bean!!)
        setCurrentTab(bean!!)

        showChooseLotteryTypeDialog()
    }

    private fun showChooseLotteryTypeDialog() {

        dialog = DialogChooseLotteryType(act, act.getString(R.string.title_lottery_type), beanList)
        dialog.setDefaultChoosePosition(choosePosition)
        binding.txtLotteryName.setOnClickListener { v ->
            dialog.show()
            dialog.setOnItemClickLitener { adapter, holder, position ->
                dialog.dismiss()
                // Marks the tapped position as chosen and reloads data for the type the dialog
                // returns.
                var lotteryTypeBean = dialog.setChoosePostion(position)
                setCurrentTab(lotteryTypeBean)
            }
        }
    }

    private fun setNowPosition(bean: LotteryTypeBean) {
        for (i in beanList.indices) {
            if (beanList[i].name == bean.name) {
                choosePosition = i
                break
            }
        }
    }

    private fun setCurrentTab(bean: LotteryTypeBean) {
        val type: LotteryType? = LotteryType.parseCode(bean.lotType)
        // The five types checked below request 30 rows and all others 100, so a code parsing to
        // TYPE_NINE sends pageSize 30; an unparsed code gives null and 100.
        viewModel.setTypeBean(bean)
        //切换到某个types=彩种获取数据
        if (LotteryType.TYPE_SIX == type || LotteryType.TYPE_SIX_SIX == type || LotteryType.TYPE_SIX_SIX_SIX == type || LotteryType.TYPE_SEVENT == type || LotteryType.TYPE_NINE == type) {
            getData(bean, 30)
        } else {
            getData(bean, 100)
        }
        binding.txtLotteryName.text = bean.name
    }

    private fun addFragment(fragment: Fragment) {
        val transaction =
            childFragmentManager.beginTransaction()
        transaction.add(R.id.fameContent, fragment)
        // commit only schedules the transaction, so the child is attached asynchronously.
        transaction.commit()
    }

    private fun getData(bean: LotteryTypeBean, pageSize: Int) {
        val params = ApiParams()
        params.put("pageNumber", 1)
        params.put("pageSize", pageSize)
        params.put("lotCode", bean.code)
        viewModel.getData(true, requireContext(), params, true)
    }

    override fun initListener() {

    }

    companion object {

        fun newInstance(fromType: Int, bean: LotteryTypeBean?): LotteryOpenResultContainerFragmentKt {
            val bundle = Bundle()
            bundle.putInt("fromType", fromType)
            // A null bean makes initData fall back to the first stored type.
            bundle.putParcelable("bean", bean)
            val fragment = LotteryOpenResultContainerFragmentKt()
            fragment.arguments = bundle
            return fragment
        }
    }
}
