/*
 * Declares everything that callers read about the lightning speed fee. This covers on/off flags,
 * the fee and its waive thresholds, text for the education, transfer selection, banner and
 * confirmation screens, and a stored count of education views. The module hands out either the
 * data-model-backed implementation or DisabledLightningSpeedFeeRepository. Callers therefore use
 * only this contract and cannot tell which one they received.
 */
package com.landemex.features.cashouttip.lightningspeedfee

interface LightningSpeedFeeRepository {
    fun getCashoutSummaryCtaText(): String
    fun getCashoutSummaryHighTipDisclaimerText(): String
    fun getCashoutSummaryLowTipDisclaimerText(): String
    fun getCashoutSummaryTitleText(): String
    fun getCashoutSummaryTotalDescriptionText(): String
    fun getCustomTipBannerText(): String
    fun getEducationBody(): String
    fun getEducationButtonText(): String
    fun getEducationHeader(): String
    fun getEducationTagLine(): String
    /**
     * The fee is an integer number of cents.
     */
    fun getFeeInCents(): Int
    fun getLightingSpeedFeeExplanationBody(): String
    fun getLightingSpeedFeeExplanationTitle(): String
    fun getLightingSpeedFeeTransferMethodHeader(): String
    fun getLightingSpeedFeeTransferMethodSubHeader(): String
    fun getNumberOfEducationViews(): Int
    fun getPifCurrencyBannerText(): String
    fun getRegularTransferMethodHeader(): String
    fun getRegularTransferMethodSubHeader(): String
    /**
     * The amount is in cents and is formatted into the header text.
     */
    fun getSuccessHeaderText(cashOutAmountInCents: Int): String
    /**
     * The count decides whether the data-model implementation writes "person" or "people".
     */
    fun getSuccessPifCelebrationMessageText(numberOfPifCurrencyHeads: Int): String
    fun getSuccessZeroTipSubHeaderText(): String
    /**
     * The amount threshold is in cents, while the rate threshold below is a Double.
     */
    fun getTipAmountFeeWaiveThresholdInCents(): Int
    fun getTipRateFeeWaiveThreshold(): Double
    fun getTransferMethodSelectionScreenTitle(): String
    fun getTransferSelectionCTAText(): String
    /**
     * This is the only member that changes state. In the data-model implementation it raises the
     * stored view count by one.
     */
    fun incrementNumberOfEducationViews()
    fun isCustomTipFeeUpsellEnabled(): Boolean
    fun isEducationEnabled(): Boolean
    fun isEnabled(): Boolean
    fun isNewCashOutFlowEnabled(): Boolean
    fun isPifCurrencyBannerEnabled(): Boolean
    fun isTransferSelectionEnabled(): Boolean
}
