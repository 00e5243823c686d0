@file:JvmName("InputFieldStrategyKt")

package com.ralvorio.unifiedpayrouter.editpaysplit.compose.components

import java.util.Locale

/**
 * Formats amount in cents as a string with 2 decimal places.
 * - Zero values are represented as empty (treated as placeholder)
 * - Non-zero values are formatted as #0.00 (e.g., "56.68")
 */
fun formatAmountCents(amountCents: Long): String {
    // Zero gives empty text so the placeholder shows. For example, 5668 gives "56.68".
    if (amountCents == 0L) return ""
    return String.format(Locale.US, "%.2f", amountCents / 100.0)
}

/**
 * Formats percentage value as a string with 2 decimal places.
 * - Zero values are represented as empty (treated as placeholder)
 * - Non-zero values are formatted with a % symbol (e.g., "56.68%")
 */
fun formatPercent(percentage: Double): String {
    if (percentage == 0.0) return ""
    // Locale.US always uses '.', which is the only separator sanitizeDecimalInput accepts.
    return String.format(Locale.US, "%.2f%%", percentage)
}

/**
 * Validates and sanitizes decimal input for amount and percentage fields.
 *
 * Output format: Only digits and at most one decimal point; extra "." characters are dropped.
 * Max 2 decimal places, allowing leading zeros (e.g., "05.77").
 * Returns currentText if the new input adds a 3rd decimal digit.
 */
fun sanitizeDecimalInput(input: String, currentText: String): String {
    val cleaned = buildString {
        var hasDot = false
        for (char in input) {
            when {
                char.isDigit() -> append(char)
                char == '.' && !hasDot -> {
                    append(char)
                    hasDot = true
                }
            }
        }
    }
    val parts = cleaned.split('.')
    // Without a dot only digits remain. For example, "1a2" becomes "12".
    if (parts.size < 2) return cleaned

    val integer = parts[0]
    val fraction = parts[1].take(2)

    val isAttemptingToAddDigit = input.length > currentText.length
    // Only a longer input with a third decimal is rejected. For example, "1.23" to "1.234" keeps
    // "1.23", while shorter pasted text is cut to two decimals instead.
    if (parts[1].length > 2 && isAttemptingToAddDigit) return currentText

    return "$integer.$fraction"
}
