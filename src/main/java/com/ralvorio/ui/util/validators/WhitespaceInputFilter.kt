package com.ralvorio.ui.util.validators

import android.text.InputFilter
import android.text.Spanned

/**
 * Input filter that drops whitespace characters.
 * This does not do any other filtering.
 */
internal class WhitespaceInputFilter : InputFilter {
    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence {
        // A new builder is returned even when nothing is dropped, so spans on the inserted text
        // are lost; a null source inserts nothing.
        return StringBuilder().apply {
            source?.forEach {
                if (!it.isWhitespace()) {
                    append(it)
                }
            }
        }
    }
}
