package com.ralvorio.design_system.components.input.card

import androidx.compose.ui.text.input.OffsetMapping
import kotlin.math.min

internal class CardOffsetMapper(
    text: String,
    private val formatText: String,
    private val digitChars: List<Char>,
) : OffsetMapping {

    private val originalLength = text.length

    /**
     * With format "#### ####" and '#' as digit, offset 5 steps over the space and maps to 6.
     * Offset 4 stays 4. Input typed past the format is not shown, so its offsets map to the end.
     */
    override fun originalToTransformed(offset: Int): Int {
        var transOffset = offset
        var i = 0
        // Every format character before the current position shifts the offset by one.
        while (i < transOffset && i < formatText.length) {
            if (formatText[i] !in digitChars) transOffset++
            i++
        }
        return min(transOffset, formatText.length)
    }

    override fun transformedToOriginal(offset: Int): Int {
        if (offset <= 0) return 0
        var numFormatChars = 0
        for (c in formatText.take(offset)) {
            if (c !in digitChars) numFormatChars++
        }
        // Positions inside the placeholder tail map past the typed text, so the result is clamped
        // to its length. For example, "#### #" maps 6 to 5.
        return min(offset - numFormatChars, originalLength)
    }
}
