/*
 * Renders the earnings footer: a small, left-aligned disclaimer above a large two-button group.
 * Every button press is reported to the caller only as a PrivonorInteractionEvent through onEvent.
 * The composable holds no state, so the enabled flag and texts come entirely from the caller on
 * each recomposition.
 */
package com.ralvorio.privonor.ui.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.ButtonGroup
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.privonor.ui.PrivonorInteractionEvent

@Composable
fun PrivonorEarningsFooter(
    earningsCta: StringData,
    tysButtonText: StringData,
    disclaimerText: StringData,
    enabled: Boolean,
    onEvent: (PrivonorInteractionEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // Only this Column receives the caller's modifier. The disclaimer and button group use their
    // own fresh modifiers for padding. The click lambdas read enabled from the latest composition
    // when a press happens.
    Column(modifier = modifier) {
        // A small stack spacer separates the footer from the content above it.
        Spacer(modifier = Modifier.height(DS.spacing.stack.small))
        // The disclaimer is inset with small inline padding. The button group further down gets
        // extra-extra-large padding on every side.
        DS.ContentV2(
            properties = DSContentV2.Properties(
                size = DSContentV2.Size.Small,
                alignment = DSLabel.Alignment.Left,
                description = disclaimerText
            ), modifier = Modifier.padding(horizontal = DS.spacing.inline.small)
        )

        // The primary button sends OnContinueClicked. The secondary button sends OnAccessCashEarnedClicked
        // when enabled (enrolled) and OnCreateTipJarClicked otherwise. The flag only picks the
        // event; both buttons get a default State() and are built the
        // same way apart from hierarchy.
        DS.ButtonGroup(
            properties = DSButtonGroup.Properties(
                listOf(
                    DSButtonGroup.Button(
                        properties = DSButton.Properties(
                            size = DSButton.Size.Large,
                            label = earningsCta
                        ),
                        state = DSButton.State(),
                        onClick = { onEvent(PrivonorInteractionEvent.OnContinueClicked) }),
                    DSButtonGroup.Button(
                        properties = DSButton.Properties(
                            hierarchy = DSButton.Hierarchy.Secondary,
                            size = DSButton.Size.Large,
                            label = tysButtonText
                        ),
                        state = DSButton.State(),
                        onClick = { onEvent(if (enabled) PrivonorInteractionEvent.OnAccessCashEarnedClicked else PrivonorInteractionEvent.OnCreateTipJarClicked) }),
                ), true, true
            ), modifier = Modifier.padding(all = DS.spacing.inset.extraExtraLarge)
        )
    }
}
