/*
 * Decides whether the Bash cross-sell card may be shown and builds its content, keeping impression
 * limits in BashCrossSellSharedPrefs. isEligible combines the config flag, the user's activation
 * counts, auto-transfer enrollment and the stored counters. getCrossSellData calls isEligible and
 * takes its copy from the cash-out-link config when the user's products report that enrollment.
 * recordImpression updates the same counters that isEligible reads, and isEligible itself writes
 * when it zeroes the window counter after the window has ended.
 */
package com.ralvorio.data.cross.sell.provider

import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVars
import com.ralvorio.configvars.crosssell.BashCrossSellConfigVars
import com.ralvorio.core.Result
import com.ralvorio.core.extensions.firstDataOrNull
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.data.balanceshield.repo.BalanceShieldV4StatusRepository
import com.ralvorio.data.cross.sell.model.CrossSellDetails
import com.ralvorio.data.cross.sell.model.CrossSellType
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.ext.getUserFinanceModel
import com.ralvorio.data.home.model.UserFinanceModel
import com.ralvorio.data.product.repos.ProductRepository
import kotlinx.coroutines.flow.first

internal class BashCrossSellProvider(
    private val configVars: BashCrossSellConfigVars,
    private val cashOutLinkConfigVars: CashOutLinkConfigVars,
    private val productRepository: ProductRepository,
    private val clockProvider: ClockProvider,
    private val bashCrossSellSharedPrefs: BashCrossSellSharedPrefs,
    private val balanceShieldV4StatusRepository: BalanceShieldV4StatusRepository,
    private val homeRepository: HomeRepository
) : CrossSellProvider {

    override suspend fun prepare() {

    }

    override fun isDismissible(): Boolean {
        return false
    }

    override val id: String get() = CrossSellType.Bash.id

    override fun matchesId(id: String): Boolean {
        return id == CrossSellType.Bash.id
    }

    override fun isEnabled(): Boolean? {
        return configVars.isEnabled
    }

    /**
     * Checks run in order and the first failing one returns false: config flag, both activation
     * counts above zero, no auto-transfer enrollment, lifetime impressions below the maximum, and
     * window occurrences below the limit.
     */
    override suspend fun isEligible(): Boolean {

        if (!configVars.isEnabled) return false

        val userFinanceResult = homeRepository.getUserFinanceModel()
        // A failed finance lookup becomes null, so both counts fall back to defaultCount (0) and
        // the user is not eligible.
        val userStats: UserFinanceModel? = if (userFinanceResult is Result.Success) userFinanceResult.data else null
        val nbrAttemptedActivations = userStats?.attemptedActivationCount ?: defaultCount
        val nbrCommittedActivations = userStats?.committedActivationCount ?: defaultCount

        if (nbrAttemptedActivations <= 0 || nbrCommittedActivations <= 0) {
            return false
        }

        // fetchAlerts is awaited before the first auto-transfer value is taken from the flow.
        balanceShieldV4StatusRepository.fetchAlerts()
        val autoRepay = balanceShieldV4StatusRepository.observeAutoTransfer().first()

        // If user already uses balance shield, campaign is not relevant
        if (autoRepay?.enrolled == true) {
            return false
        }

        val nowMillis: Long = clockProvider.clock().millis()

        val numberOfTimesSeen = bashCrossSellSharedPrefs.numberOfTimesBashCrossSellCampaignSeen
        // This is a lifetime cap: with maxImpressionCount 5, the fifth recorded impression ends
        // eligibility for good, because the shown code never lowers this counter.
        if (numberOfTimesSeen >= configVars.maxImpressionCount) {
            return false
        }

        // Once the two-week window has passed, reset the occurrences counter
        if (bashCrossSellSharedPrefs.whenToShowBashSellCampaignAgain > nowMillis) {
            val occurrencesPerWeek = bashCrossSellSharedPrefs.numberOfOccurrencesHappenedPerWeek
            // Inside the window the user stays eligible while the counter is below the
            // configured limit.
            if (occurrencesPerWeek >= configVars.occurrencesPerTwoWeek) {
                return false
            }
        } else {
            // The stored default of -1 is never above nowMillis, so the first check lands here and
            // writes 0.
            bashCrossSellSharedPrefs.numberOfOccurrencesHappenedPerWeek = 0
        }

        return true
    }

    /**
     * Eligibility is evaluated again here, including its write to the prefs, and null is returned
     * when the card should not show.
     */
    override suspend fun getCrossSellData(): CrossSellDetails? = when {
        isEligible() -> {

            // Enrollment swaps only title, subtitle, disclaimer and ctaAction; colors and
            // illustration always come from the Bash config.
            val isEnrolledToCashoutLink = isCashoutLinkEnrolled()

            CrossSellDetails(
                type = CrossSellType.Bash,
                backgroundColor = configVars.backgroundColor,
                title = if (isEnrolledToCashoutLink) cashOutLinkConfigVars.copyText66 else configVars.title,
                subtitle = if (isEnrolledToCashoutLink) cashOutLinkConfigVars.copyText67 else configVars.subtitle,
                disclaimer = if (isEnrolledToCashoutLink) cashOutLinkConfigVars.copyText68 else configVars.disclaimer,
                titleColor = configVars.titleColor,
                illustration = configVars.illustration,
                illustrationAlignment = configVars.illustrationAlignment,
                ctaAction = if (isEnrolledToCashoutLink) cashOutLinkConfigVars.copyText71 else configVars.ctaAction
            )
        }

        else -> null
    }

    /**
     * Returns false when no product data is loaded or when the flag is false.
     */
    private suspend fun isCashoutLinkEnrolled(): Boolean =
        productRepository.getLoadableProducts().firstDataOrNull()?.isCashOutLinkEnrolled == true

    /**
     * Example: with nowMillis 1000 and a stored -1, the window end becomes 1209601000. Later
     * impressions before that time leave the end unchanged and only raise the counters.
     */
    override fun recordImpression() {
        val nowMillis: Long = clockProvider.clock().millis()

        bashCrossSellSharedPrefs.numberOfTimesBashCrossSellCampaignSeen++

        if (bashCrossSellSharedPrefs.whenToShowBashSellCampaignAgain < nowMillis) {
            // two weeks in milliseconds
            bashCrossSellSharedPrefs.whenToShowBashSellCampaignAgain = nowMillis + 1209600000
        }
        // This counter is compared against occurrencesPerTwoWeek and is zeroed only by isEligible
        // once the window has ended.
        bashCrossSellSharedPrefs.numberOfOccurrencesHappenedPerWeek++
    }

    override fun onShown() {
        // No operation
    }

    override fun onDismissed() {
        // No operation
    }

    companion object {
        /**
         * The value 0 fails the above-zero activation check, so missing stats count as ineligible.
         */
        private const val defaultCount = 0
    }
}
