/*
 * Accepts a view only when it is an EditText carrying a non-null tag.
 */
package com.lansanex.yiboapp.ui.vipcenter.minebank

import android.view.View
import android.widget.EditText

internal object AddWalletActivityProduceSelectInfoViewClosure1x1x1x1x1 : (View) -> Boolean {
    override fun invoke(source: View): Boolean = source is EditText && source.tag != null
}
