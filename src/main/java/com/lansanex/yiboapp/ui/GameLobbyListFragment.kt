/*
 * Shows one game category's games in a RecyclerView inside a pull-to-extend layout and sends taps
 * on them to the right screen. The system config decides whether the layout is a grid or a list
 * and whether the adapter is grouped or flat. The adapters call back into applyItemView to bind
 * each item and into onItemClick on taps. Registration on EventBus lasts from onCreate to
 * onDestroy, so theme-change events reach the grouped adapter while the fragment exists.
 */
package com.lansanex.yiboapp.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.example.anuo.immodule.utils.SysConfig
import com.lansanex.yiboapp.R
import com.lansanex.yiboapp.adapter.GameLobbyItemStyle
import com.lansanex.yiboapp.adapter.GameLobbyListAdapter
import com.lansanex.yiboapp.adapter.GameLobbyListGroupAdapter
import com.lansanex.yiboapp.custom.CustomChessDialog
import com.lansanex.yiboapp.data.LotteryData
import com.lansanex.yiboapp.data.Urls
import com.lansanex.yiboapp.data.UsualMethod
import com.lansanex.yiboapp.data.YiboPreference
import com.lansanex.yiboapp.databinding.FragmentGameLobbyListBinding
import com.lansanex.yiboapp.databinding.ItemGameLobbyGridBinding
import com.lansanex.yiboapp.databinding.ItemGameLobbyGridSubBinding
import com.lansanex.yiboapp.databinding.ItemGameLobbyListBinding
import com.lansanex.yiboapp.enummodle.GameCategory
import com.lansanex.yiboapp.eventbus.AppThemeChangedEvent
import com.lansanex.yiboapp.extensions.isDjTy
import com.lansanex.yiboapp.extensions.isOff
import com.lansanex.yiboapp.extensions.isOn
import com.lansanex.yiboapp.utils.Mytools
import com.lansanex.yiboapp.utils.StartActivityUtil
import com.lansanex.yiboapp.view.pullextend.PullExtendLayout
import kotlin.Pair
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Used both as the grid column count and as the chunk size for grouped rows, so each group row
 * holds at most three games.
 */
const val LOBBY_SPAN_COUNT = 3

class GameLobbyListFragment(private val categoryToAllGameData: Pair<GameCategory, List<LotteryData>>, private val pullExtendLayout: PullExtendLayout) : Fragment(), GameLobbyItemDelegation {

    lateinit var binding: FragmentGameLobbyListBinding
    /**
     * Set in onViewCreated, so applyItemView and onItemClick depend on the view having been
     * created before the adapters call them.
     */
    lateinit var sysConfig: SysConfig

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(layoutInflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentGameLobbyListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sysConfig = UsualMethod.getConfigFromJson(requireContext())
        // A null mainPageVersion counts as not DjTy.
        val isDjTy = sysConfig.mainPageVersion?.isDjTy() ?: false

        binding.gameLobbyListRecycleView.apply {
            setmPullExtendLayout(pullExtendLayout)
            setHasFixedSize(true)

            // The layout is a three-column grid unless native_style_code is "1" or the page is
            // DjTy. In those cases it is a linear list, and only DjTy adds vertical dividers.
            layoutManager = if (sysConfig.native_style_code != "1" && !isDjTy) {
                GridLayoutManager(requireContext(), LOBBY_SPAN_COUNT)
            } else {
                if (isDjTy) addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
                LinearLayoutManager(requireContext())
            }

            // Combined with the layout above: style "1" gives a linear grouped list, style "2"
            // gives a grid of flat Grid items, DjTy gives flat List items with dividers, and any
            // other style gives a grouped grid.
            adapter = if (sysConfig.native_style_code != "2" && !isDjTy) {
                GameLobbyListGroupAdapter(this@GameLobbyListFragment, filterCurrentCategoryGame().chunked(LOBBY_SPAN_COUNT))
            } else {
                // Each game is replaced by its subData when that is non-null, otherwise by itself;
                // the result is flattened and sorted again as a whole. For example, A with subData
                // [A1, A2] plus B gives [A1, A2, B], ordered by sortNo descending.
                GameLobbyListAdapter(this@GameLobbyListFragment, if (isDjTy) GameLobbyItemStyle.List else GameLobbyItemStyle.Grid, filterCurrentCategoryGame().mapNotNull { it.subData ?: listOf(it) }.flatten().sortedByDescending { it.sortNo })
            }
        }
    }

    /**
     * Returns the category's games sorted by sortNo, highest first, after also sorting each game's
     * subData in place.
     */
    private fun filterCurrentCategoryGame(): List<LotteryData> {
        // Lottery categories show only the games of their lot version: 2 for LOTTERY, 1 for the official one
        return (if (categoryToAllGameData.first == GameCategory.LOTTERY_OFFICIAL || categoryToAllGameData.first == GameCategory.LOTTERY) {
            // A game with no lotVersion counts as version 1. If the wanted version group is
            // missing, the category's whole list is used instead.
            val allGameDataClassifiedByVersion = categoryToAllGameData.second.groupBy { it.lotVersion ?: 1 }.toMutableMap()
            val currentLotteryListData = allGameDataClassifiedByVersion[when (categoryToAllGameData.first) {
                GameCategory.LOTTERY -> 2
                else -> 1
            }] ?: categoryToAllGameData.second
            currentLotteryListData
        } else categoryToAllGameData.second)
            .onEach { it.subData?.sortByDescending { sorted -> sorted.sortNo } }
            .sortedByDescending { it.sortNo }
    }

    /**
     * Works for three item binding types and throws for any other. The text shown and the icon
     * come from the data returned by findHotGameOriginData, not from the gameData passed in.
     */
    override fun applyItemView(gameData: LotteryData, binding: ViewBinding, isGroupItemView: Boolean) {
        val (text, img, indictor) = when (binding) {
            is ItemGameLobbyGridBinding -> Triple(binding.name, binding.img, binding.indictor)
            is ItemGameLobbyListBinding -> Triple(binding.name, binding.img, binding.indictor)
            is ItemGameLobbyGridSubBinding -> Triple(binding.name, binding.img, binding.indictor)
            else -> {
                throw IllegalArgumentException()
            }
        }

        val isShowIndicator = sysConfig.game_item_circle_little_badge_switch.isOn()
        val isShowName = sysConfig.lottery_show_mode_switch.isOn()
        val originalGameData = UsualMethod.findHotGameOriginData(requireContext(), gameData)

        val name = originalGameData.name

        img.apply {
            // Only lottery items (moduleCode 3) change name visibility. They use a local icon by
            // code, and group items under style "1" prefer code_v2 when the new group icons switch
            // is on and code_v2 exists.
            if (originalGameData.moduleCode == 3) {
                text.isVisible = isShowName

                UsualMethod.updateLocImage(
                    requireContext(),
                    img,
                    if (isGroupItemView && sysConfig.native_style_code == "1")
                        if (sysConfig.use_new_lottery_groud_icons.isOn() && originalGameData.code_v2 != null)
                            originalGameData.code_v2
                        else originalGameData.code
                    else originalGameData.code,
                    originalGameData.lotteryIcon
                )
            } else {
                // With no image URL the background falls back by moduleCode: 0 and 1 have their
                // own icons, and every other code uses the generic game icon.
                if (originalGameData.imgUrl.isNullOrEmpty()) {
                    setBackgroundResource(
                        when (originalGameData.moduleCode) {
                            0 -> R.drawable.icon_ft
                            1 -> R.drawable.icon_real
                            else -> R.drawable.icon_game
                        }
                    )
                } else {
                    UsualMethod.updateLocImageWithUrl(requireContext(), img, originalGameData.imgUrl, 0)
                }
            }
        }

        text.text = name

        // The badge is hidden when the switch is off and styled from moduleCode and lotVersion
        // (default 1) when it is on.
        indictor.apply {
            isVisible = isShowIndicator

            if (isShowIndicator) Mytools.applyGameCategoryCircleBadge(
                indictor,
                originalGameData.moduleCode,
                originalGameData.lotVersion ?: 1
            )
        }
    }

    override fun onItemClick(gameData: LotteryData) {
        // A user who is not logged in is sent to login and nothing else happens.
        if (!YiboPreference.instance(requireContext()).isLogin) return UsualMethod.loginWhenSessionInvalid(requireContext())

        val isTransferBack = sysConfig.third_auto_exchange
        val data = UsualMethod.findHotGameOriginData(requireContext(), gameData)

        // Lottery items (moduleCode 3) open betting. Other items route by isListGame: 0 forwards
        // to the game, 1 opens a game list, and 2 opens the sport screen; any other value does
        // nothing.
        when (data.moduleCode) {
            3 -> StartActivityUtil.startTouzhuActivity(requireContext(), data)
            else -> {
                when (data.isListGame) {
                    0 -> {
                        if (data.moduleCode == 5) {
                            // The cookie is synced for the full URL before the web view opens it.
                            UsualMethod.syncCookie(requireContext(), Urls.BASE_URL + data.forwardUrl)
                            WebViewActivity.createIntent(requireContext(), "", Urls.BASE_URL + data.forwardUrl, "", data.czCode)
                            return
                        }

                        // The balance transfer dialog shows only when auto exchange is off and the
                        // item asks for a pop-up; otherwise the game opens directly.
                        if (isTransferBack.isOff() && data.isPopFrame) balanceTransferDialog(data)
                        else UsualMethod.forwardGame(requireContext(), "", data.name, data.forwardUrl)
                    }

                    1 -> {
                        if (isTransferBack.isOff() && data.isPopFrame) balanceTransferDialog(data)
                        else GameListActivity.createIntent(requireContext(), data.name, data.czCode)
                    }

                    2 -> NewSportActivity.createIntent(requireContext(), data.name, data.czCode)
                }
            }
        }
    }

    private fun balanceTransferDialog(data: LotteryData) {
        CustomChessDialog(requireContext(), data)
            .setOutsideTouchedCanceled(false)
            .initDialog()
            .show()
    }

    /**
     * Only the grouped adapter reacts to a theme change; flat adapters ignore it.
     */
    @Subscribe
    fun onEvent(event: AppThemeChangedEvent) {
        (binding.gameLobbyListRecycleView.adapter as? GameLobbyListGroupAdapter)?.applySubGameLayoutThemeBackground()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the register call in onCreate, so events stop when the fragment is destroyed.
        EventBus.getDefault().unregister(this)
    }
}
