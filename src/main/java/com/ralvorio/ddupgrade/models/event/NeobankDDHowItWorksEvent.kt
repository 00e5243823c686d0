/*
 * Sealed set of two data-free events: going back, or moving on to setup.
 */
package com.ralvorio.ddupgrade.models.event

sealed class NeobankDDHowItWorksEvent {
    object OnBackPressed : NeobankDDHowItWorksEvent()
    object NavigateToDDSetup: NeobankDDHowItWorksEvent()
}
