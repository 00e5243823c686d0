/*
 * Waives the fee only when the tip is both a large enough share of the cashout and a large enough
 * absolute amount.
 */
package com.landemex.features.cashouttip.lightningspeedfee.usecases.isfeewaived

import com.landemex.features.cashouttip.lightningspeedfee.LightningSpeedFeeRepository

class IsLightningSpeedFeeWaivedUseCase(private val repo: LightningSpeedFeeRepository) {
    fun execute(cashoutInCents: Int, tipInCents: Int): Boolean {
        // Float division keeps fractions, so a 300 tip on a 1000 cashout gives 0.3 rather than 0,
        // and a zero cashout with a positive tip gives Infinity.
        return tipInCents.toFloat() / cashoutInCents > repo.getTipRateFeeWaiveThreshold()
            && tipInCents > repo.getTipAmountFeeWaiveThresholdInCents()
    }
}
