/*
 * Holds the state of the financial impact detail card: Hide means nothing is shown, and Success
 * carries the display text.
 */
package com.ralvorio.cashout.financialimpact

import androidx.annotation.StringRes

sealed class FinancialImpactCardDetailUiState {
    object Hide : FinancialImpactCardDetailUiState()
    /**
     * Every field is text that is ready to show, except expandCollapseLabelResource, which is a
     * string resource id that the UI must resolve itself.
     */
    data class Success(
        val title: String,
        val numberOfOverdraftsAvoided: String,
        val overdraftsAvoidedLabel: String,
        val averageOverdraftFee: String,
        val averageOverdraftFeeLabel: String,
        val estimatedOverdraftFeesAvoided: String,
        val estimatedOverdraftFeesAvoidedLabel: String,
        val footerText: String,
        @StringRes val expandCollapseLabelResource: Int,
    ) : FinancialImpactCardDetailUiState()
}
