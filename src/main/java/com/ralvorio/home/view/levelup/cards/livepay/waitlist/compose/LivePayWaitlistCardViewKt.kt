/*
 * Renders one tile chosen by the model's variant and routes the tile's clicks back to the caller's
 * callbacks. Two adapter lambdas connect the click classes' loose signatures to the typed
 * callbacks: toDestination narrows the nullable destination, and toFunnel casts the status to
 * CardFunnelStatus. Each click object gets the same model its when branch matched, so the cast it
 * makes inside to that variant holds.
 */
package com.ralvorio.home.view.levelup.cards.livepay.waitlist.compose

import androidx.compose.runtime.Composable
import com.ralvorio.card.screens.waitlist.LivePayWaitlistViewModel
import com.ralvorio.data.home.model.CardFunnelStatus
import com.ralvorio.home.data.levelup.livepay.herocard.LivePayWaitlistCardModel
import com.ralvorio.home.view.levelup.cardproviders.livepay.tile.WaitlistDashboardDestination
import com.ralvorio.home.view.levelup.cards.livepay.waitlist.compose.components.tiles.LivePayCompactOffWaitlistTile
import com.ralvorio.home.view.levelup.cards.livepay.waitlist.compose.components.tiles.LivePayCompactWaitlistTile
import com.ralvorio.home.view.levelup.cards.livepay.waitlist.compose.components.tiles.LivePayErrorWaitlistTile
import com.ralvorio.home.view.levelup.cards.livepay.waitlist.compose.components.tiles.LivePayExpandedOffWaitlistTile
import com.ralvorio.home.view.levelup.cards.livepay.waitlist.compose.components.tiles.LivePayLoadingWaitlistTile

/**
 * The home screen's RalvoRio Card waitlist card: the tile for the model's state. Each click reports the tile's size
 * ("small" or "large"), with the destination (waitlisted) or the card funnel status (graduated) the model carries.
 * Loading and error tiles show only while the card is to be visible; Hidden draws nothing.
 */
@Composable
fun LivePayWaitlistCardView(
    model: LivePayWaitlistCardModel,
    onSeeProgressClicked: (String) -> Unit,
    onGetAnRalvoRioCardClicked: (String, CardFunnelStatus) -> Unit,
    onRefreshPressed: () -> Unit,
    onWaitlistTilePrimaryButtonClicked: (String, WaitlistDashboardDestination) -> Unit,
) {
    // The !! throws NullPointerException if a waitlisted model has no destination, so such a model
    // must carry one before its primary button is clicked.
    val toDestination: (String, WaitlistDashboardDestination?) -> Unit = { size, destination ->
        onWaitlistTilePrimaryButtonClicked(size, destination!!)
    }
    // The funnel click classes pass cardFunnelStatus as Any?. This cast throws at click time
    // unless the value is a CardFunnelStatus, and a null throws too.
    val toFunnel: (String, Any?) -> Unit = { size, status -> onGetAnRalvoRioCardClicked(size, status as CardFunnelStatus) }
    // Each branch must pair with the click class for the same variant and size, because each click
    // class casts its model to one variant. For example, the compact waitlisted branch uses the
    // Small destination click, which reports "small".
    when (model) {
        // Hidden never draws anything, whereas Loading and Error draw nothing only when visible is
        // false.
        LivePayWaitlistCardModel.Hidden -> Unit
        is LivePayWaitlistCardModel.Loading -> if (model.visible) LivePayLoadingWaitlistTile()
        is LivePayWaitlistCardModel.Error -> if (model.visible) LivePayErrorWaitlistTile(onRefreshPressed)
        is LivePayWaitlistCardModel.LivePayWaitlistStepsCompactContent -> LivePayCompactWaitlistTile(
            title = model.title,
            buttonText = model.buttonText,
            onSeeProgressClick = LivePayWaitlistSmallClick(onSeeProgressClicked),
            onWaitlistTilePrimaryButtonClick = LivePayWaitlistSmallDestinationClick(toDestination, model),
        )
        is LivePayWaitlistCardModel.LivePayWaitlistStepsExpandedContent -> LivePayWaitlistViewModel.LivePayExpandedWaitlistTile(
            subTitle = model.subTitle,
            title = model.title,
            description = model.description,
            buttonText = model.buttonText,
            onSeeProgressClick = LivePayWaitlistLargeClick(onSeeProgressClicked),
            onWaitlistTilePrimaryButtonClick = LivePayWaitlistLargeDestinationClick(toDestination, model),
        )
        is LivePayWaitlistCardModel.LivePayOffWaitlistStepsCompactContent ->
            LivePayCompactOffWaitlistTile(model.buttonText, LivePayWaitlistSmallFunnelClick(toFunnel, model))
        is LivePayWaitlistCardModel.LivePayOffWaitlistStepsExpandedContent ->
            LivePayExpandedOffWaitlistTile(model.buttonText, LivePayWaitlistLargeFunnelClick(toFunnel, model))
    }
}
