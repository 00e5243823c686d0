package com.ralvorio.ddupgrade.directdeposit.compose

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleOwner
import androidx.media3.exoplayer.ExoPlayer

/**
 * DisposableEffect for lifecycle binding.
 * Registers a [PlayerLifecycleObserver] on the owner's lifecycle and removes it on dispose.
 */
internal class LifecycleBindingEffect(
    private val owner: LifecycleOwner,
    private val player: ExoPlayer
) : (DisposableEffectScope) -> DisposableEffectResult {

    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        // A new observer is created each run. Removing it on dispose stops the owner's later
        // lifecycle events from pausing or stopping this player.
        val observer = PlayerLifecycleObserver(player)
        owner.lifecycle.addObserver(observer)
        return scope.onDispose {
            owner.lifecycle.removeObserver(observer)
        }
    }
}
