/*
 * Checks and converts typed tip amounts in dollars: their format, their bounds, the button state
 * and the value in cents.
 */
package com.ralvorio.bashwithach.landing

import androidx.compose.ui.text.input.TextFieldValue

object SimpleTipUIUtils {
    fun isValidEntry(text: String): Boolean {
        // Allows up to four whole digits and two decimals: "12.5" and "." match, "12345" does not.
        val regex = Regex("^\\d{0,4}(?:\\.\\d{0,2})?$")
        return regex.matches(text)
    }

    fun isButtonStateValid(textFieldValue: TextFieldValue?): Boolean {
        return textFieldValue != null && textFieldValue.text.isNotEmpty() && isValidEntry(textFieldValue.text)
    }

    /**
     * Rounds to cents before the range check, so "2.50" becomes 250; text that is not a number
     * gives false.
     */
    fun isAmountTextInValidBounds(text: String?, maxAllowedAmountInCents: Int): Boolean =
        text?.toFloatOrNull()
            ?.let { Math.round(it * 100) in 0..maxAllowedAmountInCents } ?: false

    /**
     * Drops leading zeros: "007" gives "7", "000" gives "0", and null or empty gives empty.
     */
    fun getValueWithoutTrailingZeros(text: String?): String =
        text?.takeIf { it.isNotEmpty() }
            ?.let { it.dropWhile { it == '0' }.ifEmpty { "0" } }
            .orEmpty()

    // An empty text or a lone "." passes isValidEntry but is no number, so it also yields -1
    fun getTipValueInCents(text: String?): Int =
        if (text != null && isValidEntry(text)) text.toDoubleOrNull()?.let { Math.round(it * 100).toInt() } ?: -1
        else -1

}
