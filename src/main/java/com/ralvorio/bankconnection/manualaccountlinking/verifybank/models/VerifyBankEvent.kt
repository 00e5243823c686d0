/*
 * Sealed set of events for going back, connecting a bank, or showing a privacy policy at a URL.
 */
package com.ralvorio.bankconnection.manualaccountlinking.verifybank.models

internal sealed interface VerifyBankEvent {
    data object OnBack : VerifyBankEvent

    data object GoToConnectBank : VerifyBankEvent

    class ShowPrivacyPolicy(val url: String) : VerifyBankEvent
}
