/*
 * Offers the referral cross-sell to users with at least one committed activation and limits how
 * often it appears through counters and a next-show time kept in ReferralCrossSellSharedPrefs.
 * recordImpression writes that state: it moves the next-show time forward once the stored time has
 * passed and increments both counters. isEligible reads the same state and also resets counters as
 * a side effect, so a call to getCrossSellData can change stored prefs. When the static isShown
 * flag is set, the intervals shrink from days to minutes. All card content comes from the config
 * vars.
 */
package com.ralvorio.data.cross.sell.provider

import com.ralvorio.configvars.crosssell.ReferralCrossSellConfigVars
import com.ralvorio.core.Result
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.data.cross.sell.model.CrossSellDetails
import com.ralvorio.data.cross.sell.model.CrossSellType
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.ext.getUserFinanceModel

import java.time.Duration

class ReferralCrossSellProvider(
    private val configVars: ReferralCrossSellConfigVars,
    private val clockProvider: ClockProvider,
    private val referralCrossSellSharedPrefs: ReferralCrossSellSharedPrefs,
    private val homeRepository: HomeRepository,
) : CrossSellProvider {

    override fun isEnabled(): Boolean? = configVars.enabled

    override fun matchesId(id: String): Boolean = id == CrossSellType.Referral.id

    override suspend fun prepare() {}

    override suspend fun isEligible(): Boolean {
        if (!configVars.enabled) {
            return false
        }

        val userFinance = when (val result = homeRepository.getUserFinanceModel()) {
            is Result.Success -> result.data
            else -> null
        }
        // Missing or failed finance data counts as zero activations, which fails the check below.
        val committedActivationCount = userFinance?.committedActivationCount ?: 0

        if (committedActivationCount < 1) {
            return false
        }

        // recordImpression reads the same injected clock, so both methods compare times on one
        // base.
        val now = clockProvider.clock().millis()
        return with(referralCrossSellSharedPrefs) {
            // Inside the window the card allows one impression per week window and at most five
            // per three months. For example, an impression at time t sets the next-show time to t
            // plus 7 days and the weekly count to 1, so every check before then returns false.
            if (whenToShowReferralSellCampaignAgain > now) {
                numberOfOccurrencesHappenedPerWeek < 1 && numberOfOccurrencesHappenedPerThreeMonths < 5
            } else {
                // Past the stored time the weekly count restarts, and the card shows while the
                // three-month count is below 5.
                numberOfOccurrencesHappenedPerWeek = 0
                val nextShowIntervalMillis = if (ReferralCrossSellConfigVars.isShown) {
                    TEN_MINUTES_MILLIS
                } else {
                    NINETY_DAYS_MILLIS
                }
                // The gap is measured from the stored next-show time, not from the first
                // impression. With a next-show time at day 7 and the 90-day interval, the
                // three-month count resets only after day 97. With the default of -1, now minus -1
                // exceeds any interval, so the first check always resets the count.
                val reachedShowInterval = now - whenToShowReferralSellCampaignAgain > nextShowIntervalMillis
                if (reachedShowInterval) {
                    numberOfOccurrencesHappenedPerThreeMonths = 0
                }
                numberOfOccurrencesHappenedPerThreeMonths < 5
            }
        }
    }

    companion object {
        /**
         * isEligible uses the ninety-day and ten-minute intervals; recordImpression uses the
         * seven-day and one-minute intervals.
         */
        private val NINETY_DAYS_MILLIS = Duration.ofDays(90).toMillis()
        private val SEVEN_DAYS_MILLIS = Duration.ofDays(7).toMillis()

        private val ONE_MINUTE_MILLIS = Duration.ofMinutes(1).toMillis()
        private val TEN_MINUTES_MILLIS = Duration.ofMinutes(10).toMillis()
    }

    override suspend fun getCrossSellData(): CrossSellDetails? = if (!isEligible()) {
        null
    } else {
        CrossSellDetails(
            type = CrossSellType.Referral,
            backgroundColor = configVars.backgroundColor,
            title = configVars.title,
            subtitle = configVars.subtitle,
            disclaimer = configVars.disclaimer,
            titleColor = configVars.titleColor,
            illustration = configVars.illustration,
            illustrationAlignment = configVars.illustrationAlignment,
            ctaAction = configVars.ctaAction,
        )
    }

    override fun recordImpression() {
        val now = clockProvider.clock().millis()
        with(referralCrossSellSharedPrefs) {
            // The next-show time moves only after the stored time has passed, so repeated
            // impressions inside one window do not extend it. The counters still rise on every
            // call.
            if (whenToShowReferralSellCampaignAgain < now) {
                val nextShowIntervalMillis = if (ReferralCrossSellConfigVars.isShown) {
                    ONE_MINUTE_MILLIS
                } else {
                    SEVEN_DAYS_MILLIS
                }
                whenToShowReferralSellCampaignAgain = now + nextShowIntervalMillis
            }
            numberOfOccurrencesHappenedPerThreeMonths += 1
            numberOfOccurrencesHappenedPerWeek += 1
        }
    }

    override fun onShown() {}
    override fun onDismissed() {}

    /**
     * Unlike the debit card card, this card cannot be dismissed, and onShown and onDismissed log
     * nothing.
     */
    override fun isDismissible(): Boolean = false

    override val id: String
        get() = CrossSellType.Referral.id
}
