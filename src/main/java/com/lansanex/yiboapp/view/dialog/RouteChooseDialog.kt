/*
 * A dialog that lists route entries sorted by id, lets the user pick one, and measures how long
 * each entry takes to answer. show() fills in the network status, starts a background IP lookup,
 * refetches the route list and starts a timer that re-measures delays until dismiss() cancels it.
 * fetchAllRoute() refills the routeList in place, so the adapter built in onCreate shows the new
 * entries. syncGetDelay() writes each item's delay and refreshes its row, and autoChooseRoute()
 * makes that check pick a route through the same path as a tap.
 */
package com.lansanex.yiboapp.view.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.ViewGroup
import com.blankj.utilcode.util.ScreenUtils
import com.example.anuo.immodule.utils.ChatSpUtils
import com.google.gson.Gson
import com.lansanex.yiboapp.adapter.RouteChooseAdapter
import com.lansanex.yiboapp.data.UsualMethod
import com.lansanex.yiboapp.data.YiboPreference
import com.lansanex.yiboapp.databinding.DialogRouteUrlChooseBinding
import com.lansanex.yiboapp.entify.RealDomainWraper
import com.lansanex.yiboapp.route.LDNetDiagnoUtils.LDNetUtil
import com.lansanex.yiboapp.utils.Utils
import crazy_wrapper.RequestManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * routeList is mutated in place, and the adapter holds the same list object.
 */
class RouteChooseDialog(context: Context, private val routeList: MutableList<RealDomainWraper.ContentBean>, private val onRouteChoose: (contentBean: RealDomainWraper.ContentBean) -> Unit) : Dialog(context) {
    /**
     * Set by autoChooseRoute() and cleared once a route has been picked.
     */
    private var isAutoChoose = false
    /**
     * Non-null only between show() and dismiss(), so each show after a dismiss builds a fresh
     * timer.
     */
    private var refreshDelayTimer: CountDownTimer? = null
    private var routeChooseAdapter: RouteChooseAdapter? = null

    init {
        if (routeList.size > 1) {
            routeList.sortBy { it.id }
        }
    }

    private lateinit var binding: DialogRouteUrlChooseBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogRouteUrlChooseBinding.inflate(layoutInflater)
        binding.rcyRouteUrls.setHasFixedSize(true)
        routeChooseAdapter = RouteChooseAdapter(routeList) { item, pos ->
            onRouteItemClick(item, pos)
        }
        binding.rcyRouteUrls.adapter = routeChooseAdapter

        setContentView(binding.root)
        //设置dialog宽高
        window?.attributes?.apply {
            // Width is 80% of the screen, for example 1080 px gives 864 px.
            width = (ScreenUtils.getScreenWidth() * 0.8).toInt()
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }

        setCanceledOnTouchOutside(true)
        // 设置点击外部可取消
        setCancelable(true)
    }

    /**
     * Saves the choice, tells the caller, redraws every row so the selection mark moves, then
     * dismisses after 200 ms.
     */
    private fun onRouteItemClick(contentBean: RealDomainWraper.ContentBean, position: Int) {
        UsualMethod.chooseRouteUrl(context, contentBean, position)
        onRouteChoose(contentBean)
        routeChooseAdapter?.notifyDataSetChanged()
        CoroutineScope(Dispatchers.Default).launch {
            delay(200)
            dismiss()
        }
    }

    override fun show() {
        super.show()
        val connected = LDNetUtil.isNetworkConnected(context)
        binding.tvConnect.text =
            if (connected) "当前是否联网 : 已联网" else "当前是否联网 : 未联网"
        binding.tvConnectType.text = "网路类型 : ${LDNetUtil.getNetWorkType(context)}"

        getSelfIp()
        fetchAllRoute()
        // The Long.MAX_VALUE duration keeps the timer ticking every REFRESH_DELAY_INTERVAL until
        // dismiss() cancels it.
        if (refreshDelayTimer == null) {
            refreshDelayTimer = object :
                CountDownTimer(Long.MAX_VALUE, REFRESH_DELAY_INTERVAL) {

                override fun onTick(millisUntilFinished: Long) {
                    syncGetDelay(context, routeList)
                }

                override fun onFinish() {
                }
            }

        }
        refreshDelayTimer?.start()
    }

    private fun getSelfIp() {
        CoroutineScope(Dispatchers.IO).launch {
            withContext(Dispatchers.Main) { binding.tvIp.text = "当前IP检测中..." }
            var ip = ""
            val spUtils = ChatSpUtils.instance(context)
            val ipResult = Utils.getIp()
            try {
                val jsonObject = JSONObject(ipResult)
                // ip2 is preferred and ip1 is the fallback. A parse failure leaves ip empty.
                ip = jsonObject.optString("ip2").ifEmpty { jsonObject.optString("ip1") }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            withContext(Dispatchers.Main) {
                binding.tvIp.text = if (ip.isNullOrEmpty()) "无法取得当前IP" else "当前IP : $ip"
            }
            // Stored even when empty, which overwrites any earlier value.
            spUtils.setBET_IP(ip);
        }
    }

    private fun fetchAllRoute() {
        RequestManager.getInstance().startRequest(context, UsualMethod.getRoute(context, GET_ROUTE_LIST)) { response ->
            (response?.result?.result as? RealDomainWraper)?.content?.run {
                if (isNotEmpty()) {
                    // The packaged host is added with id 0, so it sorts ahead of any route with a
                    // positive id.
                    val localRoute = RealDomainWraper.ContentBean().apply {
                        domain = YiboPreference.instance(context).getPACKAGE_DOMAIN()
                        ip = YiboPreference.instance(context).getPACKAGE_HOST_URL()
                        routeType = 0
                        id = 0
                        name = "初始线路"
                    }
                    add(localRoute)
                    // The saved list includes the local entry.
                    val allDomains = Gson().toJson(this)
                    YiboPreference.instance(context).setROUTE_URLS(allDomains)
                    // clear and addAll keep the same list object that the adapter already holds.
                    routeList.clear()
                    routeList.addAll(sortedBy { it.id })
                }
            }
            // Runs even when the fetch gave nothing, so the existing entries are still measured.
            syncGetDelay(context, routeList)
        }
    }

    private fun syncGetDelay(context: Context, allRouteList: List<RealDomainWraper.ContentBean>) {
        var failCount = 0
        allRouteList.forEachIndexed { index, item ->
            var link = item.ip
            // ip is used unless it is an empty string. A null ip stays null and is passed on as
            // is.
            if (item.ip?.isEmpty() == true) link = item.domain
            val startTime = System.currentTimeMillis()
            RequestManager.getInstance().startRequest(context, UsualMethod.startCheckRouteUrl(context, link, CHECK_ROUTE_URL)) { response ->
                if (response != null) {
                    if (response.isSuccess) {
                        // Delay is the round trip in milliseconds, timed from just before this
                        // request was started.
                        item.delay = System.currentTimeMillis() - startTime
                        if (isAutoChoose) {
                            onRouteItemClick(item, allRouteList.indexOf(item))
                            isAutoChoose = false
                        }
                    } else {
                        // A failed check is shown as a fixed 1000 ms.
                        item.delay = 1000
                        //自动选择时线路都不通：选第一条
                        if (isAutoChoose && ++failCount == allRouteList.size) {
                            onRouteItemClick(allRouteList.get(0), 0)
                            isAutoChoose = false
                        }
                    }
                    // A null response leaves the item and its row unchanged.
                    routeChooseAdapter?.notifyItemChanged(index)
                }
            }
        }
    }

    override fun dismiss() {
        super.dismiss()
        // Stops the periodic delay checks, and clearing the field lets the next show() start a new
        // timer.
        refreshDelayTimer?.cancel()
        refreshDelayTimer = null
    }

    fun autoChooseRoute() {
        isAutoChoose = true
        fetchAllRoute()
    }

    companion object {
        /**
         * Request codes passed to UsualMethod to mark which request is being made.
         */
        private const val CHECK_ROUTE_URL = 0x001//测试线路是否连通
        private const val GET_ROUTE_LIST = 0x002//获取线路列表
        private const val REFRESH_DELAY_INTERVAL = 5_000L//获取线路延迟间隔
    }
}
