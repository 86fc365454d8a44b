/*
 * Forwards a scroll view and an arrow image to initMoreArrow on the receiver, which is cast to
 * GameLobbyFragment and throws if it is anything else.
 */
package com.lansanex.yiboapp.ui

import android.widget.HorizontalScrollView
import android.widget.ImageView
import kotlin.Unit
import kotlin.jvm.internal.FunctionReferenceImpl

internal class GameLobbyFragmentInitViewClosure1x1(private val receiver: Any?) :
    (HorizontalScrollView, ImageView) -> Unit {
    override fun invoke(p0: HorizontalScrollView, p1: ImageView) {
        (this.receiver as GameLobbyFragment).initMoreArrow(p0, p1)
    }
}
