package com.ralvorio.cashbackrewards.details.compose

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import com.ralvorio.cashbackrewards.details.model.ReplaceableText
import com.ralvorio.cashbackrewards.details.model.Replacement
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.resources.annotatedData
import com.ralvorio.design_system.resources.annotatedWithDefaultStyle
import com.ralvorio.design_system.resources.appendWithDefaultStyle
import com.ralvorio.design_system.resources.build
import com.ralvorio.ui.util.toColor

/**
 * Keeps the replacements in argument order. Superscripts must follow the order their text appears,
 * because each search resumes after the previous match.
 */
internal fun String.replaceableText(
    vararg replacements: Replacement
) = ReplaceableText(
    text = this,
    replacements = replacements.toList(),
)

internal fun ReplaceableText.buildStringData(
    onLinkClick: (String) -> Unit
): StringData {
    val textBuilder = AnnotatedString.Builder()

    // Build up the text, applying superscripts.
    val superscripts = replacements.filterIsInstance<Replacement.Superscript>()

    if (superscripts.isEmpty()) {
        textBuilder.append(text)
    } else {
        // If there are superscripts, then build up custom text with the specified replacements.
        var start = 0

        // A superscript whose text occurs only before an earlier match is not found, and it ends
        // the loop with the rest appended plain.
        for (superscript in superscripts) {
            val superscriptStart = text.indexOf(superscript.text, start)
            if (superscriptStart < 0) {
                // Handle reasonably if a superscript isn't found in the original text. Just append the rest of the text and move on.
                textBuilder.append(text.substring(start))
                start = text.length
                break
            }
            textBuilder.append(text.substring(start, superscriptStart))
            // RIGHT puts the mark after the matched text and LEFT before it. For example, "Get 5%
            // back" with "5%", "1" and RIGHT gives "Get 5%¹ back".
            if (superscript.position == Replacement.Superscript.Position.RIGHT) {
                textBuilder.append(superscript.text)
            }
            textBuilder.withStyle(
                SpanStyle(
                    fontWeight = FontWeight.Light,
                    fontSize = 10.sp,
                    baselineShift = BaselineShift(0.5f)
                )
            ) {
                append(superscript.superscript)
            }
            if (superscript.position == Replacement.Superscript.Position.LEFT) {
                textBuilder.append(superscript.text)
            }

            // Offsets in text and in the builder differ from here on by the superscript characters
            // already inserted.
            start = superscriptStart + superscript.text.length
        }

        if (start < text.length) {
            textBuilder.append(text.substring(start))
        }
    }

    // Apply color replacements. These may be ahead of or behind superscripts.
    val superscriptedText = textBuilder.toAnnotatedString()
    for (color in replacements.filterIsInstance<Replacement.Color>()) {
        // Searched in the built text because superscripts shift offsets. Only the first occurrence
        // is colored, and a missing text is skipped.
        val colorStart = superscriptedText.text.indexOf(color.text)
        val colorEnd = colorStart + color.text.length
        if (colorStart < 0) {
            continue
        }
        textBuilder.addStyle(SpanStyle(color = color.colorHex.toColor()), colorStart, colorEnd)
    }

    val styledText = textBuilder.toAnnotatedString()
    val links = replacements.filterIsInstance<Replacement.Link>()
    if (links.isNotEmpty()) {
        val firstLink = links.first()
        // The first link starts the builder and later links are chained onto it. Each click passes
        // that link's own URL.
        var builder = styledText.annotatedWithDefaultStyle(firstLink.text) { onLinkClick(firstLink.url) }
        for (link in links.subList(1, links.size)) {
            builder = builder.appendWithDefaultStyle(link.text) { onLinkClick(link.url) }
        }
        return builder.build()
    }
    return styledText.annotatedData()
}
