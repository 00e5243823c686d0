/*
 * Adapts TextWatcher to a single callback that receives the full text as a String after each
 * change.
 */
package com.landemex.savings.utils

import android.text.Editable
import android.text.TextWatcher

class SimpleTextWatcher(private val afterChanged: (String) -> Unit) : TextWatcher {
    override fun afterTextChanged(string: Editable) {
        afterChanged(string.toString())
    }

    /**
     * The other two callbacks do nothing.
     */
    override fun beforeTextChanged(string: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(string: CharSequence?, start: Int, before: Int, count: Int) {}
}
