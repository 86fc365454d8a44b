/*
 * A no-argument callback for the quota-conversion shortcut. It is gated by the SysConfig
 * switch_money_change flag, which is checked on every invoke.
 */
package com.lansanex.yiboapp.view

import com.example.anuo.immodule.utils.SysConfig
import com.simon.widget.ToastUtil
import com.lansanex.yiboapp.extensions.isOn
import com.lansanex.yiboapp.ui.QuotaConvertActivity

internal class LobbyHeaderViewSetupShortcutClickListenerClosure1x5(
    private val config: SysConfig,
    private val lobbyHeaderView: LobbyHeaderView,
) : () -> Unit {
    override fun invoke() {
        // When the flag is on, QuotaConvertActivity.createIntent is called with the view's
        // context; otherwise a toast tells the user the switch is off.
        if (config.switch_money_change.isOn()) {
            QuotaConvertActivity.createIntent(lobbyHeaderView.context)
        } else {
            ToastUtil.showToast(lobbyHeaderView.context, "开关未开启，请联系客服")
        }
    }
}
