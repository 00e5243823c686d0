package com.ralvorio.design_system.components.input.card

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Transforms raw user input into a formatted card number string.
 *
 * Characters from the user's input are placed at the positions of [formatText] whose
 * character is one of [digitChars].
 * Any format characters (spaces, dashes, etc.) are inserted automatically.
 * Remaining format positions beyond the input length are filled with the placeholder color
 * using the masked formatText characters.
 */
internal class CardVisualTransformation(
    private val formatText: String,
    private val digitChars: List<Char>,
    private val placeHolderColor: Color,
) : VisualTransformation {

    override fun filter(text: AnnotatedString): TransformedText {
        val amountOfUserInputs = formatText.length
        val originalText = text.text
        var formattedNumber = ""
        var currentUserInputIndex = 0
        var currentMaskedIndex = 0

        // Stops at whichever runs out first, so input longer than formatText is not shown. A
        // format character is emitted only when more input follows it.
        while (currentMaskedIndex < amountOfUserInputs && currentUserInputIndex < originalText.length) {
            val maskedChar = formatText[currentMaskedIndex]
            if (maskedChar in digitChars) {
                formattedNumber += originalText[currentUserInputIndex++]
            } else {
                formattedNumber += maskedChar
            }
            ++currentMaskedIndex
        }

        // Append the remaining format characters as placeholder text.
        val remainingMask = formatText.substring(currentMaskedIndex)

        val formattedText = AnnotatedString.Builder().run {
            append(formattedNumber)
            val start = pushStyle(SpanStyle(color = placeHolderColor))
            // The finally block pops the placeholder style even if append throws, which keeps the
            // builder's style stack balanced.
            try {
                append(remainingMask)
            } finally {
                pop(start)
            }
            toAnnotatedString()
        }
        return TransformedText(formattedText, CardOffsetMapper(originalText, formatText, digitChars))
    }
}
