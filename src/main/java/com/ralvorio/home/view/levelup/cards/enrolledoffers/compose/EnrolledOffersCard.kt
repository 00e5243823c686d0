/*
 * Draws a white rounded card with a decorative image pinned to its top-right corner, then a header
 * row with a briefcase icon and the "Your offers" title, then one EnrolledOfferItem for each
 * enrolled offer. Every row gets the same onOfferClick callback, so the caller receives the tapped
 * EnrolledOffer itself and decides what happens next.
 */
package com.ralvorio.home.view.levelup.cards.enrolledoffers.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.content.icon.Icon
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.theme.DS
import com.ralvorio.home.R
import com.ralvorio.home.data.levelup.enrolledoffers.EnrolledOffersCardModel

@Composable
fun EnrolledOffersCard(
    enrolledOffers: List<EnrolledOffersCardModel.EnrolledOffer>,
    onOfferClick: (EnrolledOffersCardModel.EnrolledOffer) -> Unit,
    modifier: Modifier = Modifier
) {
    // Both paddings come before background, so they act as an outer margin: the white rounded
    // surface starts inside them, medium padding in from both sides and from the top.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = RalvorioTheme.dimensions.paddingMedium)
            .padding(top = RalvorioTheme.dimensions.paddingMedium)
            .wrapContentHeight()
            .clip(RectangleShape)
            .background(color = Color.White, shape = RoundedCornerShape(RalvorioTheme.dimensions.cornerRadius))
    ) {
        // This image is declared before the Column, so the Box draws it underneath the header and
        // rows; the null contentDescription keeps it out of accessibility services.
        Image(
            painter = painterResource(id = R.drawable.mask),
            contentDescription = null,
            modifier = Modifier
                .width(130.dp)
                .height(40.dp)
                .align(Alignment.TopEnd),
            contentScale = ContentScale.Fit
        )
        // The 24 dp padding keeps the header and offer rows 24 dp inside the white surface on
        // every side.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(24.dp),
        ) {
            // The Row's bottom padding uses the design-system medium spacing, and spacedBy puts 8
            // dp between the icon and the title.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = DS.spacing.y.medium),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                DS.Icon(
                    DSIcon.Properties(icon = DSIcons.General.briefcase),
                    modifier = Modifier.size(32.dp)
                )

                RalvorioText(
                    text = "Your offers",
                    typography = RalvorioTypography.H2
                )
            }
            // This adds a further 24 dp below the header row's own bottom padding before the first
            // offer.
            Spacer(modifier = Modifier.height(24.dp))
            // Every offer is composed at once, in list order, with no lazy list; an empty list
            // leaves only the header and the image.
            enrolledOffers.forEach { offer ->
                EnrolledOfferItem(enrolledOffer = offer, onClick = onOfferClick)
            }
        }
    }
}
