/*
 * Wraps onEvent as a (String) -> Unit that forwards a workId unchanged inside a
 * ManualAccountUpdateDepositMenuItemClick event.
 */
package com.ralvorio.linkedaccounts.ui.compose

import com.ralvorio.linkedaccounts.ui.clickevents.LinkedAccountsClickEvent

internal class ManualAccountUpdateDepositLambda(
    private val onEvent: (LinkedAccountsClickEvent) -> Unit
) : (String) -> Unit {
    override fun invoke(workId: String) {
        onEvent.invoke(LinkedAccountsClickEvent.ManualAccountUpdateDepositMenuItemClick(workId = workId))
    }
}
