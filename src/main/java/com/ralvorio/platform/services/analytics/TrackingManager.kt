package com.ralvorio.platform.services.analytics

import com.ralvorio.platform.common.Lifecyclable

interface TrackingManager : Lifecyclable {

    fun setGlobalProperties(globalProperties: Map<String, Any>?, targets: List<TrackerName>)

    // Note: this should only work while in a non-started state
    fun addTracker(tracker: Tracker)

    fun setScreenForTargets(screen: String, targets: List<TrackerName>)

    /** Identifies the user to the given trackers (all of them when empty); a null id identifies no one. */
    fun identify(userId: String?, targets: Set<TrackerName>) {}

    /**
     * The default empty targets list sends the event to every registered tracker.
     */
    fun track(
        eventName: String,
        targets: List<TrackerName> = emptyList(),
        properties: Map<String, Any>? = null
    )

    fun track(event: TrackingEvent) = trackEvent(event.eventName, event.properties)

    /**
     * Sends the event to the given trackers (all of them when empty); null property values are left
     * out.
     */
    fun trackEvent(
        event: String,
        properties: Map<String, Any?>? = null,
        trackerNames: List<TrackerName> = emptyList()
    ) = track(event, trackerNames, properties?.let { props ->
        buildMap { props.forEach { (key, value) -> if (value != null) put(key, value) } }
    })

    /**
     * A Customer.io event, sent through every tracker (none of them is Customer.io's own): [data] goes
     * under [propertyGroupName] when one is given, else as the event's properties.
     */
    fun pushCustomerIoEvent(eventName: String, data: Map<String, Any?>, propertyGroupName: String?) =
        trackEvent(eventName, propertyGroupName?.let { mapOf(it to data) } ?: data)

    /** Drops the user's properties that every tracker sends with its events. */
    fun clearCustomerIoData() = setGlobalProperties(null, emptyList())

    /** Reports that the user saw the given variant of an experiment, on the given screen. */
    fun trackExperimentVariant(experimentId: String, variantId: String, screenName: String) = trackEvent(
        "User started experiment",
        mapOf("experimentId" to experimentId, "variantId" to variantId, "screenName" to screenName),
    )
}
