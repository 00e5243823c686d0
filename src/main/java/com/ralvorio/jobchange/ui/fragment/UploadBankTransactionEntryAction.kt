/*
 * Binds an upload-entry fragment and an integer selector into one zero-argument callback whose
 * return type is Any, so both branches fit one signature.
 */
package com.ralvorio.jobchange.ui.fragment

import androidx.fragment.app.activityViewModels
import com.ralvorio.jobchange.navigation.JobChangeNavEvent
import com.ralvorio.jobchange.viewmodel.JobChangeHomeViewModel

// Kind 0 yields the activity-scoped view model; any other kind navigates back.
class UploadBankTransactionEntryAction(
    private val fragment: UploadBankTransactionEntryFragment,
    private val kind: Int,
    ) : Function0<Any> {
         override fun invoke(): Any {
        return when (kind) {
            0 -> fragment.activityViewModels<JobChangeHomeViewModel>().value
            else -> {
                fragment.navigator.navigate(JobChangeNavEvent.GoBack)
                // The explicit Unit gives this branch a value whatever navigate returns.
                Unit
            }
        }
    }
}
