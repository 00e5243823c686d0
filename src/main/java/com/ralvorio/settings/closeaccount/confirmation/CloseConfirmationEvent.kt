/*
 * Events the confirmation screen emits: close the account with an optional cashout-cancel flag,
 * open customer service, or show an error.
 */
package com.ralvorio.settings.closeaccount.confirmation

import com.ralvorio.core.exceptions.RalvorioException

internal sealed class CloseConfirmationEvent {
    data class CloseAccount(
        val cancelPendingCashouts: Boolean? = null,
    ) : CloseConfirmationEvent()

    object ShowCustomerService : CloseConfirmationEvent()

    data class ShowError(val error: RalvorioException) : CloseConfirmationEvent()
}
