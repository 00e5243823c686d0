/*
 * Strips every character other than ASCII letters, digits and space from text being typed or
 * pasted, returning the cleaned text as the replacement for the inserted range.
 */
package com.ralvorio.core.design.widgets

import android.text.InputFilter
import android.text.Spanned
import java.util.regex.Pattern

class AlphanumericInputFilter : InputFilter {

    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        var checkedEnd = end
        if (source != null) {
            val blockCharacterSet = "[^a-zA-Z0-9 ]+"
            val filtered = source.subSequence(start, checkedEnd)

            val pattern = Pattern.compile(blockCharacterSet)
            val matcher = pattern.matcher(filtered)

            return matcher.replaceAll("")
        }

        // Returning null keeps the incoming text unchanged.
        return null
    }

}
