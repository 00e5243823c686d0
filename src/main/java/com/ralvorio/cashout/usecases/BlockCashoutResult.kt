/*
 * Three outcomes of a cash-out block decision, each a singleton object.
 */
package com.ralvorio.cashout.usecases

sealed class BlockCashoutResult {
    data object NotBlocked : BlockCashoutResult()

    data object ShowSpeedSelectionVerifying : BlockCashoutResult()

    data object BlockedShowAddDebit : BlockCashoutResult()
}
