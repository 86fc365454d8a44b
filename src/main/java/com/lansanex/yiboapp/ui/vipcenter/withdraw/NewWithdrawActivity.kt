/*
 * A member withdrawal screen. Each time it resumes it loads the user profile and the withdrawal
 * rules from two separate requests. From the rules it decides whether withdrawing is allowed,
 * prompting for a withdrawal password, a phone number or a wallet when one is required. It then
 * picks a wallet card: the one returned from wallet management, the one already shown, or the
 * first card available. Editing the amount recomputes the fee and the converted pay amount, and
 * confirming validates the fields and posts the form. withdrawShowInfoBean, currentWalletCard,
 * currentWalletType and selectedWalletCardId are shared state written by the response callbacks
 * and read by the click handlers.
 */
package com.lansanex.yiboapp.ui.vipcenter.withdraw

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.example.anuo.immodule.utils.SysConfig
import com.google.gson.Gson
import com.simon.widget.skinlibrary.loader.SkinManager
import com.lansanex.yiboapp.R
import com.lansanex.yiboapp.base.BaseDataActivity
import com.lansanex.yiboapp.data.UsualMethod
import com.lansanex.yiboapp.data.YiboPreference
import com.lansanex.yiboapp.databinding.ActivityNewWithdrawBinding
import com.lansanex.yiboapp.databinding.ModifyUserinfnoDialogBinding
import com.lansanex.yiboapp.entify.StationCurrencyType
import com.lansanex.yiboapp.extensions.isOff
import com.lansanex.yiboapp.extensions.toMoneyFormat
import com.lansanex.yiboapp.helper.AppHelper
import com.lansanex.yiboapp.helper.AppThemeHelper
import com.lansanex.yiboapp.modle.vipcenter.UserInfoBean
import com.lansanex.yiboapp.modle.vipcenter.WalletCardInfo
import com.lansanex.yiboapp.modle.vipcenter.WithDrawConfigBean
import com.lansanex.yiboapp.modle.vipcenter.WithdrawShowInfoBean
import com.lansanex.yiboapp.network.ApiParams
import com.lansanex.yiboapp.network.HttpUtil
import com.lansanex.yiboapp.ui.vipcenter.SetWithDrawPwdActivity
import com.lansanex.yiboapp.ui.vipcenter.accountchange.AccountChangeReportActivity
import com.lansanex.yiboapp.ui.vipcenter.minebank.WalletManagementActivity
import com.lansanex.yiboapp.ui.vipcenter.rechargeandwithdraw.TabRechargeAndWithdrawActivity
import com.lansanex.yiboapp.ui.vipcenter.userinfo.UserInfoActivity
import java.math.BigDecimal

/**
 * 会员中心-会员提款页面
 */
class NewWithdrawActivity : BaseDataActivity() {
    /**
     * DIGIT_SCALE is the scale used when the entered amount is divided by the wallet type's rate.
     */
    companion object{
        /**
         * 小数位数
         */
        const val DIGIT_SCALE=2
    }
    /**
     * binding is assigned in initView from contentView. updateUserInfo checks whether it is
     * initialized, but the other helpers assume it already is.
     */
    private lateinit var binding:ActivityNewWithdrawBinding
    /**
     * userInfo is replaced on every successful user-info response.
     */
    private lateinit var userInfo:UserInfoBean
    /**
     * 当前选择的钱包卡片
     */
    private var currentWalletCard:WalletCardInfo?=null
    /**
     * 当前选择的钱包类型
     */
    private var currentWalletType: StationCurrencyType?=null
    private lateinit var sysConfig:SysConfig
    /**
     * selectedWalletCardId holds the card id to apply on the next refresh. It is set by the
     * wallet-management result or kept from the current card in fetchData, and
     * setupSelectedWalletCard clears it after each use.
     */
    private var selectedWalletCardId:String?=null
    /**
     * 会员提款Api接口返回的数据类
     */
    private lateinit var withdrawShowInfoBean:WithdrawShowInfoBean
    /**
     * 是否展开提款页说明
     */
    private var isExpandIllustratePanel=true
    //选择钱包卡片
    private val selectWalletCardLauncher: ActivityResultLauncher<Intent> =registerForActivityResult(ActivityResultContracts.StartActivityForResult(),ActivityResultCallback{
        // Only RESULT_OK stores the returned id. Any other result leaves the previous value, so
        // the onResume refresh keeps the current card.
        when(it.resultCode){
            Activity.RESULT_OK->{
                //从钱包管理页面返回的情况
                selectedWalletCardId=it.data?.getStringExtra("KEY_WALLET_CARD_ID")
            }
        }
    })
    /**
     * This copy of the config is kept in the field; initView reads its own local copy.
     */
    override fun initData() {
        sysConfig=UsualMethod.getConfigFromJson(this)
    }
    /**
     * The three entries below are disabled when tapped to stop a second launch, and are re-enabled
     * here when the screen comes back. Each return then reloads all data.
     */
    override fun onResume() {
        super.onResume()
        binding.newWithdrawHeaderLayout.isEnabled=true
        binding.newWithdrawAccountReport.isEnabled=true
        binding.newWithdrawWalletTypeLayout.isEnabled=true
        fetchData()
    }
    /**
     * The two requests are independent, and nothing orders their callbacks relative to each other.
     */
    private fun fetchData(){
        //用户信息数据请求
        HttpUtil.get(this,"/native/user_info.do",null,false) { userInfoResp ->
            when(userInfoResp.isSuccess){
                true->{
                    // The access token returned with the response replaces the stored one.
                    YiboPreference.instance(this).token=userInfoResp.accessToken
                    val userInfo:UserInfoBean=Gson().fromJson(userInfoResp.content,UserInfoBean::class.java)
                    this.userInfo=userInfo
                    updateUserInfo(userInfo)
                }
                else->ToastUtils.showShort(userInfoResp.msg)
            }
        }
        HttpUtil.get(this,"/native/withdraw_show_info.do",null,false) { withdrawShowInfoResp ->
            when(withdrawShowInfoResp.isSuccess){
                true->{
                    this.withdrawShowInfoBean=Gson().fromJson(withdrawShowInfoResp.content,WithdrawShowInfoBean::class.java)
                    //是否可以进行提款
                    val isAllowWithdraw=isAllowWithdraw()
                    binding.newWithdrawConfirm.isEnabled=isAllowWithdraw
                    if (isAllowWithdraw){
                        //更新一般提款信息
                        updateWithdrawInfo()
                        // If no new card came back from wallet management, the card already shown
                        // is kept when its id still appears in any wallet type. For example,
                        // current card id 12 is found in a cardList, so "12" becomes
                        // selectedWalletCardId and goes through setupSelectedWalletCard.
                        if (selectedWalletCardId.isNullOrEmpty()){
                            //保留已选择且仍在列表中的钱包卡片
                            val keptId=currentWalletCard?.id?.toString()
                            if (withdrawShowInfoBean.stationCurrencyTypes.orEmpty().any { walletType-> walletType.cardList.any { it.id.toString()==keptId } }){
                                selectedWalletCardId=keptId
                            }
                        }
                        // With still no id, the first wallet type that has at least one card
                        // supplies the default card, which is that type's first card.
                        if (selectedWalletCardId.isNullOrEmpty()){
                            //用户没有选择钱包的情况
                            //取第一张可用的卡片
                            val defaultStationCurrencyType=withdrawShowInfoBean.stationCurrencyTypes?.firstOrNull {walletType->
                                walletType.cardList.isNotEmpty()
                            }
                            if (defaultStationCurrencyType!=null){
                                //有可用的钱包类型的情况
                                currentWalletCard=defaultStationCurrencyType.cardList.first()
                                currentWalletType=defaultStationCurrencyType
                                //更新提款钱包信息
                                updateWithdrawWalletInfo()
                            }else{
                                //没有可用的钱包
                                checkCurrentWalletValid()
                            }
                        }else{
                            //用户选择过钱包
                            setupSelectedWalletCard()
                        }
                    }
                }
                else->{
                    ToastUtils.showShort(withdrawShowInfoResp.msg)
                }
            }
        }
    }
    override fun initView(savedInstanceState: Bundle?) {
        // This local sysConfig shadows the field assigned in initData.
        val sysConfig= UsualMethod.getConfigFromJson(this)
        topView.setTitle("提款")
        topView.setRightText("提款记录")
        topView.setRightListener {
            //跳转至会员提款记录页面
            startActivity(Intent(this, TabRechargeAndWithdrawActivity::class.java).apply {
                // page_index 1 selects the withdrawal-record tab of the records screen.
                putExtra("page_index",1)
            })
        }
        // The binding must be created before any of the listeners below are attached.
        binding= ActivityNewWithdrawBinding.bind(contentView)
        Glide.with(this).load(sysConfig.member_page_logo_url).apply(
            RequestOptions.circleCropTransform().placeholder(
                SkinManager.getInstance().getDrawable(R.drawable.icon_default_header)
            )
        )
            .into(binding.newWithdrawAvatar)
        //用户信息栏
        binding.newWithdrawHeaderLayout.setOnClickListener {view->
            view.isEnabled=false
            startActivity(Intent(this,UserInfoActivity::class.java))
        }
        //账户报表
        binding.newWithdrawAccountReport.setOnClickListener {view->
            view.isEnabled=false
            startActivity(Intent(this,AccountChangeReportActivity::class.java))
        }
        //账户栏
        binding.newWithdrawWalletTypeLayout.setOnClickListener {view->
            view.isEnabled=false
            // The wallet screen is launched in selectable mode, and its chosen card id comes back
            // through selectWalletCardLauncher.
            selectWalletCardLauncher.launch(Intent(this@NewWithdrawActivity,WalletManagementActivity::class.java).apply {
                putExtra("KEY_WALLET_CARD_SELECTABLE",true)
            })
        }
        binding.newWithdrawAmountEdit.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Only a fee type of 2 is recomputed while typing, because the fixed fee does not
                // depend on the amount. The isInitialized check covers typing before the rules
                // response has arrived.
                if (this@NewWithdrawActivity::withdrawShowInfoBean.isInitialized&&withdrawShowInfoBean.strategy.feeType==2){
                    fillFee()
                }
                try {
                    // The pay amount is amount ÷ rate, kept to 2 decimals and rounded down, with
                    // empty input treated as 0. For example, 100 at rate 7.1 gives 14.08. A
                    // non-numeric value or a missing wallet type goes to the catch, which clears
                    // the input.
                    binding.newWithdrawPayAmountText.text=BigDecimal(s.toString().ifEmpty { "0" }).divide(currentWalletType!!.rate,DIGIT_SCALE,BigDecimal.ROUND_DOWN).toString()
                } catch (e: Exception) {
                    //金额输入不正确的情况
                    binding.newWithdrawAmountEdit.setText("")
                }
            }
        })
        //提示视图-蒙板
        binding.newWithdrawInfoMask.setOnClickListener {
            //隐藏提示组件
            binding.newWithdrawInfoGroup.visibility=View.INVISIBLE
            //设置图标颜色为黑色
            val filter=PorterDuffColorFilter(Color.BLACK,PorterDuff.Mode.SRC_IN)
            binding.newWithdrawAmountInfo.colorFilter=filter
            binding.newWithdrawFeeInfo.colorFilter=filter
        }
        //提示按钮：显示提示
        binding.newWithdrawAmountInfo.setOnClickListener {
            showInfoPopupHint(it)
        }
        //是否开启提现收费提示来隐藏视图
        binding.newWithdrawFeeInfo.visibility=if (sysConfig.hint_withdraw_tips.isOff()) {
            View.VISIBLE
        }else{
            View.GONE
        }
        binding.newWithdrawFeeInfo.setOnClickListener {
            showInfoPopupHint(it)
        }
        //提款说明展开与收起
        binding.newWithdrawIllustrateTitle.setOnClickListener {
            // The title and the arrow share one toggle, which disables both while the animation
            // runs.
            toggleIllustratePanel()
        }
        //展开按钮
        binding.newWithdrawIllustrateExpand.setOnClickListener {
            toggleIllustratePanel()
        }
        //主题色
        binding.newWithdrawConfirm.setCardBackgroundColor(AppThemeHelper.getThemeColor())
        // The button is disabled at once and re-enabled only after the request's response or a
        // failed validation, so a withdrawal cannot be submitted twice.
        binding.newWithdrawConfirm.setOnClickListener {view->
           view.isEnabled=false
            KeyboardUtils.hideSoftInput(view)
            when(checkParamsValid()){
                true->{
                    //请求
                    HttpUtil.postForm(this,"/native/save_withdraw.do",
                        ApiParams().apply {
                            // The amount is parsed again here; checkParamsValid has already
                            // confirmed it parses and exceeds 1.
                            put("amount",BigDecimal(binding.newWithdrawAmountEdit.text.toString()))
                            put("bankId",currentWalletCard!!.id)
                            put("pwd",binding.newWithdrawPasswordEdit.text.toString())
                            put("drawType",currentWalletCard!!.type)
                            put("rate",currentWalletType!!.rate)
                            // num sends the converted amount exactly as displayed, as computed by
                            // the text watcher.
                            put("num",binding.newWithdrawPayAmountText.text.toString())
                        },
                        true) {withdrawResp->
                            when(withdrawResp.isSuccess){
                                true->{
                                    // On success the token is refreshed, and closing the dialog
                                    // finishes the screen.
                                    YiboPreference.instance(this).token=withdrawResp.accessToken
                                    AlertDialog.Builder(this)
                                        .setTitle("提款申请")
                                        .setMessage("提交成功，请等待订单处理完成")
                                        .setPositiveButton("确定") { _, _ ->
                                            finish()
                                        }
                                        .show()
                                }
                                else->{
                                    // The password is cleared after a rejected request so that it
                                    // must be entered again.
                                    binding.newWithdrawPasswordEdit.setText("")
                                    AlertDialog.Builder(this)
                                        .setTitle("错误")
                                        .setMessage(withdrawResp.msg)
                                        .setPositiveButton("确定") { _, _ ->
                                        }
                                        .show()
                                }
                            }
                            // This runs after either outcome, so the button comes back once the
                            // response is handled.
                            view.isEnabled=true
                        }
                }
                else->{
                    view.isEnabled=true
                }
            }
        }
    }

    private fun updateUserInfo(userInfo:UserInfoBean){
        // The response can arrive before initView has bound the views, and then the update is
        // skipped.
        if (this::binding.isInitialized){
            with(binding){
                newWithdrawUserName.text=userInfo.realName
                // The balance text is built from userInfo.money formatted with toMoneyFormat(2,
                // true).
                newWithdrawBalance.text="账户余额 : ${userInfo.money.toString().toMoneyFormat(2,true)}元"
            }
        }
    }

    /**
     * 更新提款信息
     */
    private fun updateWithdrawInfo(){
        //设置手续费
        fillFee()
        //设置剩余次数
        withdrawShowInfoBean.lastTimes?.let{ lastTimes->
            with(binding){
                // drawNum is the number of free withdrawals left today: the free count minus the
                // count used today. For example, 3 free and 1 used gives "(含免费2次)". Zero or less
                // omits the bracket.
                val drawNum=withdrawShowInfoBean.strategy.drawNum -withdrawShowInfoBean.dayTimes
                newWithdrawRemainingCountText.text="${lastTimes}次${if (drawNum>0){"(含免费${drawNum}次)"}else{""}}"
            }
        }?:with(binding){
            // A null lastTimes means no limit on the number of withdrawals.
            newWithdrawRemainingCountText.text="无限制"
        }
        //设置剩余金额
        /**
         * lastDayMoney
         * 当前剩余的可提现金额，如果为null则代表不限制金额
         */
        val lastDay=withdrawShowInfoBean.lastMoney
        // lastMoney is preferred, and lastDayMoney is used when it is null. When both are null the
        // text is "无限制".
        binding.newWithdrawRemainingAmountText.text=if (lastDay==null){
            withdrawShowInfoBean.lastDayMoney?.toString()?.toMoneyFormat(2,true)?:"无限制"
        }else{
            lastDay.toString().toMoneyFormat(2,true)?:"无限制"
        }
        // Without bet data, the current bet shows 0 and the required bet shows "-".
        when(withdrawShowInfoBean.bet){
            null->{
                binding.newWithdrawCurrentBetAmountText.text="0"
                binding.newWithdrawNeedBetAmountText.text="-"
            }
            else->{
                binding.newWithdrawCurrentBetAmountText.text=withdrawShowInfoBean.bet?.betNum?.toString()?.toMoneyFormat(2,true)?:"0"
                binding.newWithdrawNeedBetAmountText.text=withdrawShowInfoBean.bet?.drawNeed?.toString()?.toMoneyFormat(2,true)?:"-"
            }
        }
        //会员提款时段
        binding.newWithdrawTimeText.text="${withdrawShowInfoBean.minDrawTime}至${withdrawShowInfoBean.maxDrawTime}"
        //提款页说明内容，若取得数据为空文本或空字符串则隐藏提款说明组件
        val withdrawPageIntroduce=UsualMethod.getConfigFromJson(this).withdraw_page_introduce
        // The panel is hidden for null or empty content, but the text is still set below in either
        // case.
        binding.newWithdrawIllustrateTextGroup.visibility=if (withdrawPageIntroduce.isNullOrEmpty()){
            View.GONE
        }else{
            View.VISIBLE
        }
        binding.newWithdrawIllustrateText.text= Html.fromHtml(withdrawPageIntroduce)
    }

    /**
     *  更新提款钱包信息
     */
    private fun updateWithdrawWalletInfo(){
        // Both groups are hidden first, then the group matching the wallet type's origin flag is
        // shown, so switching cards never leaves the other type's rows visible.
        val bankNumberGroup=arrayOf(binding.newWithdrawBankNumberLayout)
        val payGroup=arrayOf(binding.newWithdrawPayAddressLayout,binding.newWithdrawRateLayout,binding.newWithdrawPayAmountLayout)
        bankNumberGroup.forEach { it.visibility=View.GONE }
        payGroup.forEach { it.visibility=View.GONE }
        // Clearing the amount fires the text watcher, which resets the pay amount and, for a fee
        // type of 2, the fee.
        binding.newWithdrawAmountEdit.setText("")
        binding.newWithdrawPasswordEdit.setText("")
        with(binding){
            // A card's defaultTypeName takes precedence over its type's typeName. The same rule is
            // used for the titles below.
            newWithdrawWalletTypeText.text=currentWalletCard!!.defaultTypeName?:currentWalletType!!.typeName
            newWithdrawNameText.text=currentWalletCard!!.realName
            // When origin is true the card's masked number and bank name are shown. Otherwise the
            // address, the rate and the converted amount rows are shown.
            when(currentWalletType!!.origin){
                //无需汇率
                true->{
                    bankNumberGroup.forEach { it.visibility=View.VISIBLE }
                    newWithdrawBankNumberText.text="${currentWalletCard!!.cardNoSc}(${currentWalletCard!!.bankName})"
                }
                //需要汇率
                else->{
                    payGroup.forEach { it.visibility=View.VISIBLE }
                    newWithdrawPayAddressTitle.text="${currentWalletCard!!.defaultTypeName?:currentWalletType!!.typeName}地址"
                    newWithdrawPayAddressText.text=currentWalletCard!!.cardNoSc.toString()
                    newWithdrawRateText.text=currentWalletType!!.rate.toString().toMoneyFormat(2)
                    newWithdrawPayAmountTitle.text="${currentWalletCard!!.defaultTypeName?:currentWalletType!!.typeName}数量"
                }
            }
        }
    }

    private fun setupSelectedWalletCard(){
        var selectWalletCard: WalletCardInfo?=null
        var stationCurrencyType: StationCurrencyType?=null
        // The search takes the first card in any wallet type whose id, as a string, equals
        // selectedWalletCardId, and stops at that type.
        for (walletType in withdrawShowInfoBean.stationCurrencyTypes.orEmpty()){
            selectWalletCard=walletType.cardList.firstOrNull {cardInfoInGroup->
                cardInfoInGroup.id.toString()==selectedWalletCardId
            }
            if (selectWalletCard!=null){
                stationCurrencyType=walletType
                break
            }
        }
        when{
            // Both values are set together, so currentWalletCard and currentWalletType always come
            // from the same type.
            selectWalletCard!=null&&stationCurrencyType!=null->{
                //能找到卡片的情况
                currentWalletCard=selectWalletCard
                currentWalletType=stationCurrencyType
                //更新提款钱包信息
                updateWithdrawWalletInfo()
            }
            else->{
                //不能找到卡片的情况
                AlertDialog.Builder(this)
                    .setTitle("错误")
                    .setMessage("无法使用此提款账户")
                    .setCancelable(false)
                    .setPositiveButton("确定") { _, _ ->
                        //检查当前钱包是否可用
                        checkCurrentWalletValid()
                    }
                    .show()
            }
        }
        // The id is cleared in both branches. This happens right after the dialog is shown, not
        // after it is dismissed, so a later refresh never reapplies a stale id.
        selectedWalletCardId=null
    }

    /**
     * 检查当前钱包是否可用
     */
    private fun checkCurrentWalletValid(){
        // Both fields are null only when no card has been set since the screen opened. A stale
        // card from an earlier refresh does not trigger this dialog.
        if (currentWalletCard==null&&currentWalletType==null){
            //无可用的提款账户
            AlertDialog.Builder(this)
                .setTitle("错误")
                .setMessage("无可用的提款账户，请至钱包管理新增钱包")
                .setCancelable(false)
                .setNegativeButton("取消") { _, _ ->
                    finish()
                }
                .setPositiveButton("前往设置") { _, _ ->
                    //提款设置
                    selectWalletCardLauncher.launch(Intent(this@NewWithdrawActivity,WalletManagementActivity::class.java).apply {
                        putExtra("KEY_WALLET_CARD_SELECTABLE",true)
                    })
                }.show()
        }
    }

    /**
     * 是否可以提款
     */
    private fun isAllowWithdraw():Boolean{
        when{
            // The checks run in a fixed order: password, then phone, then wallet. Only the first
            // matching condition shows a dialog.
            withdrawShowInfoBean.needAddReceiptPwd->{
                //要设置提款密码
                AlertDialog.Builder(this)
                    .setTitle("错误")
                    .setMessage("需要设置提款密码後才能提现")
                    .setCancelable(false)
                    .setNegativeButton("取消") { _, _ ->
                        finish()
                    }
                    .setPositiveButton("前往设置") { _, _ ->
                        //提款设置
                        startActivity(Intent(this,SetWithDrawPwdActivity::class.java).apply {
                            // The needAddCard flag is passed on to the password screen inside a
                            // WithDrawConfigBean.
                            putExtra("bean",WithDrawConfigBean(withdrawShowInfoBean.needAddCard))
                        })
                    }.show()
            }
            withdrawShowInfoBean.needAddCommunication->{
                //要设置手机号码
                showSetContactDialog()
            }
            withdrawShowInfoBean.needAddCard->{
                //要设置钱包
                AlertDialog.Builder(this)
                    .setTitle("错误")
                    .setMessage("需要设置任意钱包後才能提现")
                    .setCancelable(false)
                    .setNegativeButton("取消") { _, _ ->
                        finish()
                    }
                    .setPositiveButton("前往设置") { _, _ ->
                        //提款设置
                        selectWalletCardLauncher.launch(Intent(this@NewWithdrawActivity,WalletManagementActivity::class.java).apply {
                            putExtra("KEY_WALLET_CARD_SELECTABLE",true)
                        })
                    }.show()
            }
        }
        // Withdrawing is allowed only when all three requirement flags are false.
        return !withdrawShowInfoBean.needAddReceiptPwd&&!withdrawShowInfoBean.needAddCommunication&&!withdrawShowInfoBean.needAddCard
    }

    private fun checkParamsValid():Boolean{
        var isValid=false
        try {
            if (currentWalletType!=null&&currentWalletCard!=null){
                // The amount must be strictly greater than 1 ("1" fails, "1.01" passes), and the
                // password must not be empty. A non-numeric amount throws and is caught below.
                if (BigDecimal(binding.newWithdrawAmountEdit.text.toString())> BigDecimal.ONE&& binding.newWithdrawPasswordEdit.text.toString().isNotEmpty()){
                    isValid=true
                }
            }
        } catch (e: Exception) {
            isValid=false
        }
        // Any failed check shows the same dialog asking for all fields to be filled in correctly.
        if (!isValid){
            AlertDialog.Builder(this)
                .setTitle("错误")
                .setMessage("请正确填写所有栏位")
                .setPositiveButton("确定") { _, _ ->
                }.show()
        }
        return isValid
    }

    /**
     * 取得手续费
     */
    private fun calcFee():String={
        if (withdrawShowInfoBean.strategy.drawNum > 0 && withdrawShowInfoBean.dayTimes < withdrawShowInfoBean.strategy.drawNum) {
            //免费提现次数满足时
            "0"
        } else {
            // A withdrawal is free while free withdrawals remain. With drawNum 3, a dayTimes of 2
            // gives "0" and a dayTimes of 3 charges the fee. Otherwise feeType 1 is a fixed amount
            // and any other type is a percentage.
            when (withdrawShowInfoBean.strategy.feeType) {
                1 -> {
                    //固定费用
                    withdrawShowInfoBean.strategy.feeValue.toString()
                }
                else -> {
                    try {
                        //比例费用
                        val amount = BigDecimal(binding.newWithdrawAmountEdit.text.toString().ifEmpty { "0" })
                        // The fee is amount × feeValue ÷ 100, rounded down to 2 places. For
                        // example, 500 at 1.5 gives 7.50.
                        val result=amount.multiply(withdrawShowInfoBean.strategy.feeValue).divide(BigDecimal(100), 2, BigDecimal.ROUND_DOWN)
                        var fee=result.toString()
                        // The result is clamped to the limits. With lowerLimit 10 the fee 7.50
                        // becomes "10", and a null lower limit counts as zero. The upper limit is
                        // checked last, so it wins if both apply.
                        withdrawShowInfoBean.strategy.lowerLimit.let {
                            if (result < (it?:BigDecimal.ZERO)) fee=it.toString()
                        }
                        withdrawShowInfoBean.strategy.upperLimit?.let {
                            if (result > it) fee=it.toString()
                        }
                        //计算结果
                        fee
                    } catch (e: Exception) {
                        "-"
                    }
                }
            }
        }
    }()

    /**
     * 填写手续费
     */
    private fun fillFee(){
        // The start index is recorded before appending, so the red span covers only the formatted
        // fee and not the " 元" suffix.
        binding.newWithdrawFeeText.text=SpannableStringBuilder().let {
            val start=it.length
            it.append(calcFee().toMoneyFormat(2))
            it.setSpan(ForegroundColorSpan(AppHelper.parseColor("#C81011")), start, it.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            it.append(" 元")
            SpannedString(it)
        }
    }

    /**
     * 切换提款说明的展开与收起
     */
    private fun toggleIllustratePanel(){
        // Both triggers stay disabled until the AnimatorSet ends, which keeps toggles from
        // overlapping and corrupting the stored height.
        binding.newWithdrawIllustrateExpand.isEnabled=false
        binding.newWithdrawIllustrateTitle.isEnabled=false
        //旋转展开图标
        val rotationXAnim=ObjectAnimator.ofFloat(binding.newWithdrawIllustrateExpand,"rotationX",binding.newWithdrawIllustrateExpand.rotationX,binding.newWithdrawIllustrateExpand.rotationX+180)
        //展开与收合当前组件
        val frameHeight by lazy {
            var height=0
            if (isExpandIllustratePanel){
                //当前为展开的状态
                height=binding.newWithdrawIllustrateContentLayout.height
                binding.newWithdrawIllustrateContentLayout.tag=height
            }else{
                //当前为收起的状态
                height=binding.newWithdrawIllustrateContentLayout.tag as Int
            }
            return@lazy height
        }
        //提款说明布局高度变换
        val illustratePanelHeightAnim by lazy {
            // An expanded panel animates from its full height to 0, and a collapsed one from 0
            // back to the stored height.
            val startHeight=if (isExpandIllustratePanel){
                //当前为展开的状态
                frameHeight
            }else{
                //当前为收起的状态
                0
            }
            val endHeight=if (isExpandIllustratePanel){
                //当前为展开的状态
                0
            }else{
                //当前为收起的状态
                frameHeight
            }
            ValueAnimator.ofInt(startHeight,endHeight).apply {
                addUpdateListener {
                    // Setting the layout height on every frame and requesting a layout makes the
                    // surrounding content move along with it.
                    binding.newWithdrawIllustrateContentLayout.layoutParams.height=it.animatedValue as Int
                    binding.newWithdrawIllustrateContentLayout.requestLayout()
                }
            }
        }
        with(AnimatorSet()){
            addListener(object: Animator.AnimatorListener{
                override fun onAnimationStart(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    binding.newWithdrawIllustrateExpand.isEnabled=true
                    binding.newWithdrawIllustrateTitle.isEnabled=true
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }
            })
            // Both lazy values are evaluated here, while isExpandIllustratePanel still holds the
            // state from before the toggle.
            playTogether(rotationXAnim,illustratePanelHeightAnim)
            start()
        }
        // The flag is flipped right after start(), not when the animation ends.
        isExpandIllustratePanel=!isExpandIllustratePanel
    }

    /**
     * 显示提示内容
     */
    private fun showInfoPopupHint(infoBtnView:View){
        // Nothing is shown until the rules response has arrived.
        if (!this::withdrawShowInfoBean.isInitialized) return
        //刷新提示字段的图标
        with(AppThemeHelper){
            (infoBtnView as? ImageView)?.applyThemeColorFilter()
            binding.newWithdrawInfoGroup.visibility= View.VISIBLE
            binding.newWithdrawInfoText.text=when(infoBtnView){
                //提示单次提款金额的可支使金额
                binding.newWithdrawAmountInfo->{
                    SpannableStringBuilder().apply {
                        append("单次提款金额 : ")
                        append(SpannableStringBuilder().let {
                            // The minimum comes from groupMinDrawMoney, then the wallet type's
                            // minDraw, then 1.
                            it.append((withdrawShowInfoBean.groupMinDrawMoney?:(currentWalletType?.minDraw?: BigDecimal.ONE)).toString().toMoneyFormat(2,true))
                            it.apply {
                                setSpan(ForegroundColorSpan(AppHelper.parseColor("#C81011")), 0, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                            }
                        })
                        append(" ~ ")
                        //可能无限制的情况
                        append(SpannableStringBuilder().let {
                            // The maximum comes from groupMaxDrawMoney, then the type's maxDraw.
                            // When both are null it shows "无限制".
                            if (withdrawShowInfoBean.groupMaxDrawMoney!=null||currentWalletType?.maxDraw!=null){
                                it.append((withdrawShowInfoBean.groupMaxDrawMoney?:(currentWalletType?.maxDraw)).toString().toMoneyFormat(2,true))
                            }else{
                                it.append("无限制")
                            }
                            it.apply {
                                setSpan(ForegroundColorSpan(AppHelper.parseColor("#C81011")), 0, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                            }
                        })
                        append(" 元")
                    }.let {
                        SpannedString(it)
                    }
                }
                //提示手续费的扣取情况
                binding.newWithdrawFeeInfo->{
                    SpannableStringBuilder().apply {
                        // The free-withdrawal clause appears only when drawNum is positive.
                        if (withdrawShowInfoBean.strategy.drawNum>0){
                            append("免费提款 ")
                            val drawNumStart=length
                            append(withdrawShowInfoBean.strategy.drawNum.toString())
                            setSpan(ForegroundColorSpan(AppHelper.parseColor("#C81011")), drawNumStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                            append(" 次后，")
                        }
                        append("每次提款收取 ")
                        val feeStart=length
                        append(withdrawShowInfoBean.strategy.feeValue.toString())
                        // The unit follows the same rule as calcFee: feeType 1 is in yuan,
                        // anything else is a percentage.
                        if (withdrawShowInfoBean.strategy.feeType==1){
                            append("元 ")
                        }else{
                            append("% ")
                        }
                        setSpan(ForegroundColorSpan(AppHelper.parseColor("#C81011")), feeStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        append("手续费")
                    }.let {
                        SpannedString(it)
                    }
                }
                else->""
            }
            // Measuring unconstrained gives a measuredWidth that can be used to place the bubble
            // before it is laid out.
            binding.newWithdrawInfoText.measure(0,0)
            //设置位置
            val _arrowX=infoBtnView.x + (infoBtnView.width-binding.newWithdrawInfoArrow.width)/2
            val diffY=binding.newWithdrawScrollView.scrollY
            binding.newWithdrawInfoArrow.x=_arrowX
            // The arrow sits at the parent row's y plus 0.75 of the button height (30 for a height
            // of 40), minus scrollY so that it follows the scrolled content.
            binding.newWithdrawInfoArrow.y=((infoBtnView.parent as ViewGroup).y+infoBtnView.height + (infoBtnView.height*-0.25)).toFloat()-diffY
            // The bubble's right edge is aligned to the arrow's right edge plus 8dp, so the text
            // extends to the left.
            binding.newWithdrawInfoText.x=_arrowX -binding.newWithdrawInfoText.measuredWidth+binding.newWithdrawInfoArrow.width + ConvertUtils.dp2px(8.0f)
            binding.newWithdrawInfoText.y=binding.newWithdrawInfoArrow.y + binding.newWithdrawInfoArrow.height
        }
    }

    /**
     * 显示请添加手机号提示
     */
    private fun showSetContactDialog(){
        // The shared edit dialog layout is reused with its old-value and confirmation fields
        // hidden, leaving a single phone input.
        with(ModifyUserinfnoDialogBinding.inflate(layoutInflater,null,false)){
            old.visibility=View.GONE
            againNewInfo.visibility=View.GONE
            modifyUserinfoBindPhoneHint.visibility=View.VISIBLE
            newInfo.hint="请输入新手机号"
            newInfo.inputType= InputType.TYPE_CLASS_PHONE
            AlertDialog.Builder(this@NewWithdrawActivity)
                .setTitle("手机号设置")
                .setCancelable(false)
                .setView(root)
                .setPositiveButton("确定") { _, _ ->
                    val newContract=newInfo.text.toString().trim()
                    when{
                        // Empty input opens a second dialog. Confirming it reopens the phone
                        // dialog, and cancelling it leaves the screen.
                        newContract.isEmpty()->{
                            AlertDialog.Builder(this@NewWithdrawActivity)
                                .setTitle("手机号设置")
                                .setMessage("请输入新手机号")
                                .setCancelable(false)
                                .setNegativeButton("取消") { _, _ ->
                                    finish()
                                }
                                .setPositiveButton("确定") { _, _ ->
                                    showSetContactDialog()
                                }.show()
                        }
                        else->{
                            postContactInfo(newContract)
                        }
                    }
                }
                .setNegativeButton("取消"){dialog, _ ->
                    dialog.dismiss()
                    // Cancelling means no phone number is set, so the screen is closed.
                    finish()
                }.show()
        }

    }

    /**
     * 提交手机号码设置值
     */
    private fun postContactInfo(phone:String){
        //提交数据
        HttpUtil.postForm(this,"/native/native_updateUserContract.do",ApiParams().apply {
            // The trimmed phone number is sent as the phone parameter.
            put("phone",phone)
        },true) {
            when(it.isSuccess){
                true->{
                    //刷新此页面
                    ToastUtils.showShort("设置成功")
                    // After a successful update fetchData runs again, so isAllowWithdraw
                    // re-evaluates the requirement flags.
                    fetchData()
                }
                // On failure the user can retry through the same dialog or leave the screen.
                false->{
                    //显示错误消息
                    AlertDialog.Builder(this)
                        .setTitle("手机号设置")
                        .setMessage(it.msg)
                        .setCancelable(false)
                        .setNegativeButton("取消") { _, _ ->
                            finish()
                        }
                        .setPositiveButton("重新设置") { _, _ ->
                            showSetContactDialog()
                        }.show()
                }
            }
        }
    }

    override fun setContentViewRes(): Int {
        // This layout is the one that initView binds through contentView.
        return R.layout.activity_new_withdraw
    }
}
