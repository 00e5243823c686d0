/*
 * Sealed set of screen events, so a when over them can be exhaustive; only OpenWebView carries
 * data, a URL.
 */
package com.ralvorio.bankconnection.plaidlink.unsupportedolp

internal sealed class UnsupportedBankOLPEvent {
    data object ShowPartnerBanksSheet : UnsupportedBankOLPEvent()
    data class OpenWebView(val url: String) : UnsupportedBankOLPEvent()
    data object GoBack : UnsupportedBankOLPEvent()
    data object FinishToHome : UnsupportedBankOLPEvent()
}
