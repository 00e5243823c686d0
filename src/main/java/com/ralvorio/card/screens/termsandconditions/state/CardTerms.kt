/*
 * Lists the card agreements and policies an OnTermsButtonPressed event can identify, eleven
 * entries in all.
 */
package com.ralvorio.card.screens.termsandconditions.state

enum class CardTerms {
    ConsumerProtectionBureau,
    ElectronicFunds,
    EvolveBankElectronicCommunicationConsent,
    CardHolderAgreement,
    AutopayTerms,
    EvolvePolicy,
    FAST_FUNDS,
    CARD_TERMS,
    PRICING,
    MONEY_SERVICES_BUSINESS,
    PRIVACY_POLICY,
}
