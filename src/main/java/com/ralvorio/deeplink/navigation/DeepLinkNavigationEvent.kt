package com.ralvorio.deeplink.navigation

import com.ralvorio.deeplink.DeepLink
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Wraps a deep link so that its navigation is handled only once.
 */
class DeepLinkNavigationEvent(private val deepLink: DeepLink) {

    private val neverHandled = AtomicBoolean(true)
    /**
     * compareAndSet flips the flag atomically, so across threads action runs for the first caller
     * only; later calls do nothing.
     */
    fun handleNavigationIfNotHandled(action: (DeepLink) -> Unit) {
        val neverHandled = neverHandled.compareAndSet(true, false)

        if (neverHandled) {
            action(deepLink)
        }
    }

    companion object
}
