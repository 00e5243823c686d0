/*
 * Sends the entered employer name to the native API and maps the result to a success or error
 * event, then hides the loading state before emitting that event once.
 */
package com.ralvorio.onboarding.ui.onboard

import com.ralvorio.core.Try
import com.ralvorio.network.nativeapi.model.EmployerNameData
import com.ralvorio.network.util.extensions.toTry
import com.ralvorio.ui.util.extensions.toResultOrFailure
import com.ralvorio.ui.util.livedata.setSingleEventValue

internal suspend fun OnboardViewModel.submitEmployerName(employerName: String) {
    val response = nativeApi.submitEmployerName(EmployerNameData(employerName)).toTry()

    val event = when (val result = response.toResultOrFailure()) {
        is Try.Success -> OnboardEvent.AddEmployerSuccess((result.value as? Double)?.toInt() ?: 0, employerName, true)
        is Try.Failure -> OnboardEvent.AddEmployerError(result.exception, employerName)
    }

    hideLoadingState()
    mutableEvents.setSingleEventValue(event)
}
