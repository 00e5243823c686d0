/*
 * Applies one account's new percentage by chaining two injected use cases. The first derives the
 * full percentage map, the second turns that map into account amounts out of totalCents, and both
 * outputs are returned together.
 */
package com.ralvorio.kmp.unifiedpayrouter.domain.usecase.editpaysplit

import com.ralvorio.kmp.unifiedpayrouter.model.FinancialAccountUiModel

class UpdateBankAccountPercentageUseCaseImpl(
    private val computeNewPercentagesForEditUseCase: ComputeNewPercentagesForEditUseCase,
    private val applyAllocationPercentagesUseCase: ApplyAllocationPercentagesUseCase,
) : UpdateBankAccountPercentageUseCase {
    override fun updateBankAccountPercentage(
        accounts: ArrayList<FinancialAccountUiModel>,
        accountPercentages: Map<String, Double>,
        totalCents: Long,
        accountId: String,
        percentage: Double,
    ): UpdateBankAccountPercentageResult? {
        // A null map ends the call with null before any amounts are applied.
        val newPercentages = computeNewPercentagesForEditUseCase.computeNewPercentagesForEdit(accounts, accountPercentages, accountId, percentage) ?: return null
        val newAccounts = applyAllocationPercentagesUseCase.applyAllocationPercentages(accounts, newPercentages, totalAmountCents = totalCents)
        return UpdateBankAccountPercentageResult(newPercentages, newAccounts)
    }
}
