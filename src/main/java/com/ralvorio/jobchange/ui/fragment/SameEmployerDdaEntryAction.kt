/*
 * Wraps a fragment and an integer selector as a zero-argument function, so one class can serve
 * both as view-model provider and as back handler.
 */
package com.ralvorio.jobchange.ui.fragment

import androidx.fragment.app.activityViewModels
import com.ralvorio.jobchange.navigation.JobChangeNavEvent
import com.ralvorio.jobchange.viewmodel.JobChangeHomeViewModel

// Kind 0 yields the activity-scoped view model; any other kind navigates back.
class SameEmployerDdaEntryAction(
    private val fragment: SameEmployerFlowDDAEntryFragment,
    private val kind: Int,
    ) : Function0<Any> {
         override fun invoke(): Any {
        return when (kind) {
            // Reads the lazy delegate's value at once, so the fragment must already be attached to
            // an activity.
            0 -> fragment.activityViewModels<JobChangeHomeViewModel>().value
            else -> {
                fragment.navigator.navigate(JobChangeNavEvent.GoBack)
                Unit
            }
        }
    }
}
