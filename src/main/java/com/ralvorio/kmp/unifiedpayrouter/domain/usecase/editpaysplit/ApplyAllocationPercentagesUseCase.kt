package com.ralvorio.kmp.unifiedpayrouter.domain.usecase.editpaysplit

import com.ralvorio.kmp.unifiedpayrouter.model.FinancialAccountUiModel

/**
 * Percentages are looked up by accountId; accounts missing from the map get 0%. A new list of
 * copies is returned and the input is left unchanged.
 */
interface ApplyAllocationPercentagesUseCase {
    /**
     * Applies allocation percentages (0–100 per account) to the accounts list and returns a new list
     * with allocationAmountCents updated. Converts percentages to cents and applies the rounding
     * remainder to the last account, clamped to 0. Returns a new list with allocations set to 0 when
     * totalAmountCents <= 0 or accounts is empty.
     */
    fun applyAllocationPercentages(
        accounts: ArrayList<FinancialAccountUiModel>,
        percentagesByAccountId: Map<String, Double>,
        totalAmountCents: Long,
    ): ArrayList<FinancialAccountUiModel>
}
