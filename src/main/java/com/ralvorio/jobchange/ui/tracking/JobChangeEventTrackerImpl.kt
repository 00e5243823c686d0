/*
 * Sends job change interaction and screen events to the tracking manager, adding an entryPoint
 * property taken from the repository's current context to each. Both public methods go through
 * addEntryPoint, which reads the context again for every event.
 */
package com.ralvorio.jobchange.ui.tracking

import com.ralvorio.data.jobchange.model.JobChangeEntryPoint
import com.ralvorio.data.jobchange.repos.JobChangeRepository
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tools.analytics.trackElementInteractionWithDefaults
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import javax.inject.Inject

internal class JobChangeEventTrackerImpl @Inject constructor(
    private val loggerManager: LoggerManager,
    private val trackingManager: TrackingManager,
    private val jobChangeRepository: JobChangeRepository
) : JobChangeEventTracker {

    /**
     * Only the interaction's elementName is sent as the element name; any caller properties travel
     * alongside the added entryPoint.
     */
    override fun trackInteraction(interaction: JobChangeInteraction, additionalProperties: Map<String, Any>) {
        trackingManager.trackElementInteractionWithDefaults(elementName = interaction.elementName, properties = addEntryPoint(additionalProperties))
    }

    override fun trackScreen(screen: JobChangeScreen) {
        val map = addEntryPoint(emptyMap())
        trackingManager.trackScreenViewWithDefaults(screen.trackingName, addEntryPoint(map))
    }

    /**
     * Returns a new map, so the caller's map is left as it was. Because the pair is added last, a
     * caller-supplied "entryPoint" key is replaced: {"entryPoint" to "x"} becomes {"entryPoint" to
     * "homeScreen"} when launched from the home screen.
     */
    private fun addEntryPoint(map: Map<String, Any>): Map<String, Any> {
        // With no else branch, this when expression compiles only while these cases cover every
        // entry point, so a new entry point needs its own mapping here.
        return map + when (jobChangeRepository.getContext().entryPoint) {
            JobChangeEntryPoint.WORK_INFO_SCREEN -> "entryPoint" to "workInfo"
            JobChangeEntryPoint.HOME_SCREEN -> "entryPoint" to "homeScreen"
        }
    }
}
