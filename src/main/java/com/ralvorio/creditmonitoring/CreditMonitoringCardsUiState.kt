/*
 * Represents each state the credit monitoring cards can show as one closed sealed hierarchy, so a
 * when over it can cover every case.
 */
package com.ralvorio.creditmonitoring

import com.ralvorio.ui.util.style.IStyleableText

sealed class CreditMonitoringCardsUiState {

    /**
     * No check here keeps the current score between the lower and upper bounds.
     */
    data class ShowScore(
        val currentCreditScore: Int,
        val upperCreditScoreBound: Int,
        val lowerCreditScoreBound: Int,
        val cardTitleText: IStyleableText,
        val scoreChangeText: IStyleableText,
        val ctaText: IStyleableText,
        val updatedOnDate: String
    ) : CreditMonitoringCardsUiState()

    data class ShowPromo(val isKycPassed: Boolean) : CreditMonitoringCardsUiState()

    data class ShowPromoCardInScoreSpot(val isKycPassed: Boolean) : CreditMonitoringCardsUiState()

    object Loading : CreditMonitoringCardsUiState()

    object Hide : CreditMonitoringCardsUiState()
}
