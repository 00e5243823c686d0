/*
 * Lists the results and UI commands a work email submission can produce. Being sealed, a when over
 * it is checked for exhaustiveness. Loading and ContinueButtonEnabled carry toggles, three cases
 * carry the server response, and NativeApiError carries the exception.
 */
package com.ralvorio.earnings.workemailverification.ui

import com.ralvorio.earnings.workemailverification.data.WorkEmailResponseModel

sealed class WorkEmailSubmitEvent {
    data class Loading(val show: Boolean) : WorkEmailSubmitEvent()
    data class NativeApiError(val exception: Exception) : WorkEmailSubmitEvent()
    data class EmailSent(val response: WorkEmailResponseModel) : WorkEmailSubmitEvent()
    data class EmailInvalid(val response: WorkEmailResponseModel) : WorkEmailSubmitEvent()
    object GotoFAQ: WorkEmailSubmitEvent()
    object ExitFlow: WorkEmailSubmitEvent()
    data class FinishFlow(val wevStatusChanged: Boolean) : WorkEmailSubmitEvent()
    data class ContinueButtonEnabled(val enabled: Boolean) : WorkEmailSubmitEvent()
    data class ShowRemoveEmailConfirmation(val workEmailResponseModel: WorkEmailResponseModel) : WorkEmailSubmitEvent()
}
