/*
 * Defines the debit card screen's events that carry data as a sealed hierarchy extending Compose's
 * Interaction, so a when over them can be exhaustive.
 */
package com.ralvorio.lightningspeed.debit.card.ui.compose

import androidx.compose.foundation.interaction.Interaction
import com.ralvorio.data.lightningspeed.model.DebitCardDataModel
import com.ralvorio.data.lightningspeed.model.PostDebitCardResponseModel
import com.ralvorio.lightningspeed.debit.card.ui.model.E29OnboardingDebitCardInputScreenState

sealed interface E29DebitCardInputInteraction : Interaction {
    data class Continue(val card: DebitCardDataModel) : E29DebitCardInputInteraction
    /**
     * Pairs the issue type from the post response, which may be null, with the overlay being
     * acknowledged.
     */
    data class AcknowledgeDebitCardResult(
        val debitCardType:
            PostDebitCardResponseModel.DebitCardIssueTypeModel?,
        val overlay:
            E29OnboardingDebitCardInputScreenState.DebitCardResultOverlay
    ) : E29DebitCardInputInteraction
}
