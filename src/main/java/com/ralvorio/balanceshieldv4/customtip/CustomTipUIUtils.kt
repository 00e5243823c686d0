package com.ralvorio.balanceshieldv4.customtip

import java.util.regex.Pattern


/**
 * This utility class houses all of the common input and validation logic
 * that is used to determine whether or not a User input can have a value set.
 */
object CustomTipUIUtils {
    fun isValidAmountInput(text: String): Boolean {
        // Allows up to four whole digits and up to two decimals. It also matches "", "." and
        // "12.", so partial input passes while typing.
        val regex = "^\\d{0,4}(?:\\.\\d{0,2})?$"
        val pattern: Pattern = Pattern.compile(regex)
        return pattern.matcher(text).matches()
    }
    
    fun isTipWithinLimit(limitCents: Int, inputEarningsToTip: String?): Boolean {
        val earningsToTipFloat = inputEarningsToTip
            ?.let {
                try {
                    it.toFloatOrNull()
                } catch (e: NumberFormatException) {
                    null
                }
            }
        // Null or unparsable input gives false. The limit is inclusive, and negative amounts are
        // rejected.
        return earningsToTipFloat?.let {
            // toInt truncates toward zero, so "12.345" becomes 1234 cents.
            val earningsToTipInCents = (it * 100).toInt()
            earningsToTipInCents in 0..limitCents
        } ?: false
    }
}
