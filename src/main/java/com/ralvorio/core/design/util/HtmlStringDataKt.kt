/*
 * Converts an HTML string into StringData and gathers each link as its text plus a click callback.
 * htmlToStringData parses once with the platform Html parser, then takes one of two paths.
 * toAnnotatedStringWithLinks keeps bold, italic, underline, superscript and color styling and
 * records links in the order it meets them. extractLinksFromSpanned keeps only plain text, with
 * links sorted by start. Both paths end in toStringData.
 */
@file:JvmName("HtmlStringDataKt")

package com.ralvorio.core.design.util

import android.graphics.Typeface
import android.text.Html
import android.text.Spanned
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.SuperscriptSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.resources.annotatedData
import com.ralvorio.design_system.resources.annotatedWithClickable
import com.ralvorio.design_system.resources.appendClickable
import com.ralvorio.design_system.resources.build

/**
 * Each callback receives the link's visible text and its URL. With parseStyled false, all HTML
 * formatting is dropped and only the plain text and the links remain.
 */
fun String.htmlToStringData(
    clickable: Boolean = false,
    linkStyle: SpanStyle = SpanStyle(fontWeight = FontWeight.SemiBold),
    parseStyled: Boolean = false,
    onLinkClick: (String, String) -> Unit = { _, _ -> }
): StringData {
    val nativeSpanned = Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
    return if (parseStyled) {
        // Parse the supported text styles (bold, italic, underline, superscript, color) into a new AnnotatedString.
        val styledHtmlResult = nativeSpanned.toAnnotatedStringWithLinks()
        // Wraps each link in a no-argument lambda, so toStringData attaches it without needing the
        // URL.
        val itemLinks = styledHtmlResult.links.map { htmlLink ->
            Pair(htmlLink.text, { onLinkClick(htmlLink.text, htmlLink.url) })
        }
        styledHtmlResult.annotatedString.toStringData(itemLinks, clickable, linkStyle)
    } else {
        val itemLinks = mutableListOf<Pair<String, () -> Unit>>()
        val spanned = AnnotatedString.Builder()
        // Only the plain characters are kept; none of the Spanned's styles reach this builder.
        spanned.append(nativeSpanned.toString())
        extractLinksFromSpanned(nativeSpanned).forEach { htmlLink ->
            itemLinks.add(Pair(htmlLink.text, { onLinkClick(htmlLink.text, htmlLink.url) }))
        }
        spanned.toAnnotatedString().toStringData(itemLinks, clickable, linkStyle)
    }
}

/**
 * Splits the text wherever a CharacterStyle span starts or ends, and gives each chunk the merged
 * style of every span covering it. For "<b>Hi</b> <a href='x'>there</a>" the chunks are "Hi"
 * (bold), " " (unstyled) and "there". That last chunk stays unstyled, because a URLSpan adds no
 * style, but it records HtmlLink("there", "x").
 */
private fun Spanned.toAnnotatedStringWithLinks(): StyledHtmlResult {
    val spanned = this.toString()
    val emptySpanStyle = SpanStyle()
    val superscriptText = AnnotatedString.Builder()
    // A URLSpan covering several chunks appears in each of them, so this set lets it be recorded
    // once.
    val addedUrls = mutableSetOf<Any>()
    val allHtmlLinks: MutableList<HtmlLink> = mutableListOf()
    var index = 0
    while (index < spanned.length) {
        val startIndex = index
        // Returns the next span boundary after index, or the text length when there is none, so
        // the loop always advances.
        index = this.nextSpanTransition(index, spanned.length, CharacterStyle::class.java)
        val spans = this.getSpans(startIndex, index, CharacterStyle::class.java)
        var style = SpanStyle()
        spans.forEach { span ->
            when (span) {
                is StyleSpan -> when (span.style) {
                    Typeface.BOLD -> style = style.merge(SpanStyle(fontWeight = FontWeight.Bold))
                    Typeface.ITALIC -> style = style.merge(SpanStyle(fontStyle = FontStyle.Italic))
                    Typeface.BOLD_ITALIC -> style = style.merge(
                        SpanStyle(fontWeight = FontWeight.Bold, fontStyle = FontStyle.Italic)
                    )
                }

                is UnderlineSpan -> style = style.merge(
                    SpanStyle(textDecoration = TextDecoration.Underline)
                )

                is SuperscriptSpan -> style = style.merge(
                    SpanStyle(
                        fontWeight = FontWeight.Normal,
                        fontSize = 11.sp,
                        baselineShift = BaselineShift.Superscript
                    )
                )

                is ForegroundColorSpan -> style = style.merge(SpanStyle(color = Color(span.foregroundColor)))

                is URLSpan -> if (addedUrls.add(span)) {
                    // The link text covers the whole span range, not just this chunk, so it stays
                    // complete even when other spans split the link.
                    val itemUrl = spanned.substring(
                        this.getSpanStart(span),
                        this.getSpanEnd(span)
                    )
                    allHtmlLinks.add(
                        HtmlLink(
                            text = itemUrl,
                            url = span.url
                        )
                    )
                }
            }
        }

        // Only wrap the chunk in a style when at least one span changed it.
        val sub = spanned.substring(startIndex = startIndex, endIndex = index)
        if (style != emptySpanStyle) {
            val spanStyle = style
            superscriptText.withStyle(style = spanStyle) {
                this.append(sub)
            }
        } else {
            superscriptText.append(sub)
        }
    }
    return StyledHtmlResult(superscriptText.toAnnotatedString(), allHtmlLinks)
}

/**
 * Collects every URLSpan in the text and sorts the links by start offset, so they come in reading
 * order.
 */
private fun extractLinksFromSpanned(spanned: Spanned): List<HtmlLink> {
    val urlSpans = spanned.getSpans(0, spanned.length, URLSpan::class.java)
    if (urlSpans.isNullOrEmpty()) {
        return emptyList()
    }
    return urlSpans.sortedBy { spanned.getSpanStart(it) }.map { span ->
        val start = spanned.getSpanStart(span).coerceAtLeast(0)
        val end = spanned.getSpanEnd(span).coerceAtLeast(start)
        HtmlLink(
            text = spanned.subSequence(start, end).toString(),
            url = span.url
        )
    }
}

// Turns the first link into a clickable builder and appends the remaining links to it.
private fun AnnotatedString.toStringData(
    itemLinks: List<Pair<String, () -> Unit>>,
    clickable: Boolean,
    linkStyle: SpanStyle
): StringData {
    // With no links, no clickable builder is created.
    if (itemLinks.isEmpty()) {
        return annotatedData()
    }
    val firstLink = itemLinks.first()
    var builder = annotatedWithClickable(firstLink.first, clickable, linkStyle, firstLink.second)
    // For a single link this sublist is empty; with three links, the entries at positions 1 and 2
    // are appended in list order.
    itemLinks.subList(1, itemLinks.size).forEach { (linkText, onClick) ->
        builder = builder.appendClickable(linkText, clickable, linkStyle, onClick)
    }
    return builder.build()
}
