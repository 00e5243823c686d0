/*
 * Holds a user's pending deposit, pending withdrawal and available totals, defaulting to zero.
 */
package com.ralvorio.savings.models

import com.ralvorio.core.models.Cents

data class UserBalance(
    val pendingDepositTotal: Cents = Cents(0),
    val pendingWithdrawalTotal: Cents = Cents(0),
    val availableTotal: Cents = Cents(0),
)
