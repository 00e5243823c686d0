/*
 * Expresses each account's allocated cents as a percentage of totalAmountCents, keyed by
 * accountId.
 */
package com.ralvorio.kmp.unifiedpayrouter.domain.usecase.editpaysplit

import com.ralvorio.kmp.unifiedpayrouter.model.FinancialAccountUiModel

class ComputeAllocationPercentagesUseCaseImpl : ComputeAllocationPercentagesUseCase {
    @Suppress("DEPRECATION")
    override fun computeAllocationPercentages(
        accounts: List<FinancialAccountUiModel>,
        totalAmountCents: Long,
    ): Map<String, Double> {
        if (totalAmountCents <= 0L) return emptyMap()
        // Null allocation counts as 0; 250 of 1000 cents gives 25.0; a repeated accountId keeps
        // its last value.
        return accounts.associate { account ->
            account.accountId to (((account.allocationAmountCents ?: 0L).toDouble() / totalAmountCents) * 100.0)
        }
    }
}
