/*
 * Masks entered characters in a Compose text field, optionally leaving the final one readable, and
 * groups the result with dashes after the third and fifth characters. filter builds the masked
 * string, formatWithDashes inserts the dashes and numberOffsetTranslator maps cursor positions.
 * The mapping assumes the same dash positions as formatWithDashes, so both must change together.
 */
package com.ralvorio.kyc.utils

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

class ObfuscatedTransformation(
    private val mask: Char = '•',
    private val obfuscateLastChar: Boolean = false
) : VisualTransformation {
    companion object {
        /**
         * Adds a dash after indices 2 and 4, so "abcdefghi" becomes "abc-de-fghi" and "abc"
         * becomes "abc-".
         */
        fun formatWithDashes(input: String): String {
            var result = ""

            for (i in input.indices) {
                result += input[i]
                if ((i == 2) || (i == 4))
                    result += "-"
            }

            return result
        }
    }

    val numberOffsetTranslator = object : OffsetMapping {
        override fun originalToTransformed(offset: Int): Int {
            return when {
                (offset <= 2) -> offset
                (offset <= 4) -> offset + 1
                (offset <= 8) -> offset + 2
                else -> 11
            }
        }

        override fun transformedToOriginal(offset: Int): Int {
            return when {
                (offset <= 3) -> offset
                (offset <= 6) -> offset - 1
                (offset <= 10) -> offset - 2
                else -> 9
            }
        }
    }

    override fun filter(text: AnnotatedString): TransformedText {
        if (text.text.isEmpty()) {
            return TransformedText(text, OffsetMapping.Identity)
        }

        if (obfuscateLastChar) {
            val charsToObfuscate = text.text.substring(0, text.text.length - 1)
            val obscuredFirstPart = mask.toString().repeat(charsToObfuscate.length)
            val formattedObfuscated = formatWithDashes(obscuredFirstPart + text.text.last())
            return TransformedText(AnnotatedString(formattedObfuscated), numberOffsetTranslator)
        }

        val formatted = formatWithDashes(mask.toString().repeat(text.text.length))
        return TransformedText(AnnotatedString(formatted), numberOffsetTranslator)
    }
}
