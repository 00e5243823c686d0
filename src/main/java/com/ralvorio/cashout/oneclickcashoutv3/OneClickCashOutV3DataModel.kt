/*
 * Exposes the one-click cash out V3 screen copy and thresholds as properties delegated to
 * Configurable objects, each built from a default value and a key. The header, body, button copy
 * and amount threshold come from the "mtz_oneClickCashOutV3_android" A/B test source. The tip rate
 * threshold comes from dynamic content. GetCashOutForOneClickV3UseCase reads both thresholds.
 */
package com.ralvorio.cashout.oneclickcashoutv3

import com.ralvorio.configvars.cashout.UpdatedOccV3EligibilityCriteriaConfigVars
import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

class OneClickCashOutV3DataModel constructor(
    private val updatedOccV3EligibilityCriteriaConfigVars: UpdatedOccV3EligibilityCriteriaConfigVars,
) {
    private val headerConfig =
        Configurable(
            "Want to transfer {cashoutAmount} again?",
            "header",
            ConfigurationSourceType.ABTesting("mtz_oneClickCashOutV3_android", true),
        )
    val headerV3 by headerConfig

    private val subHeaderConfig =
        Configurable(
            "Make it easy: we’ll apply {tipAmount} and {feeAmount} Lightning Speed fee to get your money even faster.",
            "body",
            ConfigurationSourceType.ABTesting("mtz_oneClickCashOutV3_android", true),
        )
    val subHeaderV3 by subHeaderConfig

    private val tipRateThresholdConfig =
        Configurable(
            1.0,
            "one_click_cashout_v3_tip_rate_threshold",
            ConfigurationSourceType.DynamicContent,
        )
    /**
     * Passed as an input to GetOneClickCashOutV3TipRateThresholdUseCase, whose result is compared
     * with the tip as a percent of the cash out amount.
     */
    val tipRateThreshold by tipRateThresholdConfig

    private val confirmButtonTextConfig =
        Configurable(
            "Transfer Out",
            "primaryCtaCopy",
            ConfigurationSourceType.ABTesting("mtz_oneClickCashOutV3_android", true),
        )
    val confirmButtonTextV3 by confirmButtonTextConfig

    private val denyButtonTextConfig =
        Configurable(
            "CHANGE TRANSFER OUT",
            "secondaryCtaCopy",
            ConfigurationSourceType.ABTesting("mtz_oneClickCashOutV3_android", true),
        )
    val denyButtonTextV3 by denyButtonTextConfig

    private val cashOutAmountThresholdConfig =
        Configurable(
            1000,
            "cashOutAmountThreshold",
            ConfigurationSourceType.ABTesting("mtz_oneClickCashOutV3_android", true),
        )
    /**
     * GetCashOutForOneClickV3UseCase wraps this value in Cents, so the default of 1000 requires a
     * previous cash out of at least 10.00.
     */
    val cashOutAmountThreshold by cashOutAmountThresholdConfig

    companion object
}
