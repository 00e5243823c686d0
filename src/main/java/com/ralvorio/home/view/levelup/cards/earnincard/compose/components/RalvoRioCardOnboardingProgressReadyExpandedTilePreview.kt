/*
 * Shows ReadyExpandedTile with sample text and a no-op handler, inside a column padded 16.dp on
 * every side.
 */
package com.ralvorio.home.view.levelup.cards.earnincard.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
private fun RalvoRioCardOnboardingProgressReadyExpandedTilePreview() {
    Column(
        modifier = Modifier.padding(
            16.dp
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The empty lambda makes taps on the tile or the button do nothing here, and modifier
        // keeps its default.
        ReadyExpandedTile(
            title = "Your RalvoRio Card is ready!",
            buttonText = "Get it now",
            onGetItNowClick = {}
        )
    }
}
