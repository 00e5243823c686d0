/*
 * Declares one suspending call that turns the cash-out amount, flow flags, an optional preselected
 * speed and an optional overnight-fee flag into a RepeatCashoutState.
 */
package com.ralvorio.cashout.repeatcashout

import com.ralvorio.core.models.Cents
import com.ralvorio.data.home.model.PreselectedTransferSpeedModel

interface GetRepeatCashoutStateUseCase {
    suspend fun getRepeatCashoutState(
        uiCashOutValue: Cents,
        isShortenedFlow: Boolean,
        preselectedTransferSpeed: PreselectedTransferSpeedModel?,
        hasSeenPrefilledTransferSpeedMethodTooltip: Boolean,
        isRequestingCashOut: Boolean,
        chargeOvernightFee: Boolean?,
    ): RepeatCashoutState
}
