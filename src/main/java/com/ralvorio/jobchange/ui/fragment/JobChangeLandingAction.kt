/*
 * Handles the landing screen's callbacks by code. Code 0 returns the activity-scoped home view
 * model and 1 goes back. Code 2 and every unlisted code each start a flow: they cache the chosen
 * flow type, log it by its enum name and then launch the matching flow.
 */
package com.ralvorio.jobchange.ui.fragment

import androidx.fragment.app.activityViewModels
import com.ralvorio.core.sources.sharedprefs.jobchange.JobChangeHomeStateOverrideType
import com.ralvorio.data.jobchange.model.JobChangeFlowType
import com.ralvorio.jobchange.navigation.JobChangeNavEvent
import com.ralvorio.jobchange.ui.tracking.JobChangeInteraction
import com.ralvorio.jobchange.viewmodel.JobChangeHomeViewModel

/**
 * Callbacks of [JobChangeLandingFragment]; [action] selects which one runs.
 */
class JobChangeLandingAction(
    val fragment: JobChangeLandingFragment,
    val action: Int,
) : () -> Any {
    override fun invoke(): Any =
        when (action) {
            1 -> {
                fragment.navigator.navigate(JobChangeNavEvent.GoBack)
            }

            2 -> {
                fragment.viewModel.run {
                    val flowType = JobChangeFlowType.NEW_EMPLOYER_FLOW
                    // Only the new employer path resets the cached home state override to DEFAULT
                    // before storing the flow type; the remove path leaves it as it was.
                    cacheJobChangeHomeStateUseCase(JobChangeHomeStateOverrideType.DEFAULT)
                    cacheJobChangeFlowTypeUseCase(flowType)
                    // The event carries the enum constant's name, such as NEW_EMPLOYER_FLOW, not
                    // the readable labels the completion screen sends.
                    eventTracker.trackInteraction(
                        JobChangeInteraction.Landing.NewEmployer,
                        mapOf("flowType" to flowType.name)
                    )
                    fragment.navigator.navigate(JobChangeNavEvent.LaunchNewEmployerFlow)
                }
            }

            0 -> {
                fragment.activityViewModels<JobChangeHomeViewModel>().value
            }

            else -> {
                // Code 3 and any other unlisted value choose removing the employer.
                fragment.viewModel.run {
                    val flowType = JobChangeFlowType.REMOVE_EMPLOYER_FLOW
                    cacheJobChangeFlowTypeUseCase(flowType)
                    eventTracker.trackInteraction(
                        JobChangeInteraction.Landing.RemoveEmployer,
                        mapOf("flowType" to flowType.name)
                    )
                    fragment.navigator.navigate(JobChangeNavEvent.LaunchRemoveEmployerFlow)
                }
            }
        }
}
