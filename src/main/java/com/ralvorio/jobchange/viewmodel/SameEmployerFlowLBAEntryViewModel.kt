/*
 * Reports interactions on the same-employer LBA entry screen to the job change tracker with an
 * empty properties map. It keeps no state and tracks no screen views.
 */
package com.ralvorio.jobchange.viewmodel

import androidx.lifecycle.ViewModel
import com.ralvorio.jobchange.ui.tracking.JobChangeEventTracker
import com.ralvorio.jobchange.ui.tracking.JobChangeInteraction

class SameEmployerFlowLBAEntryViewModel(
    internal val eventTracker: JobChangeEventTracker,
) : ViewModel() {
    fun trackInteraction(interaction: JobChangeInteraction.SameEmployerFlowEntry) {
        eventTracker.trackInteraction(
            interaction = interaction,
            additionalProperties = emptyMap()
        )
    }

    interface Factory {
        fun create(): SameEmployerFlowLBAEntryViewModel
    }
}
