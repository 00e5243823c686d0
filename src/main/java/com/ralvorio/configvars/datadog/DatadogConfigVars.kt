/*
 * Defines Datadog settings as properties delegated to Configurable, each with a default, a key and
 * the DynamicContent source. Switches default to false and sample rates to 1.0.
 * DatadogConfigRepositoryImpl uses these values as read fallbacks and as the values it saves after
 * a successful fetch.
 */
package com.ralvorio.configvars.datadog

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

class DatadogConfigVars {

    val rumEnabled: Boolean by Configurable(
        false,
        "android_datadog_rum_enabled",
        ConfigurationSourceType.DynamicContent,
    )
    /**
     * Rates are Doubles here; the repository converts them to Float before storing or returning
     * them.
     */
    val rumSampleRate: Double by Configurable(
        1.0,
        "android_datadog_rum_sample_rate",
        ConfigurationSourceType.DynamicContent,
    )

    val tracingEnabled: Boolean by Configurable(
        false,
        "android_datadog_tracing_enabled",
        ConfigurationSourceType.DynamicContent,
    )
    val tracingSampleRate: Double by Configurable(
        1.0,
        "android_datadog_tracing_sample_rate",
        ConfigurationSourceType.DynamicContent,
    )

    val webViewTrackingEnabled: Boolean by Configurable(
        false,
        "android_datadog_webview_tracking_enabled",
        ConfigurationSourceType.DynamicContent,
    )

    val webViewTrackingSampleRate: Double by Configurable(
        1.0,
        "android_datadog_webview_tracking_sample_rate",
        ConfigurationSourceType.DynamicContent,
    )

    val trackBackgroundEventsEnabled: Boolean by Configurable(
        false,
        "android_datadog_rum_is_track_background_events_enabled",
        ConfigurationSourceType.DynamicContent,
    )
}
