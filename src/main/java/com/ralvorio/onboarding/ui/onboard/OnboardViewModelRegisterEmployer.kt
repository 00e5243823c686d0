/*
 * Sends only the employer name to the native API, converts the reply into a Try and turns it into
 * one onboarding event. On success the employer id and name are stored in user prefs before the
 * success event is built; on failure the event carries the exception and the attempted name.
 */
package com.ralvorio.onboarding.ui.onboard

import com.ralvorio.core.Try
import com.ralvorio.network.nativeapi.model.EmployerNameData
import com.ralvorio.network.util.extensions.toTry
import com.ralvorio.ui.util.extensions.toResultOrFailure
import com.ralvorio.ui.util.livedata.setSingleEventValue

/**
 * performRegisterEmployer sends the employer name to the service and, on success,
 * stores the employerId and name in the user prefs
 */
internal suspend fun OnboardViewModel.performRegisterEmployer(
    employerName: String,
    employerId: Int,
    isNewEmployer: Boolean
) {
    val event = nativeApi
        .suggestEmployerName(EmployerNameData(employerName)).toTry()
        .toResultOrFailure()
        .let {
            when (it) {
                is Try.Success -> {
                    userModelPrefs.employerId = employerId
                    userModelPrefs.employerName = employerName
                    OnboardEvent.RegisterEmployerSuccess(employerId, employerName, isNewEmployer)
                }
                is Try.Failure -> OnboardEvent.RegisterEmployerError(it.exception, employerName)
            }
        }

    // Loading is hidden before the event is posted, whichever branch was taken.
    hideLoadingState()
    mutableEvents.setSingleEventValue(event)
}
