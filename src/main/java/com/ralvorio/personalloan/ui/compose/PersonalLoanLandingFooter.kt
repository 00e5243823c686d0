/*
 * Draws the landing screen's large primary button across the full width and reports each tap as
 * ContinueCtaClicked through onEvent. The modifier has no default, so every caller must pass one.
 */
package com.ralvorio.personalloan.ui.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.personalloan.R
import com.ralvorio.personalloan.ui.PersonalLoanInteractionEvent

@Composable
fun LandingFooter(
    onEvent: (PersonalLoanInteractionEvent) -> Unit,
    modifier: Modifier
) {
    // The padding comes after fillMaxWidth, so the xs side inset and small bottom inset shrink the
    // button within the full width.
    DS.Button(
        properties = DSButton.Properties(
            label = resourceData(R.string.landing_primary_button),
            size = DSButton.Size.Large
        ),
        state = DSButton.State(),
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = DS.dimensions.y.xs)
            .padding(bottom = DS.dimensions.y.small),
        onClick = { onEvent(PersonalLoanInteractionEvent.ContinueCtaClicked) }
    )
}
