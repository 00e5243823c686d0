/*
 * Displays up to nine entered characters with dashes after the third and fifth, so "123456789"
 * shows as "123-45-6789", leaving the stored text untouched. filter builds the shown string while
 * numberOffsetTranslator maps cursor positions between stored and shown text, so both must change
 * together.
 */
package com.ralvorio.kyc.utils

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

class SSNTransformation : VisualTransformation {

    val numberOffsetTranslator = object : OffsetMapping {
        override fun originalToTransformed(offset: Int): Int {
            return when {
                (offset <= 2) -> offset
                (offset <= 4) -> offset + 1
                (offset <= 8) -> offset + 2
                else -> 11
            }
        }

        // Shown offset 3 sits just before the first dash and stays 3, while shown offset 7 maps
        // back to raw offset 5.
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
        val trimmed = if (text.text.length >= 9) text.text.substring(0..8) else text.text
        var out = ""
        for (i in trimmed.indices) {
            out += trimmed[i]
            if (i == 2 || i == 4)
                out += "-"
        }

        return TransformedText(AnnotatedString(out), numberOffsetTranslator)
    }
}
