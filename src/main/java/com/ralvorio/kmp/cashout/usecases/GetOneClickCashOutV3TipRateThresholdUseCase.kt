package com.ralvorio.kmp.cashout.usecases

import com.ralvorio.kmp.cashout.data.OccV3TipRateThreshold

class GetOneClickCashOutV3TipRateThresholdUseCase {

    /**
     * The HDM ranges apply only while the user is in a running experiment and the HDM config is on;
     * otherwise, or when no range covers the amount, the default threshold stands.
     */
    operator fun invoke(
        isExperimentRunning: Boolean,
        isOccV3ForHdmEnabled: Boolean,
        cashOutAmountInCents: Int,
        defaultTipRateThreshold: Double,
        tipRateThresholds: List<OccV3TipRateThreshold>,
    ): Double {
        if (!isExperimentRunning || !isOccV3ForHdmEnabled) return defaultTipRateThreshold
        return tipRateThresholds.firstOrNull {
            cashOutAmountInCents >= it.lowerBoundInCents && cashOutAmountInCents <= it.upperBoundInCents
        }?.tipRateThreshold ?: defaultTipRateThreshold
    }
}
