/*
 * Previews the full activation tile using the card description and generic activate-button string
 * resources, with no-op button and dismiss handlers and the default test tags.
 */
package com.ralvorio.home.view.levelup.cards.cardactivationtile.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.home.R

@Preview
@Composable
internal fun ActivationTileComponentsPreview() {
    ActivationTile(resourceData(R.string.onboarding_activation_card_description), resourceData(R.string.onboarding_activation_button_generic), onButtonPress = {}, onDismissPress = {})
}
