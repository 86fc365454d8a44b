/*
 * A no-argument callback that, when invoked, starts PopularizeManagerActivity through the held
 * LobbyHeaderView's context.
 */
package com.lansanex.yiboapp.view

import android.content.Intent
import com.lansanex.yiboapp.ui.vipcenter.promotionlink.PopularizeManagerActivity

internal class LobbyHeaderViewSetupShortcutClickListenerClosure1x4(
    private val lobbyHeaderView: LobbyHeaderView,
) : () -> Unit {
    override fun invoke() {
        lobbyHeaderView.context.startActivity(Intent(lobbyHeaderView.context, PopularizeManagerActivity::class.java))
    }
}
