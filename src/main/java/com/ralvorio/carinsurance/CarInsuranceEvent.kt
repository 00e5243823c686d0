/*
 * Lists the one-shot actions the car insurance screens emit: exit, open settings, show an error
 * modal (Generic by default), or open a web page along with a metrics context.
 */
package com.ralvorio.carinsurance

import com.ralvorio.carinsurance.compose.ErrorModalState

sealed class CarInsuranceEvent {
    object Exit : CarInsuranceEvent()

    object OpenSettings : CarInsuranceEvent()

    data class ShowError(
        val errorType: ErrorModalState.ErrorType = ErrorModalState.ErrorType.Generic
    ) : CarInsuranceEvent()

    data class WebPage(
        val webUrl: String,
        val metricsContext: String
    ) : CarInsuranceEvent()
}
