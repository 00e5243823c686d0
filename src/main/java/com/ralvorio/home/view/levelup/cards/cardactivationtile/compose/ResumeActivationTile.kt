/*
 * Renders the tile that asks the user to resume card activation and turns its two buttons into
 * events sent up through onInteraction. The activate button sends ResumeActivation with the card
 * details and model parameters, while dismiss sends Dismiss with the parameters only.
 * ActivationTile supplies the layout and buttons; this function only provides text resources, test
 * tags and callbacks.
 */
package com.ralvorio.home.view.levelup.cards.cardactivationtile.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.home.R
import com.ralvorio.home.view.levelup.LevelUpCardEvent
import com.ralvorio.home.view.levelup.cards.cardactivationtile.RalvoRioCardActivationTileEvent
import com.ralvorio.routing.RalvoRioCardDetails

@Composable
internal fun ResumeActivationTile(
    cardDetails: RalvoRioCardDetails,
    modelEventParameters: Map<String, String?>,
    onInteraction: (event: LevelUpCardEvent) -> Unit,
) {
    // This exposes the container's test tag as a resource ID for view-based test tools, without
    // merging child semantics.
    val modifier =
        Modifier
            .semantics(mergeDescendants = false) { this.testTagsAsResourceId = true }
            .testTag("TEST_TAG_RESUME_ACTIVATION_TILE_CONTAINER")

    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // Events are built inside the press callbacks, so each press carries the cardDetails and
        // modelEventParameters of the latest composition. The button test tags are passed through
        // so tests can target each button separately.
        ActivationTile(
            labelSpecs = resourceData(id = R.string.resume_activation_test_tile_body),
            buttonSpecs = resourceData(id = R.string.activate_now_tile_title),
            onButtonPress = { onInteraction(RalvoRioCardActivationTileEvent.ResumeActivation(cardDetails, modelEventParameters)) },
            onDismissPress = { onInteraction(RalvoRioCardActivationTileEvent.Dismiss(modelEventParameters)) },
            buttonTestTag = "TEST_TAG_RESUME_ACTIVATION_BUTTON",
            dismissButtonTestTag = "TEST_TAG_RESUME_ACTIVATION_DISMISS_BUTTON",
        )
    }
}
