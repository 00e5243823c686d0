/*
 * Result of mapping the user profile for the financial impact promo: either hide the card or show
 * it with display-ready text.
 */
package com.ralvorio.home.view.levelup.cardproviders.financialimpact

sealed class FinancialImpactPromoCardState {
    object Hide : FinancialImpactPromoCardState()

    data class Success(
        val date: String,
        val overdraftFeesAvoided: String,
        val estimatedText: String
    ) : FinancialImpactPromoCardState()
}
