/*
 * Contract for deciding whether to maximize a cash-out amount.
 */
package com.ralvorio.cashout.usecases

import com.ralvorio.core.models.Cents

interface IsMaximizeAmountScenarioUseCase {
    fun shouldMaximizeAmount(maxAvailable: Cents, lastCashoutAmount: Cents): Boolean
}
