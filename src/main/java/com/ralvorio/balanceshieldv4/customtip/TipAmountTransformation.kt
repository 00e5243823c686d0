package com.ralvorio.balanceshieldv4.customtip

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/** Shows the entered tip amount with a leading dollar sign. */
class TipAmountTransformation : VisualTransformation {

    override fun filter(text: AnnotatedString): TransformedText {
        val originalText = text.text
        val dollarSymbol = "$"
        val transformedText =
            if (originalText.isNotEmpty())  "$dollarSymbol${originalText}" else  dollarSymbol
        val offsetMapping = object : OffsetMapping {
            override fun transformedToOriginal(offset: Int): Int {
                // Counts only the "$" prefix characters before the offset, not any decimal
                // point. For "$12" at offset 3, this gives 3 - 1 = 2.
                val nonDigits = minOf(offset, dollarSymbol.length)
                return offset - nonDigits
            }

            override fun originalToTransformed(offset: Int): Int {
                // With the one-character prefix, the difference is always 1, so offset 0 maps to
                // 1.
                val transformedOriginalDiff =  transformedText.length - originalText.length
                return offset + transformedOriginalDiff
            }
        }

        return TransformedText(AnnotatedString(transformedText), offsetMapping)
    }
}
