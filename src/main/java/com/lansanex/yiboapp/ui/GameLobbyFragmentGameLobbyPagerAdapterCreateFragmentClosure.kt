/*
 * Forwards a view and a flag to applyTabTitleColor on the receiver; a receiver that is not a
 * GameLobbyFragment throws ClassCastException.
 */
package com.lansanex.yiboapp.ui

import android.view.View
import kotlin.Unit
import kotlin.jvm.internal.FunctionReferenceImpl

internal class GameLobbyFragmentGameLobbyPagerAdapterCreateFragmentClosure(private val receiver: Any?) :
    (View?, Boolean) -> Unit {
    override fun invoke(p1: View?, p2: Boolean) {
        (this.receiver as GameLobbyFragment).applyTabTitleColor(p1, p2)
    }
}
