/*
 * Preview of the card with TRUSTPILOT routing, where the initial rating 5 exceeds threshold 4. It
 * therefore renders with the submit button and disclaimer already showing, and every callback does
 * nothing.
 */
package com.ralvorio.home.view.levelup.cards.apprating.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.ralvorio.ratings.models.RoutingType

@Preview
@Composable
fun AppRatingPreviewTrustpilot() {
    AppRatingCardView(
        ratingThreshold = 4,
        routingType = RoutingType.TRUSTPILOT,
        sourceName = "",
        onRatingSelection = RatingCardCallback(variant = 0)::onRatingSelection,
        onDismissClick = {},
        onSubmitClick = RatingCardCallback(variant = 0)::onRatingSelection,
        onLinkClick = RatingCardCallback(variant = 1)::onLinkClick,
        modifier = Modifier,
        initialRating = 5,
    )
}
