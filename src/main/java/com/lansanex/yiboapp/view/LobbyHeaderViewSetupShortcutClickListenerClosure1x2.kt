/*
 * A no-argument callback that opens one of two withdrawal screens. It chooses between them from a
 * SysConfig flag and starts the chosen activity with the held LobbyHeaderView's context.
 */
package com.lansanex.yiboapp.view

import android.content.Intent
import com.example.anuo.immodule.utils.SysConfig
import com.lansanex.yiboapp.extensions.isOn
import com.lansanex.yiboapp.ui.vipcenter.withdraw.MineWithDrawActivity
import com.lansanex.yiboapp.ui.vipcenter.withdraw.NewWithdrawActivity

internal class LobbyHeaderViewSetupShortcutClickListenerClosure1x2(
    private val config: SysConfig,
    private val lobbyHeaderView: LobbyHeaderView,
) : () -> Unit {
    override fun invoke() {
        // The flag is read on every invoke, not when the callback is built. When
        // station_currency_type_permission.isOn() is true, NewWithdrawActivity opens; otherwise
        // MineWithDrawActivity opens.
        if (config.station_currency_type_permission.isOn()) {
            lobbyHeaderView.context.startActivity(Intent(lobbyHeaderView.context, NewWithdrawActivity::class.java))
        } else {
            lobbyHeaderView.context.startActivity(Intent(lobbyHeaderView.context, MineWithDrawActivity::class.java))
        }
    }
}
