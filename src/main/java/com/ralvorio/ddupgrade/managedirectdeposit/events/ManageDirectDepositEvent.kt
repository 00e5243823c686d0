/*
 * Closed set of navigation and UI events for managing direct deposit. Every variant but
 * AccountInfoCopyClicked is a singleton object, so only copy events carry data.
 */
package com.ralvorio.ddupgrade.managedirectdeposit.events

sealed class ManageDirectDepositEvent {

    object NavigateToUnifiedPayRouter : ManageDirectDepositEvent()

    object NavigateToDDInfo : ManageDirectDepositEvent()

    object NavigateToEarlyPayAccountActivity : ManageDirectDepositEvent()

    object NavigateToEarlyPaySelection : ManageDirectDepositEvent()

    object NavigateToStatements : ManageDirectDepositEvent()

    object NavigateToRestoresAndRecoveries : ManageDirectDepositEvent()

    object NavigateToPaycheckRouter : ManageDirectDepositEvent()

    object NavigateToAccountActivity: ManageDirectDepositEvent()

    object FinishActivity: ManageDirectDepositEvent()

    /**
     * As a data class, two copy events with equal label and clipboardContent compare equal.
     */
    data class AccountInfoCopyClicked(
        val label: String,
        val clipboardContent: String
    ) : ManageDirectDepositEvent()
}
