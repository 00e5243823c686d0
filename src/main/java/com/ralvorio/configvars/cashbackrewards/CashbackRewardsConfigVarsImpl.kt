package com.ralvorio.configvars.cashbackrewards

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

/**
 * Implementation of CashbackRewardsConfigVars.
 *
 * Uses A/B testing flags (Configurable) for:
 * - isEnrolledInFeature: experiment that enrolls users into the feature
 * - isEnrolledInHoldout: holdout experiment that excludes users
 * - gasFocusExperimentEnabled: gas focus copy experiment
 *
 * Uses dynamic content (Configurable) for remote-configurable values:
 * - Promo card title/subtitle/CTA and side hustles card subtitle
 * - Cashback rewards agreement link
 * - Offer details error title
 * - Gas bonus configuration (enabled flag, start/end times, promo tile strings)
 * - Enrolled tile expiry window
 */
class CashbackRewardsConfigVarsImpl : CashbackRewardsConfigVars {

    /**
     * The holdout and feature flags share the key "enabled" and differ only by experiment name.
     * Both default to false, so if no assignment is available isEnabled is false.
     */
    private val holdoutConfig = Configurable(
        false,
        "enabled",
        ConfigurationSourceType.ABTesting("mktplc-e07-cashback-rewards-holdout")
    )

    private val featureConfig = Configurable(
        false,
        "enabled",
        ConfigurationSourceType.ABTesting("mktplc-e07-cashback-rewards")
    )

    /**
     * This is the fallback listing id used when dynamic content does not supply one. Changing it
     * changes which listing the feature points to for users without a remote value.
     */
    private val listingIdConfig = Configurable(
        "cashback-rewards-hhBWw6",
        "marketplace_cashback_rewards_listing_id",
        ConfigurationSourceType.DynamicContent
    )

    private val promoCardTitleConfig = Configurable(
        "Get cashback on daily purchases",
        "marketplace_cashback_rewards_promo_card_title",
        ConfigurationSourceType.DynamicContent
    )

    private val promoCardSubtitleConfig = Configurable(
        "Use often to save on avg $270/yr",
        "marketplace_cashback_rewards_promo_card_description",
        ConfigurationSourceType.DynamicContent
    )

    private val promoCardCtaConfig = Configurable(
        "Explore",
        "marketplace_cashback_rewards_promo_card_cta",
        ConfigurationSourceType.DynamicContent
    )

    private val sideHustlesCardSubtitleConfig = Configurable(
        "Cash back rewards",
        "marketplace_cashback_rewards_side_hustles_card_subtitle",
        ConfigurationSourceType.DynamicContent
    )

    private val agreementLinkConfig = Configurable(
        "https://www.app.example/privacyandterms/cash-back-rewards-terms",
        "marketplace_cashback_rewards_agreement_link",
        ConfigurationSourceType.DynamicContent
    )

    private val offerDetailsErrorTitleConfig = Configurable(
        "Unable to claim offer",
        "marketplace_cashback_rewards_offer_details_error_title",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * The gas bonus is off unless dynamic content turns it on, regardless of the start and end
     * times.
     */
    private val gasBonusEnabledConfig = Configurable(
        false,
        "marketplace_cashback_rewards_gas_bonus_enabled",
        ConfigurationSourceType.DynamicContent
    )

    // Gas bonus start: Tue Sep 16 2025 06:00:00 GMT-0400 = 10:00:00 UTC
    private val gasBonusStartTimeConfig = Configurable(
        1758016800000L,
        "marketplace_cashback_rewards_gas_bonus_start_time",
        ConfigurationSourceType.DynamicContent
    )

    // Gas bonus end: Mon Sep 22 2025 00:00:00 GMT-0400 = 04:00:00 UTC
    private val gasBonusEndTimeConfig = Configurable(
        1758513600000L,
        "marketplace_cashback_rewards_gas_bonus_end_time",
        ConfigurationSourceType.DynamicContent
    )

    private val gasBonusPromoTileConfig = Configurable(
        "Earn up to 49¢/gal at gas stations",
        "marketplace_cashback_rewards_gas_bonus_promo_title",
        ConfigurationSourceType.DynamicContent
    )

    private val gasBonusPromoSubtitleConfig = Configurable(
        "Earn 25¢ bonus cash back for a limited time",
        "marketplace_cashback_rewards_gas_bonus_promo_subtitle",
        ConfigurationSourceType.DynamicContent
    )

    private val gasBonusPromoCtaConfig = Configurable(
        "Explore",
        "marketplace_cashback_rewards_gas_bonus_promo_cta",
        ConfigurationSourceType.DynamicContent
    )

    // Gas focus experiment (A/B test)
    private val gasFocusExperimentEnabledConfig = Configurable(
        false,
        "enabled",
        ConfigurationSourceType.ABTesting("mktplc-e11-cashback-rewards-gas-copy", true)
    )

    // Copy for users in the gas focus experiment
    private val gasFocusExperimentPromoTileConfig = Configurable(
        "Earn up to 24¢/gal at gas stations",
        "marketplace_cashback_rewards_gas_experiment_promo_title",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * This default is the same text as promoCardSubtitle's default, and all three CTA defaults are
     * "Explore". Only the tile titles differ by default: 49¢ for the gas bonus and 24¢ for the
     * experiment.
     */
    private val gasFocusExperimentPromoSubtitleConfig = Configurable(
        "Use often to save on avg $270/yr",
        "marketplace_cashback_rewards_gas_experiment_promo_subtitle",
        ConfigurationSourceType.DynamicContent
    )

    private val gasFocusExperimentPromoCtaConfig = Configurable(
        "Explore",
        "marketplace_cashback_rewards_gas_experiment_promo_cta",
        ConfigurationSourceType.DynamicContent
    )

    // Number of days after enrollment before the enrolled tile expires
    private val enrolledTileExpiryDaysConfig = Configurable(
        90,
        "marketplace_cashback_rewards_enrolled_tile_expiry_days",
        ConfigurationSourceType.DynamicContent
    )

    private val isEnrolledInHoldout: Boolean by holdoutConfig
    private val isEnrolledInFeature: Boolean by featureConfig

    override val cashbackRewardsListingId: String by listingIdConfig
    override val promoCardTitle: String by promoCardTitleConfig
    override val promoCardSubtitle: String by promoCardSubtitleConfig
    override val promoCardCta: String by promoCardCtaConfig
    override val sideHustlesCardSubtitle: String by sideHustlesCardSubtitleConfig
    override val agreementLink: String by agreementLinkConfig
    override val offerDetailsErrorTitle: String by offerDetailsErrorTitleConfig
    override val gasBonusEnabled: Boolean by gasBonusEnabledConfig
    /**
     * Start and end are epoch milliseconds. With the defaults the window is 1758513600000 -
     * 1758016800000 = 496,800,000 ms, which is 138 hours or 5 days 18 hours. Nothing here checks
     * that the end comes after the start.
     */
    override val gasBonusStartTime: Long by gasBonusStartTimeConfig
    override val gasBonusEndTime: Long by gasBonusEndTimeConfig
    override val gasBonusPromoTile: String by gasBonusPromoTileConfig
    override val gasBonusPromoSubtitle: String by gasBonusPromoSubtitleConfig
    override val gasBonusPromoCta: String by gasBonusPromoCtaConfig
    override val gasFocusExperimentEnabled: Boolean by gasFocusExperimentEnabledConfig
    override val gasFocusExperimentPromoTile: String by gasFocusExperimentPromoTileConfig
    override val gasFocusExperimentPromoSubtitle: String by gasFocusExperimentPromoSubtitleConfig
    override val gasFocusExperimentPromoCta: String by gasFocusExperimentPromoCtaConfig
    /**
     * This value is a count of days, not milliseconds, and its default is 90.
     */
    override val enrolledTileExpiryDays: Int by enrolledTileExpiryDaysConfig

    /**
     * Returns true if the user is in the feature group and NOT in the holdout group.
     * Holdout group users are excluded even if they are also in the feature experiment.
     */
    override val isEnabled: Boolean
        get() {
            // The holdout is read first. Because && short-circuits, the feature flag is never read
            // when the user is in the holdout. Holdout true gives false, holdout false with
            // feature true gives true, and anything else gives false.
            val enrolledInHoldout = isEnrolledInHoldout

            return !enrolledInHoldout && isEnrolledInFeature
        }
}
