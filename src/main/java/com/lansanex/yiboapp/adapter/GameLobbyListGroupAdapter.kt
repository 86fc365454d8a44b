/*
 * Shows lottery games in rows padded to three cells, one RecyclerView item per row, and opens a
 * sub-game panel under a row when a game with sub-games is tapped. onBindViewHolder builds each
 * row's cells by hand; expandSubGameView fills the panel in rows of SUB_ITEM_SPAN_COUNT and
 * decides whether to toggle it; applySubGameLayoutThemeBackground styles it for the theme.
 * expandPst and expandChildPst remember the row and game behind the last panel, and keepOne holds
 * the shared expand state.
 */
package com.lansanex.yiboapp.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.lansanex.yiboapp.R
import com.lansanex.yiboapp.data.LotteryData
import com.lansanex.yiboapp.databinding.ItemGameLobbyGridBinding
import com.lansanex.yiboapp.databinding.ItemGameLobbyGridSubBinding
import com.lansanex.yiboapp.databinding.ItemGameLobbyGroupBinding
import com.lansanex.yiboapp.helper.AppThemeHelper
import com.lansanex.yiboapp.ui.GameLobbyItemDelegation
import com.lansanex.yiboapp.view.recycleanim.ExpandableViewHoldersUtil

class GameLobbyListGroupAdapter(
    private val listItemDelegation: GameLobbyItemDelegation,
    private val allGameDataList: List<List<LotteryData>>
) : RecyclerView.Adapter<GameLobbyListGroupViewHolder>(), GameLobbyItemDelegation {

    /**
     * Set in onCreateViewHolder; every later inflation uses it, so a holder must have been created
     * first.
     */
    private lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GameLobbyListGroupViewHolder {
        context = parent.context
        val binding = ItemGameLobbyGroupBinding.inflate(LayoutInflater.from(context), parent, false)
        return GameLobbyListGroupViewHolder(binding)
    }

    override fun onBindViewHolder(holder: GameLobbyListGroupViewHolder, position: Int) {
        val groupPosition = position
        keepOne.bind(holder, groupPosition, true)
        // Recycled holders still carry the previous row's cells, so they are cleared before new
        // ones are added.
        holder.binding.groupRowGameLayout.removeAllViews()
        allGameDataList[position].forEachIndexed { subPosition, gameData ->
            val groupItemBinding = ItemGameLobbyGridBinding.inflate(LayoutInflater.from(context))
            applyItemView(gameData, groupItemBinding, true)
            groupItemBinding.root.setOnClickListener {
                // True when subData is null or empty: such a game opens directly, while one with
                // sub-games only expands the panel.
                if (gameData.subData?.isEmpty() != false) {
                    onItemClick(gameData)
                } else {
                    expandSubGameView(holder, gameData.subData, groupPosition, subPosition)
                }
            }
            // fillParams gives width 0 and weight 1, so each cell takes an equal share of the row.
            holder.binding.groupRowGameLayout.addView(groupItemBinding.root, fillParams)
        }
        // Pad the row with empty views up to three games
        if (allGameDataList[position].size < 3) {
            for (i in 0 until 3 - allGameDataList[position].size) {
                holder.binding.groupRowGameLayout.addView(View(context), fillParams)
            }
        }
    }

    private fun expandSubGameView(holder: GameLobbyListGroupViewHolder, subGameData: List<LotteryData>, groupPosition: Int, subPosition: Int) {
        holder.binding.subGameLayout.removeAllViews()
        val binding = holder.binding

        var linearLayout: LinearLayout? = null
        subGameData.forEachIndexed { index, lotteryData ->
            /*分页*/
            if (index == 0 || index % SUB_ITEM_SPAN_COUNT == 0) {
                linearLayout = LinearLayout(context)
                binding.subGameLayout.addView(linearLayout)
            }
            linearLayout?.addView(getSubItemView(lotteryData), fillParams)
        }

        // Blank cells needed to fill the last row: 6 sub-games give 4 - 2 = 2 blanks, while 8 give
        // 4 - 0 = 4, which the check below rejects since the last row is already full.
        val addViewCount =
            (SUB_ITEM_SPAN_COUNT - subGameData.size.rem(SUB_ITEM_SPAN_COUNT))
        if (addViewCount < SUB_ITEM_SPAN_COUNT) {
            for (i in 0 until addViewCount) {
                linearLayout?.addView(View(context), fillParams)
            }
        }

        // Only the triangle under the tapped column is shown; INVISIBLE keeps the others' space so
        // the visible one stays aligned.
        binding.instructTriangleLeft.visibility = if (subPosition != 0) View.INVISIBLE else View.VISIBLE
        binding.instructTriangleMiddle.visibility = if (subPosition != 1) View.INVISIBLE else View.VISIBLE
        binding.instructTriangleRight.visibility = if (subPosition != 2) View.INVISIBLE else View.VISIBLE

        // Toggles when a different row is tapped, when the same game is tapped again, or when
        // keepOne reports nothing open; tapping another game in the already open row skips the
        // toggle and only swaps the panel contents and triangle.
        if (groupPosition != expandPst || subPosition == expandChildPst || keepOne.get_opened() == -1) {
            expandPst = groupPosition
            expandChildPst = subPosition
            keepOne.toggle(holder, null)
            applySubGameLayoutThemeBackground()
        } else {
            expandChildPst = subPosition
        }
    }

    /**
     * White-alpha drawables are used for the simple and blur themes, black-alpha for any other;
     * nothing happens while keepOne has no holder.
     */
    fun applySubGameLayoutThemeBackground() {
        keepOne.holder?.let { holder ->
            val binding = holder.binding
            if (AppThemeHelper.isSimpleTheme() || AppThemeHelper.isBlurTheme()) {
                binding.instructTriangleLeft.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_triangle_top_white_alpha))
                binding.instructTriangleMiddle.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_triangle_top_white_alpha))
                binding.instructTriangleRight.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_triangle_top_white_alpha))
                binding.subGameLayout.background = ContextCompat.getDrawable(context, R.drawable.bg_game_lobby_sub_game_white_alpha)
            } else {
                binding.instructTriangleLeft.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_triangle_top_black_alpha))
                binding.instructTriangleMiddle.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_triangle_top_black_alpha))
                binding.instructTriangleRight.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_triangle_top_black_alpha))
                binding.subGameLayout.background = ContextCompat.getDrawable(context, R.drawable.bg_game_lobby_sub_game_black_alpha)
            }
        }
    }

    private fun getSubItemView(lotteryData: LotteryData): View {
        val subItemBinding = ItemGameLobbyGridSubBinding.inflate(LayoutInflater.from(context))
        applyItemView(lotteryData, subItemBinding)
        subItemBinding.root.setOnClickListener {
            onItemClick(lotteryData)
        }
        return subItemBinding.root
    }

    /**
     * -1 means no row or game recorded yet.
     */
    private var expandPst = -1
    private var expandChildPst = -1
    private val keepOne: ExpandableViewHoldersUtil.KeepOneH<GameLobbyListGroupViewHolder> = ExpandableViewHoldersUtil.KeepOneH()
    private val fillParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f)

    override fun getItemCount(): Int = allGameDataList.size

    /**
     * Both delegation methods forward to listItemDelegation, so cells and sub-items built by hand
     * here are drawn and clicked through the same object.
     */
    override fun applyItemView(gameData: LotteryData, binding: ViewBinding, isGroupItemView: Boolean) {
        listItemDelegation.applyItemView(gameData, binding, isGroupItemView)
    }

    override fun onItemClick(gameData: LotteryData) {
        listItemDelegation.onItemClick(gameData)
    }
}
