package com.ralvorio.home.view.levelup.cardproviders.cardactivationtile

import com.ralvorio.data.card.models.CardSummary
import com.ralvorio.routing.RalvoRioCardDetails

internal object CardActivationTileHelper {
    /**
     * Carries only the token, as provisioningId, and the unwrapped last four digits.
     */
    fun toCardDetails(cardSummary: CardSummary): RalvoRioCardDetails {
        return RalvoRioCardDetails(
            provisioningId = cardSummary.token,
            lastFour = cardSummary.lastFour.value,
        )
    }
}
