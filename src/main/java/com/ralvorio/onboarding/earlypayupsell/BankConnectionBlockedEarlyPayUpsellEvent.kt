/*
 * Closed set of events the early pay upsell screen can raise; a when over it needs no else branch.
 */
package com.ralvorio.onboarding.earlypayupsell

sealed class BankConnectionBlockedEarlyPayUpsellEvent {
    object ShowEarlyPayOnboarding : BankConnectionBlockedEarlyPayUpsellEvent()
    object ShowLinkDifferentBank : BankConnectionBlockedEarlyPayUpsellEvent()
    /**
     * Only case that carries data; the others are singletons matched by identity.
     */
    data class ShowViewBankOffers(val url: String) : BankConnectionBlockedEarlyPayUpsellEvent()
    object Exit : BankConnectionBlockedEarlyPayUpsellEvent()
    object Back : BankConnectionBlockedEarlyPayUpsellEvent()
}
