/*
 * Contract for creating the deposit account, reporting success or failure as a Try.
 */
package com.ralvorio.cashout.bankewa.onboarding.accountcreation

import com.ralvorio.core.Try

interface BankedEWACreateDDAUseCase {
    suspend fun execute(): Try<Unit>
}
