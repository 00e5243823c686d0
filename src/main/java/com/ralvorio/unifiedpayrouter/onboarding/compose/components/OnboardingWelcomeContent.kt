/*
 * Draws the onboarding welcome screen with the same layout as the error content: a full-size box
 * with a padded, top-aligned column holding a fixed welcome label and a large continue button.
 * Every text comes from string resources. Apart from the modifier, the only input is onClick,
 * which the button calls unchanged, so moving on from this screen is the caller's job.
 */
package com.ralvorio.unifiedpayrouter.onboarding.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.landemex.ui.compose.ComposeHelpers
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.unifiedpayrouter.R

@Composable
internal fun WelcomeContent(
    modifier: Modifier,
    onClick: () -> Unit
) {
    // The caller's modifier comes before fillMaxSize, so its constraints bound the box. The column
    // sits at the box's default top start.
    Box(
        modifier = modifier.fillMaxSize(),
    ) {
        Column(
            modifier = Modifier.padding(DS.spacing.x.contained),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            DS.Label(
                properties = DSLabel.Properties(
                    stringData = resourceData(id = R.string.welcomePicker),
                    typography = DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Medium),
                )
            )

            // This is built inside the column, so currentComposer is this composition's composer.
            // The other arguments match the error content's button, so both screens get the same
            // button modifier.
            val buttonModifier = ComposeHelpers.combinePaddedModifiers(
                Modifier,
                DS.spacing.gap.section,
                currentComposer,
                Modifier,
                1f
            )

            DS.Button(
                properties = DSButton.Properties(
                    label = resourceData(R.string.continueButtonText),
                    size = DSButton.Size.Large
                ),
                modifier = buttonModifier,
                onClick = onClick,
                state = DSButton.State(),
            )
        }
    }
}
