package com.ralvorio.kmp.unifiedpayrouter.domain.usecase.editpaysplit

import com.ralvorio.kmp.unifiedpayrouter.model.FinancialAccountUiModel

/**
 * The empty map for a non-positive total lets callers tell "no total" apart from all-zero
 * allocations.
 */
interface ComputeAllocationPercentagesUseCase {
    /**
     * Computes percentages per account from totalAmountCents and each account's allocationAmountCents.
     * Returns map of accountId -> percentage (0–100). Returns empty map when totalAmountCents <= 0.
     */
    fun computeAllocationPercentages(
        accounts: List<FinancialAccountUiModel>,
        totalAmountCents: Long,
    ): Map<String, Double>
}
