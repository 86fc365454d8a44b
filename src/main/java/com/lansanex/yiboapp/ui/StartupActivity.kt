/*
 * Runs the splash screen. The countdown timer or the skip button checks storage and vibrate
 * permissions, then fetches the route list, picks a base URL into the global Urls fields,
 * downloads the system config, and finally opens the welcome page, runs auto-login or opens the
 * main page. Each step starts the next from a network callback: fetchAllRoute, fetchSysConfig,
 * processSysConfig, then executeAutoLogin or gotoMain. YiboPreference and Urls hold the state
 * these steps share. When config fails, the cached route list feeds RouteChooseDialog, whose
 * callback retries the config until reconnectCount reaches the limit.
 */
package com.lansanex.yiboapp.ui

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.anuo.immodule.utils.ChatSpUtils
import com.example.anuo.immodule.utils.SysConfig
import com.example.anuo.immodule.view.LogingDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lansanex.yiboapp.BuildConfig
import com.lansanex.yiboapp.R
import com.lansanex.yiboapp.base.BaseDataActivity
import com.lansanex.yiboapp.data.Urls
import com.lansanex.yiboapp.data.UsualMethod
import com.lansanex.yiboapp.data.YiboPreference
import com.lansanex.yiboapp.databinding.ActivityStartupBinding
import com.lansanex.yiboapp.entify.LoginResult
import com.lansanex.yiboapp.entify.RealDomainWraper
import com.lansanex.yiboapp.extensions.isOff
import com.lansanex.yiboapp.extensions.isOn
import com.lansanex.yiboapp.helper.AppThemeHelper
import com.lansanex.yiboapp.network.HttpUtil
import com.lansanex.yiboapp.utils.Utils
import com.lansanex.yiboapp.view.dialog.RouteChooseDialog
import com.lansanex.yiboapp.view.gestureview.DefaultPatternCheckingActivity
import com.lansanex.yiboapp.view.gestureview.DefaultPatternSettingActivity
import crazy_wrapper.RequestManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

class StartupActivity : BaseDataActivity() {
    private lateinit var binding: ActivityStartupBinding
    private lateinit var yiboPreference: YiboPreference
    private lateinit var loadingDialog: LogingDialog
    /**
     * Filled from the auto-login result and passed to MainActivity by gotoMain; both stay false
     * when auto-login is skipped or fails.
     */
    private var isChange = false
    private var isPwdLevelUp = false
    private var sysConfig = SysConfig()
    /**
     * Host used for the route request; fetchAllRoute replaces it with the second host at most
     * once, when the first gives no routes.
     */
    private var routeBaseUrl = "https://route-one.example"
    /**
     * Counts config failures that led to a route switch; it is never reset, so the limit covers
     * the whole startup.
     */
    var reconnectCount = 0
    /**
     * Together with the jump button's enabled state, lets onStart decide whether to restart the
     * countdown.
     */
    private var isTimerStarted = false

    companion object {
        //闪屏时间：ms
        private val LAUNCH_TIME: Long = BuildConfig.startup_time.toLong()
        /**
         * Matched in onRequestPermissionsResult to tell this request apart.
         */
        private const val REQUEST_PERMISSIONS = 0
        private const val FETCH_ALL_ROUTE = 1
        /**
         * reconnectCount is raised before the dialog and checked in its callback, so failures 1 to
         * 4 retry the config and the fifth goes straight to gotoMain.
         */
        private const val RECONNECT_COUNT_LIMIT = 5
    }

    override fun setContentViewRes(): Int {
        return R.layout.activity_startup
    }

    override fun initView(savedInstanceState: Bundle?) {
        isShowTopView(false, true)
        // contentView is the view built from setContentViewRes by the base class.
        binding = ActivityStartupBinding.bind(contentView)

        loadingDialog = LogingDialog(this)
        loadingDialog.setCanceledOnTouchOutside(false)

    }

    override fun initListener() {
        binding.jump.setOnClickListener {
            // Cancelling stops onFinish from calling initAppEnvironment a second time.
            launchTimer.cancel()
            initAppEnvironment()
        }
    }

    override fun initData() {
        yiboPreference = YiboPreference.instance(this)
        // Saves the starting route host; fetchAllRoute saves it the same way when it switches to
        // the fallback host.
        yiboPreference.setFIX_URLS(routeBaseUrl)
    }

    override fun onStart() {
        super.onStart()
        //拒绝授权后从系统设置回来时重新计时
        if (!isTimerStarted || !binding.jump.isEnabled) {
            isTimerStarted = true
            launchTimer.start()
        }
    }

    private fun initAppEnvironment() {
        // When permission is missing, the check has already asked for it, and
        // onRequestPermissionsResult continues the flow.
        if (isGrantedPermission()) {
            fetchAllRoute()
        }
    }

    private fun fetchAllRoute() {
        loadingDialog.updateTitle(getString(R.string.loading))
        RequestManager.getInstance().startRequest(
            this, UsualMethod.getRoute(this, FETCH_ALL_ROUTE)
        ) { response ->
            val data = response?.result?.result as? RealDomainWraper
            val list = data?.content
            // With no routes, the second host is tried once; if it is already in use, config is
            // fetched with whatever Urls currently holds.
            if (list.isNullOrEmpty()) {
                //尝试默认路由
                if ("https://route-two.example".equals(routeBaseUrl, true)) {
                    fetchSysConfig()
                } else {
                    routeBaseUrl = "https://route-two.example"
                    yiboPreference.setFIX_URLS(routeBaseUrl)
                    fetchAllRoute()
                }
            } else {
                //存储可用的线路列表
                val initRoute = RealDomainWraper.ContentBean()
                initRoute.domain = yiboPreference.getPACKAGE_DOMAIN()
                initRoute.ip = yiboPreference.getPACKAGE_HOST_URL()
                initRoute.routeType = 0
                initRoute.id = 0
                initRoute.name = "初始线路"
                list.add(initRoute)
                // This cached list is what fetchSysConfig falls back on when config fails.
                yiboPreference.setROUTE_URLS(Gson().toJson(list))
                //选择缓存线路
                val lastChooseRoute = yiboPreference.getCHOOSE_ROUTE()
                // A saved route is reused only when auto-route is off; otherwise, or with no saved
                // route, the initial entry is applied and saved.
                if (lastChooseRoute.isNotEmpty()) {
                    if (!yiboPreference.isAutoRoute()) {
                        Urls.BASE_URL = yiboPreference.getCHOOSE_ROUTE()
                        Urls.BASE_HOST_URL = yiboPreference.getCHOOSE_HOST_URL()
                        Urls.APP_ROUTE_TYPE = yiboPreference.getCHOOSE_ROUTE_TYPE()
                    } else {
                        setRouteUrl(initRoute)
                    }
                } else {
                    setRouteUrl(initRoute)
                }

                fetchSysConfig()

            }
        }
    }

    fun fetchSysConfig() {
        loadingDialog.updateTitle(getString(R.string.sync_sys_configing))
        HttpUtil.get(this, "/native/config.do", null, false) { result ->
            //成功且有内容返回，后续处理
            if (result != null && result.isSuccess) {
                // sysConfig must be set here, because processSysConfig reads it to choose the next
                // screen.
                sysConfig = Gson().fromJson(result.content, SysConfig::class.java)
                yiboPreference.setToken(result.accessToken)
                yiboPreference.saveConfig(result.content)
                yiboPreference.saveStationId(sysConfig.station_id)
                yiboPreference.saveYjfMode(sysConfig.yjf)
                yiboPreference.saveGameVersion(sysConfig.version)
                yiboPreference.saveNativeStyle(sysConfig.native_style_code)
                // Runs in the background and is not awaited, so the next screen can open before
                // the IP is stored.
                getSelfIp()
                AppThemeHelper.init(this)
                processSysConfig()
            } else {
                //获取配置失败，尝试切换线路
                yiboPreference.setLoginState(false)
                //读取缓存的线路列表
                val lastRoutes = Gson().fromJson<List<RealDomainWraper.ContentBean>>(
                    yiboPreference.getROUTE_URLS(),
                    object : TypeToken<List<RealDomainWraper.ContentBean>>() {}.type
                )
                // A null or empty cache means there is nothing to switch to, so the app opens the
                // main page without config.
                if (lastRoutes.isNullOrEmpty()) {
                    ToastUtils.showShort(R.string.no_route_urls)
                    //最后尝试直接进入未填充的应用
                    gotoMain()
                } else {
                    loadingDialog.updateTitle("当前线路无法连线\n尝试切换线路中...")
                    // Raised before the dialog callback runs, so the callback sees the count that
                    // includes this failure.
                    reconnectCount++
                    //自动选择线路后重新同步配置，超过重连次数则直接进入
                    RouteChooseDialog(this, lastRoutes.toMutableList()) {
                        if (reconnectCount < RECONNECT_COUNT_LIMIT) {
                            fetchSysConfig()
                        } else {
                            gotoMain()
                        }
                    }.autoChooseRoute()

                }
            }
        }
    }

    /**
     * 获取自身IP地址
     */
    private fun getSelfIp() {
        // Runs in lifecycleScope, so the work is cancelled if the activity is destroyed first.
        lifecycleScope.launch(Dispatchers.IO) {
            val chatSpUtils = ChatSpUtils.instance(this@StartupActivity)
            val ipJson = Utils.getIp()
            // A reply that does not parse stores an empty string as the IP.
            val selfIp = try {
                val json = JSONObject(ipJson)
                var ip = json.optString("ip2")
                //优先取ip2，为空时取ip1
                if (ip.isNullOrEmpty()) {
                    ip = json.optString("ip1")
                }
                ip
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
            chatSpUtils.setBET_IP(selfIp)
        }
    }

    /**
     * 设置路由地址
     */
    private fun setRouteUrl(bean: RealDomainWraper.ContentBean) {
        // Both ip and domain give BASE_URL from ip, host from domain, and type 3. Only a domain
        // gives BASE_URL from the domain and type 2. Otherwise, an ip alone gives type 2, and with
        // neither, BASE_URL and type keep their old values. The last two cases clear the host.
        if (!bean.ip.isNullOrEmpty() && !bean.domain.isNullOrEmpty()) {
            Utils.LOG(TAG, "ip == ${bean.ip},domain=${bean.domain}")
            Urls.BASE_URL = bean.ip
            Urls.BASE_HOST_URL = bean.domain
            Urls.APP_ROUTE_TYPE = 3
        } else if (bean.ip.isNullOrEmpty() && !bean.domain.isNullOrEmpty()) {
            if (!bean.domain.isNullOrEmpty()) {
                Urls.BASE_URL = bean.domain
                Urls.APP_ROUTE_TYPE = 2
            }
            Urls.BASE_HOST_URL = null
        } else {
            if (!bean.ip.isNullOrEmpty()) {
                Urls.BASE_URL = bean.ip
                Urls.APP_ROUTE_TYPE = 2
            }
            Urls.BASE_HOST_URL = null
        }

        // Saved so the next startup's cached-route branch in fetchAllRoute can restore the same
        // values.
        yiboPreference.setCHOOSE_ROUTE(Urls.BASE_URL)
        yiboPreference.setCHOOSE_HOST_URL(Urls.BASE_HOST_URL)
        yiboPreference.setCHOOSE_ROUTE_TYPE(Urls.APP_ROUTE_TYPE)
        yiboPreference.setCHOOSE_ROUTE_NAME(bean.name)
        yiboPreference.setCHOOSE_ROUTE_ID(bean.id)
    }


    /**
     * 执行自动登录
     */
    private fun executeAutoLogin() {
        val account = yiboPreference.getUsername()
        val pwd = yiboPreference.getPwd()
        // Without a stored account and password, the login state is cleared and the main page
        // opens.
        if (account.isNullOrEmpty() || pwd.isNullOrEmpty()) {
            yiboPreference.setLoginState(false)
            gotoMain()
        } else {
            loadingDialog.updateTitle(getString(R.string.auto_logining))
            UsualMethod.actionLogin(
                this,
                account,
                pwd,
                null,
                null,
                UsualMethod.getConfigFromJson(this).station_id
            ) { result ->
                if (result.isSuccess) {
                    val loginR = Gson().fromJson(result.content, LoginResult::class.java)
                    yiboPreference.setToken(result.accessToken)
                    yiboPreference.setLoginState(true)
                    if (loginR != null) {
                        yiboPreference.setAccountMode(loginR.accountType)
                        yiboPreference.setAccount(loginR.account)
                        isChange = loginR.isUpdatePwd
                        isPwdLevelUp = loginR.isUpPwdLevel
                    }
                } else {
                    yiboPreference.setLoginState(false)
                    ToastUtils.showShort("自动登录失败")
                }
                // Runs after success or failure alike, so a failed login still opens the main page
                // logged out.
                gotoMain()
            }
        }
    }

    fun gotoMain() {
        UsualMethod.getFloatMenuList(this)
        val forbiddenPages = listOf(
            DefaultPatternCheckingActivity::class.java.canonicalName,
            DefaultPatternSettingActivity::class.java.canonicalName,
            CheckUserMessageActivity::class.java.canonicalName
        )
        // If a pattern-lock or user-check page is on top, nothing opens and this activity stays
        // unfinished.
        if (!forbiddenPages.contains(ActivityUtils.getTopActivity().javaClass.canonicalName)){
            MainActivity.createIntent(this, false, isChange, isPwdLevelUp)
            this.finish()
        }
    }

    private fun processSysConfig() {
        // The welcome pages are shown while the stored flag is unset. Auto-login runs only when
        // the recaptcha switch is off; every other case opens the main page logged out.
        if (sysConfig.show_welcome_pages.isOn() && !yiboPreference.getHasShowPicture()) {
            WelcomeActivity.createIntent(this)
            this.finish()
        } else if (yiboPreference.isAutoLogin() && sysConfig.on_off_recaptcha_verify.isOff()) {
            executeAutoLogin()
        } else {
            yiboPreference.setLoginState(false)
            gotoMain()
        }
    }

    /**
     * Ticks each second. The label rounds up, for example 2500 ms left gives 2500/1000+1 = 3.
     */
    private val launchTimer: CountDownTimer = object : CountDownTimer(LAUNCH_TIME, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            binding.jump.text = "${getString(R.string.jump)}(${millisUntilFinished / 1000 + 1})"
        }

        override fun onFinish() {
            initAppEnvironment()
            // The button is hidden after the flow starts; a denial later shows it again as a
            // disabled notice.
            binding.jump.visibility = View.GONE
        }
    }

    /**
     * 检查是否已经给了权限
     *
     * @return 是否已授权 外部存储读写权限
     */
    private fun isGrantedPermission(): Boolean {
        // All three permissions must be granted; if any one is missing, all three are requested
        // again.
        if ((PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(
                this, Manifest.permission.WRITE_EXTERNAL_STORAGE
            )) && (PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(
                this, Manifest.permission.READ_EXTERNAL_STORAGE
            )) && (PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(
                this, Manifest.permission.VIBRATE
            ))
        ) {
            return true
        } else {
            // The request is asynchronous, so false is returned at once and the result arrives in
            // onRequestPermissionsResult.
            ActivityCompat.requestPermissions(
                this, arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,// 存储
                    Manifest.permission.READ_EXTERNAL_STORAGE,// 存储
                    Manifest.permission.VIBRATE,
                ), REQUEST_PERMISSIONS
            )
            return false
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            REQUEST_PERMISSIONS -> {
                // Empty results count as denial. On grant, the current Urls values are saved as
                // the package domain and host that fetchAllRoute uses for its initial route entry.
                if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                    //已经授权
                    yiboPreference.setPACKAGE_DOMAIN(Urls.BASE_URL)
                    yiboPreference.setPACKAGE_HOST_URL(Urls.BASE_HOST_URL)
                    fetchAllRoute()
                } else {
                    //拒绝授权
                    val refusePermissions = permissions.zip(grantResults.toList())
                        .filter { it.second == PackageManager.PERMISSION_DENIED }.map { it.first }
                    // A denied permission for which shouldShowRequestPermissionRationale returns
                    // true leads to asking again at once.
                    val neverAsk = refusePermissions.find {
                        shouldShowRequestPermissionRationale(it)
                    }
                    if (neverAsk != null) {
                        isGrantedPermission()
                    } else {
                        ToastUtils.showShort("请先给App授权！")
                        // Disabling the button turns it into a notice, and onStart uses the
                        // disabled state to restart the countdown after returning.
                        binding.jump.apply {
                            text = "请至系统设置給予App授权！"
                            isEnabled = false
                            visibility = View.VISIBLE
                        }
                    }
                }
            }

            else -> {}
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Stops onFinish from starting the route flow after the activity is gone.
        launchTimer.cancel()
        if (loadingDialog.isShowing) {
            loadingDialog.dismiss()
        }
    }

}
