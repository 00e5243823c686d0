/*
 * Implements CashOutFlowRepository by keeping the PIF chain calculation config vars as a publicly
 * readable field.
 */
package com.landemex.features.cashouttip.flow

import com.ralvorio.cashout.cashout.data.CashOutDataModel
import com.ralvorio.cashout.cashout.data.CashOutTipConfirmationDataModel
import com.ralvorio.configvars.cashout.PIFChainCalculationConfigVars

class CashOutFlowDataRepository(
    tipConfirmationDataModel: CashOutTipConfirmationDataModel,
    cashOutDataModel: CashOutDataModel,
    pifChainCalculationDataModel: PIFChainCalculationConfigVars
) : CashOutFlowRepository {
    @JvmField
    val pifChainCalculationConfigVars: PIFChainCalculationConfigVars =
        pifChainCalculationDataModel
}
