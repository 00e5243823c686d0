/*
 * Delegates entirely to SpeedSelectionAlertTilesSection on ResolveShortLinkRequestInput and adds
 * no layout, theme or state of its own.
 */
package com.ralvorio.home.view.levelup.cards.livepay.waitlist.debug

import androidx.compose.runtime.Composable
import com.ralvorio.graphql.models.type.ResolveShortLinkRequestInput

@Composable
fun composeSpeedSelectionAlertTiles() {
    ResolveShortLinkRequestInput.SpeedSelectionAlertTilesSection()
}
