/*
 * Re-checks the arrow on each scroll using the given scrollX and ignoring scrollY. For example,
 * right 600, width 400 and scrollX 200 give 600 > 600 false, so the arrow is hidden.
 */
package com.lansanex.yiboapp.ui

import android.view.View
import android.widget.HorizontalScrollView
import android.widget.ImageView
import kotlin.Unit

internal class GameLobbyFragmentInitMoreArrowClosure1x2(
    private val moreArrowView: ImageView,
    private val contentView: View,
    private val thisApply: HorizontalScrollView
) : (Int, Int) -> Unit {
    override fun invoke(scrollX: Int, scrollY: Int) {
        moreArrowView.visibility =
            if (contentView.right > thisApply.width + scrollX) View.VISIBLE else View.GONE
    }
}
