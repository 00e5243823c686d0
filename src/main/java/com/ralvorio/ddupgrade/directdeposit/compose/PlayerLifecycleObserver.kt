package com.ralvorio.ddupgrade.directdeposit.compose

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.exoplayer.ExoPlayer

/**
 * Lifecycle observer that controls playback when the lifecycle changes.
 * On ON_PAUSE the player is paused ([ExoPlayer.pause]).
 * On ON_STOP the player is paused and then stopped ([ExoPlayer.stop]).
 */
internal class PlayerLifecycleObserver(
    private val player: ExoPlayer
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            // Other events, including ON_START and ON_RESUME, do nothing, so playback is not
            // restarted here.
            Lifecycle.Event.ON_PAUSE -> {
                player.pause()
            }

            Lifecycle.Event.ON_STOP -> {
                player.pause()
                // After stop() the player keeps its media item but must be prepared again before
                // it can play.
                player.stop()
            }

            else -> {}
        }
    }
}
