/*
 * Sealed states of the add-debit-card screen; every state exposes an AddDebitCardScreenModel, so
 * callers can read it without matching. The two enrollment outcomes also carry the use case's
 * headline and message payload.
 */
package com.ralvorio.debitcard.ui.state

import com.ralvorio.debitcard.ui.model.AddDebitCardScreenModel
import com.ralvorio.debitcard.usecase.AddDebitCardResultPayload

internal sealed class AddDebitCardViewState(open val screenModel: AddDebitCardScreenModel) {

    /**
     * Single shared instance built with the screen model's no-argument constructor.
     */
    object Empty : AddDebitCardViewState(AddDebitCardScreenModel())
    data class Loading(override val screenModel: AddDebitCardScreenModel) :
        AddDebitCardViewState(screenModel)
    data class Default(override val screenModel: AddDebitCardScreenModel) :
        AddDebitCardViewState(screenModel)
    data class EnrollCardSuccess(
        override val screenModel: AddDebitCardScreenModel,
        val data: AddDebitCardResultPayload
    ) : AddDebitCardViewState(screenModel)

    data class EnrollCardError(
        override val screenModel: AddDebitCardScreenModel,
        val data: AddDebitCardResultPayload
    ) : AddDebitCardViewState(screenModel)
}
