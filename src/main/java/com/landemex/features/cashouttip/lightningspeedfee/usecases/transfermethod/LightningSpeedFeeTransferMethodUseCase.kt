/*
 * Decides whether to offer the lightning speed transfer choice, which appears only when the fee is
 * not waived and both repository flags are on.
 */
package com.landemex.features.cashouttip.lightningspeedfee.usecases.transfermethod

import com.landemex.features.cashouttip.lightningspeedfee.LightningSpeedFeeRepository
import com.landemex.features.cashouttip.lightningspeedfee.usecases.isfeewaived.IsLightningSpeedFeeWaivedUseCase

class LightningSpeedFeeTransferMethodUseCase(
    private val repo: LightningSpeedFeeRepository,
    private val isFeeWaived: IsLightningSpeedFeeWaivedUseCase,
) {
    fun shouldShow(tipAmountInCents: Int, cashoutAmountInCents: Int): Boolean {
        // Arguments are swapped on purpose, because execute takes the cashout first and the tip
        // second.
        return !isFeeWaived.execute(cashoutAmountInCents, tipAmountInCents)
            && repo.isEnabled()
            && repo.isTransferSelectionEnabled()
    }
}
