/*
 * Removes a leading "+1" from each inserted chunk, not from the whole field, and trims the
 * surrounding whitespace. Pasting "+1 5551234567" therefore inserts "5551234567".
 */
package com.ralvorio.ui.util.validators

import android.text.InputFilter
import android.text.Spanned
import java.util.regex.Pattern

internal class PhoneNumberInputFilter : InputFilter {
    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence {
        val sourceString = source.toString()

        val pattern = Pattern.compile("^\\+1")
        val newSource = pattern.matcher(sourceString).replaceAll("")

        return newSource.trim()
    }
}
