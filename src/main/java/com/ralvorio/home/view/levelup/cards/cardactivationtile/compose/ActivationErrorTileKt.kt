/*
 * Renders the activation error state: a message label above a secondary button, separated by a
 * small spacer. Pressing the button sends a Refresh event through onInteraction. No state is kept
 * here, so any retry result must arrive as a new tile from the caller.
 */
package com.ralvorio.home.view.levelup.cards.cardactivationtile.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.home.view.levelup.LevelUpCardEvent
import com.ralvorio.home.view.levelup.cards.cardactivationtile.RalvoRioCardActivationTileEvent

@Composable
fun ActivationErrorTile(onInteraction: (LevelUpCardEvent) -> Unit) {
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(horizontal = DS.tokens.global.spacing.lg)
                .padding(top = DS.tokens.global.spacing.xl, bottom = DS.tokens.global.spacing.md)
                .semantics { testTagsAsResourceId = true }
                .testTag("TEST_TAG_ACTIVATION_ERROR_TILE_CONTAINER"),
    ) {
        // The message and button texts come from fixed resource ids, so this tile shows no details
        // about the error.
        ActivationLabel(specs = resourceData(2131953005))

        Spacer(modifier = Modifier.height(DS.tokens.global.spacing.sm))

        // The refresh button's test tag lets UI tests find it, because testTagsAsResourceId on the
        // container exposes tags as resource ids.
        ActivationButton(
            specs = resourceData(2131953010),
            hierarchy = DSButton.Hierarchy.Secondary,
            onButtonPress = { onRetryClicked(onInteraction) },
            testTag = "TEST_TAG_ACTIVATION_ERROR_REFRESH_BUTTON",
        )
    }
}

/**
 * Each press creates a new Refresh event with no arguments.
 */
private fun onRetryClicked(onInteraction: (LevelUpCardEvent) -> Unit) {
    onInteraction(RalvoRioCardActivationTileEvent.Refresh())
}
