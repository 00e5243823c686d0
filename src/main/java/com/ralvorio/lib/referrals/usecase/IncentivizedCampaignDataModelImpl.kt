/*
 * Decides when to show the referral incentive prompt, supplies its text, and forces an Optimizely
 * variation for users who arrived through a referral campaign. isIncentivized and dismiss share
 * one persisted counter that caps how often the prompt appears. The format methods fill formatted
 * amounts into fixed English templates. claim runs at most once per instance, guarded by an atomic
 * flag. It launches a coroutine that resolves the campaign name, maps it to a variation key and
 * forces that variation on the first Optimizely client that accepts it. hasReward starts claim but
 * does not wait for it.
 */
package com.ralvorio.lib.referrals.usecase

import com.ralvorio.configvars.referral.ReferralConfigVars
import com.ralvorio.core.models.Cents
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.core.sources.sharedprefs.delegates.intSharedPref
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.referrals.repo.InboundReferralRepository
import com.ralvorio.data.referrals.repo.ReferralSharedPrefs
import com.ralvorio.platform.services.logger.LogLevel
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.tools.configuration.optimizely.OptimizelyConfigurationSource
import com.ralvorio.tools.configuration.optimizely.service.OptimizelyClientId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import java.time.Duration
import java.util.concurrent.atomic.AtomicBoolean

class IncentivizedCampaignDataModelImpl(
    private val inboundReferralRepository: InboundReferralRepository,
    private val loggerManager: LoggerManager,
    private val referralConfigVars: ReferralConfigVars,
    sharedPrefsRepository: SharedPrefsRepository,
    private val referralSharedPrefs: ReferralSharedPrefs,
    private val clockProvider: ClockProvider,
    private val homeRepository: HomeRepository,
    private val coroutineScope: CoroutineScope,
    private val optimizelyConfigSource: OptimizelyConfigurationSource,
) : IncentivizedCampaignDataModel {

    companion object {
        /**
         * Default window when no cached config value exists: 7 × 24 × 60 × 60 × 1000 = 604,800,000
         * ms.
         */
        private val sevenDayWindowMillis = Duration.ofDays(7).toMillis()
    }

    // How many times the incentive prompt has been shown; 3 means it is not shown again
    private var referralExitSurveyCount: Int by sharedPrefsRepository.intSharedPref("referral_exit_survey_count", 0)
    /**
     * Set by the first claim call and never cleared in this class, so later claim and hasReward
     * calls do not launch the override again.
     */
    private val overrideInProgress = AtomicBoolean(false)
    override fun isIncentivized(): Boolean {
        // Reads the cached window in milliseconds as a static member of ReferralConfigVars, not
        // from the injected instance; null falls back to seven days.
        val timeWindow = when (val configVal = ReferralConfigVars.cachedLong) {
            null -> sevenDayWindowMillis
            else -> configVal
        }

        // The check passes when the last referral was sent at or before now minus the window.
        // Example: with the default window and a referral sent eight days ago, the timestamp is
        // below now − 604,800,000. If the counter is 2, the method returns true and raises it to
        // 3, and every later call returns false.
        val now = clockProvider.now().millis()
        // show again once the time window since the last referral has passed, at most 3 times
        return if (referralSharedPrefs.referralSentTimestamp <= (now - timeWindow) &&
            referralExitSurveyCount < 3
        ) {
            // Each call that returns true uses up one of the three showings, so calling it without
            // showing the prompt still spends one.
            referralExitSurveyCount += 1
            true
        } else false
    }
    override val title = "Invite more friends"
    override val rewardCount: Int get() = referralConfigVars.maxSharesPerDay
    /**
     * The escaped dollar makes the placeholder literal text, which replace swaps for the formatted
     * amount; the other format methods follow the same pattern.
     */
    override fun formatAmount(amount: Cents): String = "Refer a friend, get \${referrer_reward_amount}"
        .replace("\${referrer_reward_amount}", amount.formatMoney())
    override fun formatLimit(referredRewardAmount: Cents): String = "You’ve earned \${referred_reward_amount}"
        .replace("\${referred_reward_amount}", referredRewardAmount.formatMoney())
    override fun formatTotal(referrerRewardAmount: Cents): String = "You’ve earned \${referrer_reward_amount}"
        .replace("\${referrer_reward_amount}", referrerRewardAmount.formatMoney())
    override fun formatBonus(referredRewardAmount: Cents): String = "Yay, great work! We’re adding \${referred_reward_amount} to your Tip Jar. It can take up to 1 business day to show up."
        .replace("\${referred_reward_amount}", referredRewardAmount.formatMoney())
    /**
     * A null name becomes an empty string, which leaves "Yay,  signed up" with two spaces.
     */
    override fun formatMessage(referrerRewardAmount: Cents, name: String?): String = buildString {
        append("Yay, ")
        append(name.orEmpty())
        append(" signed up using your referral link!. We're adding \${referrer_reward_amount} to your Tip Jar. It can take up to 1 business day to show up.")
    }.replace("\${referrer_reward_amount}", referrerRewardAmount.formatMoney())
    override fun formatReward(referrerRewardAmount: Cents): String = "Someone you referred signed up using your Paywise referral link. We added \${referrer_reward_amount} to your Tip Jar. Withdraw from your Tip Jar anytime."
        .replace("\${referrer_reward_amount}", referrerRewardAmount.formatMoney())
    /**
     * Both placeholders are replaced in turn; for count 3 the text starts "3 people you referred".
     */
    override fun formatCountLabel(referrerRewardAmount: Cents, count: Int): String =
        "{referred_count} people you referred signed up using your Paywise referral link. We're adding \${referrer_reward_amount} to your Tip Jar. It can take up to 1 business day to show up."
            .replace("\${referrer_reward_amount}", referrerRewardAmount.formatMoney())
            .replace("{referred_count}", count.toString())

    /**
     * Setting the counter to the cap makes isIncentivized return false from now on, whatever the
     * time window.
     */
    override fun dismiss() {
        referralExitSurveyCount = 3
    }

    /**
     * The first call starts claim as a side effect; after that, this method only reads the config
     * flag.
     */
    override fun hasReward(): Boolean {
        claim()
        // the override runs asynchronously, so this value may not reflect it yet
        return referralConfigVars.isHistoryVisible
    }

    override fun claim() {
        // compareAndSet lets exactly one caller flip the flag from false to true, even across
        // threads.
        if (!overrideInProgress.compareAndSet(false, true)) {
            // already triggered, skip
            return
        }

        // The work runs on the injected scope, so cancelling that scope stops the override.
        coroutineScope.launch {
            // Match the inbound referral campaign to its configured Optimizely variation and force it.
            // The campaign name comes from the referral attribution data or the home repository.

            val campaignFromInboundRefAttrData = inboundReferralRepository.getAttributionData()?.campaignName
            // When the attribution data has no campaign name, first() suspends until transferOuts
            // emits once, and that value becomes the campaign key.
            val referralCampaign = if (campaignFromInboundRefAttrData != null) {
                campaignFromInboundRefAttrData
            } else {
                // The campaign is not available from the inbound referral attribution data, check the home repository
                homeRepository.transferOuts
                    .first()
            }

            // The campaign lookup happens before this gate, so with sharing disabled the lookup is
            // still done but nothing is forced or logged.
            if (!referralConfigVars.isShareButtonEnabled) {
                return@launch
            }

            // The campaign is the key into the status map; a missing entry or a null value gives a
            // null key and a warning. The as String? cast throws if the stored value is a non-null
            // non-string.
            val variationKey = referralConfigVars.referralStatusMap[referralCampaign] as String?
            if (variationKey == null) {
                loggerManager.logEvent(
                    level = LogLevel.Warning,
                    name = "No override variation key for inbound referral campaign",
                    tags = mapOf(
                        "experimentId" to referralConfigVars.emailSubject,
                        "variantId" to variationKey,
                        "referralCampaign" to referralCampaign
                    ),
                )
                return@launch
            }

            val experimentId = referralConfigVars.emailSubject
            // any stops at the first client in lookupOrder whose setForcedVariation returns true,
            // and a client missing from clientInstances counts as false. Every attempt uses the
            // same hashed device id as the user id.
            val isSuccess = OptimizelyClientId.lookupOrder.any { clientId ->
                optimizelyConfigSource.clientInstances[clientId]?.let {
                    val userId = optimizelyConfigSource.deviceInfoSource.getAlphanumericStaticDeviceIdHash()
                    it.setForcedVariation(experimentId, userId, variationKey)
                } ?: false
            }

            // Logs at debug level when a client accepted the override and as a warning when none
            // did.
            if (isSuccess) {
                loggerManager.logEvent(
                    level = LogLevel.Debug,
                    name = "Force enabling Referral campaign for referred CM",
                    tags = mapOf(
                        "experimentId" to referralConfigVars.emailSubject,
                        "variantId" to variationKey,
                        "referralCampaign" to referralCampaign
                    ),
                )
            } else {
                loggerManager.logEvent(
                    level = LogLevel.Warning,
                    name = "Failed to force Referral campaign variation",
                    tags = mapOf(
                        "experimentId" to referralConfigVars.emailSubject,
                        "variantId" to variationKey,
                        "referralCampaign" to referralCampaign
                    )
                )
            }
        }
    }
}
