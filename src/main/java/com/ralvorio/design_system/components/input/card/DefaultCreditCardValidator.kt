/*
 * Checks a four-character month and two-digit year expiry against a supplied Calendar, and names a
 * card brand from leading digits. Neither method keeps state, and both only read their arguments.
 */
package com.ralvorio.design_system.components.input.card

import java.util.Calendar

class DefaultCreditCardValidator : CreditCardValidator {
    override fun isValid(input: String, calendar: Calendar): Boolean {
        // Any length other than four fails, so separators such as "12/27" must be removed first.
        if (input.length != 4) {
            return false
        }

        val month = input.take(2).toIntOrNull() ?: return false
        val year = input.takeLast(2).toIntOrNull() ?: return false
        if (month !in 1..12) return false

        // Only the last two digits of the year are compared: a Calendar year ending in 25 gives
        // 25.
        val yearsFromNow = calendar.get(Calendar.YEAR)%100
        // Calendar.MONTH starts at zero, so one is added. At month index 2 in a year ending 25,
        // "0225" fails and "0325" passes, because the current month still counts as valid.
        val lastMonth = calendar.get(Calendar.MONTH)+1

        if (year < yearsFromNow || (year == yearsFromNow && month < lastMonth)) {
            return false
        }

        return true
    }

    /**
     * The card brand that the leading digits of [number] name (Visa, Mastercard, Amex, Discover),
     * or null when they name none of them yet.
     */
    fun cardTypeOf(number: String): String? {
        // Non-digits are dropped, so spaced input like "4111 1111" still matches.
        val digits = number.filter { it.isDigit() }
        // Both values are -1 only for empty input. One digit such as "5" gives 5 for both and ends
        // as null.
        val two = digits.take(2).toIntOrNull() ?: -1
        val four = digits.take(4).toIntOrNull() ?: -1
        // Visa is tested first, so any number starting with 4 never reaches the later cases.
        // "2221" matches Mastercard through the four-digit range.
        return when {
            digits.startsWith("4") -> "Visa"
            two in 51..55 || four in 2221..2720 -> "Mastercard"
            two == 34 || two == 37 -> "Amex"
            digits.startsWith("6011") || two == 65 -> "Discover"
            else -> null
        }
    }
}
