/*
 * Lets code that reports a card result as two separate arguments drive a callback that accepts
 * only one interaction object.
 */
package com.ralvorio.lightningspeed.debit.card.ui.compose

import com.ralvorio.data.lightningspeed.model.PostDebitCardResponseModel
import com.ralvorio.lightningspeed.debit.card.ui.model.E29OnboardingDebitCardInputScreenState

/**
 * Wraps an issue type and overlay into
 * [E29DebitCardInputInteraction.AcknowledgeDebitCardResult] and passes it to [onResult].
 */

class DebitCardResultAcknowledger(
    private val onResult: Function1<E29DebitCardInputInteraction, Unit>,
) : (
    PostDebitCardResponseModel.DebitCardIssueTypeModel?,
    E29OnboardingDebitCardInputScreenState.DebitCardResultOverlay,
) -> Unit {
    /**
     * A null issue type is forwarded unchanged as debitCardType; nothing is stored, so each call
     * makes exactly one onResult call.
     */
    override fun invoke(
        issueType: PostDebitCardResponseModel.DebitCardIssueTypeModel?,
        overlay: E29OnboardingDebitCardInputScreenState.DebitCardResultOverlay,
    ) = onResult(
        E29DebitCardInputInteraction.AcknowledgeDebitCardResult(
            debitCardType = issueType,
            overlay = overlay
        )
    )
}
