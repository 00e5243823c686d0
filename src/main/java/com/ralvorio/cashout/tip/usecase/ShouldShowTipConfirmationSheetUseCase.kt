package com.ralvorio.cashout.tip.usecase

import com.ralvorio.cashout.cashout.data.CashOutTipConfirmationDataModel
import com.ralvorio.cashout.data.CashOutFlowData

/**
 * Exposes the data model it is given as a public read-only property.
 */
class ShouldShowTipConfirmationSheetUseCase(
    val dataModel: CashOutTipConfirmationDataModel
) {
    /** Tip confirmation is on only when the experiment gives a threshold above zero. */
    fun shouldConfirmTip(cashOutFlowData: CashOutFlowData): Boolean =
        dataModel.tipConfirmationThresholdPercentage > 0.0
}
