/*
 * Defines the one-off events the work email change screen receives: flow finished, API error,
 * loading toggle, and a removal confirmation holding a response model.
 */
package com.ralvorio.earnings.workemailverification.ui

import com.ralvorio.earnings.workemailverification.data.WorkEmailResponseModel

sealed class WorkEmailChangeEvent {
    data class FinishFlow(val statusChanged: Boolean) : WorkEmailChangeEvent()
    data class NativeApiError(val exception: Exception) : WorkEmailChangeEvent()
    data class Loading(val show: Boolean): WorkEmailChangeEvent()

    data class ShowRemoveEmailConfirmation(
        val workEmailResponseModel: WorkEmailResponseModel
    ): WorkEmailChangeEvent()
}
