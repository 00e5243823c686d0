/*
 * Handles the contact support screen by code: 0 returns the home view model shared across the
 * activity, and any other code navigates back.
 */
package com.ralvorio.jobchange.ui.fragment

import androidx.fragment.app.activityViewModels
import com.ralvorio.jobchange.navigation.JobChangeNavEvent
import com.ralvorio.jobchange.viewmodel.JobChangeHomeViewModel

/**
 * Callbacks of [JobChangeContactSupportFragment]; [action] selects which one runs.
 */
class JobChangeContactSupportAction(
    val fragment: JobChangeContactSupportFragment,
    val action: Int,
) : () -> Any {
    override fun invoke(): Any =
        when (action) {
            0 -> {
                fragment.activityViewModels<JobChangeHomeViewModel>().value
            }

            else -> {
                // Every nonzero code, negative ones included, lands here.
                fragment.navigator.navigate(JobChangeNavEvent.GoBack)
            }
        }
}
