/*
 * Draws a full-width yellow card with rounded corners. Inside is a white circle holding a
 * black-tinted icon, with a small label below it. The label shows highlight in semibold, a space,
 * then text in normal weight, all at font size 14.
 */
package com.ralvorio.privonor.ui.compose.banner

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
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
import com.ralvorio.design_system.resources.ImageData
import com.ralvorio.design_system.resources.annotatedData
import com.ralvorio.design_system.style.global.Global
import com.ralvorio.design_system.theme.DS

@Composable
fun BonusPromoLandingBanner(
    icon: ImageData,
    highlight: String,
    text: String,
    modifier: Modifier = Modifier,
) {
    // This white is the fill of the circle behind the icon.
    val navColor = Global.Color.Base.white.resolve()

    val spanTextHighlightStyle =
        SpanStyle(
            fontSize = Global.FontSize.size14,
            fontWeight = FontWeight.SemiBold,
        )
    val spanTextStyle =
        SpanStyle(
            fontSize = Global.FontSize.size14,
            fontWeight = FontWeight.Normal,
        )
    // Styles apply only inside each withStyle block. For example, highlight "A" and text "b" give
    // "A b" with only "A" semibold.
    val spanList = buildAnnotatedString {
        withStyle(
            style = spanTextHighlightStyle
        ) {
            append(highlight)
        }

        // The separator sits outside both style blocks, so it gets no span style of its own.
        append(" ")

        withStyle(
            style = spanTextStyle
        ) {
            append(text)
        }
    }

    // The caller's modifier comes first in the chain, so any padding it adds lies outside the
    // yellow background, not inside it.
    Box(
        contentAlignment = Alignment.Center,
        modifier =
            modifier
                .fillMaxWidth()
                .background(
                    color = Global.Color.Yellow.shade400.resolve(),
                    shape = RoundedCornerShape(DS.spacing.scale.small),
                ),
    ) {
        // Large horizontal padding keeps the icon and label away from the card's side edges.
        Column(
            modifier = Modifier
                .padding(horizontal = DS.spacing.scale.large)
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // big icon
            Box(
                contentAlignment = Alignment.Center,
                modifier = Modifier
                    .size(DS.sizing.standalone.large)
                    .background(
                        color = navColor,
                        shape = CircleShape,
                    ),
            ) {
                // A null contentDescription makes screen readers skip the icon as decorative, and
                // the tint paints it solid black.
                Icon(
                    painter = icon.painter(),
                    contentDescription = null,
                    modifier = Modifier
                        .size(DS.sizing.icon.small),
                    tint = Color.Black,
                )
            }
            // annotatedData carries the span styles into the design-system label. The medium
            // vertical padding separates the text from the icon and from the card's bottom edge.
            DS.ContentV2(
                properties = DSContentV2.Properties(
                    size = DSContentV2.Size.Small,
                    label = spanList.annotatedData(),
                ),
                modifier = Modifier
                    .padding(
                        vertical = DS.spacing.scale.medium,
                        horizontal = DS.spacing.scale.medium,
                    )
            )
        }
    }
}
