/*
 * Exposes PreviewLoadingTile through an invoke operator, so PreviewLoadingTileLambda() renders it.
 */
package com.ralvorio.home.view.levelup.cards.cardactivationtile.debug

import androidx.compose.runtime.Composable

internal object PreviewLoadingTileLambda {
    @Composable
    operator fun invoke() {
        PreviewLoadingTile()
    }
}
