/*
 * Displays typed text as a dollar amount: non-digits are dropped, thousands separators are
 * inserted, and cursor mapping is handed to DollarAmountOffsetTranslator.
 */
package com.ralvorio.card.screens.activation.splitfunnel.compose.paycheckrouterutils

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

class DollarAmountTransformation : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
     val cleaned = text.text.filter { it.isDigit() }
        val formatted = buildString {
            val reversed = cleaned.reversed()
            // Grouping from the right keeps the short group leading: "12345" reverses to "54321",
            // chunks as "543" and "21", and reverses back to "12,345".
            val chunks = reversed.chunked(3)
            val reString =
                StringBuilder(chunks.joinToString(",")).reverse().toString()

            // Empty input still shows a lone "$".
            if (reString.isNotEmpty()) {
                append("$")
                append(reString)
            } else {
                append("$")
            }
        }

        val offsetMapping = DollarAmountOffsetTranslator(formatted, cleaned)

        return TransformedText(AnnotatedString(formatted), offsetMapping)
    }
}
