/*
 * Displays up to eight entered characters split by slashes into groups of two, two and four, so
 * "12252020" shows as "12/25/2020", without changing the stored text. filter builds the shown
 * string and numberOffsetTranslator maps cursor positions between the two, so both must change
 * together.
 */
package com.ralvorio.kyc.utils

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

class DateTransformation : VisualTransformation {

    val numberOffsetTranslator = object : OffsetMapping {
        override fun originalToTransformed(offset: Int): Int {
            // Raw offset 5 maps to 7 because it sits past two slashes; any raw offset above 8 is
            // capped at 10.
            return when {
                (offset <= 1) -> offset
                (offset <= 3) -> offset + 1
                (offset <= 8) -> offset + 2
                else -> 10
            }
        }

        override fun transformedToOriginal(offset: Int): Int {
            return when {
                (offset <= 2) -> offset
                (offset <= 5) -> offset - 1
                (offset <= 10) -> offset - 2
                else -> 8
            }
        }
    }

    override fun filter(text: AnnotatedString): TransformedText {
        val trimmed = if (text.text.length >= 8) text.text.substring(0..7) else text.text
        var out = ""
        for (i in trimmed.indices) {
            out += trimmed[i]
            if (i % 2 == 1 && i < 4)
                out += "/"
        }

        return TransformedText(AnnotatedString(out), numberOffsetTranslator)
    }
}
