/*
 * Chooses the tip increment. The lower tip defaults config wins when enabled; otherwise the
 * subthreshold increment comes from the data model.
 */
package com.ralvorio.cashout.pifcurrency.usecase

import com.ralvorio.cashout.pifcurrency.PifCurrencySubthresholdsDataModel
import com.ralvorio.configvars.cashout.LowerTipDefaultsConfigVars

class GetPifCurrencySubthresholdsTipIncrementsUseCase(
    private val pifCurrencySubthresholdsDataModel: PifCurrencySubthresholdsDataModel,
    private val lowerTipDefaultsConfigVars: LowerTipDefaultsConfigVars
) {

    fun getTipIncrement(): Int {
        // When the flag is on, the data model is never read.
        return if (lowerTipDefaultsConfigVars.isEnabled) {
            lowerTipDefaultsConfigVars.tipAmount
        } else {
            // The Long cents value is narrowed to Int to match the config path's return type.
            pifCurrencySubthresholdsDataModel.subThresholdIncrementAmountInCents.toInt()
        }
    }
}
