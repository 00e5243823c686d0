/*
 * Holds both outputs of a percentage edit: the new percentage map and the accounts rebuilt from
 * it.
 */
package com.ralvorio.kmp.unifiedpayrouter.domain.usecase.editpaysplit

import com.ralvorio.kmp.unifiedpayrouter.model.FinancialAccountUiModel

data class UpdateBankAccountPercentageResult(
    val newPercentages: Map<String, Double>,
    val newAccounts: List<FinancialAccountUiModel>,
)
