/*
 * Contract for an analytics backend. logError and logUserIdUpdated default to doing nothing, so
 * implementers may leave them out.
 */
package com.ralvorio.platform.sources.analytics

interface AnalyticsSource {
    fun init(options: Map<String, Any?>? = null)
    fun logError(name: String, exception: Exception) {}
    fun logEvent(name: String, params: Map<String, Any?>? = null)
    fun logPage(name: String, params: Map<String, Any?>? = null)
    fun logUserIdUpdated() {}
}
