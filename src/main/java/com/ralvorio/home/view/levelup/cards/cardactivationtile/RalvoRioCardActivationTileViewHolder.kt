/*
 * Shows the card activation tile inside a ComposeView held by a level-up view holder. bind checks
 * the model type, sets Compose content under the design system theme, and supplies a callback that
 * forwards each interaction to the listener as a LevelUpCardEvent. renderActivationTile draws a
 * padded white rounded box and picks what goes in it from the model's state. renderScenario then
 * picks one tile per activation scenario and hands it the model's event parameters.
 */
package com.ralvorio.home.view.levelup.cards.cardactivationtile

import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView

import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.home.data.levelup.LevelUpCardModel
import com.ralvorio.home.data.levelup.cardactivationtile.RalvoRioCardActivationTileModel
import com.ralvorio.home.view.levelup.LevelUpCardEvent
import com.ralvorio.home.view.levelup.cards.LevelUpCardViewHolder
import com.ralvorio.home.view.levelup.ui.LevelUpCardListener
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralvorio.core.design.compose.ui.theme.defaultPadding
import com.ralvorio.design_system.style.global.Global
import com.ralvorio.home.data.levelup.cardactivationtile.RalvoRioCardActivationTileModel.Content.ActivationScenario
import com.ralvorio.home.view.levelup.cards.cardactivationtile.compose.ActivateNowTile
import com.ralvorio.home.view.levelup.cards.cardactivationtile.compose.ActivationBoostTile
import com.ralvorio.home.view.levelup.cards.cardactivationtile.compose.ActivationErrorTile
import com.ralvorio.home.view.levelup.cards.cardactivationtile.compose.ActivationLoadingTile
import com.ralvorio.home.view.levelup.cards.cardactivationtile.compose.OnTheWayTile
import com.ralvorio.home.view.levelup.cards.cardactivationtile.compose.ResumeActivationTile

internal class RalvoRioCardActivationTileViewHolder(
    private val composeView: ComposeView,
    listener: LevelUpCardListener,
) : LevelUpCardViewHolder(composeView, listener) {

    override fun bind(model: LevelUpCardModel) {
        // Binding any other model type throws IllegalStateException, so this holder must only
        // receive RalvoRioCardActivationTileModel items.
        val cardModel = model as? RalvoRioCardActivationTileModel
            ?: error("incorrect card model")
        // Each bind replaces the whole Compose content, so a reused holder shows only the most
        // recent model.
        composeView.setContent {
            DS.DesignSystemTheme {
                // The lambda is remembered, so recompositions reuse the same callback instance
                // while the key stays unchanged.
                val handleEvent: (Any) -> Unit = remember(this) {
                    {
                        // The unchecked cast throws ClassCastException for any value that is not a
                        // LevelUpCardEvent. Every tile must emit such events through
                        // onInteraction.
                        listener.onEvent(it as LevelUpCardEvent)
                    }
                }
                renderActivationTile(cardModel, handleEvent)
            }
        }
    }
}

@Composable
fun renderScenario(
    scenario: RalvoRioCardActivationTileModel.Content.ActivationScenario,
    trackableModel: Map<String, Any?>,
    onInteraction: (Any) -> Unit
) {
    // The Activation tile gets the raw parameter map and the CardShipped tile gets none. The
    // ActivationBoost and ResumeActivation tiles get string values instead: each value goes
    // through toString and null stays null, so {amount=500, x=null} becomes {amount="500",
    // x=null}.
    when (scenario) {
        is ActivationScenario.Activation -> ActivateNowTile(
            contactSupportVisible = scenario.isContactSupportVisible,
            cardDetails = scenario.cardDetails,
            onInteraction = onInteraction,
            modelEventParameters = trackableModel
        )
        is ActivationScenario.ActivationBoost -> ActivationBoostTile(
            boostAmountCents = scenario.boostAmountInCents,
            showTimerHint = scenario.showMakeFirstTransactionMessage,
            trackableModel.mapValues { it.value?.toString() },
            onInteraction = onInteraction
        )
        is ActivationScenario.ResumeActivation -> ResumeActivationTile(
            cardDetails = scenario.cardDetails,
            trackableModel.mapValues { it.value?.toString() },
            onInteraction = onInteraction
        )
        is ActivationScenario.CardShipped -> OnTheWayTile(scenario.arrivalDate)
    }
}

/**
 * The caller's modifier is applied first, so anything it sets comes before the fixed width,
 * padding and background below.
 */
@Composable
fun renderActivationTile(
    model: RalvoRioCardActivationTileModel,
    onInteraction: (Any) -> Unit,
    modifier: Modifier = Modifier
) {
    // Bottom padding is zero, so tiles are spaced only by their top padding. Background follows
    // padding in the chain, so the white rounded area is drawn inside the padded bounds.
    Box(
        modifier
            .fillMaxWidth()
            .padding(
                start = defaultPadding,
                end = defaultPadding,
                top = defaultPadding,
                bottom = 0.dp
            )
            .background(
                Global.Color.Base.white.resolve(),
                RoundedCornerShape(Global.Spacing.space4)
            )
    ) {
        // Error and Loading draw nothing when visible is false. Hidden and any other model type
        // also leave the box empty, but the box still takes full width and its top padding.
        when (model) {
            is RalvoRioCardActivationTileModel.Content -> {
                renderScenario(
                    scenario = model.activationScenario,
                    trackableModel = model.eventParameters,
                    onInteraction = onInteraction
                )
            }
            is RalvoRioCardActivationTileModel.Error -> if (model.visible) {
                ActivationErrorTile(onInteraction)
            }
            is RalvoRioCardActivationTileModel.Loading -> if (model.visible) {
                ActivationLoadingTile()
            }
            is RalvoRioCardActivationTileModel.Hidden -> {}
            else -> {}
        }
    }
}
