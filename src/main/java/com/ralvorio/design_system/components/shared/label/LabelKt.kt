/*
 * Draws a design-system label as one Text built in stages. The typography style is provided as the
 * local text style, the string data becomes an annotated string with optional superscript styling,
 * and clickable substrings get link annotations. With bulleted formatting on, each
 * newline-separated line is rebuilt as its own bullet paragraph with a hanging indent. Layout
 * results flow back through onTextLayout into remembered state, which feeds the optional alignment
 * layout and the text-layout semantics action on later passes.
 */
@file:JvmName("LabelKt")

package com.ralvorio.design_system.components.shared.label

import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.getTextLayoutResult
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.withStyle
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.utils.CenterOffsetLayout

@Composable
fun DS.Label(
    properties: DSLabel.Properties,
    modifier: Modifier = Modifier,
    testTags: DSLabel.TestTags? = null
) {
    // Provided below as LocalTextStyle, so the bullet measurement and the final Text both read
    // this same style.
    val typographyTextStyle = properties.typography.createTextStyle(properties.color, properties.alignment)
    CompositionLocalProvider(
        LocalTextStyle provides typographyTextStyle
    ) {
        val style = properties.typography.resolveTypographyStyle()
        val stringData = properties.stringData
        val baseText = stringData.toAnnotatedString()

        val rawAnnotatedText = buildAnnotatedString {
            // Superscript halves the resolved font size, so a 16sp style draws at 8sp, and raises
            // the baseline. The characters are unchanged, so link offsets found in baseText still
            // match.
            if (properties.typography is DSLabel.Typography.Base.Superscript) {
                withStyle(
                    style = SpanStyle(
                        fontSize = style.fontSize.div(2),
                        baselineShift = BaselineShift.Superscript
                    )
                ) {
                    append(baseText)
                }
            } else {
                append(baseText)
            }

            stringData.clickableText.forEach { clickable ->
                val tag = clickable.text
                // An empty tag would match at every index with zero length, so the search could
                // never advance.
                if (tag.isEmpty()) return@forEach
                // Each further search starts at the end of the last match, so matches never
                // overlap: tag "ab" in "ab ab" links 0–2, then 3–5. Without applyForDuplicates
                // only the first match is linked.
                var startIndex = baseText.text.indexOf(tag)
                while (startIndex != -1) {
                    val endIndex = startIndex + tag.length
                    addLink(
                        clickable = LinkAnnotation.Clickable(
                            tag = tag,
                            styles = TextLinkStyles(clickable.spanStyle),
                            linkInteractionListener = {
                                clickable.onClick()
                            },
                        ),
                        start = startIndex,
                        end = startIndex + tag.length,
                    )
                    if (!clickable.applyForDuplicates) {
                        break
                    }

                    startIndex = baseText.text.indexOf(tag, endIndex)
                }
            }
        }

        val finalAnnotatedText: AnnotatedString
        if (properties.formatBulletedText) {
            // split always returns at least one part, so even empty text gets one bullet in this
            // mode.
            val parts = rawAnnotatedText.text.split("\n")
            val textMeasurer = rememberTextMeasurer()
            val textStyle = LocalTextStyle.current
            // The bullet prefix is measured once per style and measurer; its pixel width,
            // converted to sp, becomes the indent of wrapped lines.
            val textMeasureSize = remember(textStyle, textMeasurer) {
                textMeasurer.measure(AnnotatedString("•\t\t"), textStyle).size
            }
            val indent = with(LocalDensity.current) {
                textMeasureSize.width.toSp()
            }
            finalAnnotatedText = buildAnnotatedString {
                var partStart = 0
                parts.forEach { part ->
                    // Wrapped lines start after the bullet instead of under it.
                    withStyle(
                        style = ParagraphStyle(
                            textIndent = TextIndent(
                                restLine = indent
                            )
                        )
                    ) {
                        append("•\t\t")
                        append(rawAnnotatedText.subSequence(partStart, partStart + part.length))
                        // partStart skips each part plus the removed newline: for "ab\ncd" the
                        // slices are 0–2 and 3–5, and subSequence keeps the links inside each
                        // slice.
                        partStart += part.length + 1
                    }
                }
            }
        } else {
            finalAnnotatedText = rawAnnotatedText
        }


        val labelModifier = when {
            testTags != null -> modifier.testTag(testTags.label)
            else -> modifier
        }

        // Both start at 0, so the first layout pass uses zeros. The writes in onTextLayout change
        // this state and recompose with the real baselines.
        var firstBaseLinePx by remember { mutableStateOf(0f) }
        var lastBaseLinePx by remember { mutableStateOf(0f) }
        val lineAlignmentModifier = if (!properties.enableAlignmentLine) {
            labelModifier
        } else {
            labelModifier.layout(
                CenterOffsetLayout(
                    x1 = firstBaseLinePx.toInt(),
                    x2 = lastBaseLinePx.toInt()
                )
            )
        }

        // Holds the latest layout for the semantics action, which reports false and adds nothing
        // until the first layout has happened.
        var baseLineResult by remember { mutableStateOf<TextLayoutResult?>(null) }
        val semanticsModifier = lineAlignmentModifier.semantics {
            getTextLayoutResult { results ->
                val result = baseLineResult
                if (result != null) {
                    results.add(result)
                    true
                } else {
                    false
                }
            }
        }
        val textStyle = LocalTextStyle.current
        Text(
            text = finalAnnotatedText,
            modifier = semanticsModifier,
            overflow = properties.overflow,
            softWrap = true,
            maxLines = properties.maxLines,
            onTextLayout = { result ->
                // Baselines feed the alignment layout on the next pass.
                baseLineResult = result
                firstBaseLinePx = result.firstBaseline
                lastBaseLinePx = result.lastBaseline
            },
            style = textStyle
        )
    }
}

/** DS.Label under the render name that some screens call it by. */
@Composable
fun DS.renderLabel(properties: DSLabel.Properties, modifier: Modifier = Modifier) =
    DS.Label(properties = properties, modifier = modifier)
