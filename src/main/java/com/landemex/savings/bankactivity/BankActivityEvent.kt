/*
 * Defines the events this screen can receive: a new balance, a cancellation failure, or a transfer
 * updated after cancellation. Each is also an AHPaginatedEvent, usable wherever that type is
 * expected.
 */
package com.landemex.savings.bankactivity

import com.landemex.savings.models.FundTransfer
import com.landemex.savings.models.SavingsError
import com.landemex.savings.models.UserBalance
import com.landemex.util.pagination.AHPaginatedEvent

internal sealed class BankActivityEvent : AHPaginatedEvent {
    data class UpdateUserBalance(val userBalance: UserBalance) : BankActivityEvent()
    data class CancellationError(val error: SavingsError) : BankActivityEvent()
    data class UpdateTransferAfterCancel(val fundTransfer: FundTransfer) : BankActivityEvent()
}
