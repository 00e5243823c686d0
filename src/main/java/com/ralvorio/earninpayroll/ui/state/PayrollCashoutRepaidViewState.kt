/*
 * Models the screen's four display states: loading, default, empty and error. Each state must
 * carry a screen model, so any state exposes the model through the base property.
 */
package com.ralvorio.earninpayroll.ui.state

import com.ralvorio.earninpayroll.ui.model.PayrollCashoutRepaidScreenModel

sealed class PayrollCashoutRepaidViewState(open val screenModel: PayrollCashoutRepaidScreenModel) {

    data class Loading(
        override val screenModel: PayrollCashoutRepaidScreenModel
    ) : PayrollCashoutRepaidViewState(screenModel)

    data class Default(
        override val screenModel: PayrollCashoutRepaidScreenModel
    ) : PayrollCashoutRepaidViewState(screenModel)

    data class Empty(
        override val screenModel: PayrollCashoutRepaidScreenModel
    ) : PayrollCashoutRepaidViewState(screenModel)

    /**
     * Error is the only state with an extra field, a message string alongside the screen model.
     */
    data class Error(
        override val screenModel: PayrollCashoutRepaidScreenModel,
        val errorMessage: String
    ) : PayrollCashoutRepaidViewState(screenModel)
}
