/*
 * Records analytics for the screen shown when direct deposit pay stops arriving by forwarding each
 * interaction to the shared job change tracker with no extra parameters.
 */
package com.ralvorio.jobchange.viewmodel

import androidx.lifecycle.ViewModel
import com.ralvorio.jobchange.ui.tracking.JobChangeEventTracker
import com.ralvorio.jobchange.ui.tracking.JobChangeInteraction
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

internal class DDAStoppedSendingPayCheckViewModel @AssistedInject constructor(
    internal val eventTracker: JobChangeEventTracker,
) : ViewModel() {

    fun trackInteraction(interaction: JobChangeInteraction.DDAStoppedSendingPayCheck) =
        eventTracker.trackInteraction(interaction, emptyMap())

    /**
     * The factory takes no runtime arguments.
     */
    @AssistedFactory
    interface Factory {
        fun create(): DDAStoppedSendingPayCheckViewModel
    }
}
