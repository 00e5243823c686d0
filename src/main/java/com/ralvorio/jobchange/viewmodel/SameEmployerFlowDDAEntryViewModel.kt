/*
 * Forwards analytics for the same-employer DDA entry screen to the job change event tracker and
 * reports the flow type chosen by the routing use case. It keeps no state of its own, and each
 * call passes straight through.
 */
package com.ralvorio.jobchange.viewmodel

import androidx.lifecycle.ViewModel
import com.ralvorio.jobchange.ui.tracking.JobChangeEventTracker
import com.ralvorio.jobchange.ui.tracking.JobChangeInteraction
import com.ralvorio.jobchange.ui.tracking.JobChangeScreen
import com.ralvorio.jobchange.usecase.routing.OnDDAGotPayNormallyClickedRoutingUseCase

class SameEmployerFlowDDAEntryViewModel(
    private val eventTracker: JobChangeEventTracker,
    private val onDDAGotPayNormallyClickedRoutingUseCase: OnDDAGotPayNormallyClickedRoutingUseCase,
) : ViewModel() {
    /**
     * Attaches an empty properties map, so the interaction is sent without extra key-value data.
     */
    fun trackInteraction(interaction: JobChangeInteraction.SameEmployerFlowEntry) {
        eventTracker.trackInteraction(
            interaction = interaction,
            additionalProperties = emptyMap()
        )
    }

    fun trackScreen(screen: JobChangeScreen) = eventTracker.trackScreen(screen)

    fun currentFlowType() = onDDAGotPayNormallyClickedRoutingUseCase.flowType()

    interface Factory {
        fun create(): SameEmployerFlowDDAEntryViewModel
    }
}
