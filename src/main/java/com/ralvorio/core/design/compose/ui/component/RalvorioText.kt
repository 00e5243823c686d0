/*
 * Draws text in the design system's typography through several RalvorioText overloads, all of
 * which forward to one of three composables that call Material Text. The String overload and
 * RalvorioAnnotatedText pick a letter case from the typography before drawing. The link overload
 * handles clickable text, reached from RalvorioTextLinkNew through RalvorioTextWithLink. It styles
 * each link span and stores the latest layout in state, so a tap position can be mapped back to a
 * link. Every overload whose color is not passed takes it from defaultTextColor, which reads the
 * current theme.
 */
package com.ralvorio.core.design.compose.ui.component

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.capitalize
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.toLowerCase
import androidx.compose.ui.text.toUpperCase

import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography
import com.ralvorio.core.design.compose.ui.theme.toTextStyle
import com.ralvorio.core.design.util.extensions.sentenceCase

/**
 * The String overload that the other String overloads forward to; it is the only one here that
 * sets RalvorioTextTags.TEXT.
 */
@Composable
fun RalvorioText(
    text: String,
    typography: RalvorioTypography,
    modifier: Modifier = Modifier,
    color: Color = defaultTextColor(),
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    fontWeight: FontWeight? = null,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    keepCase: Boolean = false
) {
    // The case is chosen from the typography alone. Caps1 and Caps2 get upper case, and Cta1 and
    // Cta2 go through sentenceCase. Any other typography leaves the text as given.
    val formattedText =
        if (keepCase) {
            // keepCase skips every case change, even for Caps or Cta typographies.
            text
        } else {
            when (typography) {
                in listOf(RalvorioTypography.Caps1, RalvorioTypography.Caps2) -> {
                    // Upper-casing uses LocaleList.current, so the result can differ by device
                    // locale.
                    text.toUpperCase(LocaleList.current)
                }

                in listOf(RalvorioTypography.Cta1, RalvorioTypography.Cta2) -> {
                    text.sentenceCase()
                }

                else -> text
            }
        }

    // A non-null fontWeight overrides only the weight of the typography's TextStyle; size and the
    // other fields stay as toTextStyle returns them.
    val textStyle =
        typography.toTextStyle().let {
            if (fontWeight != null) {
                // copy returns a new TextStyle, so the style from toTextStyle is not changed.
                it.copy(fontWeight = fontWeight)
            } else {
                it
            }
        }

    // The test tag is added after the caller's modifier, so it applies on top of whatever modifier
    // the caller passes.
    Text(
        modifier = modifier.testTag(RalvorioTextTags.TEXT),
        text = formattedText,
        color = color,
        textDecoration = textDecoration,
        textAlign = textAlign,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        style = textStyle,
        onTextLayout = onTextLayout
    )
}

/**
 * The form most screens call RalvorioText in: the typography passed as `style`. Modifier comes
 * before it so that a positional call still picks the function above.
 */
@Composable
fun RalvorioText(
    text: String,
    modifier: Modifier = Modifier,
    style: RalvorioTypography,
    color: Color = defaultTextColor(),
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    fontWeight: FontWeight? = null,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    keepCase: Boolean = false
) = RalvorioText(
    text, style, modifier, color, textDecoration, textAlign, overflow, softWrap, maxLines, fontWeight,
    onTextLayout, keepCase
)

/** RalvorioText with the typography passed as `typeStyle`. */
@Composable
@JvmName("RalvorioTextTypeStyle")
fun RalvorioText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = defaultTextColor(),
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    fontWeight: FontWeight? = null,
    keepCase: Boolean = false,
    typeStyle: RalvorioTypography,
) = RalvorioText(
    text, typeStyle, modifier, color, textDecoration, textAlign, overflow, softWrap, maxLines, fontWeight,
    {}, keepCase
)

/** Annotated text drawn in the given typography, as RalvorioText draws a String. */
@Composable
fun RalvorioText(
    text: AnnotatedString,
    typography: RalvorioTypography,
    modifier: Modifier = Modifier,
    color: Color = defaultTextColor(),
    textAlign: TextAlign? = null,
) = RalvorioAnnotatedText(text = text, typography = typography, modifier = modifier, color = color, textAlign = textAlign)

/** Annotated text (links included) drawn in the `typeStyle` typography. */
@Composable
fun RalvorioTextNew(
    text: AnnotatedString,
    typeStyle: RalvorioTypography,
    modifier: Modifier = Modifier,
    color: Color = defaultTextColor(),
    textAlign: TextAlign? = null,
) = RalvorioAnnotatedText(text = text, typography = typeStyle, modifier = modifier, color = color, textAlign = textAlign)

/** Annotated text whose one `linkText` span is styled and calls onClickLink when tapped. */
@Composable
fun RalvorioTextLinkNew(
    text: AnnotatedString,
    typeStyle: RalvorioTypography,
    linkText: String,
    modifier: Modifier = Modifier,
    color: Color = defaultTextColor(),
    textAlign: TextAlign? = null,
    linkStyle: SpanStyle = SpanStyle(color = RalvorioTheme.colors.link),
    onClickLink: () -> Unit,
) = RalvorioTextWithLink(
    text = text,
    typography = typeStyle,
    modifier = modifier,
    color = color,
    textAlign = textAlign,
    link = linkText,
    linkStyle = linkStyle,
    onClick = onClickLink,
)

/**
 * Draws an AnnotatedString. The `links` map is passed to Text as inlineContent, and when that map
 * is non-empty it also turns off the case change.
 */
@Composable
@JvmName("RalvorioAnnotatedText")
fun RalvorioAnnotatedText(
    text: AnnotatedString,
    typography: RalvorioTypography,
    modifier: Modifier = Modifier,
    color: Color = defaultTextColor(),
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    links: Map<String, InlineTextContent> = emptyMap(),
    onTextLayout: (TextLayoutResult) -> Unit = {}
) {
    // Casing happens only when `links` is empty, so text that carries inline content keeps its
    // case as given.
    val formattedText =
        if (typography in listOf(RalvorioTypography.Caps1, RalvorioTypography.Caps2) && links.isEmpty()) {
            text.toUpperCase(LocaleList.current)
        } else if (typography in listOf(RalvorioTypography.Cta1, RalvorioTypography.Cta2) && links.isEmpty()) {
            // Cta text is lower-cased in full, and capitalize then upper-cases only its first
            // character. For example, "SIGN UP Now" becomes "Sign up now".
            text.toLowerCase(LocaleList.current).capitalize(LocaleList.current)
        } else {
            text
        }

    // Unlike the String overload, this one offers no fontWeight override and sets no test tag.
    val textStyle = typography.toTextStyle()

    Text(
        modifier = modifier,
        text = formattedText,
        color = color,
        textAlign = textAlign,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        style = textStyle,
        inlineContent = links,
        onTextLayout = onTextLayout
    )
}

/**
 * Wraps a single link string in a list and forwards to the link overload below, which the named
 * arguments links, linkStyle and onClick select.
 */
@Composable
fun RalvorioTextWithLink(
    text: AnnotatedString,
    typography: RalvorioTypography,
    modifier: Modifier = Modifier,
    color: Color = defaultTextColor(),
    textAlign: TextAlign? = null,
    link: String,
    linkStyle: SpanStyle = SpanStyle(color = RalvorioTheme.colors.link),
    onClick: () -> Unit
) {
    // The tag that the link overload reports is dropped, because there is only one link to report.
    RalvorioText(
        text = text,
        typography = typography,
        modifier = modifier,
        color = color,
        textAlign = textAlign,
        links = listOf(link),
        linkStyle = linkStyle,
        onClick = { onClick.invoke() }
    )
}

/**
 * Marks each link substring with a style and a "url" annotation, and calls onClick with that
 * link's string when a press on it is released.
 */
@Composable
fun RalvorioText(
    text: AnnotatedString,
    typography: RalvorioTypography,
    modifier: Modifier,
    color: Color = defaultTextColor(),
    textAlign: TextAlign? = null,
    links: List<String>,
    linkStyle: SpanStyle = SpanStyle(color = RalvorioTheme.colors.link),
    onClick: (tag: String) -> Unit
) {
    // The result keeps the spans already in `text`, and the link styles are added on top of them.
    val annotatedText =
        buildAnnotatedString {
            append(text)
            // Only the first occurrence of each link is styled. A link string that is not found in
            // `text` is skipped.
            links.forEach { link ->
                val linkStartIndex = text.indexOf(link)
                if (linkStartIndex != -1) {
                    // Append a link annotation
                    val annotationTag = "url"
                    // The annotation's end is exclusive. For example, in "Read the terms now" the
                    // link "terms" spans offsets 9 until 14.
                    addStringAnnotation(
                        tag = annotationTag,
                        annotation = link,
                        start = linkStartIndex,
                        end = linkStartIndex + link.length
                    )
                    // Apply link style
                    addStyle(
                        style = linkStyle,
                        start = linkStartIndex,
                        end = linkStartIndex + link.length
                    )
                }
            }
        }
    // This stays null until the first layout, so a press before then does nothing.
    var textLayoutResult by remember { mutableStateOf<TextLayoutResult?>(null) }
    // onClick, text and links are the keys, so the tap detector restarts when any of them changes
    // and never uses stale values.
    val pressIndicator = Modifier.pointerInput(onClick, text, links) {
        detectTapGestures(
            onPress = { pressPosition ->
                // Reports the link under the press position once the press is released.
                textLayoutResult?.let { layoutResult ->
                    val position = layoutResult.getOffsetForPosition(pressPosition)
                    // The character offset is checked against the first occurrence of each link,
                    // in list order, so the first link in the list wins where ranges overlap. For
                    // example, offset 11 in "Read the terms now" falls in 9 until 14 and matches
                    // "terms".
                    val pressedLink =
                        links.firstOrNull { link ->
                            val linkStartIndex = text.indexOf(link)
                            // The `until` range leaves out the end offset, so a press just after
                            // the link's last character does not match.
                            linkStartIndex != -1 && position in linkStartIndex until linkStartIndex + link.length
                        } ?: return@detectTapGestures
                    // awaitRelease suspends until the pointer lifts and throws if the press is
                    // cancelled, so onClick runs only after a completed tap.
                    awaitRelease()
                    onClick(pressedLink)
                }
            }
        )
    }
    // The tap modifier is chained after the caller's modifier. overflow, maxLines and softWrap
    // keep Text's defaults here.
    Text(
        modifier = modifier.then(pressIndicator),
        text = annotatedText,
        color = color,
        textAlign = textAlign,
        onTextLayout = {
            textLayoutResult = it
        },
        style = typography.toTextStyle()
    )
}

/**
 * This is composable because it reads RalvorioTheme, which lets every overload use it as a default
 * parameter value.
 */
@Composable
fun defaultTextColor(): Color = RalvorioTheme.colors.text
