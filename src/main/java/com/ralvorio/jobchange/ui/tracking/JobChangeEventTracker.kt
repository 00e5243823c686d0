/*
 * Declares the two job change tracking calls: element interactions and screen views.
 */
package com.ralvorio.jobchange.ui.tracking

interface JobChangeEventTracker {
    fun trackInteraction(interaction: JobChangeInteraction, additionalProperties: Map<String, Any> = emptyMap())
    fun trackScreen(screen: JobChangeScreen)
}
