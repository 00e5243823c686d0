/*
 * Shows a leading dollar sign before non-blank input without changing the stored text, and shifts
 * cursor offsets by that one character.
 */
package com.ralvorio.cashout.transferout.ui.enteramount

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

class TransferOutAmountTransformation : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        // Whitespace-only text counts as blank and gets no sign.
        val transformedText = if (text.isNotBlank()) {
                buildAnnotatedString {
                    // Styles the leading "$" sign
                    addStyle(
                        style = currencySymbolStyle,
                        start = 0,
                        end = 1
                    )
                    append("$" + text)
                }
            } else {
                buildAnnotatedString {
                    append(text)
                }
            }
            return TransformedText(
                transformedText,
                object : OffsetMapping {
                    override fun originalToTransformed(offset: Int): Int {
                        // Each original position moves right by one when the sign is shown, e.g.
                        // offset 3 in "12.5" maps to 4 in "$12.5".
                        return if (text.isNotBlank()) offset + 1 else offset
                    }

                    override fun transformedToOriginal(offset: Int): Int {
                        // Offset 0, before the sign, stays 0 and any later offset moves back by
                        // one, e.g. 4 in "$12.5" maps to 3.
                        return if (offset > 0) offset - 1 else offset
                    }
                }
            )
    }
}
