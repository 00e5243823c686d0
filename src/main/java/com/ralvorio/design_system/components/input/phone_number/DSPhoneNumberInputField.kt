/*
 * Formats a phone number for display with a mask, leaving the stored text as bare digits.
 * PhoneVisualTransformation fills the mask's slot characters with the typed characters in order
 * and keeps the separators between them. It pairs every result with a PhoneOffsetMapper built from
 * the same mask and slot character, so cursor positions can be converted in both directions. The
 * default mask has 11 slots and 3 separators.
 */
package com.ralvorio.design_system.components.input.phone_number

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

import com.ralvorio.design_system.components.input.base.DSBaseInputField
import com.ralvorio.design_system.global_state.SortableEnum

/**
 * A Design System Phone Number Input Field.
 */

object DSPhoneNumberInputField {
    sealed class Size(
        override val order: Int,
    ) : SortableEnum {
        object XL : Size(0)

        object Large : Size(1)

        object Medium : Size(2)

        object Small : Size(3)
    }

    data class Properties(
        val size: Size = Size.Medium,
        val helpText: DSBaseInputField.HelpTextProperties? = null,
        val maxLength: Int = 10,
    )

    class PhoneVisualTransformation(
        private val mask: String = "(___)___-_____",
        private val maskNumber: Char = '_',
    ) : VisualTransformation {
        /**
         * The default mask gives 3 + 3 + 5 = 11 slots.
         */
        private val maskDigitCount = mask.count { it == maskNumber }

        override fun filter(text: AnnotatedString): TransformedText {
            // Characters beyond the slot count are dropped only from what is shown; the text
            // passed in is left as it is.
            val trimmed =
                if (text.length > maskDigitCount) {
                    text.subSequence(0, maskDigitCount)
                } else {
                    text
                }
            val builder = buildAnnotatedString {
                val cleaned = trimmed.text
                var number = 0
                var mask_index = 0

                if (cleaned.isNotEmpty()) {
                    // Each pass first copies any separators up to the next slot, then one
                    // character. For example, "12345" gives "(", then 1, 2 and 3, then ")", then 4
                    // and 5, producing "(123)45". A separator that comes after the last typed
                    // character is never added. Empty input yields empty output.
                    while (number < cleaned.length && mask_index < mask.length) {
                        // Copy the mask's separator characters up to the next digit slot
                        if (mask[mask_index] != maskNumber) {
                            val nextSlot = mask.indexOf(maskNumber, mask_index)
                            val maskPart = mask.substring(mask_index, nextSlot)
                            append(maskPart)
                            mask_index = nextSlot
                        }
                        append(cleaned[number])
                        number++
                        mask_index++
                    }
                }
            }

            return TransformedText(builder, PhoneOffsetMapper(mask, maskNumber))
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PhoneVisualTransformation) return false
            if (mask != other.mask) return false
            return maskNumber == other.maskNumber
        }

        /**
         * Only the mask is hashed, which stays consistent with equals because equal instances
         * always share a mask.
         */
        override fun hashCode(): Int = mask.hashCode()
    }

    class PhoneOffsetMapper(
        private val mask: String,
        private val numberChar: Char,
    ) : OffsetMapping {
        /**
         * The position just after the offset-th digit slot, the separators before it included; for offset 4,
         * "(___)_" gives 6. Past the last slot, the end of the mask.
         */
        override fun originalToTransformed(offset: Int): Int {
            // Offsets of 0 or less map to 0, so the cursor lands before the leading "(". An offset
            // past the last slot maps to the full mask length, 14 for the default mask.
            val slot = mask.withIndex().filter { it.value == numberChar }.getOrNull(offset - 1)?.index
            return if (offset <= 0) 0 else slot?.plus(1) ?: mask.length
        }

        /**
         * Subtracts the separators found among the first offset mask characters. For offset 5,
         * "(___)" holds 2 separators, so the result is 3. An offset beyond the mask takes the
         * whole mask and subtracts all 3 separators.
         */
        override fun transformedToOriginal(offset: Int): Int {
            val transformedSection = mask.take(offset)
            return offset - transformedSection.count { it != numberChar }
        }
    }
}
