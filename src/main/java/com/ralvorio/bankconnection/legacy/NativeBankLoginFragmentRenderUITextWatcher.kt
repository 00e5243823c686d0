/*
 * Re-evaluates the login button state after every text edit in the fragment's fields.
 */
package com.ralvorio.bankconnection.legacy

import android.text.Editable
import com.ralvorio.core.design.supporting.textwatchers.SimpleTextWatcher

internal class RenderUITextWatcher(private val fragment: NativeBankLoginFragment) : SimpleTextWatcher() {
    override fun afterTextChanged(text: Editable) {
        fragment.updateSubmitButtonState()
    }
}
