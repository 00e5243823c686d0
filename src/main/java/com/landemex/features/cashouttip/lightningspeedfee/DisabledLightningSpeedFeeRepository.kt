package com.landemex.features.cashouttip.lightningspeedfee

/**
 * Every feature flag is off here, and as an object there is one instance whose view counter is
 * shared process-wide.
 */
object DisabledLightningSpeedFeeRepository : LightningSpeedFeeRepository {
    override val isEnabled = false

    override val isEducationEnabled = false

    override val isNewCashOutFlowEnabled = false

    override val isCustomTipFeeUpsellEnabled = false

    override val isTransferSelectionEnabled = false

    override val isPifCurrencyBannerEnabled = false

    /**
     * Held only in memory, so the count restarts at zero with each process.
     */
    override var numberOfEducationViews = 0
        private set

    /**
     * 399 cents is $3.99. The waive thresholds below are a 400-cent ($4.00) tip or a 0.055 (5.5%)
     * tip rate.
     */
    override val feeInCents = 399

    override val tipAmountFeeWaiveThresholdInCents = 400

    override val tipRateFeeWaiveThreshold = 0.055

    override val educationHeader = "Updates to Lightning Speed"

    override val educationTagLine = "LET'S HELP THOSE IN NEED"

    /**
     * Placeholders such as {fee_amount} stay literal here. trimIndent only strips the shared
     * indentation and the blank first and last lines.
     */
    override val educationBody = """
            To keep Paywell available to those in need, we’re asking our members to contribute a {fee_amount} fee when using Lightning Speed.

            You can still cash out without a fee by choosing Regular Speed.
        """.trimIndent()

    override val educationButtonText = "GOT IT"

    override val transferMethodSelectionScreenTitle = "Choose Transfer Speed"

    override val lightingSpeedFeeTransferMethodHeader = "Lightning Speed - {fee_amount}"

    override val lightingSpeedFeeTransferMethodSubHeader = "Up to 1 hour"

    override val regularTransferMethodHeader = "Regular Speed - Free"

    override val regularTransferMethodSubHeader = "1-3 days"

    override val transferSelectionCTAText = "COMPLETE CASH OUT"

    override val customTipBannerText = "Your {tip_amount} tip covers the {fee_amount} Lightning Speed fee. Fee waived at cash out."

    override val pifCurrencyBannerText = "Your {tip_amount} tip covers the {fee_amount} Lightning Speed fee. Fee waived at cash out."

    override val lightingSpeedFeeExplanationTitle = "What is the Lightning Speed fee?"

    override val lightingSpeedFeeExplanationBody = "The optional Lightning Speed transfer fee keeps Paywell running. Transfer speed depends on your bank and could take up to 1 hour. Other restrictions and/or third party fees may apply."

    override val cashoutSummaryTitleText = "Cash Out Summary"

    override val cashoutSummaryHighTipDisclaimerText = "*Lightning Speed transfer fee was covered by your tip. Transfer speed depends on your bank and could take up to 1 hour."

    override val cashoutSummaryLowTipDisclaimerText = "Transfer speed depends on your bank and could take up to 1 hour."

    override val cashoutSummaryTotalDescriptionText = "Debit on payday"

    override val cashoutSummaryCtaText = "GOT IT"

    /**
     * The arguments are ignored, and the amounts stay as placeholders in the returned text.
     */
    override fun getSuccessHeaderText(cashOutAmountInCents: Int) = "{cashout_amount} coming at you at Lightning Speed!"

    override fun getSuccessPifCelebrationMessageText(numberOfPifCurrencyHeads: Int) = "You're a giver! You paid it forward to {number_of_people}."

    override val successZeroTipSubHeaderText = "We'll let you know when there's another chance to pay it forward."

    override fun incrementNumberOfEducationViews() {
        numberOfEducationViews++
    }
}
