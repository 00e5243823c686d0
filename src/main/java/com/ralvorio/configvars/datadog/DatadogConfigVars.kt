package com.ralvorio.configvars.datadog

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

/**
 * Values come from the DynamicContent source under each tag. These tags are separate from the
 * SharedPreferences keys in DatadogConfigRepositoryImpl, so renaming one leaves the other
 * unchanged.
 */
class DatadogConfigVars {

    val rumEnabled: Boolean by Configurable(
        defaultValue = false,
        key = "android_datadog_rum_enabled",
        sourceType = ConfigurationSourceType.DynamicContent,
    )
    val rumSampleRate: Double by Configurable(
        defaultValue = 1.0,
        key = "android_datadog_rum_sample_rate",
        sourceType = ConfigurationSourceType.DynamicContent,
    )

    val tracingEnabled: Boolean by Configurable(
        defaultValue = false,
        key = "android_datadog_tracing_enabled",
        sourceType = ConfigurationSourceType.DynamicContent,
    )
    val tracingSampleRate: Double by Configurable(
        defaultValue = 1.0,
        key = "android_datadog_tracing_sample_rate",
        sourceType = ConfigurationSourceType.DynamicContent,
    )

    /**
     * The WebView pair is never cached in SharedPreferences; DatadogConfigRepositoryImpl reads it
     * from here each time.
     */
    val webViewTrackingEnabled: Boolean by Configurable(
        defaultValue = false,
        key = "android_datadog_webview_tracking_enabled",
        sourceType = ConfigurationSourceType.DynamicContent,
    )

    val webViewTrackingSampleRate: Double by Configurable(
        defaultValue = 1.0,
        key = "android_datadog_webview_tracking_sample_rate",
        sourceType = ConfigurationSourceType.DynamicContent,
    )

    val trackBackgroundEventsEnabled: Boolean by Configurable(
        defaultValue = false,
        key = "android_datadog_rum_is_track_background_events_enabled",
        sourceType = ConfigurationSourceType.DynamicContent,
    )
}
