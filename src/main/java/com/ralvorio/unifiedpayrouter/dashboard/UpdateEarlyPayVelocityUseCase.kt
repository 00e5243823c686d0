/*
 * Contract for saving early pay velocities, given the accounts and a velocity map keyed by account
 * ID, returning either success or a failure message.
 */
package com.ralvorio.unifiedpayrouter.dashboard

import com.ralvorio.kmp.unifiedpayrouter.model.EarlyPayVelocity
import com.ralvorio.kmp.unifiedpayrouter.model.FinancialAccountUiModel

interface UpdateEarlyPayVelocityUseCase {
    suspend fun execute(
        accounts: List<FinancialAccountUiModel>,
        velocities: Map<String, EarlyPayVelocity>,
    ): UpdateEarlyPayVelocityResult
}
