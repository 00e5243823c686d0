/*
 * Two singleton events: finishing successfully or moving on to earnings selection.
 */
package com.ralvorio.workinfo.data

sealed class NewEmployerFlowLandingEvent {

    object FinishOK : NewEmployerFlowLandingEvent()

    object NavigateToEarningsSelection : NewEmployerFlowLandingEvent()
}
