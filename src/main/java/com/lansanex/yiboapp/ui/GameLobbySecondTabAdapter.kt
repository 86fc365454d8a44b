/*
 * A ViewPager2 adapter with one page per category pair; each page is a GameLobbyListFragment, and
 * every page shares the same PullExtendLayout.
 */
package com.lansanex.yiboapp.ui

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lansanex.yiboapp.data.LotteryData
import com.lansanex.yiboapp.enummodle.GameCategory
import com.lansanex.yiboapp.view.pullextend.PullExtendLayout
import kotlin.Pair

class GameLobbySecondTabAdapter(private val gameDataList: List<Pair<GameCategory, List<LotteryData>>>, private val pullExtendLayout: PullExtendLayout, fragment: Fragment) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = gameDataList.size

    override fun createFragment(position: Int): Fragment = GameLobbyListFragment(gameDataList[position], pullExtendLayout)
}
