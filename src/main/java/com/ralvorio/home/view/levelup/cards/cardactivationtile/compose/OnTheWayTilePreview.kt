/*
 * Previews the on-the-way tile with a fixed estimated arrival date string.
 */
package com.ralvorio.home.view.levelup.cards.cardactivationtile.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
internal fun OnTheWayTilePreview() {
    OnTheWayTile(
        estimatedArrivalDate = "December 15"
    )
}
