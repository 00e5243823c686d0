package com.ralvorio.core.design.util.extensions

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle

/**
 * Appends textToStyle as it is, then onClickText in color under a string annotation whose tag and
 * item are onClickText, so a click handler looks the link up by that text.
 */
fun appendColoredText(
    builder: AnnotatedString.Builder,
    textToStyle: String,
    onClickText: String,
    color: Color,
) {
    with(builder) {
        append(textToStyle)
        pushStringAnnotation(onClickText, onClickText)
        val styleIndex = pushStyle(SpanStyle(color = color))
        try {
            append(onClickText)
        } finally {
            pop(styleIndex)
        }
        pop()
    }
}
