/*
 * Copies the text of a wallet info input into that same EditText's tag after each edit, so the tag
 * always holds the latest full text.
 */
package com.lansanex.yiboapp.ui.vipcenter.minebank

import android.text.Editable
import android.text.TextWatcher

import com.lansanex.yiboapp.databinding.ViewWalletInfoBinding

class AddWalletActivityProduceEditInfoViewLambdaInlinedAddTextChangedListenerDefaultClosure15x1(
    private val binding: ViewWalletInfoBinding
) : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
        // Kotlin's toString on a null Editable gives the text "null", so the tag is set to a
        // non-null value every time this runs.
        binding.viewWalletInfoEditInput.tag = editable.toString()
    }

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

    }

}
