/*
 * Contract for checking asynchronously whether the deposit account is still pending.
 */
package com.ralvorio.cashout.bankewa.onboarding

interface IsDepositAccountPendingUseCase {
    suspend fun execute(): Boolean
}
