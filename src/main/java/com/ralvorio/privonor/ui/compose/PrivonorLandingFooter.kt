/*
 * Draws the landing footer: a design-system button group holding a single large button whose label
 * is continueCtaText, padded by the large inset. A tap calls onEvent with OnContinueClicked.
 */
package com.ralvorio.privonor.ui.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralvorio.privonor.ui.PrivonorInteractionEvent
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.ButtonGroup
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.theme.DS

/**
 * This sends the same OnContinueClicked event as the in-content link and button, so every path goes
 * through one handler.
 */
@Composable
fun PrivonorLandingFooter(continueCtaText: StringData, onEvent: (PrivonorInteractionEvent) -> Unit) {
    // The fixed test tag lets UI tests locate this call-to-action button. The two true arguments
    // are positional flags of DSButtonGroup.Properties and apply to the whole group.
    DS.ButtonGroup(
        DSButtonGroup.Properties(
            listOf(
                DSButtonGroup.Button(
                    properties = DSButton.Properties(continueCtaText, DSButton.Size.Large),
                    state = DSButton.State(),
                    testTags = DSButton.TestTags("LANDING_PAGE_CTA_TEST_TAG"),
                    onClick = { onEvent(PrivonorInteractionEvent.OnContinueClicked) },
                ),
            ),
            true,
            true,
        ),
        Modifier.padding(DS.spacing.inset.large)
    )
}
