package com.ralvorio.home.view.levelup.cardproviders.cardactivationtile

import com.ralvorio.data.card.models.CardSummary
import com.ralvorio.routing.RalvoRioCardDetails

internal object CardActivationTileHelper {
    /**
     * Carries only the token and the unwrapped last four digits.
     */
    fun toCardDetails(cardSummary: CardSummary): RalvoRioCardDetails {
        return RalvoRioCardDetails(
            cardToken = cardSummary.token,
            cardLastFour = cardSummary.lastFour.value,
        )
    }
}
