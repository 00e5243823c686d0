package com.ralvorio.design_system.resources

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle

/**
 * The builder's text with each run between a pair of ** markers drawn bold and the markers
 * dropped. An unpaired ** stays as written.
 */
fun buildMarkdownContent(builder: StringDataBuilder): StringData = StringDataMarkdown(builder.build())

private class StringDataMarkdown(private val source: StringData) : StringData(source.clickableText) {

    @Composable
    override fun buildAnnotatedString(context: Context): AnnotatedString {
        val text = source.buildAnnotatedString(context).text
        return buildAnnotatedString {
            var index = 0
            while (index < text.length) {
                val open = text.indexOf(MARKER, index)
                val close = if (open == -1) -1 else text.indexOf(MARKER, open + MARKER.length)
                if (close == -1) {
                    append(text.substring(index))
                    break
                }
                append(text.substring(index, open))
                withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                    append(text.substring(open + MARKER.length, close))
                }
                index = close + MARKER.length
            }
        }
    }

    private companion object {
        const val MARKER = "**"
    }
}
