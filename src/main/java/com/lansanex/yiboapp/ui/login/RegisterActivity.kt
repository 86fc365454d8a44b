/*
 * Registers a member account. The form has fixed account and password inputs plus one input for
 * each item the registration config request returns; updateRegisterFields builds these and pairs
 * each with its config in regFields. checkRegister validates the fixed inputs and then each config
 * item, and collects all values into one parameter set. It posts the set at once, or only after a
 * click-the-characters verification passes. A successful registration stores the token and account
 * details in YiboPreference as a logged-in state, posts a refresh event and closes.
 */
package com.lansanex.yiboapp.ui.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.view.isVisible
import com.google.gson.Gson
import com.lansanex.yiboapp.R
import com.lansanex.yiboapp.base.BaseDataActivity
import com.lansanex.yiboapp.data.UsualMethod
import com.lansanex.yiboapp.data.YiboPreference
import com.lansanex.yiboapp.databinding.ActivityRegisterBinding
import com.lansanex.yiboapp.databinding.EdittextRegisterBinding
import com.lansanex.yiboapp.entify.LoginResult
import com.lansanex.yiboapp.entify.RegConfig
import com.lansanex.yiboapp.eventbus.RefreshVipCenterEvent
import com.lansanex.yiboapp.interfaces.OnVertifyResultLinsenter
import com.lansanex.yiboapp.network.ApiParams
import com.lansanex.yiboapp.network.HttpUtil
import com.lansanex.yiboapp.utils.Mytools
import com.lansanex.yiboapp.view.hanzivertify.HanziVertifyDialog
import org.greenrobot.eventbus.EventBus

/**
 * 会员注册：账号、密码加上站点注册配置(/native/regconfigV2.do)要求填写的项，开启验证时先点选汉字验证
 */
class RegisterActivity : BaseDataActivity() {
    private lateinit var binding: ActivityRegisterBinding
    private val sysConfig by lazy { UsualMethod.getConfigFromJson(this) }
    /** 注册配置的每一项及其输入框 */
    private val regFields = mutableListOf<Pair<RegConfig, EdittextRegisterBinding>>()

    companion object {
        /** 查询会员(非代理)的注册项 */
        private const val REG_CONFIG_MEMBER = 1
        // Config items with these element names are skipped because the layout already has fixed
        // inputs for them.
        private val FIXED_FIELDS = listOf("username", "password", "rpassword")

        @JvmStatic
        fun createIntent(context: Context) {
            val intent = Intent(context, RegisterActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    override fun setContentViewRes(): Int {
        return R.layout.activity_register
    }

    override fun initView(savedInstanceState: Bundle?) {
        isShowTopView(false, false)
        binding = ActivityRegisterBinding.bind(contentView)
        Mytools.loadLogoImage(this, binding.imageLogo, 1)
        binding.freePlay.isVisible = sysConfig.onoff_mobile_guest_register.equals("on", true)
    }

    override fun initListener() {
        binding.txtBack.setOnClickListener { finish() }
        binding.accountExistLogin.setOnClickListener {
            LoginActivity.createIntent(this)
            finish()
        }
        binding.freePlay.setOnClickListener { UsualMethod.registerGuest(this) }
        binding.onlineCustom.setOnClickListener { UsualMethod.viewService(this) }
        binding.btnConfirm.setOnClickListener { checkRegister() }
    }

    override fun initData() {
        actionGetRegConfig()
    }

    private fun actionGetRegConfig() {
        val params = ApiParams()
        params.put("flag", REG_CONFIG_MEMBER)
        HttpUtil.get(this, "/native/regconfigV2.do", params, true, getString(R.string.regconfig_ongoing)) { result ->
            if (result.isSuccess) {
                // The token returned with the config replaces the stored one.
                YiboPreference.instance(this).token = result.accessToken
                val regLists: List<RegConfig>? =
                    Gson().fromJson(result.content, RegisterActivityActionGetRegConfigRegListsClosure1x1().type)
                // A null parse result is treated as an empty list, which leaves only the fixed
                // inputs.
                updateRegisterFields(regLists.orEmpty())
            } else {
                MyToast(R.string.get_regconfig_fail)
            }
        }
    }

    private fun updateRegisterFields(regLists: List<RegConfig>) {
        // Old inputs and pairs are cleared first, so a repeated load doesn't duplicate fields.
        binding.infos.removeAllViews()
        regFields.clear()
        //账号、密码已有固定的输入框
        regLists.filter { it.eleName !in FIXED_FIELDS }.forEach { config ->
            val field = EdittextRegisterBinding.inflate(layoutInflater, binding.infos, true)
            field.value.hint = "请输入" + config.name
            // Items whose required value is 2 get an asterisk, and checkRegister treats them as
            // mandatory.
            field.txtSymbol.text = if (config.required == 2) "*" else ""
            // The shared input layout's verify-code button and image are hidden for every config
            // item.
            field.tvGetVerifyCode.isVisible = false
            field.vertifyCodeImg.isVisible = false
            regFields.add(config to field)
        }
    }

    private fun checkRegister() {
        val account = binding.account.text.toString().trim()
        val password = binding.password.text.toString().trim()
        val confirmPassword = binding.confirmPassword.text.toString().trim()
        // Each failing check shows its toast and returns, so nothing is sent until all fixed
        // inputs pass.
        when {
            account.isEmpty() -> return MyToast("请输入登录账号")
            password.isEmpty() -> return MyToast("请输入登录密码")
            confirmPassword.isEmpty() -> return MyToast("请输入确认密码")
            password != confirmPassword -> return MyToast("两次密码输入不一致")
            !binding.agree.isChecked -> return MyToast("请先阅读并同意开户协议")
        }
        val params = ApiParams()
        for ((config, field) in regFields) {
            val value = field.value.text.toString().trim()
            // Config fields are checked in server order, and the first failure stops registration.
            if (value.isEmpty() && config.required == 2) {
                return MyToast("请输入" + config.name)
            }
            // The pattern applies only when the value is non-empty, validate is 2 and a regex is
            // given. matches needs the whole value to fit, so the pattern "\d{6}" rejects
            // "1234567".
            if (value.isNotEmpty() && config.validate == 2 && !config.regex.isNullOrEmpty() && !value.matches(Regex(config.regex))) {
                return MyToast("请输入正确格式的" + config.name)
            }
            // Empty optional values are still sent, as empty strings.
            params.put(config.eleName, value)
        }
        // Fixed values are added after the config items; their names can't clash because those
        // items were filtered out.
        params.put("username", account)
        params.put("password", password)
        params.put("rpassword", confirmPassword)
        if (sysConfig.on_off_recaptcha_verify.equals("on", true)) {
            //先通过点选汉字验证
            lateinit var dialog: HanziVertifyDialog
            // The lateinit declaration lets the callback object refer to the dialog it is being
            // passed to.
            dialog = HanziVertifyDialog(this, object : OnVertifyResultLinsenter {
                override fun onAccess() {
                    dialog.dismiss()
                    postRegister(account, password, params)
                }

                // A failed verification leaves the dialog open and sends nothing.
                override fun onFailed() {
                }
            })
            dialog.show()
        } else {
            postRegister(account, password, params)
        }
    }

    private fun postRegister(account: String, password: String, params: ApiParams) {
        HttpUtil.postForm(this, "/native/register.do", params, true, "正在注册...") { result ->
            if (!result.isSuccess) {
                MyToast(result.getMsg("注册失败"))
                return@postForm
            }
            //注册成功即登录
            val loginResult = runCatching { Gson().fromJson(result.content, LoginResult::class.java) }.getOrNull() ?: LoginResult()
            val preference = YiboPreference.instance(this)
            preference.token = result.accessToken
            preference.setLoginState(true)
            preference.accountMode = loginResult.accountType
            // Falls back to the typed account when the response carries none.
            preference.account = loginResult.account ?: account
            preference.saveUsername(account)
            preference.savePwd(password)
            UsualMethod.getFloatMenuList(this)
            MyToast("注册成功")
            //注册页总是从主页打开：通知主页刷新会员信息
            EventBus.getDefault().post(RefreshVipCenterEvent())
            finish()
        }
    }
}
