package com.ralvorio.savingsv2.enterjaramount.utils

import androidx.compose.ui.text.input.OffsetMapping

/**
 * Maps cursor positions by counting digits, because the formatted text adds '$', ',' and '.' and
 * drops any typed non-digits.
 */
internal class CurrencyOffsetMapping(
    private val formatted: String,
    private val original: String
) : OffsetMapping {

    override fun originalToTransformed(offset: Int): Int {
        // Count digits in the first 'offset' characters of original
        val originalPrefix = original.take(offset)
        var digitCount = 0
        for (i in originalPrefix.indices) {
            if (originalPrefix[i].isDigit()) {
                digitCount++
            }
        }

        // A cursor at or past the end of the input maps to the end of the formatted text.
        if (offset >= original.length) {
            return formatted.length
        }

        // Advance through formatted until the next digit beyond this digit count
        var currentDigitCount = 0
        var transformedOffset = 0

        // Stops just before the next formatted digit. For original "500" at offset 1, this gives
        // 3, which is "$5.|00".
        while (transformedOffset < formatted.length) {
            if (formatted[transformedOffset].isDigit()) {
                currentDigitCount++
                if (currentDigitCount > digitCount) {
                    break
                }
            }
            transformedOffset++
        }

        return transformedOffset.coerceAtMost(formatted.length)
    }

    /**
     * This is the reverse walk. In "$5.00", offset 3 has one digit before it, so it maps to 1 in
     * "500".
     */
    override fun transformedToOriginal(offset: Int): Int {
        // Count digits in the first 'offset' characters of formatted
        val formattedPrefix = formatted.take(offset)
        var digitCount = 0
        for (i in formattedPrefix.indices) {
            if (formattedPrefix[i].isDigit()) {
                digitCount++
            }
        }

        // Advance through original until the next digit beyond this digit count
        var currentDigitCount = 0
        var originalOffset = 0

        while (originalOffset < original.length) {
            if (original[originalOffset].isDigit()) {
                currentDigitCount++
                if (currentDigitCount > digitCount) {
                    break
                }
            }
            originalOffset++
        }

        return originalOffset.coerceAtMost(original.length)
    }
}
