/*
 * Closed set of eight submit-flow events, so a when expression over them can be exhaustive without
 * an else branch.
 */
package com.landemex.features.workemailverification.ui

import com.landemex.features.workemailverification.data.WorkEmailResponseModel

sealed class WorkEmailSubmitEvent {
    data class ContinueButtonEnabled(val enabled: Boolean) : WorkEmailSubmitEvent()
    data class EmailSent(val response: WorkEmailResponseModel) : WorkEmailSubmitEvent()
    data class EmailInvalid(val response: WorkEmailResponseModel) : WorkEmailSubmitEvent()
    data class NativeApiError(val exception: Exception) : WorkEmailSubmitEvent()
    /**
     * Payload-free cases are singleton objects, so each needs no allocation and matches by
     * identity.
     */
    object StartVerification : WorkEmailSubmitEvent()
    object FinishFlow : WorkEmailSubmitEvent()
    object GotoFAQ : WorkEmailSubmitEvent()
    data class Loading(val show: Boolean) : WorkEmailSubmitEvent()
}
