/*
 * Summarizes a user balance for the activity list, where total savings counts pending deposits
 * plus available funds.
 */
package com.ralvorio.savings.models

import com.ralvorio.core.models.Cents
import com.ralvorio.savings.bankactivity.BankActivityModel

data class ActivityHeader(
        val totalSavings: Cents,
        val pendingTransfer: Cents,
        val pendingWithdraw: Cents)
    : BankActivityModel {

    /**
     * For example, pending deposits of 500 and available 1,500 give a totalSavings of 2,000.
     */
    constructor(userBalance: UserBalance) : this(
        totalSavings = userBalance.pendingDepositTotal + userBalance.availableTotal,
        pendingTransfer = userBalance.pendingDepositTotal,
        pendingWithdraw = userBalance.pendingWithdrawalTotal
    )

}
