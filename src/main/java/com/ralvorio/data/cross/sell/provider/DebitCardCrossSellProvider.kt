/*
 * Decides whether to offer adding a debit card as a backup transfer method for instant (RTP)
 * cash-outs, builds the card content when it applies, and sends analytics events when the card is
 * shown, dismissed or viewed. Eligibility combines the user finance and home state models from the
 * home repository with the fee flow option saved in cash-out shared prefs. getCrossSellData calls
 * isEligible on every request, so each request queries the repository again. prepare does nothing,
 * so callers need no setup step before asking for data.
 */
package com.ralvorio.data.cross.sell.provider

import com.ralvorio.configvars.cashout.RtpConfigVars
import com.ralvorio.configvars.crosssell.CrossSellUiConfigVars
import com.ralvorio.core.Result
import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs
import com.ralvorio.data.cross.sell.model.CrossSellDetails
import com.ralvorio.data.cross.sell.model.CrossSellType
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.ext.getHomeStateModel
import com.ralvorio.data.home.ext.getUserFinanceModel
import com.ralvorio.data.home.model.DebitCardVerificationStatus
import com.ralvorio.data.home.model.isBankedEwaActive
import com.ralvorio.data.home.model.isCardEnrolled
import com.ralvorio.data.home.model.isDepositEnrolled
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tools.analytics.trackElementInteractionWithDefaults
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults

class DebitCardCrossSellProvider(
    private val crossSellUiConfigVars: CrossSellUiConfigVars,
    private val rtpConfigVars: RtpConfigVars,
    private val homeRepository: HomeRepository,
    private val cashOutSharedPrefs: CashOutSharedPrefs,
    private val trackingManager: TrackingManager,
) : CrossSellProvider {

    override val id: String
        get() = CrossSellType.DebitCardRtp.id

    /**
     * Returns true without reading any config flag, unlike the referral provider, so isEligible
     * alone decides whether this card appears.
     */
    override fun isEnabled(): Boolean? = true

    override fun matchesId(id: String): Boolean = id == CrossSellType.DebitCardRtp.id

    override suspend fun prepare() {
        // no-op
    }

    override suspend fun isEligible(): Boolean {
        /**
         * Eligible only with the Instant fee option, RTP enabled and available,
         * no debit card or a rejected one, and no deposit, card or banked EWA product.
         */
        val userFinance = when (val result = homeRepository.getUserFinanceModel()) {
            is Result.Success -> result.data
            else -> null
        }
        // Any non-success result becomes null, as with user finance above. A null user finance
        // makes the RTP check and the debit card check below false, so a failed fetch leaves the
        // user ineligible instead of throwing.
        val homeState = when (val result = homeRepository.getHomeStateModel()) {
            is Result.Success -> result.data
            else -> null
        }

        // This is an exact, case-sensitive string match, so an unset or differently spelled option
        // counts as not instant.
        val isInstantFeeOption = cashOutSharedPrefs.lsFeeFlowOption == "Instant"
        // The global config flag and the per-user availability must both hold. A null user finance
        // fails the `== true` check.
        val isRtpEnabledAndAvailable = with(rtpConfigVars) {
            isEnabled && userFinance?.isRtpAvailable == true
        }
        // A null verification status is not in this list, so missing finance data means a card
        // cannot be added here.
        val canAddDebitCard = listOf(DebitCardVerificationStatus.None, DebitCardVerificationStatus.Rejected)
            .contains(userFinance?.debitCardVerificationStatus)
        // These extensions are called on a possibly null product list, so their own code decides
        // the result when the home state is missing.
        val deposit = homeState?.products.isDepositEnrolled()
        val card = homeState?.products.isCardEnrolled()
        val bankedEwa = homeState?.products.isBankedEwaActive()
        // By De Morgan's law this is true only when all six conditions pass. For example, Instant,
        // RTP on and available, status Rejected and no enrolled products gives true. Any single
        // enrolled product gives false.
        return !(deposit || card || bankedEwa || !isInstantFeeOption || !isRtpEnabledAndAvailable || !canAddDebitCard)
    }

    override suspend fun getCrossSellData(): CrossSellDetails? = if (!isEligible()) {
        null
    } else {
        // Every field is fixed text or a fixed color except the illustration and its alignment,
        // which come from the UI config vars.
        CrossSellDetails(
            type = CrossSellType.DebitCardRtp,
            backgroundColor = "FFFFFADF",
            title = "Get even more from Acme",
            subtitle = "Add a debit card - increase Lightning Speed reliability",
            disclaimer = "We use your debit card as a back up transfer method, ensuring Lightning Speed works best.",
            titleColor = "FF896806",
            illustration = crossSellUiConfigVars.illustration,
            illustrationAlignment = crossSellUiConfigVars.illustrationAlignment,
            ctaAction = "Add debit card"
        )
    }

    override fun onShown() {
        // Showing the card is logged as an element interaction on the add button. The screen view
        // itself is logged separately by recordImpression.
        trackingManager.trackElementInteractionWithDefaults(
            elementName = "Add debit card button",
            screenName = "Debit card upsell",
        )
    }

    override fun onDismissed() {
        trackingManager.trackElementInteractionWithDefaults(
            elementName = "dismiss",
            screenName = "Debit card upsell",
        )
    }

    override fun recordImpression() {
        trackingManager.trackScreenViewWithDefaults(
            screenName = "Debit card upsell",
        )
    }

    /**
     * Unlike the referral card, this card can be dismissed, and a dismissal is reported through
     * onDismissed.
     */
    override fun isDismissible(): Boolean = true

    companion object
}
