/*
 * Reports registration completion and branches on the enrollment result: the product list goes on
 * to the user-state step, while an error or no enrollment becomes a one-time RegistrationFailed
 * event.
 */
package com.ralvorio.onboarding.ui.onboard

import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.onboarding.enrollment.models.ProductEnrollmentData
import com.ralvorio.onboarding.ui.onboard.utils.RalvoRioCardCompletionScenario
import com.ralvorio.ui.util.livedata.setSingleEventValue

internal suspend fun OnboardViewModel.markRegistrationCompleteLaunch(
    scenario: RalvoRioCardCompletionScenario
) {
    when (val enrollmentOutputList = notifyRegistrationCompletionToFMS()) {
        is ProductEnrollmentData.Data -> {
            notifyRegistrationCompletionToUserState(enrollmentOutputList.products, scenario)
        }
        is ProductEnrollmentData.Error -> {
            // The returned exception becomes the cause and lends its message, so its stack trace
            // stays with the wrapped failure.
            mutableEvents.setSingleEventValue(
                OnboardEvent.RegistrationFailed(
                    RalvorioException(enrollmentOutputList.exception.message, enrollmentOutputList.exception)
                )
            )
            // Loading is hidden here only on the failure branches; the success branch does not
            // hide it in this method.
            hideLoadingState()
        }
        is ProductEnrollmentData.NoEnrolledInExperiment -> {
            mutableEvents.setSingleEventValue(
                OnboardEvent.RegistrationFailed(RalvorioException("Not enrolled in experiment"))
            )
            hideLoadingState()
        }
    }
}
