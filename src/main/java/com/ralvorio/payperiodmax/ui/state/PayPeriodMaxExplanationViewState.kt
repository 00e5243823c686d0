/*
 * Closed set of view states for the pay period max explanation (influences) screen. Every state
 * carries a PayPeriodMaxInfluenceScreenModel through the shared screenModel property, so the UI
 * can read the model whatever the current state is.
 */
package com.ralvorio.payperiodmax.ui.state

import com.ralvorio.payperiodmax.ui.compose.shared.BackNavIconType
import com.ralvorio.payperiodmax.ui.model.PayPeriodMaxInfluenceScreenModel

sealed class PayPeriodMaxExplanationViewState(open val screenModel: PayPeriodMaxInfluenceScreenModel) {
    data class Default(override val screenModel: PayPeriodMaxInfluenceScreenModel) :
        PayPeriodMaxExplanationViewState(screenModel)

    data class Loading(override val screenModel: PayPeriodMaxInfluenceScreenModel) :
        PayPeriodMaxExplanationViewState(screenModel)

    data class Error(override val screenModel: PayPeriodMaxInfluenceScreenModel) :
        PayPeriodMaxExplanationViewState(screenModel)

    /**
     * Empty is one shared instance whose model has blank strings, null in the nullable slots and
     * the back icon, so screenModel is never null.
     */
    data object Empty : PayPeriodMaxExplanationViewState(
        PayPeriodMaxInfluenceScreenModel(
            "", "", "", "", null, null, "", "", null, "", "",
            BackNavIconType.BACK
        )
    )
}
