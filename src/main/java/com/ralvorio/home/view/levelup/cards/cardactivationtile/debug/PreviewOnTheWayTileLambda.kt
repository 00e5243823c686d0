/*
 * Exposes PreviewOnTheWayTile through an invoke operator, so PreviewOnTheWayTileLambda() renders
 * it.
 */
package com.ralvorio.home.view.levelup.cards.cardactivationtile.debug

import androidx.compose.runtime.Composable

internal object PreviewOnTheWayTileLambda {
    @Composable
    operator fun invoke() {
        PreviewOnTheWayTile()
    }
}
