/*
 * Turns certain special characters in a String into AnnotatedString spans. Superscript digits
 * become plain digits drawn small, bold and raised, and asterisks become bold.
 */
package com.ralvorio.carinsurance.compose

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp

/**
 * Wraps one character in a bold 10sp span shifted up by BaselineShift(0.5f), the same value as
 * BaselineShift.Superscript. Callers pass the plain digit, so the font needs no superscript
 * glyphs.
 */
fun AnnotatedString.Builder.appendSuperscriptChar(char: Char) {
    withStyle(
        style = SpanStyle(
            fontWeight = FontWeight.Companion.Bold,
            fontSize = 10.sp,
            baselineShift = BaselineShift(0.5f),
        )
    ) {
        append(char)
    }
}

fun String.toSuperscript(): AnnotatedString {
    return buildAnnotatedString {
        for (ch in this@toSuperscript) {
            // For example, "Rate¹*" gives "Rate" unstyled, a raised bold 1, then a bold * at
            // normal size on the baseline. U+0313 becomes a raised comma, and any other character
            // is copied unchanged.
            when (ch) {
                '\u00B9'    -> appendSuperscriptChar('1')   // superscript 1
                '\u0313'    -> appendSuperscriptChar(',')
                '\u00B2'    -> appendSuperscriptChar('2')
                '\u00B3'    -> appendSuperscriptChar('3')
                '*'         -> withStyle(
                    style = SpanStyle(
                        fontWeight = FontWeight.Companion.Bold,
                    )
                ) { append(ch) }
                else        -> append(ch)
            }
        }
    }
}
