/*
 * Applies one account's new percentage and returns the updated percentages together with the
 * re-allocated accounts, or null when no result is produced.
 */
package com.ralvorio.kmp.unifiedpayrouter.domain.usecase.editpaysplit

import com.ralvorio.kmp.unifiedpayrouter.model.FinancialAccountUiModel

interface UpdateBankAccountPercentageUseCase {
    fun updateBankAccountPercentage(
        accounts: ArrayList<FinancialAccountUiModel>,
        accountPercentages: Map<String, Double>,
        totalCents: Long,
        accountId: String,
        percentage: Double,
    ): UpdateBankAccountPercentageResult?
}
