/*
 * Loads one media URI into a shared ExoPlayer and mirrors the player's playing flag into a Compose
 * state. The listener is attached before the media item is set and prepare is called, so playing
 * changes from this setup onward reach the state.
 */
package com.ralvorio.ddupgrade.directdeposit.compose

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

/**
 * DisposableEffect for setting up the ExoPlayer with media source:
 * `exoPlayer.addListener(playerListener)`, `setMediaItem`, `prepare()`.
 * The listener is removed again on dispose.
 */
internal class PlayerSetupEffect(
    private val player: ExoPlayer,
    private val uri: String,
    private val state: MutableState<Boolean>
) : (DisposableEffectScope) -> DisposableEffectResult {

    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val listener = object : Player.Listener {
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                state.value = isPlaying
            }
        }
        player.addListener(listener)
        player.setMediaItem(MediaItem.fromUri(uri))
        player.prepare()
        // Dispose removes only the listener; the loaded item stays on the player until a later
        // setup replaces it.
        return scope.onDispose {
            player.removeListener(listener)
        }
    }
}
