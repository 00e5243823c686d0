/*
 * Renders the bottom action area of the auto-save setup screen and turns each button tap into a
 * SetUpAutoSaveInteractionEvent passed to the caller's onEvent. The primary button is drawn on
 * every call, and at most one tertiary button follows it, picked by the two flags.
 */
package com.ralvorio.savingsv2.autosave.compose

import com.ralvorio.savingsv2.autosave.SetUpAutoSaveInteractionEvent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS

/**
 * The caller owns primaryCtaText and both flags, and this function only reports clicks.
 * isCreatingJar is checked first, so when both flags are true the NoAutoSaveClicked button shows
 * and TurnOffAutoSaveClicked cannot be reached. When both are false, only the primary button
 * appears.
 */
@Composable
fun SetUpAutoSaveFooter(
    primaryCtaText: String,
    isCreatingJar: Boolean,
    isAutoSaveOn: Boolean,
    onEvent: (SetUpAutoSaveInteractionEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // The buttons are stacked with medium spacing and share the same page-large horizontal inset,
    // while the column itself adds medium bottom padding. The secondary labels come from string
    // resources rather than from caller text.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = DS.spacing.scale.medium),
        verticalArrangement = Arrangement.spacedBy(DS.spacing.scale.medium)
    ) {
        // Primary CTA Button
        DS.Button(
            properties = DSButton.Properties(
                label = rawData(primaryCtaText)
            ),
            state = DSButton.State(),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = DS.spacing.page.large),
            onClick = { onEvent(SetUpAutoSaveInteractionEvent.ContinueClicked) }
        )

        // Secondary button depends on whether a jar is being created or auto-save is already on
        if (isCreatingJar) {
            // Show "Do this later" button
            DS.Button(
                properties = DSButton.Properties(
                    label = resourceData(2131956238),
                    hierarchy = DSButton.Hierarchy.Tertiary
                ),
                state = DSButton.State(),
                onClick = { onEvent(SetUpAutoSaveInteractionEvent.NoAutoSaveClicked) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = DS.spacing.page.large)
            )
        } else if (isAutoSaveOn) {
            // Show "Turn off auto-saving" button
            DS.Button(
                properties = DSButton.Properties(
                    label = resourceData(2131956247),
                    hierarchy = DSButton.Hierarchy.Tertiary
                ),
                state = DSButton.State(),
                onClick = { onEvent(SetUpAutoSaveInteractionEvent.TurnOffAutoSaveClicked) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = DS.spacing.page.large)
            )
        }
    }
}
