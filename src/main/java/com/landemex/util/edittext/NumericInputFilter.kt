package com.landemex.util.edittext

import android.text.InputFilter
import android.text.Spanned

/**
 * Keeps only the digits of the entered text; returns null when the input is accepted unchanged.
 */
class NumericInputFilter : InputFilter {

    override fun filter(
        source: CharSequence,
        start: Int, end: Int,
        dest: Spanned, dstart: Int, dend: Int,
    ): CharSequence? {
        val filtered = buildString {
            for (t in start until end) {
                val character = source[t]
                if (character.isDigit()) {
                    append(character)
                }
            }
        }
        return if (filtered.length == end - start) null else filtered
    }
}
