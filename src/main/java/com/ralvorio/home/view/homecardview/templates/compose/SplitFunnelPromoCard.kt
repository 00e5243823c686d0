/*
 * Renders a dismissible promotional card as a Compose layout. A full-width box holds a row with an
 * illustration on the left and a text column on the right, and places a close button over its
 * top-end corner. The caller supplies all text, the drawable, both colors as packed ARGB Long
 * values, and two callbacks. Taps on the card surface, the row and the arrow all call onCtaClick,
 * while only the close button is given onCloseClick.
 */
package com.ralvorio.home.view.homecardview.templates.compose

import com.ralvorio.home.R
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography

/**
 * The opt-in covers testTagsAsResourceId, which this code takes from ExperimentalComposeUiApi;
 * colors go through Color(Long), so 0xFFFFFFFF gives opaque white.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
internal fun SplitFunnelPromoCard(
    cardTitleText: String,
    ctaText: String,
    textColor: Long,
    backgroundColor: Long,
    @DrawableRes imageRes: Int,
    onCtaClick: () -> Unit,
    bodyText: String?,
    onCloseClick: () -> Unit,
) {
    // Box children are drawn in order, so the close button added last sits on top of the row;
    // testTagsAsResourceId exposes the tag below as a resource id so UI Automator can find the
    // card.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .semantics { testTagsAsResourceId = true }
            .testTag(SplitFunnelTestTag.SPLIT_FUNNEL_PROMO_CARD_TAG)
            .background(color = Color(backgroundColor))
            .clickable { onCtaClick() },
    ) {
        // The row repeats the card's click handler, so a tap anywhere in the padded row still
        // reaches onCtaClick.
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = RalvorioTheme.dimensions.d_24, bottom = RalvorioTheme.dimensions.d_24)
                .clickable { onCtaClick() },
        ) {
            // Fixed 148 dp height with no content description, so accessibility services skip the
            // illustration; its end padding separates it from the text.
            Image(
                painter = painterResource(imageRes),
                contentDescription = null,
                modifier = Modifier
                    .height(148.dp)
                    .align(Alignment.CenterVertically)
                    .padding(end = RalvorioTheme.dimensions.d_24),
            )
            Column(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(start = RalvorioTheme.dimensions.d_16, end = RalvorioTheme.dimensions.d_16),
            ) {
                RalvorioText(
                    text = cardTitleText,
                    style = RalvorioTypography.H1,
                    color = Color(textColor),
                    fontWeight = FontWeight.Bold,
                )
                // A null or empty body drops both the text and its 16 dp spacer, leaving only the
                // CTA row's own 16 dp gap below the title.
                if (!bodyText.isNullOrEmpty()) {
                    Spacer(modifier = Modifier.height(RalvorioTheme.dimensions.d_16))
                    RalvorioText(
                        text = bodyText,
                        style = RalvorioTypography.BodyM,
                        color = Color(textColor),
                        fontWeight = FontWeight.Normal,
                    )
                }
                // The CTA label and arrow are centered vertically against each other.
                Row(
                    modifier = Modifier
                        .padding(top = RalvorioTheme.dimensions.d_16),
                ) {
                    RalvorioText(
                        text = ctaText,
                        style = RalvorioTypography.BodyS,
                        modifier = Modifier.align(Alignment.CenterVertically),
                        color = Color(textColor),
                        fontWeight = FontWeight.Medium,
                    )
                    // Tinting with textColor keeps the arrow matching the label whatever color the
                    // caller passes.
                    Image(
                        painter = painterResource(R.drawable.ralvorio_outline_splitfunnel_arrow),
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .padding(start = RalvorioTheme.dimensions.d_8)
                            .clickable { onCtaClick() },
                        colorFilter = ColorFilter.tint(Color(textColor)),
                    )
                }
            }
        }
        // Pinned to the top-end corner with an 8 dp inset; its color is fixed rather than
        // following textColor.
        PromoCardCloseButton(
            onClick = onCloseClick,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(
                    start = RalvorioTheme.dimensions.d_24,
                    top = RalvorioTheme.dimensions.d_8,
                    end = RalvorioTheme.dimensions.d_8,
                ),
            color = Color(0xFF484848),
            showMaterialButton = false,
        )
    }
}
