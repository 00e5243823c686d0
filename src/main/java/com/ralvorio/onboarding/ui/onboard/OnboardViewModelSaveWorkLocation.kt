/*
 * Saves the instant earnings model through the GPS earnings repository, then either advances
 * onboarding with completeAndGoNext or posts an OnGpsEarningsUpdateFailed event with the
 * exception.
 */
package com.ralvorio.onboarding.ui.onboard

import com.ralvorio.core.Try
import com.ralvorio.data.earnings.model.InstantEarningsModel
import com.ralvorio.ui.util.livedata.setSingleEventValue

/**
 * performSaveWorkLocation saves the instant earnings model to the service and the user
 */
internal suspend fun OnboardViewModel.performSaveWorkLocation(
    earningsModel: InstantEarningsModel,
) {
    when (val result = gpsEarningsRepository.saveInstantEarningsToServiceAndUser(earningsModel)) {
        is Try.Success -> {
            // Loading is hidden in both branches before moving on or reporting.
            hideLoadingState()
            completeAndGoNext()
        }
        is Try.Failure -> {
            hideLoadingState()
            mutableEvents.setSingleEventValue(
                OnboardEvent.OnGpsEarningsUpdateFailed(result.exception)
            )
        }
    }
}
