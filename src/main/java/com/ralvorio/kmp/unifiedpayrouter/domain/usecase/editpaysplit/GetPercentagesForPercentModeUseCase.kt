package com.ralvorio.kmp.unifiedpayrouter.domain.usecase.editpaysplit

import com.ralvorio.kmp.unifiedpayrouter.model.FinancialAccountUiModel

/**
 * Unlike ComputeAllocationPercentagesUseCase, this returns an entry for every account even when
 * the total is non-positive.
 */
fun interface GetPercentagesForPercentModeUseCase {
    /**
     * Returns percentages per account for the given accounts and total.
     * When percentages can be computed from the amounts, returns those; otherwise every account gets 0%.
     */
    fun getPercentagesForPercentMode(
        accounts: ArrayList<FinancialAccountUiModel>,
        totalAmountCents: Long,
    ): Map<String, Double>
}
