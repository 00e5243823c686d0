/*
 * Translates cursor offsets between the raw typed characters and the masked text. Each numberChar
 * in the mask is a slot for one typed character, and every other mask character is a fixed symbol.
 */
package com.ralvorio.design_system.components.input.phone_number

import androidx.compose.ui.text.input.OffsetMapping

internal class PhoneOffsetMapper(
    text: String,
    private val mask: String,
    private val numberChar: Char
) : OffsetMapping {

    private val textLength: Int = text.length

    /**
     * Subtracts the symbols in front of the offset. With mask (###)###-####, offset 5 covers two
     * symbols and maps to 3; the result is then capped at the typed length.
     */
    override fun transformedToOriginal(offset: Int): Int {
        if (offset <= 0) return 0

        val actualOffset = offset.coerceAtMost(mask.length)

        val maskNumberChars = mask.take(actualOffset).count { it != numberChar }
        return (actualOffset - maskNumberChars).coerceAtMost(textLength)
    }

    /**
     * With mask (###)###-####, raw offset 4 passes the ( and ) symbols and maps to 6.
     */
    override fun originalToTransformed(offset: Int): Int {
        if (offset < 0) return 0
        if (offset >= mask.length) return mask.length

        var maskNumberChars = 0
        var index = 0
        // Every mask symbol met before the target position pushes it one step further.
        while (index < (offset + maskNumberChars).coerceAtMost(mask.length)) {
            if (mask[index] != numberChar) {
                maskNumberChars++
            }
            index++
        }
        return (offset + maskNumberChars).coerceAtMost(
            maximumValue = mask.length,
        )
    }
}
