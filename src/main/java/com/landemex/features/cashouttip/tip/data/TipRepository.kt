/*
 * Declares every tip confirmation setting a caller may ask for: referral and activation facts, tip
 * percentage and minimum values, pay-it-forward chain thresholds and texts, feature flags, and
 * currency threshold lookups. Implementations return values only and take no action, so calls need
 * no set order.
 */
package com.landemex.features.cashouttip.tip.data

import com.landemex.features.cashouttip.pifcurrency.data.PifCurrencyThreshold
import com.landemex.features.cashouttip.pifcurrency.data.PifCurrencyThresholdV2

/**
 * Data Model for Tip Confirmation
 */
interface TipRepository {
    fun getInstallCameFromReferral(): Boolean

    fun getNumberFromActivations(): Int

    fun getReferralSubHeaderText(): String

    /**
     * May return null, so callers must handle a missing model separately from an empty one.
     */
    fun getTipPercentageModel(): List<Map<String, Any>>?

    fun gerMinTipAllowedInCents(): Int

    fun getSuggestedTipPercent(): Int

    fun getPercentageTipSuggestedMin(): Int

    fun getPercentageTipSuggestedMax(): Int

    fun getPercentageTipMaximumScale(): Int

    /**
     * Threshold percents are Double, while the minimum tip and activation values are Int cents.
     */
    fun getContinuePifChainTipThresholdPercent(): Double

    fun getContinuePifChainMinimumTipCents(): Int

    fun getContinuePifChainMinimumActivationCents(): Int

    fun getNewPifChainTipThresholdPercent(): Double

    fun getNewPifChainMinimumTipCents(): Int

    fun getNewPifChainMinimumActivationCents(): Int

    fun getTipParticleAnimationEnabledState(): Boolean

    fun getPifChainBreakScreenTitle(): String

    fun getPifChainBreakScreenMessage(): String

    fun getPifChainBreakScreenAcceptButton(): String

    fun getPifChainBreakScreenRejectButton(): String

    fun getTipHeadText(): String

    fun getTipHeadContentDescriptionText(): String

    fun getTipSubHeadText(): String

    fun getTipPifSubHeadText(): String

    fun shouldRoundUpDefaultTip(): Boolean

    fun isPifCurrencyEnabled(): Boolean

    fun isPifCurrencyThresholdsV2RollOutEnabled(): Boolean

    fun isPifCurrencyThresholdsV2Enabled(): Boolean

    /**
     * Takes the cash-out amount in cents and may return null when no threshold is found.
     */
    fun getPifCurrencyTipThreshold(cashOutCents: Int): PifCurrencyThreshold?

    fun getAllPifCurrencyTipThresholds(): List<PifCurrencyThreshold>

    fun getPifCurrencyTipThresholdV2(cashOutCents: Int): PifCurrencyThresholdV2?

    fun getAllPifCurrencyTipThresholdsV2(): List<PifCurrencyThresholdV2>

    /**
     * Roll-out and enabled flags are declared separately, and callers combine them.
     */
    fun isRemoveSunshineDialogRollOutEnabled(): Boolean

    fun isRemoveSunshineDialogEnabled(): Boolean

    fun isNewFlowEnabled(): Boolean
}
