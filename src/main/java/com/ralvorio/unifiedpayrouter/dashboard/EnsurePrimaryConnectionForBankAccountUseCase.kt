package com.ralvorio.unifiedpayrouter.dashboard

/**
 * Ensures a bank account is the primary connection for its institution.
 *
 * @param bankAccountId The bank account id
 */
interface EnsurePrimaryConnectionForBankAccountUseCase {
    /**
     * Suspends; the outcome comes back wrapped in a PollingResult with a String payload.
     */
    suspend operator fun invoke(bankAccountId: String): PollingResult<String>
}
