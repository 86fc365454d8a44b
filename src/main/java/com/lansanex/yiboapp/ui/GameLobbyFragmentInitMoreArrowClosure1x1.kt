/*
 * After a layout pass, shows the arrow only when the content's right edge lies past the visible
 * right edge, then removes itself so it runs once. For example, a width of 400, scrollX 0 and
 * right 600 make it visible.
 */
package com.lansanex.yiboapp.ui

import android.view.View
import android.view.ViewTreeObserver
import android.widget.HorizontalScrollView
import android.widget.ImageView

class GameLobbyFragmentInitMoreArrowClosure1x1 internal constructor(
    private val moreArrowView: ImageView,
    private val contentView: View,
    private val thisApply: HorizontalScrollView
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        moreArrowView.visibility =
            if (contentView.right > thisApply.width + thisApply.scrollX) View.VISIBLE else View.GONE
        contentView.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
