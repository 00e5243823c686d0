package com.ralvorio.ddupgrade.directdeposit.compose

import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView

/**
 * Update block — applied when the AndroidView recomposes after factory.
 * Propagates exoPlayer changes to the PlayerView.
 */
internal class PlayerViewUpdate(
    private val player: ExoPlayer
) : (PlayerView) -> Unit {

    override fun invoke(view: PlayerView) {
        // Reassigns the same remembered player the factory already set.
        view.player = player
    }
}
