package com.ralvorio.onboarding.card.shared.carousel.compose

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

/**
 * Runs [block] each time the owner's lifecycle reaches STARTED and cancels it when it stops.
 */
internal suspend fun LifecycleOwner.repeatOnStarted(
    block: suspend () -> Unit
) {
    // Suspends the caller until the owner is destroyed; each STARTED entry runs a fresh block.
    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        block()
    }
}
