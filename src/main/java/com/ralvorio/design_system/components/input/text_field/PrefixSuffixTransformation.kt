/*
 * Shows an optional prefix and suffix around the typed text without changing the stored value. It
 * also maps cursor positions between the stored text and the displayed text.
 */
package com.ralvorio.design_system.components.input.text_field

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

internal class PrefixSuffixTransformation(
    private val prefix: String?,
    private val suffix: String?
): VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val prefixTransformedText = AnnotatedString(prefix ?: "")
        val suffixTransformedText = AnnotatedString(suffix ?: "")
        val transformedText = AnnotatedString(prefixTransformedText.text + text + suffixTransformedText.text)
        // A null prefix counts as length 0. With prefix "$", original offset 3 maps to 4.
        val prefixOffset = prefix?.length ?: 0

        val textWithSuffixMapping = object : OffsetMapping {
            override fun originalToTransformed(offset: Int): Int {
                return offset + prefixOffset
            }

            override fun transformedToOriginal(offset: Int): Int {
                // Any position inside the prefix snaps back to the start of the original text.
                if (offset < prefixOffset) return 0
                // Past the prefix, a position maps back by the prefix length; inside the suffix, to the end of the text.
                return (offset - prefixOffset).coerceAtMost(text.text.length)
            }
        }
        return TransformedText(transformedText, textWithSuffixMapping)
    }
}
