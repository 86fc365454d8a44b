/*
 * Shows a two-tab pager for one game category's lottery list. Both pages get the same list, paired
 * with LOTTERY_OFFICIAL and with LOTTERY, and the category passed to the constructor is put first.
 * TabLayoutMediator links the tabs to the pages. The injected callback colours the tab titles
 * whenever the selection changes. While the fragment exists it is registered on the default
 * EventBus, and a theme change recolours the indicator and the titles.
 */
package com.lansanex.yiboapp.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lansanex.yiboapp.data.LotteryData
import com.lansanex.yiboapp.databinding.FragmentGameLobbySecondTabBinding
import com.lansanex.yiboapp.enummodle.GameCategory
import com.lansanex.yiboapp.eventbus.AppThemeChangedEvent
import com.lansanex.yiboapp.helper.AppThemeHelper
import com.lansanex.yiboapp.view.pullextend.PullExtendLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class GameLobbySecondTabFragment(
    private val categoryToAllLotteryList: Pair<GameCategory, List<LotteryData>>,
    private val pullExtendLayout: PullExtendLayout,
    private val applyTabTitleColor: (view: View?, isSelected: Boolean) -> Unit
) : Fragment() {

    private lateinit var binding: FragmentGameLobbySecondTabBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentGameLobbySecondTabBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Any first category other than LOTTERY_OFFICIAL reverses the pair order; for example,
        // LOTTERY gives pages LOTTERY then LOTTERY_OFFICIAL.
        val gameDataList = listOf(
            GameCategory.LOTTERY_OFFICIAL to categoryToAllLotteryList.second,
            GameCategory.LOTTERY to categoryToAllLotteryList.second
        ).run {
            if (categoryToAllLotteryList.first != GameCategory.LOTTERY_OFFICIAL)
                reversed()
            else
                this
        }

        binding.secondTabPager.apply {
            // With swiping off, the page changes only when a tab is selected through the mediator.
            isUserInputEnabled = false
            adapter =
                GameLobbySecondTabAdapter(gameDataList, pullExtendLayout, this@GameLobbySecondTabFragment)
        }

        binding.secondTab.apply {
            setSelectedTabIndicatorColor(AppThemeHelper.getThemeColor())

            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // The title colour goes to the first TextView child of the tab's view; if the
                    // tab, its view or such a child is missing, the callback gets null.
                    applyTabTitleColor(tab?.view?.children?.find { it is TextView }, true)
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    applyTabTitleColor(tab?.view?.children?.find { it is TextView }, false)
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })
        }

        // The position indexes the same gameDataList that was handed to the adapter, so each tab
        // title is its page's category title.
        TabLayoutMediator(binding.secondTab, binding.secondTabPager) { tab, position ->
            tab.text = gameDataList[position].first.title
        }.attach()
    }

    @Subscribe
    fun onEvent(event: AppThemeChangedEvent) {
        // The indicator is repainted with the current theme colour.
        binding.secondTab.setSelectedTabIndicatorColor(AppThemeHelper.getThemeColor())

        (0..<binding.secondTab.tabCount).forEach {
            // Every tab is first coloured as unselected, so that only the call below leaves one
            // title highlighted.
            applyTabTitleColor(binding.secondTab.getTabAt(it)?.view?.children?.find { it is TextView }, false)
        }

        // The selected tab is coloured last so that its highlight overrides the reset above.
        applyTabTitleColor(
            binding.secondTab.getTabAt(binding.secondTab.selectedTabPosition)?.view?.children?.find { it is TextView },
            true
        )
    }
}
