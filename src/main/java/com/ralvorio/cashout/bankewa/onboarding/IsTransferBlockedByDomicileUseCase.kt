/*
 * Contract for checking asynchronously whether domicile blocks transfers, with the result wrapped
 * in Try.
 */
package com.ralvorio.cashout.bankewa.onboarding

import com.ralvorio.core.Try

interface IsTransferBlockedByDomicileUseCase {
    suspend fun execute(): Try<Boolean>
}
