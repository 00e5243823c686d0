/*
 * Renders a dismissible promotional card: an illustration on the left and, on the right, a close
 * button, title, description and a label-plus-arrow call to action. The caller supplies string
 * resource ids for the three texts and two callbacks. A tap anywhere on the card runs
 * onPromoCardClicked, while the close icon has its own handler, onCloseClicked. Both composables
 * share the file-level text color, so every text, icon and arrow is tinted alike against the fixed
 * background.
 */
package com.ralvorio.home.view.homecardview.templates.compose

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
 * Used for every text, the close icon and the arrow tint, so changing it recolors all foreground
 * content at once.
 */
private val textColor = Color(0xFF5C4800)
private val backgroundColor = Color(0xFFFFFADF)

/**
 * The three Int parameters are string resource ids resolved with stringResource, so each must name
 * an existing string resource or the lookup throws at runtime.
 */
@Composable
fun RoadsideAssistancePromoCard(
    title: Int,
    descriptionText: Int,
    buttonText: Int,
    onCloseClicked: () -> Unit,
    onPromoCardClicked: () -> Unit,
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onPromoCardClicked),
        backgroundColor = backgroundColor,
        elevation = 0.dp
    ) {
        // IntrinsicSize.Min gives the row a bounded height equal to its tallest child, which lets
        // the column's fillMaxHeight and Arrangement.Center work instead of expanding without
        // limit.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A fixed 120dp square; the child's align(Center) overrides the box's TopStart
            // default, so the image sits centered within it.
            Box(
                modifier = Modifier.size(120.dp),
                contentAlignment = Alignment.TopStart
            ) {
                Image(
                    painter = painterResource(id = R.drawable.roadside_assistance_promo),
                    contentDescription = stringResource(id = R.string.roadside_assistance_illustration_accessibility),
                    modifier = Modifier.align(Alignment.Center)
                )
            }

            Spacer(modifier = Modifier.width(RalvorioTheme.dimens.paddingMedium))

            // weight(1f) gives the column all width left after the 120dp box and spacer, so long
            // text wraps rather than widening the card.
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start,
            ) {
                Spacer(modifier = Modifier.height(RalvorioTheme.dimens.paddingXSmall))
                // Aligned to End, the close button sits at the top-right of the text column, above
                // the title.
                IconButton(
                    onClick = onCloseClicked,
                    modifier = Modifier.align(Alignment.End)
                ) {
                    Icon(
                        imageVector = Icons.Filled.Close,
                        contentDescription = null,
                        tint = textColor
                    )
                }
                // End padding keeps the title and description from running into the card's right
                // edge.
                RalvorioText(
                    text = stringResource(id = title),
                    style = RalvorioTypography.H2,
                    color = textColor,
                    textAlign = TextAlign.Left,
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier.padding(end = RalvorioTheme.dimens.paddingXSmall)
                )
                Spacer(modifier = Modifier.height(RalvorioTheme.dimens.paddingXxSmall))
                RalvorioText(
                    text = stringResource(id = descriptionText),
                    style = RalvorioTypography.BodyM,
                    color = textColor,
                    textAlign = TextAlign.Left,
                    modifier = Modifier.padding(end = RalvorioTheme.dimens.paddingXSmall)
                )
                Spacer(modifier = Modifier.height(RalvorioTheme.dimens.paddingXSmall))
                CallToAction(buttonText)
                // The large bottom spacer, compared with the small one above the close button,
                // gives the call to action room below it.
                Spacer(modifier = Modifier.height(RalvorioTheme.dimens.paddingLarge))
            }
        }
    }
}

/**
 * Draws the label and arrow only, with no click handler of its own; taps here fall through to the
 * card's onPromoCardClicked.
 */
@Composable
private fun CallToAction(
    text: Int,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        RalvorioText(
            text = stringResource(id = text),
            style = RalvorioTypography.BodyS,
            color = textColor,
            modifier = Modifier.align(Alignment.CenterVertically),
            fontWeight = FontWeight.Medium
        )
        Spacer(modifier = Modifier.width(RalvorioTheme.dimens.paddingXSmall))
        // The tint recolors the arrow drawable to textColor whatever its own colors are.
        Image(
            painter = painterResource(id = R.drawable.ds_icon_arrow_circle_right),
            contentDescription = null,
            colorFilter = ColorFilter.tint(textColor),
        )
    }
}
