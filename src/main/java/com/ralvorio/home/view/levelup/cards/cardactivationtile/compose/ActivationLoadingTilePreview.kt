/*
 * Renders the activation loading tile in a Compose preview, calling it with no arguments.
 */
package com.ralvorio.home.view.levelup.cards.cardactivationtile.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
internal fun ActivationLoadingTilePreview() {
    ActivationLoadingTile()
}
