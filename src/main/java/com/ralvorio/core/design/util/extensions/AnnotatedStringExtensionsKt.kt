/*
 * Builds Compose annotated text: two builder helpers append a phrase carrying a string annotation
 * and a medium-weight coloured style, and a String helper styles every occurrence of given
 * substrings.
 */
@file:JvmName("AnnotatedStringExtensionsKt")

package com.ralvorio.core.design.util.extensions

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import com.ralvorio.core.design.compose.ui.theme.BasePurple

fun AnnotatedString.Builder.appendAgreementLink(beforeLinkText: String) {
    val linkStyle = SpanStyle(
        color = BasePurple,
        fontWeight = FontWeight.Medium
    )
    append(beforeLinkText)
    // Tag and item are both the phrase, so lookups by that tag find its range.
    pushStringAnnotation("Go Pass Authorization Agreement", "Go Pass Authorization Agreement")
    val styleIndex = pushStyle(linkStyle)
    try {
        append("Go Pass Authorization Agreement")
    } finally {
        // The style closes in finally, before the annotation, reversing the push order.
        pop(styleIndex)
    }
    pop()
}

fun AnnotatedString.Builder.appendStyledText(
    beforeText: String,
    boldText: String,
    boldColor: Color
) {
    val boldStyle = SpanStyle(
        color = boldColor,
        fontWeight = FontWeight.Medium
    )
    append(beforeText)
    pushStringAnnotation(boldText, boldText)
    val styleIndex = pushStyle(boldStyle)
    try {
        append(boldText)
    } finally {
        pop(styleIndex)
    }
    pop()
}

/**
 * This text with spanStyle laid over every occurrence of each of formatArguments, e.g. the amounts
 * of a sentence drawn bold.
 */
fun String.formatBoldArgs(formatArguments: List<String>, spanStyle: SpanStyle): AnnotatedString {
    val text = this
    return buildAnnotatedString {
        append(text)
        // Empty arguments are skipped; indexOf would match "" at the same index and the loop would
        // never advance.
        formatArguments.filter { it.isNotEmpty() }.forEach { argument ->
            var start = text.indexOf(argument)
            while (start >= 0) {
                addStyle(spanStyle, start, start + argument.length)
                // Resuming after the match skips overlaps: in "aaa" the argument "aa" is styled
                // only over 0 to 2.
                start = text.indexOf(argument, start + argument.length)
            }
        }
    }
}
