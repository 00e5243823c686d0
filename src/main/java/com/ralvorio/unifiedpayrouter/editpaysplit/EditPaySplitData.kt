/*
 * Serializable snapshot of a pay split being edited, holding the accounts, amounts in cents, the
 * payday label and split settings.
 */
package com.ralvorio.unifiedpayrouter.editpaysplit

import com.ralvorio.kmp.unifiedpayrouter.model.FinancialAccountUiModel
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/**
 * The defaulted properties may be absent from incoming JSON and then take the values shown.
 */
@Serializable
data class EditPaySplitData(
    val financialAccounts: List<FinancialAccountUiModel>,
    val totalAllocationCents: Long,
    val estimatedPaycheckCents: Long,
    val formattedPaydayLabel: String,
    val cashedOutCents: Long,
    val ralvorioSectionTotalCents: Long,
    val isLivePayActive: Boolean = false,
    val splitType: SplitType = SplitType.FIXED_AMOUNT,
    val accountPercentages: Map<String, Double> = emptyMap(),
    val pendingBankConnection: PendingBankConnection? = null,
) {
    companion object {
        @JvmField
        val json = Json { ignoreUnknownKeys = true }
    }
}
