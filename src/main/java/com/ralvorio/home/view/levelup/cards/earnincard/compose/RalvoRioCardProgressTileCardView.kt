/*
 * Picks a single onboarding-progress tile by matching the card model's type, passing the model's
 * title and button text into the matching tile and handing the caller's callbacks through. Error
 * and Loading models carry a visibility flag that can suppress them, while Hidden draws nothing.
 */
package com.ralvorio.home.view.levelup.cards.earnincard.compose

import androidx.compose.runtime.Composable
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.home.R
import com.ralvorio.home.data.levelup.cardoboardingprogress.RalvoRioCardOnboardingProgressCardModel
import com.ralvorio.home.view.levelup.cards.compose.RalvoRioCardOnboardingLoadingTile
import com.ralvorio.home.view.levelup.cards.compose.RalvoRioCardOnboardingRefreshTile
import com.ralvorio.home.view.levelup.cards.earnincard.compose.components.ReadyExpandedTile
import com.ralvorio.home.view.levelup.cards.earnincard.compose.components.tiles.finishSetupTile
import com.ralvorio.home.view.levelup.cards.earnincard.compose.components.tiles.readyCompactTile

/**
 * Draws one tile for the given card state, or nothing. Both ready variants call
 * onGetRalvoRioCardClick with the same argument, so the callback cannot tell compact from expanded.
 * Only the compact variants get a dismiss action.
 */
@Composable
fun renderCardContent(
    model: RalvoRioCardOnboardingProgressCardModel,
    onGetRalvoRioCardClick: (String) -> Unit,
    onDismissCardClick: () -> Unit,
    onFinishSetupClick: () -> Unit,
    onRefreshPress: () -> Unit,
) {
    // Each branch maps one model type to one tile composable, and the branches for Hidden and for
    // invisible Error or Loading models emit no UI at all.
    when (model) {
        is RalvoRioCardOnboardingProgressCardModel.ReadyCompactContent -> readyCompactTile(
            title = model.title,
            buttonText = model.buttonText,
            onGetItNowClick = { onGetRalvoRioCardClick("") },
            onDismissClick = onDismissCardClick,
        )
        is RalvoRioCardOnboardingProgressCardModel.ReadyExpandedContent -> ReadyExpandedTile(
            title = model.title,
            buttonText = model.buttonText,
            onGetItNowClick = { onGetRalvoRioCardClick("") },
        )
        is RalvoRioCardOnboardingProgressCardModel.FinishSetupCompactContent -> finishSetupTile(
            title = model.title,
            buttonText = model.buttonText,
            onFinishSetupClick = onFinishSetupClick,
            onDismissClick = onDismissCardClick,
        )
        is RalvoRioCardOnboardingProgressCardModel.Error -> {
            // The early return leaves the composable before the refresh tile is emitted, so an
            // Error model with visible false takes up no space.
            if (!model.visible) return
            // All three texts come from string resources rather than the model, so every shown
            // error tile reads the same and only the refresh callback varies.
            RalvoRioCardOnboardingRefreshTile(
                titleText = resourceData(R.string.levelup_ralvorio_card_refresh),
                subtitleText = resourceData(R.string.levelup_ralvorio_card_body),
                buttonText = resourceData(R.string.levelup_ralvorio_card_try_again),
                onRefreshPress = onRefreshPress
            )
        }
        is RalvoRioCardOnboardingProgressCardModel.Hidden -> return
        is RalvoRioCardOnboardingProgressCardModel.Loading -> {
            // Mirrors the Error branch: a Loading model with visible false draws nothing instead
            // of a placeholder.
            if (!model.visible) return
            // The loading tile takes no text or callbacks, so no click from this state reaches the
            // caller.
            RalvoRioCardOnboardingLoadingTile()
        }
    }
}
