/*
 * Paginated events for the bank activity list: a cancellation failure, a new balance for the list
 * header, and a transfer changed by a cancellation.
 */
package com.ralvorio.savings.bankactivity

import com.ralvorio.savings.models.FundTransfer
import com.ralvorio.savings.models.SavingsError
import com.ralvorio.savings.models.UserBalance
import com.ralvorio.ui.util.pagination.AHPaginatedEvent

sealed class BankActivityEvent : AHPaginatedEvent {
    data class CancellationError(val error: SavingsError) : BankActivityEvent()
    data class UpdateUserBalance(val userBalance: UserBalance) : BankActivityEvent()
    data class UpdateTransferAfterCancel(val fundTransfer: FundTransfer) : BankActivityEvent()
}
