/*
 * Contract for a suspending boolean check of E28 debit card input enablement.
 */
package com.ralvorio.cashout.usecases

interface IsE28DebitCardInputEnabledUseCase {
    suspend fun isEnabled(): Boolean
}
