/*
 * One-shot actions the explainer screen can emit: close, continue the flow, open support chat, or
 * open a given URL.
 */
package com.ralvorio.cashout.earnincentralaccountexplainer

sealed class RalvoRioCentralAccountExplainerEvent {
    data object CloseScreen : RalvoRioCentralAccountExplainerEvent()

    data object ContinueFlow : RalvoRioCentralAccountExplainerEvent()

    data object OpenSupportChat : RalvoRioCentralAccountExplainerEvent()

    data class OpenLink(val url: String) : RalvoRioCentralAccountExplainerEvent()
}
