/*
 * Sealed set of one-off events the terms screen's view model emits for the fragment to act on.
 */
package com.ralvorio.creditmonitoring.onboarding.tos

sealed class CreditMonitoringTosEvent {
    object ContinueFlow : CreditMonitoringTosEvent()
    object ShowRalvorioTos : CreditMonitoringTosEvent()
    object ShowRalvorioPrivacyNotice : CreditMonitoringTosEvent()
    object ShowLoading : CreditMonitoringTosEvent()
    object CloseScreen : CreditMonitoringTosEvent()
}
