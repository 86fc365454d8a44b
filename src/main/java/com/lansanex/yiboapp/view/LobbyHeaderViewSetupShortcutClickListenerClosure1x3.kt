/*
 * A no-argument callback that, when invoked, starts TabMineRecommendActivity through the held
 * LobbyHeaderView's context.
 */
package com.lansanex.yiboapp.view

import android.content.Intent
import com.lansanex.yiboapp.ui.vipcenter.minerecommend.TabMineRecommendActivity

internal class LobbyHeaderViewSetupShortcutClickListenerClosure1x3(
    private val lobbyHeaderView: LobbyHeaderView,
) : () -> Unit {
    override fun invoke() {
        lobbyHeaderView.context.startActivity(Intent(lobbyHeaderView.context, TabMineRecommendActivity::class.java))
    }
}
