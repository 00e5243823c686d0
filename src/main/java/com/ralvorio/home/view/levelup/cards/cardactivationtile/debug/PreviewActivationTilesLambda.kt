/*
 * Exposes PreviewActivationTiles through an invoke operator, so PreviewActivationTilesLambda()
 * renders it.
 */
package com.ralvorio.home.view.levelup.cards.cardactivationtile.debug

import androidx.compose.runtime.Composable

internal object PreviewActivationTilesLambda {
    @Composable
    operator fun invoke() {
        PreviewActivationTiles()
    }
}
