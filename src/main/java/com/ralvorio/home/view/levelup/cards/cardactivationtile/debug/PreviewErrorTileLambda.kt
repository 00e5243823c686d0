/*
 * Exposes PreviewErrorTile through an invoke operator, so PreviewErrorTileLambda() renders it.
 */
package com.ralvorio.home.view.levelup.cards.cardactivationtile.debug

import androidx.compose.runtime.Composable

internal object PreviewErrorTileLambda {
    @Composable
    operator fun invoke() {
        PreviewErrorTile()
    }
}
