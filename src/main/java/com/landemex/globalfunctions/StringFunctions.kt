/*
 * Provides string helpers: a null-or-blank check over several values and a phone number
 * normalizer.
 */
package com.landemex.globalfunctions

fun isNotNullorBlank(vararg list: String?) : Boolean {
    for (str in list) {
        // Stops at the first null or blank value. With no arguments the loop never runs and the
        // result is true.
        if (str == null || str.isBlank()) return false
    }
    return true
}

fun formatPhoneNumber(phoneNumber: String, internationalCode: Char): String {
    var formattedNumber = phoneNumber
    if (formattedNumber.isNotEmpty()) {
        // For example, "1 (555) 123-4567" becomes "+15551234567", and "(555) 123-4567" with code
        // '1' also becomes "+15551234567". Other leading characters get no prefix, but spaces,
        // parentheses and hyphens are still removed.
        if (formattedNumber[0] == '1') {
            formattedNumber = "+$formattedNumber"
        } else if (formattedNumber[0] == '(') {
            formattedNumber = "+$internationalCode$formattedNumber"
        }
        formattedNumber = formattedNumber.replace("[\\s()-]".toRegex(), "")
    }
    return formattedNumber
}
