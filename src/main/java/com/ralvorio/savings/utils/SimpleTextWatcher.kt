/*
 * Adapts TextWatcher to a single callback that gets the full edited text as a String after each
 * change; the before and during hooks do nothing.
 */
package com.ralvorio.savings.utils

import android.text.Editable
import android.text.TextWatcher

class SimpleTextWatcher(private val afterChanged: (String) -> Unit) : TextWatcher {

  override fun beforeTextChanged(
    s: CharSequence?,
    start: Int,
    count: Int,
    after: Int
  ) {
    // no-op
  }

  override fun onTextChanged(
    s: CharSequence?,
    start: Int,
    before: Int,
    count: Int
  ) {
    // no-op
  }

  override fun afterTextChanged(s: Editable) {
    afterChanged(s.toString())
  }
}
