/*
 * Builds the lobby header, which holds a banner carousel, a notice strip and a row of shortcut
 * buttons, each filled by its own HTTP request started when the view is constructed. Each
 * successful response stores the returned access token and parses its JSON content with Gson. The
 * parsed list goes to the matching update method, and a failed response shows a toast. Each
 * shortcut item carries its bean as the view tag, and click routing, theme refresh and login-based
 * visibility all read that tag. bindMoreArrowDelegate must be called before the shortcut response
 * is handled, and every click route casts the context to MainActivity.
 */
package com.lansanex.yiboapp.view

import android.content.Context
import android.content.Intent
import android.text.Html
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.isVisible

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.simon.view.webview.WebUtil
import com.simon.widget.ToastUtil
import com.lansanex.yiboapp.R
import com.lansanex.yiboapp.data.UsualMethod
import com.lansanex.yiboapp.data.YiboPreference
import com.lansanex.yiboapp.databinding.ItemLobbyShortcutBinding
import com.lansanex.yiboapp.databinding.ViewLobbyHeaderBinding
import com.lansanex.yiboapp.entify.AdminArticle
import com.lansanex.yiboapp.entify.LobbyShortcutBean
import com.lansanex.yiboapp.entify.LunboResult
import com.lansanex.yiboapp.extensions.isValidUrl
import com.lansanex.yiboapp.helper.AppThemeHelper.applyThemeColorFilter
import com.lansanex.yiboapp.helper.AppThemeHelper.applyThemeTextColor
import com.lansanex.yiboapp.network.ApiParams
import com.lansanex.yiboapp.network.HttpUtil
import com.lansanex.yiboapp.ui.ActiveStationActivity
import com.lansanex.yiboapp.ui.AppDownloadActivity
import com.lansanex.yiboapp.ui.JijinActivity
import com.lansanex.yiboapp.ui.MainActivity
import com.lansanex.yiboapp.ui.WebViewActivity
import com.lansanex.yiboapp.ui.vipcenter.preferent.PreferentialActivity
import com.lansanex.yiboapp.ui.vipcenter.sitenotice.SiteNoticeActivity
import com.lansanex.yiboapp.utils.Mytools

class LobbyHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Receives OPEN_DRAWER and OPEN_ORIGINAL_CHAT events from shortcut clicks; while it is null,
     * those events are silently dropped.
     */
    private var delegate: LobbyHeaderDelegate? = null
    /**
     * Declared lateinit, so it is read in fetchShortcutData without a check; if it was never
     * bound, that read throws UninitializedPropertyAccessException.
     */
    private lateinit var moreArrowDelegate: Function2<HorizontalScrollView, ImageView, Unit>
    /**
     * Holds only the banners that passed the filter in updateLunboBanner, and is cleared on every
     * non-empty update.
     */
    private val lunboBannerList = ArrayList<LunboResult>()
    private var noticeList: List<AdminArticle> = mutableListOf()
    /**
     * Inflating with this view as root attaches the layout to the header, and bind then looks up
     * its child views. The property is declared above init, so it is ready when initView runs.
     */
    private val binding: ViewLobbyHeaderBinding =
        ViewLobbyHeaderBinding.bind(inflate(getContext(), R.layout.view_lobby_header, this))

    /**
     * refreshThemeColor runs here before any shortcut item exists, so at this point it only tints
     * the more arrow.
     */
    init {
        initView()
        refreshThemeColor()
    }

    fun bindDelegate(delegate: LobbyHeaderDelegate?) {
        this.delegate = delegate
    }

    fun bindMoreArrowDelegate(delegate: Function2<HorizontalScrollView, ImageView, Unit>) {
        moreArrowDelegate = delegate
    }

    private fun initView() {
        // The layout preview skips click wiring and network calls.
        if (isInEditMode) return

        binding.noticeLayout.setOnClickListener {
            val intent = Intent(context, SiteNoticeActivity::class.java)
            context.startActivity(intent)
        }

        // The three requests are independent, and none of their callbacks depends on another
        // having finished.
        fetchBannerData()
        fetchNoticeData()
        fetchShortcutData()
    }

    private fun fetchBannerData() {
        val params = ApiParams()
        params["code"] = 5

        HttpUtil.get(context, "/native/lunbo.do", params, false) { result ->
            if (result.isSuccess) {
                // Each successful response replaces the stored token, so the last response to
                // arrive wins.
                YiboPreference.instance(context).token = result.accessToken
                val lunboResults = Gson().fromJson<List<LunboResult>>(
                    result.content, LobbyHeaderViewFetchBannerDataLunboResultsClosure1x1().type
                )
                updateLunboBanner(lunboResults)
            } else {
                ToastUtils.showShort(result.getMsg(context.getString(R.string.request_fail)))
            }
        }
    }

    private fun fetchNoticeData() {
        val params = ApiParams().apply { this["code"] = "13" }
        HttpUtil.get(context, "/native/new_notice.do", params, false) { result ->
            if (result.isSuccess) {
                YiboPreference.instance(context).token = result.accessToken
                val notices: List<AdminArticle> =
                    Gson().fromJson<List<AdminArticle>>(result.content, LobbyHeaderViewFetchNoticeDataNoticeListClosure1x1().type)
                updateNotices(notices)
            } else {
                ToastUtils.showShort(result.getMsg(context.getString(R.string.request_fail)))
            }
        }
    }

    private fun fetchShortcutData() {
        val params = ApiParams().apply { this["isApp"] = "true" }

        HttpUtil.get(context, "/phoneIndexMenu.do", params, false) { result ->
            if (result.isSuccess) {
                YiboPreference.instance(context).token = result.accessToken
                val shortcutList: List<LobbyShortcutBean> =
                    Gson().fromJson(result.content, LobbyHeaderViewFetchShortcutDataLobbyShortcutListClosure1x1().type)

                // Compares the total width at default item size with the screen width. For
                // example, with a 72 px default width, 5 items need 360 px, which fits a 1080 px
                // screen, so each item gets weight 1 and they share the row. 20 items need 1440
                // px, so each keeps the fixed width and the row scrolls.
                val expectWidth = resources.getDimensionPixelSize(R.dimen.lobby_shortcut_default_width) * shortcutList.size
                shortcutList.forEachIndexed { index, bean ->
                    val shortView = generateShortcutView(index == shortcutList.lastIndex, bean)
                    setupShortcutClickListener(shortView)

                    shortView.layoutParams = if (expectWidth <= ScreenUtils.getAppScreenWidth()) {
                        LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT).apply {
                            weight = 1.0f
                        }
                    } else {
                        LayoutParams(
                            resources.getDimensionPixelSize(R.dimen.lobby_shortcut_default_width),
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                    }
                    binding.shortcutLayout.addView(shortView)
                }
                // Called once after all items are added, so the host can measure the scroll
                // content and decide on the arrow. The cast requires shortcutLayout's parent in
                // the layout to be a HorizontalScrollView.
                moreArrowDelegate.invoke(
                    binding.shortcutLayout.parent as HorizontalScrollView,
                    binding.shortcutMoreArrow
                )

                // Applies the current login state to the newly added items.
                updateVisible()
            } else {
                ToastUtils.showShort(result.getMsg(context.getString(R.string.request_fail)))
            }
        }
    }

    private fun generateShortcutView(isLastItem: Boolean, shortcutBean: LobbyShortcutBean): View {
        val typeFlag: String = shortcutBean.typeFlag

        val binding1 = ItemLobbyShortcutBinding.inflate(LayoutInflater.from(context))

        val builder = Glide.with(context).load(shortcutBean.icon)
        // Chooses a local fallback icon by typeFlag. For example, "drawOne" maps to
        // icon_withdrawal, and an unknown flag gets the activity icon. The drawable is tinted with
        // the theme color before Glide uses it as the error image.
        val iconDefault = ContextCompat.getDrawable(
            context,
            when (typeFlag) {
                "depositOne", "depositTwo" -> R.drawable.icon_deposit
                "drawOne" -> R.drawable.icon_withdrawal
                "recommend" -> R.drawable.icon_head_recommend
                "recommendLink" -> R.drawable.icon_manager_agent
                "chatRoom" -> R.drawable.icon_chat
                "chatRoomTwo" -> R.drawable.icon_chat
                "guestPlay" -> R.drawable.ic_free_play
                "gameRecord" -> R.drawable.app_record_icon
                "openLottery" -> R.drawable.icon_kaijiang_net
                "appDownload" -> R.drawable.app_download_icon
                "onlineService" -> R.drawable.app_service_icon
                "drawAndDeposit" -> R.drawable.app_money_icon
                "activityPost", "activityApply" -> R.drawable.icon_concessions_activity
                "balanceBonus" -> R.drawable.icon_with_jijin
                "moneyChange" -> R.drawable.fee_convert_member_icon
                else -> R.drawable.icon_concessions_activity
            }
        )?.apply {
            applyThemeColorFilter()
        }

        // The tinted default is shown only when loading the remote icon fails.
        builder.error(Glide.with(context).load(iconDefault)).into(binding1.shortcutImg)

        Glide.with(context).load(shortcutBean.hotIcon).into(binding1.shortcutBadge)
        // The also block tints the text view and then the menu name is assigned; both act on the
        // same TextView.
        binding1.shortcutText.text = shortcutBean.menuName.also {
            binding1.shortcutText.applyThemeTextColor()
        }

        binding1.shortcutDivider.visibility = if (isLastItem) View.GONE else View.VISIBLE
        // Stores the bean so the click listener, refreshThemeColor and updateVisible can recover
        // it from the view.
        binding1.root.tag = shortcutBean

        return binding1.root
    }

    private fun setupShortcutClickListener(shortView: View) {
        shortView.setOnClickListener { v ->
            val dataCache = v.tag as? LobbyShortcutBean ?: LobbyShortcutBean()
            val browserOpen = dataCache.browserOpen
            val mConfig = UsualMethod.getConfigFromJson(context)
            val typeFlag: String = dataCache.typeFlag

            // Routes by typeFlag. Deposit, withdrawal and money change first pass
            // requestNotShiwan, while both recommend types first pass requestAccountAgent.
            when (typeFlag) {
                "depositOne", "depositTwo" -> {
                    requestNotShiwan(LobbyHeaderViewSetupShortcutClickListenerClosure1x1(this))
                }
                "drawOne" -> {
                    requestNotShiwan(LobbyHeaderViewSetupShortcutClickListenerClosure1x2(mConfig, this))
                }
                "recommend" -> {
                    requestAccountAgent(LobbyHeaderViewSetupShortcutClickListenerClosure1x3(this))
                }
                "recommendLink" -> {
                    requestAccountAgent(LobbyHeaderViewSetupShortcutClickListenerClosure1x4(this))
                }
                "chatRoom" -> {
                    // browserOpen picks an external viewer through WebUtil; otherwise the link
                    // opens in WebViewActivity. In both branches an invalid link switches to a
                    // fallback.
                    if (browserOpen) {
                        val chatLink: String = dataCache.link
                        if (chatLink.isValidUrl()) {
                            WebUtil.viewLink(context, chatLink)
                        } else {
                            UsualMethod.getChatRoomLink(context, true)
                        }
                    } else {
                        val chatLink: String = dataCache.link
                        if (chatLink.isValidUrl())
                            // When the in-app link is invalid, the host handles the chat through
                            // the OPEN_ORIGINAL_CHAT event.
                            WebViewActivity.createIntent(context, null, chatLink, dataCache.menuName, null)
                        else delegate?.onDelegate(OPEN_ORIGINAL_CHAT)
                    }
                }
                "chatRoomTwo" -> {
                    UsualMethod.getChatRoomLink(context)
                }
                "guestPlay" -> {
                    UsualMethod.registerGuest(context)
                }
                "gameRecord", "drawAndDeposit" -> {
                    // Both flags just ask the host to open its drawer.
                    delegate?.onDelegate(OPEN_DRAWER)
                }
                "openLottery" -> {
                    // An invalid item link falls back to open_bet_website_enter from the site
                    // config, in both browser and in-app mode.
                    if (browserOpen) {
                        val recordLink: String = dataCache.link
                        if (recordLink.isValidUrl()) WebUtil.viewLink(context, recordLink)
                        else WebUtil.viewLink(context, mConfig.open_bet_website_enter)
                    } else {
                        val recordLink: String = dataCache.link
                        if (recordLink.isValidUrl()) WebViewActivity.createIntent(context, null, recordLink, dataCache.menuName, null)
                        else WebViewActivity.createIntent(context, null, mConfig.open_bet_website_enter, dataCache.menuName, null)
                    }
                }
                "appDownload" -> {
                    AppDownloadActivity.createIntent(context)
                }
                "onlineService" -> {
                    // Same pattern as openLottery, with customerServiceUrlLink as the fallback.
                    if (browserOpen) {
                        val serviceUrl: String = dataCache.link
                        if (serviceUrl.isValidUrl()) WebUtil.viewLink(context, serviceUrl)
                        else WebUtil.viewLink(context, mConfig.customerServiceUrlLink)
                    } else {
                        val serviceUrl: String = dataCache.link
                        if (serviceUrl.isValidUrl()) WebViewActivity.createIntent(context, null, serviceUrl, dataCache.menuName, null)
                        else WebViewActivity.createIntent(context, null, mConfig.customerServiceUrlLink, dataCache.menuName, null)
                    }
                }
                "customize" -> {
                    // Unlike the other link types, customize has no config fallback, and an
                    // invalid link only shows a toast.
                    val customLink: String = dataCache.link
                    if (customLink.isValidUrl()) {
                        if (browserOpen) WebUtil.viewLink(context, customLink)
                        else WebViewActivity.createIntent(context, null, customLink, dataCache.menuName, null)
                    } else {
                        ToastUtils.showShort("无法开启链接")
                    }
                }
                "activityApply" -> {
                    ActiveStationActivity.createIntent(context)
                }
                "activityPost" -> {
                    val intent = Intent(context, PreferentialActivity::class.java)
                    context.startActivity(intent)
                }
                "balanceBonus" -> {
                    // tipLogin(true) gates the fund page; its result decides whether the activity
                    // opens.
                    val mainActivity = context as MainActivity
                    if (mainActivity.tipLogin(true)) {
                        val intent = Intent(context, JijinActivity::class.java)
                        context.startActivity(intent)
                    }
                }
                "moneyChange" -> {
                    requestNotShiwan(LobbyHeaderViewSetupShortcutClickListenerClosure1x5(mConfig, this))
                }
                else -> ToastUtils.showShort("此功能尚未开放")
            }
        }
    }

    /**
     * Runs the block only for a logged-in user, and it passes in two cases: shiwanFromManualAdd is
     * true, or shiwan is false. For example, if shiwanFromManualAdd is false and shiwan is true,
     * the tips_shiwan toast is shown instead.
     */
    private fun requestNotShiwan(doAfterBlock: () -> Unit) {
        val mainActivity = context as MainActivity
        if (mainActivity.tipLogin(true)) {
            if(Mytools.shiwanFromManualAdd(context)) doAfterBlock.invoke()
            else if (!Mytools.shiwan(context)) doAfterBlock.invoke()
            else ToastUtil.showToast(context, context.getString(R.string.tips_shiwan))
        }
    }

    /**
     * Runs the block only for a logged-in user for whom isAccountAgent is true; anyone else gets
     * the same tips_shiwan toast.
     */
    private fun requestAccountAgent(doAfterBlock: () -> Unit) {
        val mainActivity = context as MainActivity
        if (mainActivity.tipLogin(true)) {
            if(Mytools.isAccountAgent(context)) doAfterBlock.invoke()
            else ToastUtil.showToast(context, context.getString(R.string.tips_shiwan))
        }
    }

    private fun updateNotices(notices: List<AdminArticle>?) {
        // A null or empty list hides the strip, and noticeList keeps its earlier value.
        if(notices.isNullOrEmpty()) {
            binding.noticeLayout.visibility = GONE
        } else {
            noticeList = notices
            val sb = StringBuilder()
            // Notice contents are joined with no separator into one HTML string shown in a single
            // view.
            for(n in notices) {
                sb.append(n.content)
            }
            binding.noticeLayout.visibility = VISIBLE
            // A parsing exception is only logged, and the strip stays visible with its previous
            // text.
            try {
                binding.noticeTip.text = Html.fromHtml(sb.toString())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun updateLunboBanner(results: List<LunboResult>?) {
        // A null or empty result shows the empty label and leaves the banner view's earlier data
        // in place.
        if (results.isNullOrEmpty()) {
            binding.emptyLunboTxt.visibility = View.VISIBLE
            return
        } else {
            binding.emptyLunboTxt.visibility = View.GONE
        }
        lunboBannerList.clear()

        // Keeps only items whose status is 2 and whose titleImg is non-empty.
        results.forEach { result ->
            if (result.status == 2 && !TextUtils.isEmpty(result.titleImg)) {
                lunboBannerList.add(result)
            }
        }

        // If every item was filtered out, the banner view is not updated and the empty label stays
        // hidden.
        if (lunboBannerList.isNullOrEmpty()) return

        // The config value is read as whole seconds. For example, "3" gives 3000 ms. A value that
        // is not a number makes parseInt throw NumberFormatException.
        val lunboInterval: Long =
            Integer.parseInt(UsualMethod.getConfigFromJson(context).lunbo_interval_switch) * 1000L
        // Clamps the interval to at least one second, so "0" or a negative value becomes 1000 ms.
        val intervalValue = (if (lunboInterval > 1000L) lunboInterval else 1000L).toInt()
        binding.bannerView.setBannerData(lunboBannerList, intervalValue)
    }

    /**
     * Can be called again after the theme changes to re-tint the arrow and every existing shortcut
     * item.
     */
    fun refreshThemeColor() {
        binding.shortcutMoreArrow.applyThemeColorFilter()

        binding.shortcutLayout.children.forEach { shortView ->
            val binding1 = ItemLobbyShortcutBinding.bind(shortView)

            // Views without a remote icon show the tinted default drawable
            if ((shortView.tag as? LobbyShortcutBean)?.icon.isNullOrEmpty()) {
                binding1.shortcutImg.applyThemeColorFilter()
            }

            binding1.shortcutText.applyThemeTextColor()
        }

    }

    /**
     * Logged-in users see every shortcut. Logged-out users see only items whose unLoginShow is
     * true, plus any view without a bean tag. For this reason it is called again when the login
     * state changes and after items are added.
     */
    fun updateVisible() {
        val login = YiboPreference.instance(context).isLogin
        binding.shortcutLayout.children.forEach { shortView ->
            shortView.isVisible = login || ((shortView.tag as? LobbyShortcutBean)?.unLoginShow ?: true)
        }
    }

    /**
     * Implemented by the host to react to the event codes defined in the companion object.
     */
    interface LobbyHeaderDelegate {
        fun onDelegate(eventCode: Int)
    }

    companion object {
        /**
         * Sent for the gameRecord and drawAndDeposit shortcuts.
         */
        const val OPEN_DRAWER = 1
        /**
         * Sent when an in-app chatRoom item has no valid link.
         */
        const val OPEN_ORIGINAL_CHAT = 2
    }

}
