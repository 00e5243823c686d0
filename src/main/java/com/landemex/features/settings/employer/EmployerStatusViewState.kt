/*
 * One-shot outcomes of fetching and submitting the previous employer; only a successful fetch
 * carries data, the response to display.
 */
package com.landemex.features.settings.employer

import com.ralvorio.network.nativeapi.model.PreviousUserEmployerResponse

/**
 * @exclude
 */
sealed class EmployerStatusViewState {

    data class GetPreviousEmployerSuccess(val employerDetails: PreviousUserEmployerResponse) :
        EmployerStatusViewState()

    object GetPreviousEmployerError : EmployerStatusViewState()

    object SetPreviousEmployerSuccess : EmployerStatusViewState()

    object SetPreviousEmployerError : EmployerStatusViewState()
}
