package com.ralvorio.jobchange.ui.fragment

import androidx.fragment.app.activityViewModels
import com.ralvorio.jobchange.viewmodel.JobChangeHomeViewModel

// Kind 0 yields the activity-scoped view model; any other kind finishes the activity.
class SameEmployerLbaEntryAction(
    private val fragment: SameEmployerFlowLBAEntryFragment,
    private val kind: Int,
    ) : Function0<Any> {
         override fun invoke(): Any {
        val `this` = fragment
        return when (kind) {
            // Reads the activity's store immediately, so the fragment must be attached.
            0 -> `this`.activityViewModels<JobChangeHomeViewModel>().value

            else -> {
                // requireActivity throws if the fragment is detached.
                `this`.requireActivity().finish()
            }
        }
    }
}
