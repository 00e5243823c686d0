/*
 * Contract for listing the activation steps a card still needs, from its summary and router
 * amount.
 */
package com.ralvorio.data.card.usecase.resumestep

import com.ralvorio.core.models.Cents
import com.ralvorio.data.card.models.CardSummary

interface GetRalvoRioCardActivationResumeStepUseCase {
    fun getResumeSteps(cardSummary: CardSummary, routerAmount: Cents?): ArrayList<CardActivationResumeStep>
}
