/*
 * Builds the ordered list of remaining activation steps from the card summary, a stored per-token
 * skip flag and the router amount.
 */
package com.ralvorio.data.card.usecase.resumestep

import com.ralvorio.core.models.Cents
import com.ralvorio.data.card.models.CardSummary
import com.ralvorio.data.card.sharedprefs.CardSharedPrefs

class GetRalvoRioCardActivationResumeStepUseCaseImpl(
    private val cardSharedPrefs: CardSharedPrefs,
) : GetRalvoRioCardActivationResumeStepUseCase {
    override fun getResumeSteps(
        cardSummary: CardSummary,
        routerAmount: Cents?
    ): ArrayList<CardActivationResumeStep> {
        val steps = arrayListOf<CardActivationResumeStep>()

        val isPinSetupSkipped = cardSharedPrefs.isPinSetupSkipped(cardSummary.token)
        // PIN setup is queued only when the PIN is unset and not skipped for this token.
        if (!cardSummary.isPinSet && !isPinSetupSkipped) {
            steps.add(CardActivationResumeStep.PinSetup)
        }

        // Any non-null amount, zero included, skips router setup; with both missing the result is
        // [PinSetup, PaycheckRouterSetup].
        if (routerAmount == null) {
            steps.add(CardActivationResumeStep.PaycheckRouterSetup)
        }

        return steps
    }
}
