/*
 * Read access to Datadog settings: feature switches for RUM, tracing, background events and
 * WebView tracking, plus sample rates.
 */
package com.ralvorio.configvars.datadog

interface DatadogConfigRepository {
    fun getWebViewTrackingSampleRate(): Float
    fun getRumSampleRate(): Float
    fun isTracingEnabled(): Boolean
    fun isTrackBackgroundEventsEnabled(): Boolean
    fun getTracingSampleRate(): Float
    fun isRumEnabled(): Boolean
    fun isWebViewTrackingEnabled(): Boolean
}
