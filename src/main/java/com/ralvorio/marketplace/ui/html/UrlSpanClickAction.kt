/*
 * Packs a callback, text and span into a no-argument action that reports the text and the span's
 * URL.
 */
package com.ralvorio.marketplace.ui.html

import android.text.style.CharacterStyle
import android.text.style.URLSpan

internal class UrlSpanClickAction(
    private val callback: (String, String) -> Unit,
    private val text: String,
    private val span: CharacterStyle
) : () -> Unit {
    override fun invoke() {
        span as URLSpan
        callback.invoke(text, span.url)
    }
}
