/*
 * View states for the main pay period max screen. Each one wraps a PayPeriodMaxScreenModel that is
 * exposed as screenModel, so rendering can read the model in any state.
 */
package com.ralvorio.payperiodmax.ui.state

import com.ralvorio.payperiodmax.ui.model.PayPeriodMaxScreenModel

sealed class PayPeriodMaxViewState(open val screenModel: PayPeriodMaxScreenModel) {
    data class Default(override val screenModel: PayPeriodMaxScreenModel) : PayPeriodMaxViewState(screenModel)

    data class Loading(override val screenModel: PayPeriodMaxScreenModel) : PayPeriodMaxViewState(screenModel)

    data class Error(override val screenModel: PayPeriodMaxScreenModel) : PayPeriodMaxViewState(screenModel)

    /**
     * Empty uses blank strings and empty lists rather than nulls.
     */
    data object Empty : PayPeriodMaxViewState(
        PayPeriodMaxScreenModel("", "", "", "", emptyList(), emptyList())
    )
}
