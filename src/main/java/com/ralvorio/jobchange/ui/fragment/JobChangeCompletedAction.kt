/*
 * Handles the completion screen. Code 0 returns the activity-scoped home view model. Every other
 * code runs the Done action, which logs the tap with a readable flow label, finalizes the job
 * change and exits the flow.
 */
package com.ralvorio.jobchange.ui.fragment

import androidx.fragment.app.activityViewModels
import com.ralvorio.data.jobchange.model.JobChangeFlowType
import com.ralvorio.jobchange.navigation.JobChangeNavEvent
import com.ralvorio.jobchange.ui.tracking.JobChangeInteraction
import com.ralvorio.jobchange.viewmodel.JobChangeHomeViewModel

/**
 * Callbacks of [JobChangeCompletedFragment]; [action] selects which one runs.
 */
class JobChangeCompletedAction(
    val fragment: JobChangeCompletedFragment,
    val action: Int,
) : () -> Any {
    override fun invoke(): Any =
        when (action) {
            0 -> {
                fragment.activityViewModels<JobChangeHomeViewModel>().value
            }

            else -> {
                fragment.viewModel.value.run {
                    // The when has no else and covers every flow type, so adding a flow type fails
                    // compilation until it is mapped here. Both same-employer flows share one
                    // label, and an unknown flow gets an empty one.
                    val flowType =
                        when (jobChangeRepository.getContext().flowType) {
                            JobChangeFlowType.NEW_EMPLOYER_FLOW -> "new employer"
                            JobChangeFlowType.REMOVE_EMPLOYER_FLOW -> "no employer"
                            JobChangeFlowType.SAME_EMPLOYER_LBA_FLOW,
                            JobChangeFlowType.SAME_EMPLOYER_DDA_FLOW,
                            -> "same employer"

                            JobChangeFlowType.UNKNOWN_FLOW -> ""
                        }
                    eventTracker.trackInteraction(
                        JobChangeInteraction.Completed.DoneClicked,
                        mapOf("flowType" to flowType)
                    )
                    // The flow type is read from the repository context before finalization runs.
                    // Exit navigation comes last, and its result is what invoke returns.
                    finalizeJobChangeUseCase()
                    fragment.navigator.navigate(JobChangeNavEvent.Exit)
                }
            }
        }
}
