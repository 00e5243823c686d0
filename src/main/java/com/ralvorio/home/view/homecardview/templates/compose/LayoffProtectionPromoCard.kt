/*
 * Renders a dismissible promo card with an illustration on the left and, on the right, a close
 * button, a bold title and a call-to-action label followed by an arrow. The caller supplies string
 * resource ids plus two callbacks: tapping the card runs onPromoCardClicked, and the close button
 * runs onCloseClicked. CallToAction is a private helper used only here, and both composables share
 * the file-level colors.
 */
package com.ralvorio.home.view.homecardview.templates.compose

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.ralvorio.home.R
import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography

/**
 * Shared by the close icon, title, label and arrow tint so every foreground element uses the same
 * color.
 */
private val textColor = Color(0xFF281F00)
/**
 * Card fill; elevation is zero, so this color rather than a shadow separates the card from its
 * surroundings.
 */
private val backgroundColor = Color(0xFFFFFADF)

/**
 * title and buttonText must be string resource ids, resolved through stringResource during
 * composition.
 */
@Composable
fun LayoffProtectionPromoCard(
    @StringRes title: Int,
    @StringRes buttonText: Int,
    onCloseClicked: () -> Unit,
    onPromoCardClicked: () -> Unit,
) {
    // clickable on the Card covers its whole area, so taps outside the close button start the
    // promo action.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onPromoCardClicked),
        backgroundColor = backgroundColor,
        elevation = 0.dp,
    ) {
        // IntrinsicSize.Min sizes the row to its children's minimum intrinsic height, giving the
        // column's fillMaxHeight a bounded height to fill.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Fixed 120dp square with the illustration pinned to its top-left corner.
            Box(
                modifier = Modifier
                    .size(120.dp),
                contentAlignment = Alignment.TopStart
            ) {
                Image(
                    painter = painterResource(R.drawable.layoff_protection_promo),
                    contentDescription = stringResource(
                        R.string.layoff_protection_illustration_accessibility
                    )
                )
            }
            // weight(1f) gives the column all width left after the 120dp box, and
            // Arrangement.Center centers its stack vertically within the row height.
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start,
            ) {
                // Align.End moves only the close button to the right edge while the other children
                // stay at Start.
                IconButton(
                    onClick = onCloseClicked,
                    modifier = Modifier.align(Alignment.End)
                ) {
                    Icon(
                        imageVector = Icons.Filled.Close,
                        contentDescription = "Close",
                        tint = textColor,
                    )
                }
                // End padding keeps the title off the card's right edge; TextAlign.Left is
                // absolute, so it does not flip in right-to-left layouts.
                RalvorioText(
                    text = stringResource(title),
                    style = RalvorioTypography.H1,
                    modifier = Modifier.padding(end = RalvorioTheme.dimens.paddingXSmall),
                    color = textColor,
                    textAlign = TextAlign.Left,
                    fontWeight = FontWeight.Bold,
                )
                // Matching spacers above and below the call to action keep it evenly spaced.
                Spacer(modifier = Modifier.height(RalvorioTheme.dimens.paddingMedium))
                CallToAction(buttonText)
                Spacer(modifier = Modifier.height(RalvorioTheme.dimens.paddingMedium))
            }
        }
    }
}

/**
 * Lays out the label and arrow in a row; the card calls it without a modifier, so the default
 * empty Modifier applies.
 */
@Composable
private fun CallToAction(
    @StringRes buttonText: Int,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        RalvorioText(
            text = stringResource(buttonText),
            style = RalvorioTypography.BodyM,
            modifier = Modifier.align(Alignment.CenterVertically),
            color = textColor,
            fontWeight = FontWeight.Medium,
        )
        Spacer(modifier = Modifier.width(RalvorioTheme.dimens.paddingXSmall))
        // A null contentDescription marks the arrow as decorative since the label carries the
        // meaning, and the tint recolors the drawable to textColor.
        Image(
            painter = painterResource(id = R.drawable.ds_icon_arrow_circle_right),
            contentDescription = null,
            colorFilter = ColorFilter.tint(textColor),
        )
    }
}
