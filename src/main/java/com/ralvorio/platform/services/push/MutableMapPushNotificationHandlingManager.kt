/*
 * Keeps push handlers in a map keyed by name, initializes them together once, and then routes
 * incoming RemoteMessages to them. Handlers must be added before initialize succeeds. After that,
 * adding a new name throws, while re-adding an existing name is silently ignored.
 */
package com.ralvorio.platform.services.push

import com.ralvorio.platform.common.LifecycleResult
import com.ralvorio.platform.common.combineResults
import com.google.firebase.messaging.RemoteMessage

internal class MutableMapPushNotificationHandlingManager :
    PushNotificationHandlingManager {

    private val handlers = mutableMapOf<PushNotificationHandlerName, PushNotificationHandler>()

    override fun dispatchMessage(message: RemoteMessage) {
        // mutableMapOf keeps insertion order, so handlers are tried in the order they were added.
        // The first one that returns true stops the search, and later handlers never see that
        // message.
        handlers.values.firstOrNull { it.handleMessage(message) }
    }

    override fun addHandler(handler: PushNotificationHandler) {
        // A handler already registered under this name is kept as is.
        if (handlers[handler.name] != null) {
            return
        }

        // Reached only for a new name, so a duplicate added after start returns early instead of
        // throwing IllegalStateException.
        check(!started) {
            "Attempting to add a tracker after start was called."
        }
        handlers[handler.name] = handler
    }

    private var started = false

    override fun initialize(context: Map<String, Any?>) : LifecycleResult {
        if (started) {
            return LifecycleResult.Success(false)
        }

        return handlers.values.combineResults(context).also {
            when (it) {
                is LifecycleResult.Success -> {
                    started = true
                    return LifecycleResult.Success(true)
                }

                is LifecycleResult.Error -> {
                    // An error leaves started false, so a later initialize call runs every handler
                    // again.
                    return it
                }
            }
        }
    }
}
