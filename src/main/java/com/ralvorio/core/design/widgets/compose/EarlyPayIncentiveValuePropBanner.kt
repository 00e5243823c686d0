/*
 * Draws a full-width, clickable, rounded banner with a circular icon and a label of two parts. The
 * public entry builds a bold headline from one template and a body sentence from another, filled
 * with the lower and upper amounts. It passes both to the internal content composable, along with
 * the phrase "<lowerAmount> or more". That composable bolds the headline, and bolds the phrase
 * inside the body only when the body ends with it. Otherwise the whole body is regular weight, and
 * the icon circle's color is picked from the background color.
 */
package com.ralvorio.core.design.widgets.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle

import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.annotatedData
import com.ralvorio.design_system.style.global.Global
import com.ralvorio.design_system.theme.DS

@Composable
@JvmName("EarlyPayIncentiveValuePropBanner")
fun EarlyPayIncentiveValuePropBanner(
    boldedTextTemplate: String,
    boldedValue: String,
    unboldedTextTemplate: String,
    lowerAmount: String,
    upperAmount: String,
    modifier: Modifier = Modifier,
    backgroundColor: Color = DS.tokens.global.color.yellow.shade400.resolve(),
    onClick: () -> Unit,
) {
    // String.format throws if the template has more format specifiers than arguments, so this
    // template should consume at most the single boldedValue.
    val boldedText = String.format(boldedTextTemplate, boldedValue)
    // The lower amount fills the first specifier and the upper amount the second, unless the
    // template uses positional indexes.
    val fullText = String.format(unboldedTextTemplate, lowerAmount, upperAmount)
    EarlyPayIncentiveBannerContent(
        boldedText = boldedText,
        fullText = fullText,
        modifier = modifier,
        linkText = "$lowerAmount or more",
        backgroundColor = backgroundColor,
        onClick = onClick,
    )
}

@Composable
internal fun EarlyPayIncentiveBannerContent(
    boldedText: String,
    fullText: String,
    modifier: Modifier = Modifier,
    linkText: String?,
    backgroundColor: Color = DS.tokens.global.color.yellow.shade400.resolve(),
    onClick: () -> Unit = { },
) {
    val boldedTextStyle = SpanStyle(fontSize = Global.FontSize.size14, fontWeight = FontWeight.Bold)
    val regularTextStyle =
        SpanStyle(fontSize = Global.FontSize.size14, fontWeight = FontWeight.Normal)

    // The default yellow 400 background gives a yellow 100 circle, and any other background gives
    // a yellow 400 circle.
    val contentColor: Color = when (backgroundColor) {
        DS.tokens.global.color.yellow.shade400.resolve() -> DS.tokens.global.color.yellow.shade100.resolve()
        else -> DS.tokens.global.color.yellow.shade400.resolve()
    }

    // Because clickable is applied to the outer Box, the whole rounded area is the tap target.
    Box(
        modifier = modifier.fillMaxWidth()
            .background(
                color = backgroundColor,
                shape = RoundedCornerShape(DS.spacing.semantic.small),
            )
            .clickable { onClick() },
    ) {
        Row(
            modifier = Modifier.padding(horizontal = DS.spacing.semantic.large).fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(
                modifier = Modifier.size(size = DS.sizing.icons.standalone.large).background(contentColor, CircleShape),
                contentAlignment = Alignment.Center,
            ) {
                // Color.Unspecified leaves the painter's own colors untinted, and the null content
                // description treats the icon as decorative for accessibility.
                Icon(
                    painter = DSIcons.Navigation.referral.painter(),
                    contentDescription = null,
                    modifier = Modifier.size(size = DS.sizing.icons.standalone.small),
                    tint = Color.Unspecified,
                )
            }
            DS.ContentV2(
                DSContentV2.Properties(
                    size = DSContentV2.Size.Small,
                    label = (
                        buildAnnotatedString {
                            // Bold the exact prefix
                            withStyle(boldedTextStyle) {
                                append(boldedText)
                            }

                            // Unstyled space between
                            append(" ")

                            // Use linkText only when fullText ends with it
                            val matchedLinkText = if (linkText != null && fullText.endsWith(linkText)) {
                                linkText
                            } else {
                                null
                            }

                            if (matchedLinkText != null) {
                                // Since fullText ends with the match, the last occurrence starts
                                // at fullText.length minus its length. For example, "Earn $5 or
                                // more" (15 chars) with "$5 or more" (10) gives 5, so "Earn " is
                                // the prefix.
                                val actionIndex = fullText.lastIndexOf(matchedLinkText)

                                // Add pre-action regular text
                                withStyle(regularTextStyle) {
                                    append(fullText.substring(0, actionIndex))
                                }

                                // Add bolded action part (linkText)
                                withStyle(boldedTextStyle) {
                                    append(matchedLinkText)
                                }

                                // Add remaining post-action text (if any)
                                withStyle(regularTextStyle) {
                                    // The match sits at the end of fullText, so this suffix is
                                    // always empty.
                                    append(fullText.substring(actionIndex + matchedLinkText.length))
                                }
                            } else {
                                // Fallback: if linkText is not found or doesn't match,
                                // append the full remaining text as regular
                                withStyle(regularTextStyle) {
                                    append(fullText)
                                }
                            }
                        }
                    ).annotatedData(),
                ),
                Modifier.padding(
                    horizontal = DS.spacing.semantic.medium,
                    vertical = DS.spacing.semantic.medium,
                ),
            )
        }
    }
}
