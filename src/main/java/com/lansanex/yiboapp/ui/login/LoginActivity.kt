/*
 * Logs a user in with account and password, plus an image verify code when the site config turns
 * verification on. initView uses the site config and saved preferences to set visibility and
 * prefill fields, and initData loads the first verify image. actionLogin checks the input and
 * hands it to UsualMethod.actionLogin. On success, the token, account details and the two option
 * states go into YiboPreference, the per-account id list is updated, events are posted and the
 * screen closes; on failure a new verify image is loaded.
 */
package com.lansanex.yiboapp.ui.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lansanex.yiboapp.R
import com.lansanex.yiboapp.base.BaseDataActivity
import com.lansanex.yiboapp.data.UsualMethod
import com.lansanex.yiboapp.data.YiboPreference
import com.lansanex.yiboapp.databinding.ActivityLoginBinding
import com.lansanex.yiboapp.entify.LoginResult
import com.lansanex.yiboapp.entify.LoginUUIDBean
import com.lansanex.yiboapp.entify.RealDomainWraper
import com.lansanex.yiboapp.eventbus.PasswordChange
import com.lansanex.yiboapp.eventbus.RefreshVipCenterEvent
import com.lansanex.yiboapp.ui.WebViewActivity
import com.lansanex.yiboapp.utils.Mytools
import com.lansanex.yiboapp.utils.Utils
import com.lansanex.yiboapp.view.dialog.RouteChooseDialog
import org.greenrobot.eventbus.EventBus
import java.util.UUID

/**
 * 登录：账号密码(开启图形验证时加验证码)登录，记住密码、自动登录，注册、试玩、客服、电脑版、线路选择入口
 */
class LoginActivity : BaseDataActivity() {
    lateinit var binding: ActivityLoginBinding
    private lateinit var yiboPreference: YiboPreference
    /**
     * Parsed once on first use and shared by initView and actionLogin; each switch is compared
     * with "on" ignoring case, so "ON" also counts.
     */
    private val sysConfig by lazy { UsualMethod.getConfigFromJson(this) }
    /** 当前验证码图片对应的 key，登录时一起提交 */
    private var verifyKey: String? = null

    companion object {
        /** 登录验证码图片 */
        private const val VERIFY_CODE_URL = "/native/login_verify_code.do"

        /**
         * Starting an activity from a context that isn't an Activity, such as an application
         * context, needs the new task flag, so the flag is added only in that case.
         */
        @JvmStatic
        fun createIntent(context: Context) {
            val intent = Intent(context, LoginActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    override fun setContentViewRes(): Int {
        return R.layout.activity_login
    }

    override fun initView(savedInstanceState: Bundle?) {
        isShowTopView(false, false)
        binding = ActivityLoginBinding.bind(contentView)
        yiboPreference = YiboPreference.instance(this)

        Mytools.loadLogoImage(this, binding.imageLogo, 2)
        binding.tvVersioName.text = "版本号:" + Utils.getVersionName(this)
        binding.tvChooseRoute.text = "当前线路:" + (yiboPreference.getCHOOSE_ROUTE_NAME() ?: "")
        //注册、试玩、电脑版按站点配置显示
        binding.registerNow.isVisible = sysConfig.native_register_switch.equals("on", true)
        val canTry = sysConfig.onoff_mobile_guest_register.equals("on", true)
        binding.llCanTry.isVisible = canTry
        binding.llCanTryView1.isVisible = canTry
        binding.llCanTryView2.isVisible = canTry
        binding.txtPc.isVisible = sysConfig.switch_back_computer.equals("on", true)
        //开启验证时要输入图形验证码
        binding.vertifyCodeLayout.isVisible = sysConfig.on_off_recaptcha_verify.equals("on", true)

        binding.userName.setText(yiboPreference.username)
        binding.rememberPwd.isSelected = yiboPreference.isRememberPwd
        binding.autoLogin.isSelected = yiboPreference.isAutoLogin
        // The password is saved on every successful login but is prefilled only when remember
        // password was ticked.
        if (yiboPreference.isRememberPwd) {
            binding.userPwd.setText(yiboPreference.pwd)
        }
        bindCleanButton(binding.userName, binding.cleanText)
        bindCleanButton(binding.userPwd, binding.cleanPsw)
        bindCleanButton(binding.vertifyCode, binding.cleanVertify)
    }

    override fun initListener() {
        binding.backTv.setOnClickListener { finish() }
        binding.vertifyImg.setOnClickListener { refreshVerifyCode() }
        // Both options are plain selected-state toggles; their states are read and saved only
        // after a successful login.
        binding.rememberPwd.setOnClickListener { it.isSelected = !it.isSelected }
        binding.autoLogin.setOnClickListener { it.isSelected = !it.isSelected }
        binding.btnConfirm.setOnClickListener { actionLogin() }
        binding.registerNow.setOnClickListener {
            RegisterActivity.createIntent(this)
            finish()
        }
        binding.guestLogin.setOnClickListener { UsualMethod.registerGuest(this) }
        binding.onlineCustom.setOnClickListener { UsualMethod.viewService(this) }
        binding.txtPc.setOnClickListener {
            WebViewActivity.createIntent(this, "", Mytools.getPcUrl(this), "电脑版", "")
        }
        binding.rlChooseRoute.setOnClickListener {
            val routes: ArrayList<RealDomainWraper.ContentBean>? = Gson().fromJson(
                yiboPreference.getROUTE_URLS(), LoginActivityInitListenerContentBeansClosure16x1().type
            )
            // Routes come from JSON stored in preferences. A missing value, or one that parses to
            // null or to an empty list, shows a toast instead of the dialog.
            if (routes.isNullOrEmpty()) {
                MyToast(R.string.no_route_urls)
            } else {
                RouteChooseDialog(this, routes, LoginActivityInitListenerClosure16x1(this)).show()
            }
        }
    }

    override fun initData() {
        // This visibility was set from the site config in initView, so the first verify image is
        // requested only when verification is on.
        if (binding.vertifyCodeLayout.isVisible) {
            refreshVerifyCode()
        }
    }

    /**
     * 输入框有内容时显示清除按钮
     */
    private fun bindCleanButton(editText: EditText, cleanButton: ImageView) {
        // Set once here because the text may already have been prefilled before the watcher below
        // is attached.
        cleanButton.isVisible = !editText.text.isNullOrEmpty()
        editText.doAfterTextChanged { cleanButton.isVisible = !it.isNullOrEmpty() }
        cleanButton.setOnClickListener { editText.setText("") }
    }

    /**
     * 换一张验证码图片(带会话，服务器按 key 校验)
     */
    private fun refreshVerifyCode() {
        // Each refresh makes a new key from a random UUID without hyphens, which leaves 32 hex
        // characters. The typed code is cleared because it belonged to the previous image.
        verifyKey = UUID.randomUUID().toString().replace("-", "")
        binding.vertifyCode.setText("")
        // Both caches are skipped, so the view shows the image the server draws for the current
        // key.
        Glide.with(this)
            .load(UsualMethod.getGlide(this, "$VERIFY_CODE_URL?verifyKey=$verifyKey"))
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .into(binding.vertifyImg)
    }

    private fun actionLogin() {
        val account = binding.userName.text?.toString()?.trim().orEmpty()
        val pwd = binding.userPwd.text?.toString()?.trim().orEmpty()
        val needVerify = binding.vertifyCodeLayout.isVisible
        val verifyCode = binding.vertifyCode.text?.toString()?.trim().orEmpty()
        // All inputs are trimmed first. The checks run in order and stop at the first failure, so
        // an empty account is reported before an empty password.
        when {
            account.isEmpty() -> MyToast("请输入账号")
            pwd.isEmpty() -> MyToast("请输入密码")
            // A code is required only while the verify layout is shown; otherwise the code and key
            // are both sent as null.
            needVerify && verifyCode.isEmpty() -> MyToast("请输入验证码")
            else -> UsualMethod.actionLogin(
                this, account, pwd,
                if (needVerify) verifyCode else null,
                if (needVerify) verifyKey else null,
                sysConfig.station_id
            ) { result ->
                if (result.isSuccess) {
                    // Content that fails to parse, or parses to null, falls back to an empty
                    // LoginResult, so the login still completes with default account fields.
                    val loginResult = runCatching { Gson().fromJson(result.content, LoginResult::class.java) }.getOrNull() ?: LoginResult()
                    onLoginSuccess(account, pwd, result.accessToken, loginResult)
                } else {
                    MyToast(result.getMsg("登录失败"))
                    if (needVerify) {
                        // After a failed login the typed code is cleared and a new key and image
                        // are loaded before the next attempt.
                        refreshVerifyCode()
                    }
                }
            }
        }
    }

    private fun onLoginSuccess(account: String, pwd: String, token: String?, loginResult: LoginResult) {
        yiboPreference.token = token
        yiboPreference.setLoginState(true)
        yiboPreference.accountMode = loginResult.accountType
        yiboPreference.account = loginResult.account
        yiboPreference.saveUsername(account)
        // The password is stored whether or not remember password is ticked; the flag saved next
        // only decides whether initView prefills it.
        yiboPreference.savePwd(pwd)
        yiboPreference.isRememberPwd = binding.rememberPwd.isSelected
        yiboPreference.isAutoLogin = binding.autoLogin.isSelected
        saveLoginUuid(account, loginResult.accountId)
        UsualMethod.getFloatMenuList(this)
        MyToast("登录成功")

        //登录页总是从主页打开：通知主页刷新会员信息，需要时提示修改密码
        EventBus.getDefault().post(RefreshVipCenterEvent())
        // The password-change event is posted only when at least one of the two flags is set, and
        // it carries both flags.
        if (loginResult.isUpdatePwd || loginResult.isUpPwdLevel) {
            EventBus.getDefault().post(PasswordChange().apply {
                isUpdatePwd = loginResult.isUpdatePwd
                levelup = loginResult.isUpPwdLevel
            })
        }
        finish()
    }

    /**
     * 记下各账号的 id(手机认证等按账号取用)
     */
    private fun saveLoginUuid(account: String, accountId: Long) {
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // LoginUUIDBean items.
        val type = object : TypeToken<MutableList<LoginUUIDBean>>() {}.type
        val list: MutableList<LoginUUIDBean> =
            yiboPreference.loginUuid?.takeIf { it.isNotEmpty() }?.let { Gson().fromJson(it, type) } ?: mutableListOf()
        // Keeps one entry per username. For example, stored [a→1, b→2] and a login as a with id 5
        // give [b→2, a→5]. A null or empty stored string starts from an empty list.
        list.removeAll { it.username == account }
        list.add(LoginUUIDBean().apply {
            username = account
            this.accountId = accountId
        })
        yiboPreference.loginUuid = Gson().toJson(list)
    }
}
