/*
 * Packs a bank-verification fragment and a selector into a zero-argument function that either
 * fetches the shared view model or goes back.
 */
package com.ralvorio.jobchange.ui.fragment

import androidx.fragment.app.activityViewModels
import com.ralvorio.jobchange.navigation.JobChangeNavEvent
import com.ralvorio.jobchange.viewmodel.JobChangeHomeViewModel

// Kind 0 yields the activity-scoped view model; any other kind navigates back.
class VerifyBankAccountAction(
    private val fragment: VerifyBankAccountFragment,
    private val kind: Int,
    ) : Function0<Any> {
         override fun invoke(): Any {
        return when (kind) {
            // A fresh lazy delegate is created and resolved on each call, so the fragment must be
            // attached.
            0 -> fragment.activityViewModels<JobChangeHomeViewModel>().value
            else -> {
                fragment.navigator.navigate(JobChangeNavEvent.GoBack)
                Unit
            }
        }
    }
}
