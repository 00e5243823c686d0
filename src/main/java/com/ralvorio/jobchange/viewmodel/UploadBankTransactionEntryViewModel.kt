package com.ralvorio.jobchange.viewmodel

import androidx.lifecycle.ViewModel
import com.ralvorio.jobchange.ui.tracking.JobChangeEventTracker

/**
 * Holds no state and exposes no actions. Only the tracker is injected.
 */
class UploadBankTransactionEntryViewModel(
    private val eventTracker: JobChangeEventTracker,
) : ViewModel() {
    interface Factory {
        fun create(): UploadBankTransactionEntryViewModel
    }
}
