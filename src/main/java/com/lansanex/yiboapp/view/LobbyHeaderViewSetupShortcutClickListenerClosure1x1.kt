/*
 * A no-argument callback that, each time it is invoked, starts RechargeOnlineActivity using the
 * context of the LobbyHeaderView it holds.
 */
package com.lansanex.yiboapp.view

import android.content.Intent
import com.lansanex.yiboapp.ui.vipcenter.rechargeonline.RechargeOnlineActivity

internal class LobbyHeaderViewSetupShortcutClickListenerClosure1x1(
    private val lobbyHeaderView: LobbyHeaderView,
) : () -> Unit {
    override fun invoke() {
        lobbyHeaderView.context.startActivity(Intent(lobbyHeaderView.context, RechargeOnlineActivity::class.java))
    }
}
