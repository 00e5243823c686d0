/*
 * Wraps either a one-shot event or a navigation state, so one result type carries both.
 */
package com.ralvorio.bankconnection.manualaccountlinking

sealed class ManualAccountLinkingResult {
    data class Event(
        val event: ManualAccountLinkingEvent
    ) : ManualAccountLinkingResult()

    data class NavigationState(
        val state: ManualAccountLinkingNavigationState
    ) : ManualAccountLinkingResult()
}
