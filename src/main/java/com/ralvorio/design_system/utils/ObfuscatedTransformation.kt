/*
 * Masks text field content visually, without changing the stored value.
 */
package com.ralvorio.design_system.utils

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

class ObfuscatedTransformation(private val mask: Char = '•',
                               private val obfuscateLastChar: Boolean = false): VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val originalText = text.text
        // Empty text is returned as it is, which also keeps the last-character branch from calling
        // last() on an empty string.
        if (originalText.isEmpty()) return TransformedText(text, OffsetMapping.Identity)

        return if (obfuscateLastChar) {
            // hide all except last char
            val toMask = originalText.substring(0, originalText.length - 1)
            val maskedPrefix = mask.toString().repeat(toMask.length)
            // "1234" becomes "•••4". The length stays the same, so the identity offset mapping
            // still lines cursor positions up. Styling from the input is lost because a new
            // AnnotatedString is built.
            TransformedText(AnnotatedString(maskedPrefix + originalText.last()), OffsetMapping.Identity)
        } else {
            val maskedText = mask.toString().repeat(originalText.length)
            TransformedText(AnnotatedString(maskedText), OffsetMapping.Identity)
        }
    }
}
