package com.ralvorio.bankconnection.bankexplainV2.models

/**
 * Events emitted by the BankExplain V2 flow.
 */
internal sealed interface BankExplainV2Event {

    /** Navigate to the bank connection step. */
    data object GoToConnectBank : BankExplainV2Event

    /** Navigate to the bank selector. */
    data object GoToBankSelector : BankExplainV2Event

    /** Show the disclosures. */
    data object OnViewDisclosures : BankExplainV2Event

    /** Back navigation. */
    data object OnBack : BankExplainV2Event

    /** Dismiss the flow. */
    data object OnDismiss : BankExplainV2Event

    /** An access error with a message for the host to surface. */
    data class AccessError(
        val message: String,
    ) : BankExplainV2Event

    /** Open the given URL. */
    data class OpenUrl(
        val url: String,
    ) : BankExplainV2Event
}
