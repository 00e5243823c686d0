package com.landemex.models.viewmodel.home.deeplink

import com.landemex.repositories.deeplink.DeepLink
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Wraps a deep link so that its navigation is handled only once.
 */
class DeepLinkNavigationEvent(private val deepLink: DeepLink) {

    private val neverHandled = AtomicBoolean(true)

    fun handleNavigationIfNotHandled(action: (DeepLink) -> Unit) {
        if (neverHandled.compareAndSet(true, false)) {
            action(deepLink)
        }
    }
}
