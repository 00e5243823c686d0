/*
 * Models the states a credit monitoring card can be in: a score with its bounds and styled texts,
 * two promo variants that each carry a KYC flag, loading, or hidden.
 */
package com.ralvorio.creditmonitoring.cards

import com.ralvorio.ui.util.style.IStyleableText

sealed class CreditMonitoringCardsUiState {
    data class ShowScore(
        val currentCreditScore: Int,
        val upperCreditScoreBound: Int,
        val lowerCreditScoreBound: Int,
        val cardTitleText: IStyleableText,
        val scoreChangeText: IStyleableText,
        val ctaText: IStyleableText,
        val updatedOnDate: String
    ) : CreditMonitoringCardsUiState()

    data class ShowPromo(
        val isKycPassed: Boolean
    ) : CreditMonitoringCardsUiState()

    /**
     * Carries the same single flag as ShowPromo, but as its own class a `when` over the state can
     * tell the two apart.
     */
    data class ShowPromoCardInScoreSpot(
        val isKycPassed: Boolean
    ) : CreditMonitoringCardsUiState()

    object Loading : CreditMonitoringCardsUiState()
    object Hide : CreditMonitoringCardsUiState()
}
