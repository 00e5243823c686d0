package com.ralvorio.linkedaccounts.ui.compose

import com.ralvorio.linkedaccounts.ui.clickevents.LinkedAccountsClickEvent

internal class ManualAccountConnectLambda(
    private val onEvent: (LinkedAccountsClickEvent) -> Unit
) : (String) -> Unit {
    /**
     * Passes workId through unchanged as the connect event's workId.
     */
    override fun invoke(workId: String) {
        onEvent.invoke(LinkedAccountsClickEvent.ManualAccountConnectBankAccountClick(workId = workId))
    }
}
