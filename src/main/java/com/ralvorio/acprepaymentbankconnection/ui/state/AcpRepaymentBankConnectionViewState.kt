/*
 * Models the screen as Loading, Content, Error or Empty, each holding a screen model; only Content
 * must be given one, and the rest default to a new model.
 */
package com.ralvorio.acprepaymentbankconnection.ui.state

import com.ralvorio.domain.acprepaymentbankconnection.model.AcpRepaymentBankConnectionScreenModel

/**
 * The private constructor keeps subclasses to these nested cases, and its parameter is not a
 * property, so read screenModel from each case.
 */
sealed class AcpRepaymentBankConnectionViewState private constructor(
    screenModel: AcpRepaymentBankConnectionScreenModel
) {
    data class Loading(
        val screenModel: AcpRepaymentBankConnectionScreenModel = AcpRepaymentBankConnectionScreenModel()
    ) : AcpRepaymentBankConnectionViewState(screenModel)

    data class Content(
        val screenModel: AcpRepaymentBankConnectionScreenModel
    ) : AcpRepaymentBankConnectionViewState(screenModel)

    /**
     * The message is nullable, so an Error may have no text.
     */
    data class Error(
        val message: String?,
        val screenModel: AcpRepaymentBankConnectionScreenModel = AcpRepaymentBankConnectionScreenModel()
    ) : AcpRepaymentBankConnectionViewState(screenModel)

    data class Empty(
        val screenModel: AcpRepaymentBankConnectionScreenModel = AcpRepaymentBankConnectionScreenModel()
    ) : AcpRepaymentBankConnectionViewState(screenModel)
}
