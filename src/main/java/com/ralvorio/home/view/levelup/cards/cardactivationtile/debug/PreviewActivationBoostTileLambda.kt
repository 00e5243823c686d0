/*
 * Exposes PreviewActivationBoostTile through an invoke operator, so calling
 * PreviewActivationBoostTileLambda() renders it.
 */
package com.ralvorio.home.view.levelup.cards.cardactivationtile.debug

import androidx.compose.runtime.Composable

internal object PreviewActivationBoostTileLambda {
    @Composable
    operator fun invoke() {
        PreviewActivationBoostTile()
    }
}
