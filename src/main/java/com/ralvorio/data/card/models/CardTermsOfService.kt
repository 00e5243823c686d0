/*
 * Terms a user accepts for a card account, sent in both account creation requests.
 */
package com.ralvorio.data.card.models

enum class CardTermsOfService {
    AgreementandAuthorization,
    AutoPay,
    CardholderandSecurity,
    ElectronicCommunicationsConsent,
    PreauthorizedEtfAuthorization,
    EvolvePrivacyPolicy,
    RalvorioPrivacyPolicy,
    UnifiedAutoPay
}
