/*
 * One-shot UI signals that toggle a loading indicator, end the flow, or report a failed API call.
 */
package com.landemex.features.workemailverification.ui

sealed class WorkEmailChangeEvent {

    data class Loading(val show: Boolean) : WorkEmailChangeEvent()

    object FinishFlow : WorkEmailChangeEvent()
    data class NativeApiError(val exception: Exception) : WorkEmailChangeEvent()
}
