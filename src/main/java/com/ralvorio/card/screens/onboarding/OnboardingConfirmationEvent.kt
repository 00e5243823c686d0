/*
 * Defines the one-off events for the onboarding confirmation screen: loading toggles, account
 * creation, the auto-pay upsell, errors, the all-agreements checkbox and editing the address.
 */
package com.ralvorio.card.screens.onboarding

sealed class OnboardingConfirmationEvent {
    object ShowLoading : OnboardingConfirmationEvent()
    object HideLoading : OnboardingConfirmationEvent()
    object CreateCardAccount : OnboardingConfirmationEvent()
    object ShowAutoPayUpsell : OnboardingConfirmationEvent()
    object ShowError : OnboardingConfirmationEvent()
    data class HandleAllAgreementCheckbox(val check: Boolean) : OnboardingConfirmationEvent()
    /**
     * street2 is nullable, so the second address line may be absent.
     */
    data class GoToEditAddress(val fullAddress: String, val street2: String?) :
        OnboardingConfirmationEvent()
}
