package com.ralvorio.platform.services.analytics

import com.ralvorio.platform.common.Lifecyclable

interface Tracker : Lifecyclable {
    val name: TrackerName

    fun setProperties(properties: Map<String, Any>?)

    /**
     * Suspending, so MutableMapTrackingManager calls it from a coroutine.
     */
    suspend fun sendEvent(eventName: String, properties: Map<String, Any>?)

    fun setScreen(screen: String)

    /** Ties the events that follow to the user; a tracker that keeps no user leaves both forms empty. */
    fun identify(userId: String) {}

    fun identify(traits: Map<String, Any>, userId: String?) {}
}
