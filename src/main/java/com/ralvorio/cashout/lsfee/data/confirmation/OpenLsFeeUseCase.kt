package com.ralvorio.cashout.lsfee.data.confirmation

import com.ralvorio.cashout.data.CashOutFlowData
import com.ralvorio.cashout.lsfee.cashoutreceipt.CashOutReceiptUtil
import com.ralvorio.configvars.cashout.DefaultACHSelectionForFastrackConfigVars
import com.ralvorio.core.models.Cents
import com.ralvorio.data.home.model.PreselectedTransferSpeedModel

/**
 * Decides whether the transfer speed (lightning speed fee) sheet opens before the tip step.
 */
class OpenLsFeeUseCase constructor(private val cashOutReceiptUtil: CashOutReceiptUtil) {

    /**
     * The sheet opens when speed selection was not skipped and the amount has a lightning speed
     * fee to show, except in variant B with Standard preselected, where the speed is already
     * chosen.
     */
    fun execute(
        isSpeedSelectionSkipped: Boolean,
        transferSpeedVariant: DefaultACHSelectionForFastrackConfigVars.Variant,
        cashOutFlowData: CashOutFlowData,
        cashOutAmount: Cents,
    ): Boolean {
        if (isSpeedSelectionSkipped) return false
        if (transferSpeedVariant == DefaultACHSelectionForFastrackConfigVars.Variant.VARIANT_B_IDENTIFIER &&
            cashOutFlowData.preselectedTransferSpeed == PreselectedTransferSpeedModel.Standard
        ) {
            return false
        }
        val (standardFee, actualFee) =
            cashOutReceiptUtil.calculateFees(cashOutFlowData.lightningSpeedStatusInfo, cashOutAmount)
        return cashOutFlowData.lightningSpeedStatusInfo != null && (standardFee.value > 0 || actualFee.value > 0)
    }
}
