/*
 * Decides whether a repeat cash-out can be offered. With the feature off it returns a disabled
 * state with empty texts; otherwise it asks the one-click V3 use case for a cash-out and takes the
 * button texts from config.
 */
package com.ralvorio.cashout.repeatcashout

import com.ralvorio.cashout.oneclickcashoutv3.GetCashOutForOneClickV3UseCase
import com.ralvorio.configvars.cashout.RepeatCashoutConfigVars
import com.ralvorio.core.models.Cents
import com.ralvorio.data.home.model.PreselectedTransferSpeedModel

class GetRepeatCashoutStateUseCaseImpl(
    private val getCashOutForOneClickV3UseCase: GetCashOutForOneClickV3UseCase,
    private val repeatCashoutConfigVars: RepeatCashoutConfigVars,
) : GetRepeatCashoutStateUseCase {
    override suspend fun getRepeatCashoutState(
        uiCashOutValue: Cents,
        isShortenedFlow: Boolean,
        preselectedTransferSpeed: PreselectedTransferSpeedModel?,
        hasSeenPrefilledTransferMethodTooltip: Boolean,
        isRequestingCashout: Boolean,
        chargeOvernightFee: Boolean?,
    ): RepeatCashoutState {
        // The flag is checked first, so the one-click use case is never called while the feature
        // is off.
        if (!repeatCashoutConfigVars.isFeatureEnabled) {
            return RepeatCashoutState(
                canRepeatCashout = false, repeatTransferCtaText = "", startNewTransferCtaText = "",
            )
        }

        // A null overnight-fee flag counts as false: null becomes false, while true stays true.
        val setActualOvernightFee = chargeOvernightFee ?: false
        // Without a preselected speed no cash-out is eligible (only Instant qualifies).
        val currentCashout = preselectedTransferSpeed?.let {
            getCashOutForOneClickV3UseCase(
                uiCashOutValue,
                it,
                isShortenedFlow,
                hasSeenPrefilledTransferMethodTooltip,
                isRequestingCashout,
                setActualOvernightFee,
            )
        }
        // Eligibility is only whether a cash-out came back, so a missing speed or a null from the
        // use case gives false; the texts come from config either way.
        return RepeatCashoutState(
            canRepeatCashout = currentCashout != null,
            repeatTransferCtaText = repeatCashoutConfigVars.repeatCashoutCtaText,
            startNewTransferCtaText = repeatCashoutConfigVars.newTransferCtaText,
        )
    }
}
