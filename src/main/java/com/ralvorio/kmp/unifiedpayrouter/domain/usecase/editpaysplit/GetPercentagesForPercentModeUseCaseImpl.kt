/*
 * Uses the injected computation's percentages, falling back to 0% per account when it returns
 * none.
 */
package com.ralvorio.kmp.unifiedpayrouter.domain.usecase.editpaysplit

import com.ralvorio.kmp.unifiedpayrouter.model.FinancialAccountUiModel

class GetPercentagesForPercentModeUseCaseImpl(
    private val computeAllocationPercentagesUseCase: ComputeAllocationPercentagesUseCase,
) : GetPercentagesForPercentModeUseCase {
    override fun getPercentagesForPercentMode(
        accounts: ArrayList<FinancialAccountUiModel>,
        totalAmountCents: Long,
    ): Map<String, Double> {
        // Its contract returns an empty map when totalAmountCents <= 0.
        val percentages = computeAllocationPercentagesUseCase.computeAllocationPercentages(accounts, totalAmountCents)
        if (percentages.isNotEmpty()) return percentages
        // An empty accounts list gives an empty map here too.
        return accounts.associate { it.accountId to 0.0 }
    }
}
