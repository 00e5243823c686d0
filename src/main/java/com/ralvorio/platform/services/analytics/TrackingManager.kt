package com.ralvorio.platform.services.analytics

import com.ralvorio.platform.common.Lifecyclable

interface TrackingManager : Lifecyclable {

    fun setGlobalProperties(globalProperties: Map<String, Any>?, targets: List<TrackerName>)

    // Note: this should only work while in a non-started state
    fun addTracker(tracker: Tracker)

    fun setScreenForTargets(screen: String, targets: List<TrackerName>)

    /**
     * The default empty targets list sends the event to every registered tracker.
     */
    fun track(
        eventName: String,
        targets: List<TrackerName> = emptyList(),
        properties: Map<String, Any>? = null
    )
}
