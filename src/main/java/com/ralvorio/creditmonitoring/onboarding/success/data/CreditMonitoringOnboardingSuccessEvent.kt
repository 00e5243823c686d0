/*
 * The single one-shot event the success view model emits.
 */
package com.ralvorio.creditmonitoring.onboarding.success.data

sealed class CreditMonitoringOnboardingSuccessEvent {
    object ContinueClicked : CreditMonitoringOnboardingSuccessEvent()
}
