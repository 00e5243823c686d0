package com.ralvorio.kmp.unifiedpayrouter.domain.usecase.editpaysplit

import com.ralvorio.kmp.unifiedpayrouter.model.FinancialAccountUiModel

/**
 * The edited account's resulting value always lies within 0–100, whichever path produces the map.
 */
fun interface ComputeNewPercentagesForEditUseCase {
    /**
     * Computes a new percentage map for percent-mode edit.
     * Returns null if no accounts. Returns a different map on redistribution; may return an equal
     * map when no redistribution happened.
     */
    fun computeNewPercentagesForEdit(
        accounts: ArrayList<FinancialAccountUiModel>,
        accountPercentageValues: Map<String, Double>,
        accountId: String,
        newValue: Double,
    ): Map<String, Double>?
}
