/*
 * Builds the game lobby screen: a header, a horizontal strip of the user's usual games, and a row
 * of category tabs whose pages sit in a ViewPager2. Game data is fetched from the server; if that
 * fails, cached data is loaded through an RxJava Single on the io thread. Either source follows
 * the same path. afterFetchLotteryData caches a lottery-type list and updates the float menu. The
 * data is then grouped by moduleCode and passed to processGameCategoryData, which builds an
 * ordered category set for initGameCategoryTab. The fields set in initView are lateinit and are
 * read by every later method, so initView must run first. onDestroyView releases the Rx
 * subscriptions and the EventBus registration.
 */
package com.lansanex.yiboapp.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.blankj.utilcode.util.ToastUtils
import com.example.anuo.immodule.eventbus.RefreshFloatMenuEvent
import com.example.anuo.immodule.utils.SysConfig
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.simon.base.BaseFragment
import com.lansanex.yiboapp.R
import com.lansanex.yiboapp.data.CacheRepository
import com.lansanex.yiboapp.data.LotteryData
import com.lansanex.yiboapp.data.UsualMethod
import com.lansanex.yiboapp.data.YiboPreference
import com.lansanex.yiboapp.databinding.FragmentGameLobbyBinding
import com.lansanex.yiboapp.databinding.ItemGameLobbyCategoryTabBinding
import com.lansanex.yiboapp.entify.SavedGameData
import com.lansanex.yiboapp.enummodle.GameCategory
import com.lansanex.yiboapp.extensions.TAG
import com.lansanex.yiboapp.extensions.isOff
import com.lansanex.yiboapp.extensions.isOn
import com.lansanex.yiboapp.extensions.isV1
import com.lansanex.yiboapp.extensions.isV1V2
import com.lansanex.yiboapp.extensions.isV2
import com.lansanex.yiboapp.extensions.onScroll
import com.lansanex.yiboapp.helper.AppHelper
import com.lansanex.yiboapp.helper.AppThemeHelper
import com.lansanex.yiboapp.helper.AppThemeHelper.applyThemeColorFilter
import com.lansanex.yiboapp.helper.AppThemeHelper.applyThemeTextColor
import com.lansanex.yiboapp.helper.AppThemeHelper.applyThemeTextHighlightColor
import com.lansanex.yiboapp.modle.vipcenter.LotteryTypeBean
import com.lansanex.yiboapp.network.ApiParams
import com.lansanex.yiboapp.network.HttpUtil
import com.lansanex.yiboapp.utils.Mytools
import com.lansanex.yiboapp.utils.Utils
import com.lansanex.yiboapp.view.LobbyHeaderView
import com.lansanex.yiboapp.view.pullextend.UsualGameAdapter
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.util.LinkedHashMap
import java.util.LinkedList

class GameLobbyFragment : BaseFragment() {
    private lateinit var binding: FragmentGameLobbyBinding
    /**
     * Holds the subscription of the backup cache load. Server success clears it, so a slower cache
     * result cannot rebuild the tabs over fresh data.
     */
    private val disposable = CompositeDisposable()
    /**
     * Read once in initView. When true, no lottery category is added and pull-to-refresh stays
     * disabled.
     */
    private var isOffLottery = false
    private lateinit var yiboPreference: YiboPreference
    private lateinit var sysConfig: SysConfig
    /**
     * Passed to the header only once, in initView, so bindHeaderEventDelegate must be called
     * before the view is created to have any effect.
     */
    private var lobbyHeaderDelegate: LobbyHeaderView.LobbyHeaderDelegate? = null
    private lateinit var usualGameAdapter: UsualGameAdapter

    override fun setContentViewRes(): Int {
        return R.layout.fragment_game_lobby
    }

    /**
     * The pager below also disables state saving, so tabs and pages are only ever built from
     * freshly fetched data.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        //分类页带着大厅数据与视图创建，系统重建时不能恢复：不恢复旧的分类页，取到数据后重新创建
        super.onCreate(null)
    }

    /**
     * Config, preference and switch values are read here once and stay fixed for this fragment
     * instance.
     */
    override fun initView() {
        yiboPreference = YiboPreference.instance(requireContext())
        sysConfig = UsualMethod.getConfigFromJson(requireContext())
        isOffLottery = Mytools.isOFFLottery(requireContext())
        val isShowAddUsualGame = Mytools.isShowAddUsualGame(requireContext())

        binding = FragmentGameLobbyBinding.bind(contentView).apply {
            lobbyHeaderView.bindDelegate(lobbyHeaderDelegate)
            lobbyHeaderView.bindMoreArrowDelegate(GameLobbyFragmentInitViewClosure1x1(this@GameLobbyFragment))
            // Pull-to-refresh is allowed only while the app bar is fully expanded (offset 0). The
            // lottery must also be on and adding usual games must be enabled.
            appbarLayout.addOnOffsetChangedListener { _, offset ->
                root.setPullRefreshEnabled(offset == 0 && !isOffLottery && isShowAddUsualGame)
            }
            // 初始化常用游戏列表
            usualGameHeader.recyclerView.apply {
                layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                // The adapter is kept so refreshUsualGameData can refill it on each resume.
                adapter = UsualGameAdapter(requireContext()).also {
                    usualGameAdapter = it
                }
            }
        }
    }

    /**
     * Both requests start here; fetchFloatImagesInfo reads binding, so initView must already have
     * run.
     */
    override fun initData() {
        EventBus.getDefault().register(this)
        // 获取彩种数据
        fetchAllGameDataFromServer()
        // 获取悬浮图片配置及数据
        fetchFloatImagesInfo()
    }

    override fun initListener() {
    }

    private fun fetchAllGameDataFromServer() {
        HttpUtil.get(
            requireContext(),
            "/native/all_games.do",
            null,
            false,
            getString(R.string.sync_caizhong_ing)
        ) { result ->
            if (result.isSuccess) {
                // Cancels any cache load still pending from an earlier failure, so only this
                // result builds the tabs.
                disposable.clear()
                yiboPreference.token = result.accessToken
                val content = result.content
                // 缓存全部彩种数据
                CacheRepository.getInstance().saveLotteryData(requireContext(), content)
                yiboPreference.saveLotterys(content)
                // The .type value lets Gson parse the JSON as a generic List<LotteryData> rather
                // than raw maps.
                val type = GameLobbyFragmentFetchAllGameDataFromServerAllGameDataListClosure1x1().type
                val data = Gson().fromJson<List<LotteryData>>(content, type)
                afterFetchLotteryData(content = content, lotteryDataList = data)
                // Keys follow first appearance. For example, items with moduleCode 3, 1, 3 give
                // {3=[a,c], 1=[b]}. processGameCategoryData looks categories up by these integer
                // codes.
                val groupData = data.groupBy { it.moduleCode }
                // 处理彩种分类与移动端事件的对应的ui、 事件、数据绑定
                processGameCategoryData(groupData)
            } else {
                ToastUtils.showShort("未能取得最新游戏数据")
                // 尝试获取缓存的全部彩种数据
                fetchAllGameDataFromBackup()
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun fetchAllGameDataFromBackup() {
        // Runs on the io thread and delivers on the main thread, because the success path touches
        // views.
        CacheRepository.getInstance().loadLotteryData(requireContext())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<List<LotteryData>> {
                override fun onSubscribe(d: Disposable) {
                    disposable.add(d)
                }

                override fun onSuccess(data: List<LotteryData>) {
                    Utils.LOG(TAG, "data != null && !data.isEmpty() ==> ${data.isNotEmpty()}")
                    // An empty cache builds nothing, so the tab row stays empty. Errors are only
                    // printed.
                    if (data.isNotEmpty()) {
                        val type = GameLobbyFragmentFetchAllGameDataFromBackupOnSuccessListTypeClosure1x1().type
                        // The list is serialised back to JSON because afterFetchLotteryData parses
                        // the float menu beans from a string.
                        val json = Gson().toJson(data, type)
                        afterFetchLotteryData(json, data)
                        val groupData = data.groupBy { it.moduleCode }
                        // 处理彩种分类与移动端事件的对应的ui、 事件、数据绑定
                        processGameCategoryData(groupData)
                    }
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                }
            })
    }

    /**
     * The order of the set becomes the tab order. toMutableSet keeps insertion order, so the
     * configured tags come first. A later add of a category already present keeps its original
     * place, and new categories are appended at the end.
     */
    private fun processGameCategoryData(allGameDataMap: Map<Int, List<LotteryData>>) {
        val mainpageTabsTags = sysConfig.mainpage_module_indexs
        // For " 1,3 ,12,x", trimming gives "1","3","12","x". matches needs the whole string to be
        // one digit 1–9 or "10", so only "1" and "3" survive and duplicates collapse in the set.
        val tags: List<String> = mainpageTabsTags.split(",")
            .map { it.trim() }
            .filter { tag ->
                // 只保留1到10的数字
                Regex("\\b[1-9]\\b|10").matches(tag)
            }

        val gameLobbyCategorySet = tags.map { GameCategory.getByLobbyCode(it) }.toMutableSet()
        // 包含彩种
        // 是否需要去掉 -- 现在需要服务器数据
        // 默认取后台配置的模式
        if (allGameDataMap[3]?.isNullOrEmpty() == false && !isOffLottery) {
            if (sysConfig.lottery_version.isV1()) {
                gameLobbyCategorySet.add(GameCategory.LOTTERY_OFFICIAL)
                gameLobbyCategorySet.remove(GameCategory.LOTTERY)
            } else if (sysConfig.lottery_version.isV2()) {
                gameLobbyCategorySet.add(GameCategory.LOTTERY)
                gameLobbyCategorySet.remove(GameCategory.LOTTERY_OFFICIAL)
            } else if (sysConfig.lottery_version.isV1V2()) {
                // 根据开关决定两种彩票分类的顺序
                if (sysConfig.switch_xfwf.isOn()) {
                    gameLobbyCategorySet.add(GameCategory.LOTTERY)
                    gameLobbyCategorySet.add(GameCategory.LOTTERY_OFFICIAL)
                } else {
                    gameLobbyCategorySet.add(GameCategory.LOTTERY_OFFICIAL)
                    gameLobbyCategorySet.add(GameCategory.LOTTERY)
                }

                //Only "彩票" level is displayed
                if (sysConfig.switch_optimize_mainpage_tabs.isOn()) {
                    // Both lottery categories were just added, so last always finds a match. The
                    // later of the two in set order is dropped, leaving one lottery tab that is
                    // titled "彩票" and backed by GameLobbySecondTabFragment.
                    gameLobbyCategorySet.remove(
                        gameLobbyCategorySet.last { it.moduleCode == GameCategory.LOTTERY.moduleCode || it.moduleCode == GameCategory.LOTTERY_OFFICIAL.moduleCode }
                    )
                }
            }
        }

        // 是否需要去掉
        if (allGameDataMap[1]?.isNullOrEmpty() == false && Mytools.onOrOffReal(requireContext())) {
            gameLobbyCategorySet.add(GameCategory.REAL)
        } else if (!Mytools.onOrOffReal(requireContext())) {
            gameLobbyCategorySet.remove(GameCategory.REAL)
        }
        // 是否需要去掉 -- 现在需要服务器数据
        if (allGameDataMap[2]?.isNullOrEmpty() == false && Mytools.onOrOffDianZi(requireContext())) {
            gameLobbyCategorySet.add(GameCategory.ELECTRONIC)
        } else if (!Mytools.onOrOffDianZi(requireContext())) {
            gameLobbyCategorySet.remove(GameCategory.ELECTRONIC)
        }
        // 是否需要去掉 -- 现在需要服务器数据
        if (allGameDataMap[0]?.isNullOrEmpty() == false && (Mytools.onOrOffSport(
                requireContext()
            ) || Mytools.onOrOffSBSport(requireContext()))
        ) {
            gameLobbyCategorySet.add(GameCategory.SPORT)
        } else if (!Mytools.onOrOffSport(requireContext()) && !Mytools.onOrOffSBSport(
                requireContext()
            )
        ) {
            gameLobbyCategorySet.remove(GameCategory.SPORT)
        }
        // 是否需要去掉 -- 现在需要服务器数据
        if (allGameDataMap[4]?.isNullOrEmpty() == false && Mytools.onOrOffQipai(
                requireContext()
            ) && Mytools.isLobbyShowChessboard(requireContext())
        ) {
            gameLobbyCategorySet.add(GameCategory.CHESSBOARD)
        } else if (!Mytools.onOrOffQipai(requireContext())) {
            gameLobbyCategorySet.remove(GameCategory.CHESSBOARD)
        }
        // 是否需要去掉 -- 现在需要服务器数据
        if (allGameDataMap[5]?.isNullOrEmpty() == false && Mytools.onOrOffRedPacket(
                requireContext()
            )
        ) {
            gameLobbyCategorySet.add(GameCategory.RED_PACKET)
        } else if (!Mytools.onOrOffRedPacket(requireContext())) {
            gameLobbyCategorySet.remove(GameCategory.RED_PACKET)
        }
        // 是否需要去掉 -- 现在需要服务器数据
        if (allGameDataMap[6]?.isNullOrEmpty() == false && Mytools.onOrOffEsport(
                requireContext()
            )
        ) {
            gameLobbyCategorySet.add(GameCategory.ESPORT)
        } else if (!Mytools.onOrOffEsport(requireContext())) {
            gameLobbyCategorySet.remove(GameCategory.ESPORT)
        }
        // 是否需要去掉 -- 现在需要服务器数据
        if (allGameDataMap[7]?.isNullOrEmpty() == false && Mytools.onOrOffFish(
                requireContext()
            )
        ) {
            gameLobbyCategorySet.add(GameCategory.FISHING)
        } else if (!Mytools.onOrOffFish(requireContext())) {
            gameLobbyCategorySet.remove(GameCategory.FISHING)
        }

        // associateWith keeps the set order, and LinkedHashMap preserves it for pager positions. A
        // category with no group maps to an empty list.
        initGameCategoryTab(
            gameTabDataMap = LinkedHashMap(
                gameLobbyCategorySet.associateWith { category ->
                    allGameDataMap[category.moduleCode] ?: emptyList()
                }
            ),
        )
    }

    private fun initGameCategoryTab(gameTabDataMap: LinkedHashMap<GameCategory, List<LotteryData>>) {
        binding.categoryPager.apply {
            // Swiping is disabled, so pages change only through the tabs or setCurrentItem.
            isUserInputEnabled = false
            // This matches onCreate(null): pager state is never restored, and the pages are always
            // recreated from the new map.
            isSaveEnabled = false
            adapter =
                GameLobbyPagerAdapter(gameDataMap = gameTabDataMap, fragment = this@GameLobbyFragment)
            // Pages up to 10 positions away stay created, so switching between nearby tabs does
            // not rebuild their fragments.
            offscreenPageLimit = 10
        }
        binding.categoryTab.apply {
            setSelectedTabIndicatorColor(AppThemeHelper.getThemeColor())
            // Titles are recoloured on every selection change: highlighted when selected, normal
            // otherwise.
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    applyTabTitleColor(tab?.customView?.findViewById(R.id.game_lobby_category_tab_title), true)
                }
                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    applyTabTitleColor(tab?.customView?.findViewById(R.id.game_lobby_category_tab_title), false)
                }
                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            })
        }
        // Each position indexes toList() of the same map the adapter uses, so tab n and page n
        // always refer to the same category.
        TabLayoutMediator(binding.categoryTab, binding.categoryPager){tab, position ->
            val category = gameTabDataMap.toList()[position]
            val itemGameLobbyCategoryTabBinding: ItemGameLobbyCategoryTabBinding =
                ItemGameLobbyCategoryTabBinding.inflate(layoutInflater)
           itemGameLobbyCategoryTabBinding.apply {
                gameLobbyCategoryTabIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        category.first.iconRes
                    )
                )
                // Every new tab starts with the unselected colour. Only the selection listener
                // highlights one.
                applyTabTitleColor(gameLobbyCategoryTabTitle)
                // With switch_optimize_mainpage_tabs on, either lottery category is titled "彩票".
                // SPORT uses tiyu_name_custom only when it is non-empty.
                gameLobbyCategoryTabTitle.text = when {
                    sysConfig.switch_optimize_mainpage_tabs.isOn() && (category.first == GameCategory.LOTTERY || category.first == GameCategory.LOTTERY_OFFICIAL)-> { "彩票" }
                    category.first == GameCategory.SPORT -> {
                        if (sysConfig.tiyu_name_custom.isNotEmpty()) sysConfig.tiyu_name_custom else category.first.title
                    }
                    else -> {
                       category.first.title
                    }
                }
                // The selection listener and refreshThemeColor find the title inside this custom
                // view, so it must contain game_lobby_category_tab_title.
                tab.customView = root
            }
        }.attach()
        binding.categoryTab.let { categoryTab ->
            initMoreArrow(
                horizontalScrollView = categoryTab,
                moreArrowView = binding.categoryTabMoreArrow,
            )
            // Only in V1V2 mode with default-first off does the pager jump, without animation, to
            // the first lottery category in tab order. Without one, it stays on position 0.
            if (sysConfig.lottery_version.isV1V2() && sysConfig.app_mainpage_default_show_first.isOff()) {
                // 默认选中彩票分类
                val categories = gameTabDataMap.toList()
                val gameCategorySet = categories.find {
                    it.first == GameCategory.LOTTERY ||
                            it.first == GameCategory.LOTTERY_OFFICIAL
                }
                gameCategorySet?.let {
                    binding.categoryPager.setCurrentItem(categories.indexOf(gameCategorySet), false)
                }
            }
        }
    }

    /**
     * The arrow, the scroll view's first child and the scroll view are handed to both a layout
     * listener and a scroll handler. The scroll view needs a child at index 0; a TabLayout holds
     * its tab strip there.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun initMoreArrow(horizontalScrollView: HorizontalScrollView, moreArrowView: ImageView) {
        moreArrowView.applyThemeColorFilter()
        val childAt = horizontalScrollView.getChildAt(0)
        childAt.viewTreeObserver.addOnGlobalLayoutListener(
            GameLobbyFragmentInitMoreArrowClosure1x1(
                moreArrowView,
                childAt,
                horizontalScrollView
            )
        )
        horizontalScrollView.onScroll(
            GameLobbyFragmentInitMoreArrowClosure1x2(
                moreArrowView,
                childAt,
                horizontalScrollView
            )
        )
    }

    /**
     * The parent of appbarLayout must be a CoordinatorLayout; any other parent makes the cast
     * throw.
     */
    private fun fetchFloatImagesInfo() {
        AppHelper.fetchFloatImagesInfo(
            requireContext(),
            ApiParams().apply {
                this["showPage"] = 1
                this["levelId"] = 1
            },
            binding.appbarLayout.parent as CoordinatorLayout,
        )
    }

    /**
     * This has to be called before initView, since only then is the delegate bound to the header.
     */
    fun bindHeaderEventDelegate(delegate: LobbyHeaderView.LobbyHeaderDelegate) {
        this@GameLobbyFragment.lobbyHeaderDelegate = delegate
    }

    /**
     * Usual games are refilled on every resume. The notice is shown only when this fragment is not
     * hidden.
     */
    override fun onResume() {
        super.onResume()
        refreshUsualGameData()
        if(!isHidden) {
            UsualMethod.showNotice(
                requireContext(),
                0,
                null
            )
        }
    }

    /**
     * When shown again the notice is requested. The float red packet is made visible exactly when
     * the lobby becomes hidden; hosts other than MainActivity are skipped.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            UsualMethod.showNotice(
                requireContext(),
                0,
                null
            )
        }
        (requireActivity() as? MainActivity)?.setFloatRedPacketVisible(hidden)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear rather than dispose keeps the CompositeDisposable usable if a new view is created
        // for this fragment.
        disposable.clear()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    // 刷新常用游戏数据
    private fun refreshUsualGameData() {
        // The list is rebuilt from scratch and sorted, then one blank SavedGameData is always
        // appended at the end. So the strip holds at least one item even with no usual games.
        usualGameAdapter.removeAll()
        usualGameAdapter.addAll(
            UsualMethod.getUsualGame(
                requireContext()
            ).sorted(),
        )
        usualGameAdapter.add(SavedGameData())
        binding.usualGameHeader.recyclerView.smoothScrollToPosition(0)
    }

    /**
     * This parses the same content a second time into the bean type expected by
     * updateFloatMenuList.
     */
    private fun afterFetchLotteryData(content: String, lotteryDataList: List<LotteryData>) {
        cacheAllLotteryData(lotteryDataList = lotteryDataList)

        // 更新悬浮菜单数据
        val type = GameLobbyFragmentAfterFetchLotteryDataListBeansClosure().type
        UsualMethod.updateFloatMenuList(
            requireContext(),
            Gson().fromJson(content, type)
        )
    }

    /**
     * Builds and saves the lottery type list as JSON on lifecycleScope. Any exception is printed
     * and nothing is saved.
     */
    private fun cacheAllLotteryData(lotteryDataList: List<LotteryData>) {
        lifecycleScope.launch {
            try {
                val lotdata_types = LinkedList<LotteryTypeBean>()
                val types = mutableSetOf<String>()
                // Picks the lotVersion to favour: V1 gives 1, V1V2 gives 1 when switch_xfwf is off
                // and 2 otherwise, and any other mode gives 2.
                val lotteryTypeBean =
                    when {
                        sysConfig.lottery_version.isV1() -> 1
                        sysConfig.lottery_version.isV1V2() -> when {
                            sysConfig.switch_xfwf.isOff() -> 1
                            else -> 2
                        }

                        else -> 2
                    }
                // First pass: moduleCode 3 sub-games of the favoured version, except the default
                // code, are added in order.
                val alllotteryOpenBeanLot = lotteryDataList.filter { it.moduleCode == 3 }.flatMap { it.subData }.filter { it.lotVersion == lotteryTypeBean }
                alllotteryOpenBeanLot.forEach {
                    if (sysConfig.default_lot_code != it.code) {
                        types.add(it.code)
                        lotdata_types.add(LotteryTypeBean(it))
                    }
                }

                val alllotteryOpenBeanHis = lotteryDataList.filter { it.moduleCode == 3 }.flatMap { it.subData }
                var defaultLottery: LotteryTypeBean? = null
                // Second pass over all versions. The default code is kept only if its version
                // matches; otherwise it is dropped entirely. Other codes are added only when
                // types.add reports a new code. Example with version 2 and items A(v2), B(v1),
                // A(v1), D(v2), where D is the default: the first pass adds A, then B is added,
                // A(v1) is skipped, and D becomes defaultLottery.
                alllotteryOpenBeanHis.forEach {
                    when {
                        //添加默认彩种到最前面
                        sysConfig.default_lot_code == it.code && it.lotVersion != null && it.lotVersion == lotteryTypeBean -> {
                            types.add(it.code)
                            defaultLottery = LotteryTypeBean(it)
                        }
                        //添加默认彩种以外的彩种
                        sysConfig.default_lot_code != it.code -> {
                            if (types.add(it.code)) {
                                lotdata_types.add(LotteryTypeBean(it))
                            }
                        }
                    }
                }

                // The list is sorted only when it has more than one entry. Then the default
                // lottery is put first, so it always leads regardless of the sort.
                if (lotdata_types.size > 1) {
                    lotdata_types.sortWith(GameLobbyFragmentCacheAllLotteryDataInvokeSuspendInlinedSortByDescendingClosure1x1())
                }
                defaultLottery?.let { lotdata_types.addFirst(it) }
                val listType = GameLobbyFragmentCacheAllLotteryDataLotteryJsonClosure1x1().type
                var caiZhong = Gson().toJson(lotdata_types, listType)
                yiboPreference.saveLotterysTypeJson(caiZhong)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Makes the count visible on first call and overwrites the text on every later one.
     */
    fun updateOnlineCount(content: String) {
        binding.onlineCountText.apply {
            visibility = View.VISIBLE
            text = "在线人数:${content}人"
        }
    }

    /**
     * All titles are reset to the normal colour first, then the selected one is highlighted.
     * Reversing the order would leave it unhighlighted.
     */
    override fun refreshThemeColor() {
        binding.lobbyHeaderView.refreshThemeColor()
        binding.categoryTabMoreArrow.applyThemeColorFilter()
        binding.categoryTab.setSelectedTabIndicatorColor(AppThemeHelper.getThemeColor())
        repeat(times = binding.categoryTab.tabCount) {
            applyTabTitleColor(binding.categoryTab.getTabAt(it)?.customView?.findViewById(R.id.game_lobby_category_tab_title))
        }
        applyTabTitleColor(binding.categoryTab.getTabAt(binding.categoryTab.selectedTabPosition)?.customView?.findViewById(R.id.game_lobby_category_tab_title), true)
    }

    /**
     * A null or non-TextView argument is ignored, so callers can pass lookup results directly.
     */
    fun applyTabTitleColor(
        titleView: View?,
        isSelected: Boolean = false,
    ) {
        (titleView as? TextView)?.apply {
            if (isSelected) {
                applyThemeTextHighlightColor()
            } else {
                applyThemeTextColor()
            }
        }
    }

    /**
     * With EventBus's default thread mode this runs on the posting thread. Because it touches a
     * view, the event must be posted from the main thread.
     */
    @Subscribe
    fun onEvent(event: RefreshFloatMenuEvent) {
        binding.lobbyHeaderView.updateVisible()
    }

    /**
     * Declared inner so it can read sysConfig and binding of the enclosing fragment.
     */
    inner class GameLobbyPagerAdapter(
        private val gameDataMap: LinkedHashMap<GameCategory, List<LotteryData>>,
        fragment: GameLobbyFragment,
    ) : FragmentStateAdapter(fragment) {

        override fun getItemCount(): Int {
            return gameDataMap.size
        }

        /**
         * The grouped second-tab page needs the optimize switch, V1V2 mode and a lottery category.
         * Every other category gets a plain list page. Both page types receive the (category,
         * list) pair and binding.root.
         */
        override fun createFragment(position: Int): Fragment {
            val gameModelItem = gameDataMap.toList()[position]
            return when {
                sysConfig.switch_optimize_mainpage_tabs.isOn() &&
                sysConfig.lottery_version.isV1V2() &&
                        (gameModelItem.first == GameCategory.LOTTERY
                                || gameModelItem.first == GameCategory.LOTTERY_OFFICIAL) -> {
                    GameLobbySecondTabFragment(
                        gameModelItem,
                        binding.root,
                        GameLobbyFragmentGameLobbyPagerAdapterCreateFragmentClosure(this@GameLobbyFragment)
                    )
                }

                else -> GameLobbyListFragment(
                    gameModelItem,
                    binding.root,
                )
            }
        }
    }
}
