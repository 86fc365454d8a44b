/*
 * Provides a class-name tag for any object and a horizontal scroll listener that reports only
 * changed positions.
 */
package com.lansanex.yiboapp.extensions

import android.widget.HorizontalScrollView

/**
 * 获取当前Class的TAG
 */
val Any.TAG: String
    get() = if (!this::class.java.isAnonymousClass) this::class.java.simpleName else this::class.java.name

/**
 * 拓展方法,scrollView 滚动位置变化监听
 */
fun HorizontalScrollView?.onScroll(callback: (Int, Int) -> Unit) {
    var oldX = 0
    var oldY = 0
    this?.viewTreeObserver?.addOnScrollChangedListener {
        // Positions start at zero and unchanged ones are skipped, so the callback fires only on
        // real movement.
        if (oldX != this.scrollX || oldY != this.scrollY) {
            callback(this.scrollX, this.scrollY)
            oldX = this.scrollX
            oldY = this.scrollY
        }
    }
}
