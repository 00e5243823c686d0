/*
 * Gives a fixed, always-off LightningSpeedFeeRepository: every feature flag reports false, and
 * every fee, threshold and text getter returns a hard-coded constant. Its only mutable state is an
 * in-memory education-view counter. Because this is a singleton object, that counter is shared
 * across the process and starts again at zero on each launch. Brace placeholders such as
 * {fee_amount} and {tip_amount} are never filled in here, so callers must substitute them before
 * display.
 */
package com.landemex.features.cashouttip.lightningspeedfee

object DisabledLightningSpeedFeeRepository : LightningSpeedFeeRepository {
    override fun isEnabled() = false

    override fun isEducationEnabled() = false

    override fun isNewCashOutFlowEnabled() = false

    override fun isCustomTipFeeUpsellEnabled() = false

    override fun isTransferSelectionEnabled() = false

    override fun isPifCurrencyBannerEnabled() = false

    /**
     * Changed only by incrementNumberOfEducationViews and never saved.
     */
    private var numberOfEducationViews = 0

    override fun getNumberOfEducationViews() = numberOfEducationViews

    /**
     * 399 cents gives a displayed fee of 3.99.
     */
    override fun getFeeInCents() = 399

    /**
     * 400 cents is one cent above the fee returned by getFeeInCents.
     */
    override fun getTipAmountFeeWaiveThresholdInCents() = 400

    override fun getTipRateFeeWaiveThreshold() = 0.055

    override fun getEducationHeader() = "Updates to Lightning Speed"

    override fun getEducationTagLine() = "LET'S HELP THOSE IN NEED"

    /**
     * trimIndent removes the shared leading indentation but keeps the blank line, so the body
     * reads as two paragraphs.
     */
    override fun getEducationBody() = """
            To keep Paywell available to those in need, we’re asking our members to contribute a {fee_amount} fee when using Lightning Speed.

            You can still cash out without a fee by choosing Regular Speed.
        """.trimIndent()

    override fun getEducationButtonText() = "GOT IT"

    override fun getTransferMethodSelectionScreenTitle() = "Choose Transfer Speed"

    override fun getLightingSpeedFeeTransferMethodHeader() = "Lightning Speed - {fee_amount}"

    override fun getLightingSpeedFeeTransferMethodSubHeader() = "Up to 1 hour"

    override fun getRegularTransferMethodHeader() = "Regular Speed - Free"

    override fun getRegularTransferMethodSubHeader() = "1-3 days"

    override fun getTransferSelectionCTAText() = "COMPLETE CASH OUT"

    /**
     * This string is identical to the one returned by getPifCurrencyBannerText.
     */
    override fun getCustomTipBannerText() = "Your {tip_amount} tip covers the {fee_amount} Lightning Speed fee. Fee waived at cash out."

    override fun getPifCurrencyBannerText() = "Your {tip_amount} tip covers the {fee_amount} Lightning Speed fee. Fee waived at cash out."

    override fun getLightingSpeedFeeExplanationTitle() = "What is the Lightning Speed fee?"

    override fun getLightingSpeedFeeExplanationBody() = "The optional Lightning Speed transfer fee keeps Paywell running. Transfer speed depends on your bank and could take up to 1 hour. Other restrictions and/or third party fees may apply."

    override fun getCashoutSummaryTitleText() = "Cash Out Summary"

    override fun getCashoutSummaryHighTipDisclaimerText() = "*Lightning Speed transfer fee was covered by your tip. Transfer speed depends on your bank and could take up to 1 hour."

    override fun getCashoutSummaryLowTipDisclaimerText() = "Transfer speed depends on your bank and could take up to 1 hour."

    override fun getCashoutSummaryTotalDescriptionText() = "Debit on payday"

    override fun getCashoutSummaryCtaText() = "GOT IT"

    /**
     * The amount argument is ignored. The returned text keeps the {cashout_amount} placeholder for
     * the caller to fill.
     */
    override fun getSuccessHeaderText(cashOutAmountInCents: Int) = "{cashout_amount} coming at you at Lightning Speed!"

    /**
     * The head count argument is ignored, and {number_of_people} is left unfilled.
     */
    override fun getSuccessPifCelebrationMessageText(numberOfPifCurrencyHeads: Int) = "You're a giver! You paid it forward to {number_of_people}."

    override fun getSuccessZeroTipSubHeaderText() = "We'll let you know when there's another chance to pay it forward."

    /**
     * The counter has no upper bound.
     */
    override fun incrementNumberOfEducationViews() {
        numberOfEducationViews++
    }
}
