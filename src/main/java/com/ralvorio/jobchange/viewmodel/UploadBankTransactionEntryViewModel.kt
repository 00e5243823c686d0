/*
 * Passes screen views and interactions for the bank transaction upload entry straight to the job
 * change event tracker.
 */
package com.ralvorio.jobchange.viewmodel

import androidx.lifecycle.ViewModel
import com.ralvorio.jobchange.ui.tracking.JobChangeEventTracker
import com.ralvorio.jobchange.ui.tracking.JobChangeInteraction
import com.ralvorio.jobchange.ui.tracking.JobChangeScreen

/**
 * Holds no state; it only records the screen and its clicks.
 */
class UploadBankTransactionEntryViewModel(
    private val eventTracker: JobChangeEventTracker,
) : ViewModel() {
    /**
     * Accepts any JobChangeInteraction rather than a single subtype, and always sends an empty
     * properties map.
     */
    fun track(interaction: JobChangeInteraction) = eventTracker.trackInteraction(interaction, emptyMap())

    fun trackScreen(screen: JobChangeScreen) = eventTracker.trackScreen(screen)

    interface Factory {
        fun create(): UploadBankTransactionEntryViewModel
    }
}
