/*
 * Turns analytics calls into trackEvent calls on a TrackingManager. The screen and element helpers
 * lay ScreenName and ElementName keys over the caller's properties. track flattens a
 * LoggingParamsBase into a map through JSON, and the trackEvent extension drops null values before
 * passing the map on. trackScreen, trackInteraction and trackWithLoggingParams only forward their
 * arguments. The two @JvmName functions give Java callers static entry points that take the
 * manager as an argument.
 */
@file:JvmName("TrackingManagerExtensionsKt")

package com.ralvorio.tools.analytics

import com.ralvorio.core.Try
import com.ralvorio.network.NetworkModule
import com.ralvorio.platform.services.analytics.TrackerName
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.AnalyticsParameter
import com.ralvorio.tracking.models.LoggingParamsBase
import com.google.gson.reflect.TypeToken

/**
 * Flattens params into a map by serializing it to JSON and reading it back, then applies
 * additionalParams on top, so an additional key replaces a field of the same name. A null params
 * sends the event with no properties and also drops additionalParams.
 */
fun TrackingManager.track(
        event: AnalyticsEvent,
        params: LoggingParamsBase?,
        additionalParams: Map<String, Any?> = emptyMap(),
        trackerNames: List<TrackerName> = emptyList()
) {
    val serializer = NetworkModule.jsonSerializer
    if (params == null) {
        trackEvent(event.value, trackerNames = trackerNames)
        return
    }
    // If serializing or deserializing throws, the event is still sent, but without any properties.
    Try {
        val json = serializer.serialize(params)
        serializer.deserialize<MutableMap<String, Any?>>(json, object : TypeToken<MutableMap<String, Any?>>() {}.type)
                .apply { putAll(additionalParams) }
    }.onSuccess { trackEvent(event.value, trackerNames, it) }.onFailure { trackEvent(event.value, trackerNames = trackerNames) }
}
@JvmOverloads
fun TrackingManager.trackElementInteraction(
        elementName: String,
        screenName: String? = null,
        parameters : Map<String, Any?> = emptyMap()
) {
    parameters.toMutableMap().apply {
        put(AnalyticsParameter.ElementName.value, elementName)
        screenName?.let { put(AnalyticsParameter.ScreenName.value, it) }
    }.let {
        trackEvent(AnalyticsEvent.UserInteractedWithElement.value, it)
    }
}

fun TrackingManager.trackScreenView(
        screenName: String,
        parameters: Map<String, Any> = emptyMap(),
        trackerNames: List<TrackerName>? = emptyList()
) {
    // The screen-name map is added last, so it wins: parameters holding ScreenName "a" and x 1,
    // with screenName "b", send ScreenName "b" and x 1.
    trackEvent(AnalyticsEvent.UserViewedScreen.value, trackerNames, parameters + mapOf(AnalyticsParameter.ScreenName.value to screenName))
}

/** Sends the event to the given trackers (all of them when empty); null property values are left out. */
@Suppress("UNCHECKED_CAST")
fun TrackingManager.trackEvent(
        eventName: String,
        trackerNames: List<TrackerName>? = emptyList(),
        properties: Map<String, Any?> = emptyMap()
) = track(eventName, trackerNames.orEmpty(), properties.filterValues { it != null } as Map<String, Any>)

/** A screen view sent to every tracker; screenName replaces any ScreenName key in properties. */
fun TrackingManager.trackScreenViewWithDefaults(screenName: String, properties: Map<String, Any?> = emptyMap()) =
        trackEvent(AnalyticsEvent.UserViewedScreen.value, properties + (AnalyticsParameter.ScreenName.value to screenName))

@JvmName("trackScreenViewWithDefaultsOn")
fun trackScreenViewWithDefaults(
        trackingManager: TrackingManager,
        screenName: String,
        properties: Map<String, Any?> = emptyMap()
) = trackingManager.trackScreenViewWithDefaults(screenName, properties)

/**
 * Forwards to trackScreenViewWithDefaults with the same arguments.
 */
fun TrackingManager.trackScreen(screenName: String, properties: Map<String, Any?> = emptyMap()) =
        trackScreenViewWithDefaults(screenName, properties)

/** An element interaction sent to every tracker; elementName and screenName replace matching keys. */
@JvmOverloads
fun TrackingManager.trackElementInteractionWithDefaults(
        elementName: String,
        screenName: String? = null,
        properties: Map<String, Any?> = emptyMap()
) = trackEvent(
        AnalyticsEvent.UserInteractedWithElement.value,
        properties + (AnalyticsParameter.ElementName.value to elementName) +
                (screenName?.let { mapOf(AnalyticsParameter.ScreenName.value to it) } ?: emptyMap())
)

@JvmName("trackElementInteractionWithDefaultsOn")
fun trackElementInteractionWithDefaults(
        trackingManager: TrackingManager,
        elementName: String,
        screenName: String? = null,
        properties: Map<String, Any?> = emptyMap()
) = trackingManager.trackElementInteractionWithDefaults(elementName, screenName, properties)

/**
 * Forwards to trackElementInteractionWithDefaults unchanged.
 */
fun TrackingManager.trackInteraction(
        elementName: String,
        screenName: String? = null,
        properties: Map<String, Any?> = emptyMap()
) = trackElementInteractionWithDefaults(elementName, screenName, properties)

/**
 * Passes loggingParams as track's additionalParams and trackers as its trackerNames.
 */
fun TrackingManager.trackWithLoggingParams(
        event: AnalyticsEvent,
        parameters: LoggingParamsBase?,
        loggingParams: Map<String, Any?> = emptyMap(),
        trackers: List<TrackerName> = emptyList()
) = track(event, parameters, loggingParams, trackers)
