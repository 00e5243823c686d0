package com.ralvorio.savingsv2.enterjaramount.utils

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import java.text.NumberFormat
import java.util.Locale

/**
 * Visual transformation that formats currency input as user types.
 * The typed digits are read as cents and shown as a US currency amount.
 *
 * Example:
 * - User types "500" → displays "$5.00"
 */
class CurrencyInputFormatter : VisualTransformation {
    private val currencyFormat = NumberFormat.getCurrencyInstance(Locale.US)

    override fun filter(text: AnnotatedString): TransformedText {
        // Extract only the ASCII digits
        val digits = text.text.filter { it in '0'..'9' }

        // With no digits the field shows empty rather than "$0.00". The mapping still wraps the
        // raw text, so offsets stay in range.
        if (digits.isEmpty()) {
            return TransformedText(
                AnnotatedString(""),
                CurrencyOffsetMapping("", text.text)
            )
        }

        // Convert to cents, then to formatted currency
        val formatted = try {
            // Digits are read as cents, so "1234567" shows as "$12,345.67". Past about 15 digits,
            // the Double loses precision.
            val amount = digits.toDouble() / 100.0
            currencyFormat.format(amount)
        } catch (e: Exception) {
            "$0.00"
        }

        return TransformedText(
            AnnotatedString(formatted),
            CurrencyOffsetMapping(formatted, text.text)
        )
    }
}
