package com.ralvorio.unifiedpayrouter.dashboard

import com.ralvorio.core.Result

/**
 * Ensures a bank account is the primary connection for its institution.
 *
 * @param bankAccountId The bank account id
 */
interface EnsurePrimaryConnectionForBankAccountUseCase {
    /**
     * Suspends; the outcome comes back as a Result holding the primary connection's ids.
     */
    suspend fun ensurePrimaryConnection(bankAccountId: String): Result<PrimaryConnectionInfo>
}
