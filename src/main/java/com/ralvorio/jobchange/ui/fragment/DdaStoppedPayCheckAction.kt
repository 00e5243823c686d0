/*
 * Dispatches the callbacks of the paycheck-stopped screen by an integer code. Each reason button
 * logs its own interaction and then opens the completion screen. Code 1 navigates back without
 * tracking, and code 0 hands out the activity-scoped home view model.
 */
package com.ralvorio.jobchange.ui.fragment

import androidx.fragment.app.activityViewModels
import com.ralvorio.jobchange.navigation.JobChangeNavEvent
import com.ralvorio.jobchange.ui.tracking.JobChangeInteraction
import com.ralvorio.jobchange.viewmodel.JobChangeHomeViewModel

/**
 * Callbacks of [DDAStoppedSendingPayCheckFragment]; [action] selects which one runs.
 */
class DdaStoppedPayCheckAction(
    val fragment: DDAStoppedSendingPayCheckFragment,
    val action: Int,
) : () -> Any {
    /**
     * Returns whatever the chosen branch yields: the navigator's result for the navigating codes,
     * or the view model instance for code 0.
     */
    override fun invoke(): Any {
        return when (action) {
            // Codes 2 to 5 share one shape and differ only in the interaction logged before the
            // same completion navigation.
            5 -> {
                fragment.viewModel.trackInteraction(JobChangeInteraction.DDAStoppedSendingPayCheck.TooExpensiveBtnClicked)
                fragment.navigator.navigate(JobChangeNavEvent.GoToJobChangeCompletionScreen)
            }

            4 -> {
                fragment.viewModel.trackInteraction(JobChangeInteraction.DDAStoppedSendingPayCheck.BankPayMeEarlyBtnClicked)
                fragment.navigator.navigate(JobChangeNavEvent.GoToJobChangeCompletionScreen)
            }

            3 -> {
                fragment.viewModel.trackInteraction(JobChangeInteraction.DDAStoppedSendingPayCheck.MaxNotHighBtnClicked)
                fragment.navigator.navigate(JobChangeNavEvent.GoToJobChangeCompletionScreen)
            }

            2 -> {
                fragment.viewModel.trackInteraction(JobChangeInteraction.DDAStoppedSendingPayCheck.NotLikeProductBtnClicked)
                fragment.navigator.navigate(JobChangeNavEvent.GoToJobChangeCompletionScreen)
            }

            1 -> {
                // Going back logs nothing, unlike every other navigating code here.
                fragment.navigator.navigate(JobChangeNavEvent.GoBack)
            }

            0 -> {
                // Fetches the view model from the activity's store, so every fragment of that
                // activity gets the same instance.
                fragment.activityViewModels<JobChangeHomeViewModel>().value
            }

            else -> {
                // Any unlisted code, including 6 or a negative value, is treated as the
                // other-reason choice.
                fragment.viewModel.trackInteraction(JobChangeInteraction.DDAStoppedSendingPayCheck.OtherReasonClicked)
                fragment.navigator.navigate(JobChangeNavEvent.GoToJobChangeCompletionScreen)
            }
        }
    }
}
