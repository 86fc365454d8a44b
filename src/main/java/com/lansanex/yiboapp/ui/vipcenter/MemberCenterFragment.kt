package com.lansanex.yiboapp.ui.vipcenter

import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.example.anuo.immodule.utils.SysConfig
import com.simon.base.BaseFragment
import com.simon.widget.skinlibrary.loader.SkinManager
import com.lansanex.yiboapp.R
import com.lansanex.yiboapp.adapter.MemberCenterAdapter
import com.lansanex.yiboapp.data.UsualMethod
import com.lansanex.yiboapp.data.YiboPreference
import com.lansanex.yiboapp.databinding.FragmentMemberCenterBinding
import com.lansanex.yiboapp.entify.VipCenterLevelBean
import com.lansanex.yiboapp.eventbus.EmailInfoPushEvent
import com.lansanex.yiboapp.eventbus.RefreshVipCenterEvent
import com.lansanex.yiboapp.extensions.isOn
import com.lansanex.yiboapp.helper.AppHelper
import com.lansanex.yiboapp.helper.AppThemeHelper
import com.lansanex.yiboapp.interfaces.VipCenterCommonView
import com.lansanex.yiboapp.modle.vipcenter.EmailBean
import com.lansanex.yiboapp.modle.vipcenter.VIPCenterBean
import com.lansanex.yiboapp.network.ApiParams
import com.lansanex.yiboapp.ui.JijinActivity
import com.lansanex.yiboapp.ui.MainActivity
import com.lansanex.yiboapp.ui.vipcenter.presenter.VipPresenter
import com.lansanex.yiboapp.ui.vipcenter.rechargeonline.RechargeOnlineActivity
import com.lansanex.yiboapp.ui.vipcenter.withdraw.MineWithDrawActivity
import com.lansanex.yiboapp.ui.vipcenter.withdraw.NewWithdrawActivity
import com.lansanex.yiboapp.utils.AnimateUtil
import com.lansanex.yiboapp.utils.Mytools
import com.lansanex.yiboapp.utils.StartActivityUtil
import com.lansanex.yiboapp.view.dialog.EmailDialogNotice
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import kotlin.math.roundToInt

class MemberCenterFragment : BaseFragment(), VipCenterCommonView {

    private lateinit var binding: FragmentMemberCenterBinding
    private lateinit var yiboPreference: YiboPreference
    private var isShowLevel = false
    private lateinit var dataList: List<VIPCenterBean>
    private var selfMsgIndex = 0
    private lateinit var memberCenterAdapter: MemberCenterAdapter
    private lateinit var vipPresenter: VipPresenter
    private lateinit var sysConfig: SysConfig

    override fun initView() {
        yiboPreference = YiboPreference.instance(requireContext())
        sysConfig = UsualMethod.getConfigFromJson(requireContext())
        vipPresenter = VipPresenter(this, requireContext())
        binding = FragmentMemberCenterBinding.bind(contentView)
        // 初始化状态
        binding.headerLayout.flWithjijin.visibility = if (sysConfig.on_off_money_income.isOn()) View.VISIBLE else View.GONE
        val memberCenterRecycle = binding.memberCenterRecycle
        // 设置布局管理器
        dataList = generateMemberCenterItemList()
        val memberCenterLayoutManager = GridLayoutManager(requireContext(), MEMBER_CENTER_ITEM_SPAN_COUNT)
        // 在这里，我们设置了GridLayoutManager的SpanSizeLookup来实现自定义的列比
        memberCenterLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (dataList[position].isTitle) {
                    MEMBER_CENTER_ITEM_SPAN_COUNT
                } else {
                    1 // 其他item的列数为 1
                }
            }
        }
        memberCenterRecycle.layoutManager = memberCenterLayoutManager
        memberCenterAdapter = MemberCenterAdapter(dataList) { item ->
            StartActivityUtil.startActivityByCode(requireContext(), item.code, null)
        }
        memberCenterRecycle.adapter = memberCenterAdapter
        refreshThemeColor()
    }

    /**
     * 生成会员中心列表
     */
    private fun generateMemberCenterItemList(): List<VIPCenterBean> {
        val list = mutableSetOf<String>()
        val memberCenterStyleType = sysConfig.member_center_style_type == "1"
        if (memberCenterStyleType) {
            val membercenterGroupSorts = sysConfig.membercenter_group_sorts
            list += membercenterGroupSorts.split(",").map { it.trim() }.filter { it.matches(Regex("\\b[1-6]\\b")) }
        }
        list += (1..6).map { it.toString() }.toSet()
        val list1 = list.toList()
        // 生成数据项
        var list2 = mutableListOf<VIPCenterBean>()
        list1.forEach { str ->
            if (memberCenterStyleType) {
                val bean = VIPCenterBean(UsualMethod.getKeys(str), 0, "")
                bean.isTitle = true
                list2.add(bean)
            }
            list2.addAll(UsualMethod.getValues(str, requireContext()))
        }
        selfMsgIndex = list2.indexOf(list2.find { it.code == "zndx_item" })
        return list2
    }

    override fun initListener() {
        val context = requireContext()
        binding.headerLayout.flRecharge.setOnClickListener {
            if (Mytools.shiwanFromManualAdd(context) || !Mytools.shiwan(context)) {
                startActivity(Intent(context, RechargeOnlineActivity::class.java))
            }
        }
        binding.headerLayout.flWithdraw.setOnClickListener {
            if (Mytools.shiwanFromManualAdd(context) || !Mytools.shiwan(context)) {
                if (sysConfig.station_currency_type_permission.isOn()) {
                    startActivity(Intent(context, NewWithdrawActivity::class.java))
                } else {
                    startActivity(Intent(context, MineWithDrawActivity::class.java))
                }

            }
        }
        binding.headerLayout.flWithjijin.setOnClickListener {
            startActivity(Intent(context, JijinActivity::class.java))
        }
        binding.headerLayout.imageRefresh.setOnClickListener {
            AnimateUtil.startRotateAnim(context, binding.headerLayout.imageRefresh)
            fetchUserData(showToast = true)
        }
    }

    override fun initData() {
        EventBus.getDefault().register(this)
        updateHeaderImage()
        vipPresenter.fetchEmailData()
        fetchFloatImagesInfo()
    }


    override fun onStart() {
        super.onStart()
        updateUnreadMessageCount()
    }

    /**
     * 监听推送-站内信
     */
    @Subscribe
    fun onEvent(event: EmailInfoPushEvent?) {
        // 推送未读信息数量
        updateUnreadMessageCount()
    }

    /**
     * 获取站内信未读数量
     */
    private fun updateUnreadMessageCount() {
        UsualMethod.getUnreadMsg(requireContext(), false) {
            updateSyncUnreadMsg(it)
        }
    }

    private fun updateSyncUnreadMsg(message: Int) {
        dataList.find { it.code == "zndx_item" }?.righttopData = "$message"
        memberCenterAdapter.notifyItemChanged(selfMsgIndex)
    }


    override fun onResume() {
        super.onResume()
        if (!isHidden && requireActivity() is MainActivity) {
            fetchUserData(false)
            UsualMethod.updateUserHeader(requireContext(), binding.headerLayout.imageHead)
            UsualMethod.updateUserHeader(
                requireContext(),
                (requireActivity() as MainActivity).header.header
            )
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            fetchUserData(false)
            vipPresenter.fetchEmailData()
        }
    }


    //加载头像和背景图
    private fun updateHeaderImage() {
        val binding = binding.headerLayout
        Glide.with(this)
            .load(sysConfig.member_page_logo_url)
            .apply(
                RequestOptions.circleCropTransform()
                    .placeholder(SkinManager.getInstance().getDrawable(R.drawable.icon_default_header))
            )
            .into(binding.imageHead)

        if (sysConfig.member_page_bg_url.isNotEmpty()) {
            Glide.with(this)
                .load(sysConfig.member_page_bg_url)
                .apply(RequestOptions().placeholder(ContextCompat.getDrawable(requireContext(), R.drawable.icon_vip_bg)))
                .into(binding.imageBg)
        }
    }

    @Subscribe
    fun onEvent(event: RefreshVipCenterEvent?) {
        updateHeaderImage()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


    private fun fetchUserData(showToast: Boolean) {
        if (!YiboPreference.instance(requireContext()).isLogin) return
        UsualMethod.getUserInfo(requireContext(), false, "正在获取用户信息", showToast) { member ->
            //判断是否开启显示层级
            isShowLevel =
                if (sysConfig.switch_level_show.isOn()) {
                    !member.level.isNullOrEmpty() && !Mytools.isShiWan(requireContext())
                } else {
                    false
                }
            val binding = binding.headerLayout
            binding.imageRefresh.clearAnimation()
            binding.txtPhone.text = member.account
            binding.txtBalance.text = "余额 : ${Mytools.getMoney(member.balance, true)}"
            binding.levelLayout.visibility = if (isShowLevel) View.VISIBLE else View.GONE
            binding.rlVipLevelView.visibility = if (isShowLevel) View.VISIBLE else View.GONE
            if (isShowLevel) {
                binding.level.text = member.level
                binding.levelIcon.visibility =
                    if (!member.level_icon.isNullOrEmpty()) View.VISIBLE else View.GONE
                if (!member.level_icon.isNullOrEmpty()) {
                    Glide.with(binding.levelIcon)
                        .load(member.level_icon)
                        .into(binding.levelIcon)
                }
                vipPresenter.fetchUserLevelData()
            }
        }
    }


    /**
     * 获取广告图片内容
     */
    private fun fetchFloatImagesInfo() {
        val params = ApiParams()
        val levelId = 1
        params.put("showPage", 2)
        params.put("levelId", levelId)

        AppHelper.fetchFloatImagesInfo(requireContext(), params, binding.root)
    }


    /**
     * 刷新vip等级 data
     */
    override fun refreshVipLevel(vipCenterLevelBean: VipCenterLevelBean?) {
        val levelLayout = binding.headerLayout
        vipCenterLevelBean?.apply {
            val newLevelDepositMoney = newLevelDepositMoney
            val newLevelBetMoney = newLevelBetMoney
            val accDepositTotal = accDepositTotal
            val accBetTotal = accBetTotal
            val curLevelDepositMoney = curLevelDepositMoney
            val curLevelBetMoney = curLevelBetMoney
            val curLevelName = curLevelName

            var pro = 0.0
            levelLayout.tvTopLevel.visibility = View.GONE
            if ((newLevelDepositMoney - accDepositTotal <= 0) && (newLevelBetMoney - accBetTotal <= 0)) { //已是最高等级
                val tvCurrentUserLevel = levelLayout.tvCurrentUserLevel
                val format = String.format("当前已存款 : %.0f 元", accDepositTotal)
                tvCurrentUserLevel.text = format
                levelLayout.tvCurrentLevel.text = ""
                levelLayout.tvTopLevel.visibility = View.VISIBLE
                levelLayout.tvNextLevel.text = ""
                levelLayout.progressBar.progress = 100//经验条显示满
            } else {
                try {
                    when (levelModel) {
                        1 -> {
                            // 存款金额 / (升级所需等级的存款金额 - 自身等级存款金额) * 100
                            if (newLevelDepositMoney != 0.0 && accDepositTotal != 0.0) {
                                pro = accDepositTotal /
                                        kotlin.math.abs(
                                            newLevelDepositMoney -
                                                    curLevelDepositMoney
                                        ) *
                                        100
                            }
                        }

                        2 -> {
                            // 打码量 /（升级所需等级的打码量 - 自身等级打码量）*100
                            if (accBetTotal != 0.0 && newLevelBetMoney != 0.0) {
                                pro = accBetTotal /
                                        kotlin.math.abs(
                                            newLevelBetMoney -
                                                    curLevelBetMoney
                                        ) *
                                        100
                            }
                        }

                        3 -> {
                            // （存款金额 + 打码量）/（升级所需等级的存款金额 + 打码量 - 自身等级存款金额 - 打码量）
// 计算进度
                            val depositAndBet = accDepositTotal + accBetTotal
                            val newLevelDepositAndBet = newLevelDepositMoney + newLevelBetMoney
                            val currentLevelDepositAndBet =
                                curLevelDepositMoney + curLevelBetMoney

                            if (depositAndBet != 0.0 && newLevelDepositAndBet != 0.0) {
                                pro = depositAndBet / kotlin.math.abs(
                                    newLevelDepositAndBet - currentLevelDepositAndBet
                                ) * 100
                            }
                        }

                        else -> {}
                    }
                    val tvCurrentUserLevel = levelLayout.tvCurrentUserLevel
                    val text = when (levelModel) {
                        3 -> {
                            String.format("已打码存款 : %.0f 元", accBetTotal + accDepositTotal)
                        }

                        2 -> {
                            String.format("已打码 : %.0f 元", accBetTotal)
                        }

                        else -> {
                            String.format("已存款 : %.0f 元", accDepositTotal)
                        }
                    }
                    tvCurrentUserLevel.text = text

                    levelLayout.tvCurrentLevel.text = when (levelModel) {
                        1 -> {
                            String.format("%s(需存款%.0f元)", curLevelName, curLevelDepositMoney)
                        }

                        2 -> {
                            String.format("%s(需打码%.0f元)", curLevelName, curLevelBetMoney)
                        }

                        3 -> {
                            String.format(
                                "%s(需存款打码%.0f元)",
                                curLevelName,
                                curLevelDepositMoney + curLevelBetMoney
                            )
                        }

                        else -> {
                            curLevelName
                        }
                    }
                    levelLayout.tvNextLevel.text = when (levelModel) {
                        1 -> {
                            String.format("%s(需存款%.0f元)", newLevelName, newLevelDepositMoney)
                        }

                        2 -> {
                            String.format("%s(需打码%.0f元)", newLevelName, newLevelBetMoney)
                        }

                        3 -> {
                            String.format(
                                "%s(需存款打码%.0f元)",
                                newLevelName,
                                newLevelDepositMoney + newLevelBetMoney
                            )
                        }

                        else -> {
                            ""
                        }
                    }
                    val percent = pro.roundToInt()
                    if (Build.VERSION.SDK_INT >= 24) {
                        levelLayout.progressBar.setProgress(percent, true)
                    } else {
                        levelLayout.progressBar.progress = percent
                    }
                } catch (e: Exception) {
                    levelLayout.progressBar.progress = 0
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * 显示站内信 弹窗
     */
    override fun getStationMessages(emailBeanList: List<EmailBean>) {
        val emailDialogNotice = EmailDialogNotice(act)
        emailDialogNotice.setBeanList(emailBeanList)
        emailDialogNotice.show()
    }

    override fun refreshThemeColor() {
        binding.headerLayout.apply {
            val color = if (AppThemeHelper.isSimpleTheme())
                Color.BLACK
            else
               AppThemeHelper.getThemeColor()
            val colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
            listOf(txtRecharge, txtWithdraw, tvWithjijin).forEach {
                it.compoundDrawables.forEach { drawable ->
                    drawable?.colorFilter = colorFilter
                }
            }
        }
        memberCenterAdapter.notifyDataSetChanged()
    }

    override fun setContentViewRes(): Int {
        return R.layout.fragment_member_center
    }

    companion object {
        const val MEMBER_CENTER_ITEM_SPAN_COUNT = 3
    }
}
