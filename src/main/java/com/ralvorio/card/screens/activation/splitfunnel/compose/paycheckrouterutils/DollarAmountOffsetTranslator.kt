/*
 * Maps cursor positions between the raw digit string and its dollar-formatted display.
 */
package com.ralvorio.card.screens.activation.splitfunnel.compose.paycheckrouterutils

import androidx.compose.ui.text.input.OffsetMapping

class DollarAmountOffsetTranslator(
    val formatted: String,
    val digits: String
) : OffsetMapping {

    override fun originalToTransformed(offset: Int): Int {
        // Counts the digits after the cursor and keeps that distance from the end; for "1234"
        // shown as "$1,234", offset 2 gives 6 - 2 = 4.
        val digitsBefore = digits.length - offset
        return (formatted.length - digitsBefore).coerceIn(0, formatted.length)
    }

    override fun transformedToOriginal(offset: Int): Int {
        val formattedPart = formatted.substring(0, offset)
        // The "$" sign and the separators have no counterpart in the original text
        val nonDigits =
            formattedPart.count { !it.isDigit() }

        return offset - nonDigits
    }
}
