/*
 * Events handled by TipActivityFragment, either opening bank account activity or passing a new
 * balance to its adapter.
 */
package com.landemex.savings.tipactivity

import com.landemex.savings.models.UserBalance
import com.landemex.util.pagination.AHPaginatedEvent

sealed class TipActivityEvent : AHPaginatedEvent {
    object ViewBankAccountActivity : TipActivityEvent()
    data class UpdateUserBalance(val userBalance: UserBalance) : TipActivityEvent()
}
