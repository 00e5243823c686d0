/*
 * Lists the signals the edit activity reacts to. Only the pay day step and the network error carry
 * data; the other events are singleton objects.
 */
package com.ralvorio.workinfo.editpayinfo

import com.ralvorio.core.exceptions.RalvorioException

sealed class EditPayInfoEvent {
    object ShowLoading : EditPayInfoEvent()

    object ShowSelectPayCycleFrequency : EditPayInfoEvent()

    data class ShowSelectPayDay(val viewState: SelectPayDayViewState) : EditPayInfoEvent()

    object ShowSelectionReview : EditPayInfoEvent()

    object ShowConfirmation : EditPayInfoEvent()

    data class ShowNetworkError(val exception: RalvorioException) : EditPayInfoEvent()
}
