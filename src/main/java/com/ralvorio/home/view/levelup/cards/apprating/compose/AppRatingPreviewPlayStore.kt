/*
 * Preview of the card with PLAY_STORE routing, threshold 5 and starting rating 0, so the submit
 * button and disclaimer stay hidden at first; every callback is a no-op.
 */
package com.ralvorio.home.view.levelup.cards.apprating.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.ralvorio.ratings.models.RoutingType

@Preview
@Composable
private fun AppRatingPreviewPlayStore() {
    AppRatingCardView(
        ratingThreshold = 5,
        routingType = RoutingType.PLAY_STORE,
        sourceName = "",
        onRatingSelection = RatingCardCallback(variant = 2)::onRatingSelection,
        onDismissClick = {},
        onSubmitClick = RatingCardCallback(variant = 2)::onRatingSelection,
        onLinkClick = RatingCardCallback(variant = 3)::onLinkClick,
        initialRating = 0,
    )
}
