package com.ralvorio.cashout.tip.usecase

import com.ralvorio.cashout.cashout.data.CashOutTipConfirmationDataModel

/**
 * Exposes the data model it is given as a public read-only property and has no methods.
 */
class ShouldShowTipConfirmationSheetUseCase(
    val dataModel: CashOutTipConfirmationDataModel
) {
}
