/*
 * Turns HTML strings into design-system StringData. The string is parsed with Html.fromHtml in
 * compact mode, and each bold, italic or bold-italic StyleSpan is copied as a Compose SpanStyle
 * onto an AnnotatedString built from the parsed plain text. A separate helper applies a map of
 * text replacements in sequence.
 */
package com.ralvorio.productdiscovery.ui

import android.graphics.Typeface
import android.text.Html
import android.text.SpannableString
import android.text.style.StyleSpan

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight

import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.resources.annotatedData

fun String.toStringData(): StringData {
    val rawSpannable = Html.fromHtml(
        this,
        Html.FROM_HTML_MODE_COMPACT
    )
    // Only StyleSpans survive the conversion. Other span types from the parsed HTML, such as
    // links, are dropped, leaving their text unstyled.
    return SpannableString.valueOf(rawSpannable).buildStyledText().annotatedData()
}

/**
 * Replacements run in the map's iteration order, each on the output of the previous one. With {"a"
 * to "b", "b" to "c"} in that order, "a" becomes "c". An empty map returns the string unchanged.
 */
fun String.replaceAllTexts(replaceTexts: Map<String, String>): String {
    var replacedText = this
    replaceTexts.forEach { (toReplace, replacement) ->
        replacedText = replacedText.replace(toReplace, replacement)
    }
    return replacedText
}


fun SpannableString.buildStyledText(): AnnotatedString =
    AnnotatedString.Builder(toString()).apply {
        // Iterate over all style spans and add them to the AnnotatedString.
        for (span in this@buildStyledText.getSpans(0, this@buildStyledText.length, StyleSpan::class.java)) {
            // Span offsets can be copied directly because the builder's text is this spannable's
            // own toString, so indices match. A style not matched below gets an empty SpanStyle,
            // which adds no styling.
            when (span.style) {
                Typeface.BOLD -> addStyle(
                    SpanStyle(fontWeight = FontWeight.Bold),
                    this@buildStyledText.getSpanStart(span),
                    this@buildStyledText.getSpanEnd(span)
                )

                Typeface.ITALIC -> addStyle(
                    SpanStyle(fontStyle = FontStyle.Italic),
                    this@buildStyledText.getSpanStart(span),
                    this@buildStyledText.getSpanEnd(span)
                )

                Typeface.BOLD_ITALIC -> addStyle(
                    SpanStyle(
                        fontWeight = FontWeight.Bold,
                        fontStyle = FontStyle.Italic
                    ),
                    this@buildStyledText.getSpanStart(span),
                    this@buildStyledText.getSpanEnd(span)
                )

                else -> addStyle(
                    SpanStyle(),
                    this@buildStyledText.getSpanStart(span),
                    this@buildStyledText.getSpanEnd(span)
                )
            }
        }
    }.toAnnotatedString()
