/*
 * Draws a full-width promo banner: an outer Box with a fixed background color holds a clickable
 * card area and a close icon pinned to the top-end corner. Inside the card area, a Column with the
 * title and description comes first and a decorative image filling the area comes after, so Box
 * draws the image over the text. Taps on the card area call onPromoCardClick, and taps on the icon
 * call onCloseClick.
 */
package com.ralvorio.cashout.gopass.compose

import androidx.compose.ui.text.font.FontWeight
import com.ralvorio.cashout.R
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography

@Composable
fun PromoTile(
    title: String,
    description: String,
    onCloseClick: () -> Unit,
    onPromoCardClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier is first in the chain, so any padding it adds lies outside the
    // background color.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(color = Color(0xFFEDFEEF), shape = RectangleShape),
        contentAlignment = Alignment.Center
    ) {
        // The click area spans this Box, including the image. The close icon is a later sibling,
        // so it sits above this Box and takes taps within its own bounds.
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .clickable { onPromoCardClick() },
            contentAlignment = Alignment.Center,
        ) {
            // The start padding is larger than the top, end and bottom padding, which leaves the
            // text set in from the leading edge.
            Column(
                modifier = Modifier
                    .padding(
                        start = RalvorioTheme.dimensions.spacingLarge,
                        top = RalvorioTheme.dimensions.spacingMedium,
                        end = RalvorioTheme.dimensions.spacingMedium,
                        bottom = RalvorioTheme.dimensions.spacingMedium
                    )
                    .align(Alignment.Center)
            ) {
                RalvorioText(
                    text = title,
                    typography = RalvorioTypography.H1,
                    color = RalvorioTheme.colors.contentPrimaryOnColor,
                    fontWeight = FontWeight.Bold
                )
                RalvorioText(
                    text = description,
                    typography = RalvorioTypography.BodyS,
                    color = RalvorioTheme.colors.contentPrimaryOnColor,
                    modifier = Modifier
                        .padding(top = RalvorioTheme.dimensions.spacingLarge)
                )
            }

            // Because it is declared after the Column, this image is drawn above the text and is
            // aligned toward the end edge.
            Image(
                painter = painterResource(R.drawable.le_pass_blue_path),
                contentDescription = stringResource(R.string.accessibility_promo_layer),
                modifier = Modifier
                    .fillMaxSize()
                    .align(androidx.compose.ui.Alignment.CenterEnd)
            )
        }

        // Padding comes before clickable, so only the icon itself is the tap target and the padded
        // space around it is not.
        Image(
            painter = painterResource(R.drawable.close),
            contentDescription = stringResource(R.string.accessibility_promo_close),
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(
                    start = RalvorioTheme.dimensions.spacingLarge,
                    top = RalvorioTheme.dimensions.spacingSmall,
                    end = RalvorioTheme.dimensions.spacingSmall
                )
                .clickable { onCloseClick() }
        )
    }
}
