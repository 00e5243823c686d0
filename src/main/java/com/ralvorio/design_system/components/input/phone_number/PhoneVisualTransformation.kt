/*
 * Draws the typed characters into the mask's slots and fills the remaining slots with sample
 * digits in placeholderColor. The result is paired with a PhoneOffsetMapper so that the cursor
 * moves over the mask symbols. Only as many typed characters as the mask has slots are drawn, and
 * when nothing is typed the drawn text is empty.
 */
package com.ralvorio.design_system.components.input.phone_number

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

internal class PhoneVisualTransformation(
    private val mask: String,
    private val maskNumber: Char,
    private val placeholderColor: Color
) : VisualTransformation {

    /**
     * Sample digits: the slot at index n among the slots gets the digit at index n, so at most ten
     * placeholder slots are filled.
     */
    private val digits = "1234567890"
    /**
     * Number of slots, which caps how many typed characters are drawn.
     */
    private val maskNumberCount = mask.count { it == maskNumber }

    override fun filter(text: AnnotatedString): TransformedText {
        val filled = (text.take(maskNumberCount) as AnnotatedString).text
        val phone = text.text

        val styledString = buildAnnotatedString {
            if (filled.isNotEmpty()) {
                var textPos = 0
                var maskPos = 0
                // Typed digits, each preceded by the mask symbols in front of its slot.
                while (textPos < filled.length && maskPos < mask.length) {
                    // Because filled never exceeds the slot count, a slot always follows here, so
                    // indexOf finds one.
                    if (mask[maskPos] != maskNumber) {
                        val nextNumberPos = mask.indexOf(maskNumber, maskPos)
                        append(mask.substring(maskPos, nextNumberPos))
                        maskPos = nextNumberPos
                    }
                    append(filled[textPos])
                    maskPos++
                    textPos++
                }

                // The remaining slots are filled with sample digits.
                var digitPos = phone.length
                // Continues from where the typed part ended. With mask (###)###-#### and typed 12,
                // the text so far is (12, and this loop adds 3)456-7890.
                var placeholderPos = maskPos
                while (digitPos < digits.length && placeholderPos < mask.length) {
                    if (mask[placeholderPos] != maskNumber) {
                        val nextNumberPos = mask.indexOf(maskNumber, placeholderPos)
                        append(mask.substring(placeholderPos, nextNumberPos))
                        placeholderPos = nextNumberPos
                    }
                    append(digits[digitPos])
                    placeholderPos++
                    digitPos++
                }

                // The built text's length equals maskPos after the first loop, so the colour
                // starts at the first sample character.
                addStyle(
                    style = SpanStyle(color = placeholderColor),
                    start = maskPos,
                    end = mask.length
                )
            }
        }
        // The mapper gets the full typed text rather than the capped part, so its clamp uses the
        // whole typed length.
        return TransformedText(styledString, PhoneOffsetMapper(phone, mask, maskNumber))
    }


    /**
     * placeholderColor is compared too, so instances that differ only in color are not equal.
     * hashCode uses mask alone, which equal instances share.
     */
    override fun equals(other: Any?) = when (other) {
        is PhoneVisualTransformation -> mask == other.mask && maskNumber == other.maskNumber &&
            placeholderColor == other.placeholderColor
        else -> false
    }

    override fun hashCode(): Int {
        return mask.hashCode()
    }

}
