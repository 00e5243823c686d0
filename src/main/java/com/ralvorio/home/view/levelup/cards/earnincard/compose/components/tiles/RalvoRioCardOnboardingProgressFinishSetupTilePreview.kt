/*
 * Calls finishSetupTile with a sample title, a button label and empty lambdas, inside a column
 * padded 16.dp on every side.
 */
package com.ralvorio.home.view.levelup.cards.earnincard.compose.components.tiles

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
private fun RalvoRioCardOnboardingProgressFinishSetupTilePreview() {
    Column(
        modifier = Modifier.padding(
            16.dp
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Both onFinishSetupClick and onDismissClick receive empty lambdas, so neither callback
        // does any work in this sample.
        finishSetupTile(
            title = "Resume setting up Live Pay.",
            buttonText = "Resume",
            onFinishSetupClick = {},
            onDismissClick = {}
        )
    }
}
