/*
 * Supplies settings and display text for a referral campaign. Most values are read lazily through
 * Configurable delegates from one A/B testing source, with a few override settings from a dynamic
 * content source. Text getters put formatted reward amounts into remote templates. The enabled
 * getter may first force the inbound referral's campaign variation on an Optimizely client and set
 * a companion flag shared by every instance. It then requires that flag or the remote flag, plus
 * an unexpired date, and cashOutUpsellEnabled builds on that result.
 */
package com.ralvorio.referrals.incentivized

import com.ralvorio.core.data.deviceinfo.DeviceInfoSourceModule
import com.ralvorio.core.models.Cents
import com.ralvorio.core.sources.sharedprefs.ABExperimentUserAttributesSharedPrefsImpl
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories
import com.ralvorio.core.sources.userprefs.UserModelPrefsModule
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.platform.services.logger.LogLevel
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.referrals.R
import com.ralvorio.data.referrals.repo.InboundReferralRepository
import com.ralvorio.tools.configuration.Configurable
import com.ralvorio.tools.configuration.ConfigurationSources
import com.ralvorio.tools.configuration.optimizely.getOptimizelyConfigurationSource
import com.ralvorio.tools.configuration.optimizely.service.OptimizelyClientId
import com.ralvorio.ui.util.style.IStyleableText
import com.ralvorio.ui.util.style.StyleableText
import com.google.gson.reflect.TypeToken
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

/**
 * The repository is read only by the enabled getter, to find which campaign brought the user in;
 * the logger records each attempt to force a variation.
 */
class IncentivizedCampaignDataModel(
    private val inboundReferralRepository: InboundReferralRepository,
    private val loggerManager: LoggerManager,
) {
    // Config source
    private val SOURCE_TYPE = ConfigurationSourceType.ABTesting(
        "ua_e19_referral_refresh_v4",
        true
    )

    // Referral campaign configs

    // This is the top-level enable config for the referral refresh program. It can be used to enable/disable the program via
    // config.
    val remoteEnabled: Boolean by Configurable(
        false,
        "enabled",
        SOURCE_TYPE
    )
    /**
     * Defaults to true, so without a remote value this entry point is not turned off by its own
     * flag.
     */
    val remoteHomeScreenCardEnabled: Boolean by Configurable(
        true,
        "cardEntryPointEnabled",
        SOURCE_TYPE
    )
    val remoteTyIncentiveIconEnabled: Boolean by Configurable(
        true,
        "tyEntryPointEnabled",
        SOURCE_TYPE
    )
    /**
     * Used only through cashOutUpsellEnabled, where it is ANDed with enabled.
     */
    val remoteCashOutUpsellEnabled: Boolean by Configurable(
        true,
        "cashOutEntryPointEnabled",
        SOURCE_TYPE
    )
    // The default expiration comes from the shared override timestamp
    private val expirationTimestamp: Long by Configurable(
        { overrideExpirationTimestamp },
        "expirationDateTime",
        SOURCE_TYPE
    )

    companion object {
        // Lives in the companion, so once the enabled getter sets it, every instance sees it as
        // true; nothing in this class ever clears it.
        private var overrideEnabled: Boolean = false

        // Epoch milliseconds; the expiration delegate reads it through a lambda, so the default is
        // taken from this field when it is read.
        private var overrideExpirationTimestamp: Long = 1647298799000L
    }

    /**
     * Treats the epoch value as UTC and turns it into a wall-clock date-time with no zone
     * attached.
     */
    private val expirationDateTime: LocalDateTime
        get() = LocalDateTime.ofInstant(
            Instant.ofEpochMilli(expirationTimestamp),
            ZoneId.of(ZoneOffset.UTC.id)
        )

    /**
     * Formats as two-digit month, two-digit day and four-digit year, separated by slashes; the
     * expiry banner shows this string.
     */
    internal val expirationDateString: String
        get() = expirationDateTime.format(DateTimeFormatter.ofPattern("MM/dd/yyyy"))

    internal val faqLinkText: String by Configurable(
        "Referral Rules",
        "faqLinkString",
        SOURCE_TYPE
    )
    internal val faqLinkUrl: String by Configurable(
        "https://paynest.example/tos",
        "faqLink",
        SOURCE_TYPE
    )

    // Home banner text
    internal val expiryBanner: IStyleableText
        get() = StyleableText.Builder(R.string.referral_expiry_banner)
            .addArgs(expirationDateString)
            .build()

    /**
     * The override settings come from the dynamic content source, not the experiment, so they
     * apply whatever the user's experiment allocation is.
     */
    val overrideCampaignEnabled: Boolean by Configurable(
        false,
        "referral_refresh_override_enabled",
        ConfigurationSourceType.DynamicContent
    )

    private val overrideExperimentKey: String by Configurable(
        "ua_e19_referral_refresh_v3_give_10_get_10_rollout",
        "referral_refresh_override_experiment_id",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * Maps an attributed campaign name to the variation to force. The TypeToken keeps the generic
     * Map type so the JSON value can be parsed into a map.
     */
    val overrideVariationKey: Map<String, String> by Configurable(mapOf("referral_give_10_get_10" to "variant"),
        "referral_refresh_override_variant",
        ConfigurationSourceType.DynamicContent,
        object : TypeToken<Map<String, String>>() {}.type
    )

    internal val campaignName: String by Configurable(
        "referral_give_10_get_10",
        "campaign",
        SOURCE_TYPE
    )

    /**
     * The amounts are in cents, and their type is inferred as Int from the default of 1000.
     */
    private val referredRemoteRewardAmount by Configurable(
        1000,
        "referredRewardAmountInCents",
        SOURCE_TYPE
    )
    private val referrerRemoteRewardAmount by Configurable(
        1000,
        "referrerRewardAmountInCents",
        SOURCE_TYPE
    )
    private val remoteShareMessage: String by Configurable(
        "Want faster access to your pay? We both get \${referrer_reward_amount} when you join PayNest, cash out from your pay, and set up Tip Yourself. Restrictions may apply.",
        "referralMessage",
        SOURCE_TYPE
    )
    /**
     * Replaces both placeholder forms. With referrerRewardAmountInCents at 1000, each referrer
     * placeholder becomes formatMoney of 1000 cents; a template without a placeholder comes back
     * unchanged.
     */
    internal val shareMessage : String
        get() = remoteShareMessage.replace("\${referrer_reward_amount}", referrerRewardAmountInDollars)
            .replace("\${referred_reward_amount}", referredRewardAmountInDollars)

    internal val termsOfServiceLinkUrl: String by Configurable(
        "https://paynest.example/tos",
        "tosLink",
        SOURCE_TYPE
    )
    internal val termsOfServiceLinkText: String by Configurable(
        "PayNest.example/TOS",
        "tosLinkString",
        SOURCE_TYPE
    )
    private val remoteDisclaimerMessage: String by Configurable(
        "\${referrer_reward_amount} referral promotion valid through {expiration_date}. Restrictions and/or third party fees may apply, see {faq_link} for details. Tip Yourself Account funds are held with Evolve Bank & Trust, member FDIC and FDIC insured up to $250,000. Tip Yourself is a 0% Annual Percentage Yield and $0 monthly fee service. Your Tip Yourself Account and any Tip Jars are not Savings Accounts. For more information/details visit {tos_link}",
        "disclaimerMessage",
        SOURCE_TYPE
    )
    /**
     * Default is 14 days when the experiment gives no value.
     */
    internal val referralGrantDataValidityInDays: Int by Configurable(
        14,
        "referralGrantDataValidityInDays",
        SOURCE_TYPE
    )
    private val remoteReferralHeader: String by Configurable(
        "Share with friends, get \${referrer_reward_amount}",
        "referralHeader",
        SOURCE_TYPE
    )
    private val remoteReferralContent: String by Configurable(
        "You and a friend both get \${referrer_reward_amount} in your Tip Yourself accounts when your friend joins PayNest, cashes out, and sets up Tip Yourself using your link. It’s a win-win.",
        "referralContent",
        SOURCE_TYPE
    )
    /**
     * Recomputed on each read, so a change in the remote amount shows up at once in every text
     * that uses it.
     */
    val referrerRewardAmountInDollars: String
        get() = formatMoney(Cents(referrerRemoteRewardAmount))

    val referredRewardAmountInDollars: String
        get() = formatMoney(Cents(referredRemoteRewardAmount))

    val enabled: Boolean
        get() {
            // Null when there is no attribution data. Looking up a null key then gives no
            // variation, so the override branch is skipped.
            val referralCampaign = inboundReferralRepository.getAttributionData()?.campaignName
            val variationKey = overrideVariationKey[referralCampaign]
            // The dynamic content switch must be on and the campaign must have an entry in the
            // map; otherwise only the remote flag and the expiration decide.
            if (overrideCampaignEnabled && variationKey != null) {
                // Force the referred user into the campaign's experiment variation
                val source = ConfigurationSources.getOptimizelyConfigurationSource(
                    SharedPrefsRepositories.getInstance(),
                    UserModelPrefsModule.getInstance(),
                    DeviceInfoSourceModule.getInstance(),
                    ABExperimentUserAttributesSharedPrefsImpl(SharedPrefsRepositories.getInstance())
                )
                // The key is read once, so every client in the loop gets the same experiment key.
                val experimentKey = overrideExperimentKey
                // Clients are tried in lookup order, stopping at the first that forces the
                // variation; overrideEnabled is still set below when none does.
                val success = OptimizelyClientId.lookupOrder.any { clientId ->
                    source.clientInstances[clientId]?.setForcedVariation(
                        experimentKey,
                        source.deviceInfoSource.getAlphanumericStaticDeviceIdHash(),
                        variationKey
                    ) ?: false
                }
                // The log carries whether any client accepted the forced variation, so a failed
                // force can be seen even though the flag below is set anyway.
                loggerManager.logEventWithDefaults(
                    LogLevel.Debug,
                    "Force enabling Referral campaign for referred CM",
                    mapOf(
                        "success" to success,
                        "exprimentId" to overrideExperimentKey,
                        "variantId" to variationKey,
                        "referralCampaign" to referralCampaign.orEmpty()
                    )
                )
                // The branch runs again on each read while the override settings still hold,
                // calling setForcedVariation each time.
                overrideEnabled = true
            }
            // Returns true up to and including the expiration instant. For example, with
            // overrideEnabled false, remoteEnabled true and an expiration earlier than now,
            // isBefore gives true, so the result is false.
            return (overrideEnabled || remoteEnabled) && expirationDateTime.isBefore(LocalDateTime.now()).not()
        }

    // Referral pager card configs
    val introCardIcon: String by Configurable(
        "referral-airplane",
        "introCardIcon",
        SOURCE_TYPE
    )
    /**
     * Icon names are plain strings that the UI resolves; the defaults apply when the experiment
     * sends none.
     */
    val pendingCardIcon: String by Configurable(
        "referral-pending-reward-card",
        "pendingCardIcon",
        SOURCE_TYPE
    )
    val tipJarCardIcon: String by Configurable(
        "tip-jar-reward",
        "tipJarIcon",
        SOURCE_TYPE
    )

    // Cashout upsell content configs
    val cashOutUpsellEnabled: Boolean
        get() = enabled && remoteCashOutUpsellEnabled

    val remoteUpsellTitle: String by Configurable(
        "Share PayNest with friends",
        "upsellTitle",
        SOURCE_TYPE
    )
    val remoteUpsellBody: String by Configurable(
        "Want to earn \${referrer_reward_amount} for you and a friend? Learn more about our referral program.",
        "upsellBody",
        SOURCE_TYPE
    )
    val remoteUpsellCta: String by Configurable(
        "LEARN MORE",
        "upsellCta",
        SOURCE_TYPE
    )

    /**
     * Uses the same two-step replacement as shareMessage, so either amount may appear in the
     * remote title.
     */
    val upsellTitle: String
        get() = remoteUpsellTitle.replace("\${referrer_reward_amount}", referrerRewardAmountInDollars)
            .replace("\${referred_reward_amount}", referredRewardAmountInDollars)

    val upsellBody: String
        get() = remoteUpsellBody.replace("\${referrer_reward_amount}", referrerRewardAmountInDollars)
            .replace("\${referred_reward_amount}", referredRewardAmountInDollars)

    /**
     * The default CTA has no placeholder, so both replace calls leave it as it is.
     */
    val upsellCta: String
        get() = remoteUpsellCta.replace("\${referrer_reward_amount}", referrerRewardAmountInDollars)
            .replace("\${referred_reward_amount}", referredRewardAmountInDollars)

    // Congratulations content
    val congratsPrimaryCtaReferred = "Refer my friends"
    /**
     * Unlike the rest of the class, these labels are fixed in code and no config source can change
     * them.
     */
    val congratsPrimaryCtaReferrer = "Refer more friends"
    val congratsSecondaryCtaReferrer = "I’ll do it later"
    val congratsBannerCta = "VIEW"
}
