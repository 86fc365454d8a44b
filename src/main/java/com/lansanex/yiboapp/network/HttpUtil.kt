package com.lansanex.yiboapp.network

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.lansanex.yiboapp.data.Urls
import com.lansanex.yiboapp.data.UsualMethod
import com.lansanex.yiboapp.ui.MintainceActivity
import crazy_wrapper.Crazy.CrazyResult
import crazy_wrapper.Crazy.request.AbstractCrazyRequest
import crazy_wrapper.Crazy.request.CrazyRequest
import crazy_wrapper.Crazy.response.SessionResponse
import crazy_wrapper.RequestManager
import java.util.concurrent.ConcurrentHashMap

/**
 * 请求服务器：地址为 Urls.BASE_URL + 路径(系统属性 yibo.base.url 设置时发到它)，GET 参数拼在地址后，POST 为表单，
 * 带会话头。由 RequestManager 在工作线程请求、按需显示加载框(可带文字)，应答解析成 NetworkResult 后在主线程回调
 * HttpCallBack。返回的 CrazyRequest 可以取消，取消后不再回调。站点维护中的应答(UsualMethod.isMaintenancing 读出维护页
 * 地址)不回调，像 BaseDataActivity.handleCrazyResult 那样打开维护页。
 */
object HttpUtil {

    private const val DEFAULT_LOADING_TEXT = "加载中..."

    private val mainHandler = Handler(Looper.getMainLooper())

    /** GET 应答的缓存：地址 -> (保存时间, 结果) */
    private val cache = ConcurrentHashMap<String, Pair<Long, NetworkResult>>()

    @JvmStatic
    fun get(context: Context, url: String, apiParams: ApiParams?, showProgress: Boolean,
            callBack: HttpCallBack): CrazyRequest {
        return get(context, url, apiParams, showProgress, DEFAULT_LOADING_TEXT, 0L, false, callBack)
    }

    @JvmStatic
    fun get(context: Context, url: String, apiParams: ApiParams?, showProgress: Boolean,
            loadingText: String?, callBack: HttpCallBack): CrazyRequest {
        return get(context, url, apiParams, showProgress, loadingText, 0L, false, callBack)
    }

    /**
     * @param cacheTime 成功的应答在这段时间(ms)内直接用，不再请求；0 不缓存
     */
    @JvmStatic
    fun get(context: Context, url: String, apiParams: ApiParams?, showProgress: Boolean,
            cacheTime: Long, callBack: HttpCallBack): CrazyRequest {
        return get(context, url, apiParams, showProgress, DEFAULT_LOADING_TEXT, cacheTime, false, callBack)
    }

    @JvmStatic
    fun get(context: Context, url: String, apiParams: ApiParams?, showProgress: Boolean,
            loadingText: String?, cacheTime: Long, callBack: HttpCallBack): CrazyRequest {
        return get(context, url, apiParams, showProgress, loadingText, cacheTime, false, callBack)
    }

    /**
     * @param forceRefresh 不用缓存的应答，一定请求服务器
     */
    @JvmStatic
    fun get(context: Context, url: String, apiParams: ApiParams?, showProgress: Boolean,
            loadingText: String?, cacheTime: Long, forceRefresh: Boolean, callBack: HttpCallBack): CrazyRequest {
        var fullUrl = Urls.resolve(url)
        val query = apiParams?.encode()
        if (!query.isNullOrEmpty()) {
            fullUrl += (if (fullUrl.contains("?")) "&" else "?") + query
        }
        return execute(context, fullUrl, false, null, showProgress, loadingText, cacheTime, forceRefresh, callBack)
    }

    @JvmStatic
    fun postForm(context: Context, url: String, params: ApiParams?, showProgress: Boolean,
                 callBack: HttpCallBack): CrazyRequest {
        return postForm(context, url, params, showProgress, DEFAULT_LOADING_TEXT, callBack)
    }

    @JvmStatic
    fun postForm(context: Context, url: String, params: ApiParams?, showProgress: Boolean,
                 loadingText: String?, callBack: HttpCallBack): CrazyRequest {
        return execute(context, Urls.resolve(url), true, params, showProgress, loadingText, 0L, true, callBack)
    }

    /**
     * @param params POST 时为表单；GET 的参数已在地址中
     */
    private fun execute(context: Context, fullUrl: String, post: Boolean, params: ApiParams?, showProgress: Boolean,
                        loadingText: String?, cacheTime: Long, forceRefresh: Boolean,
                        callBack: HttpCallBack): CrazyRequest {
        val method = if (post) CrazyRequest.ExecuteMethod.POST else CrazyRequest.ExecuteMethod.GET
        val request = AbstractCrazyRequest.Builder()
            .url(fullUrl)
            .headers(Urls.getHeader(context))
            .params(if (post) params else null)
            .execMethod(method.ordinal)
            .protocol(CrazyRequest.Protocol.HTTP.ordinal)
            .loadMethod(if (showProgress) CrazyRequest.LOAD_METHOD.LOADING.ordinal else CrazyRequest.LOAD_METHOD.NONE.ordinal)
            .placeholderText(if (loadingText.isNullOrEmpty()) DEFAULT_LOADING_TEXT else loadingText)
            .create()

        if (!post && cacheTime > 0 && !forceRefresh) {
            val cached = cache[fullUrl]
            if (cached != null && System.currentTimeMillis() - cached.first < cacheTime) {
                mainHandler.post { deliver(context, request, cached.second, callBack) }
                return request
            }
        }

        RequestManager.getInstance().startRequest(context, request) { response ->
            val result = toResult(response)
            val maintenanceUrl = if (result.isSuccess) "" else UsualMethod.isMaintenancing(answerText(response))
            if (!TextUtils.isEmpty(maintenanceUrl)) {
                MintainceActivity.createIntent(context, maintenanceUrl)
                return@startRequest
            }
            if (!post && cacheTime > 0 && result.isSuccess) {
                cache[fullUrl] = Pair(System.currentTimeMillis(), result)
            }
            deliver(context, request, result, callBack)
        }
        return request
    }

    private fun deliver(context: Context, request: CrazyRequest, result: NetworkResult, callBack: HttpCallBack) {
        if (request.isCanceled) {
            return
        }
        if (context is Activity && context.isDestroyed) {
            return
        }
        callBack.receive(result)
    }

    /** 服务器应答的原文：成功时为内容，失败时为错误页或说明 */
    private fun answerText(response: SessionResponse<CrazyResult<Any>>?): String? {
        val crazy = response?.result ?: return null
        return if (crazy.crazySuccess) crazy.result?.toString() else crazy.error
    }

    /**
     * 应答变成 NetworkResult：服务器的 JSON 按其内容；连不上或非 JSON 的错误页为不成功并带说明
     */
    private fun toResult(response: SessionResponse<CrazyResult<Any>>?): NetworkResult {
        val crazy = response?.result ?: return NetworkResult.failure("网络连接失败，请检查网络")
        if (crazy.crazySuccess) {
            return NetworkResult.parse(crazy.result as? String ?: crazy.result?.toString())
        }
        val error = crazy.error ?: ""
        val trimmed = error.trim()
        if (trimmed.startsWith("{")) {
            val parsed = NetworkResult.parse(trimmed)
            if (!TextUtils.isEmpty(parsed.msg)) {
                return parsed
            }
        }
        return when {
            error.isEmpty() -> NetworkResult.failure("网络连接失败，请检查网络")
            trimmed.startsWith("<") || trimmed.startsWith("HTTP ") -> NetworkResult.failure("服务器错误，请稍后重试")
            error.contains("timeout", true) || error.contains("timed out", true) ->
                NetworkResult.failure("网络连接超时，请稍后重试")
            else -> NetworkResult.failure("网络连接失败：$error")
        }
    }
}
