/*
 * Immutable snapshot of the account-creation screen; the empty-string defaults stay until the view
 * model copies in config values.
 */
package com.ralvorio.cashout.bankewa.onboarding.accountcreation

internal data class BankedEWAAccountCreationViewState(
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val legalText: String = "",
    val termsText: String = "",
    val customerAccountTerms: Pair<String, String> = Pair("", ""),
    val electronicCommunicationConsent: Pair<String, String> = Pair("", ""),
    val privacyPolicy: Pair<String, String> = Pair("", ""),
    val ctaButtonEnabled: Boolean = false,
)
