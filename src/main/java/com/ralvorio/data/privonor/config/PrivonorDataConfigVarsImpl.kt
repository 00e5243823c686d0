package com.ralvorio.data.privonor.config

import com.google.gson.reflect.TypeToken
import com.ralvorio.data.privonor.models.PrivonorLeaderboardVariant
import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

/**
 * The Privonor settings, each read from dynamic content under its key; off, zero or empty until the
 * remote configuration sets it. The leaderboard variant is read by name, and an unknown name gives
 * no variant.
 */
class PrivonorDataConfigVarsImpl : PrivonorDataConfigVars {

    private val source = ConfigurationSourceType.DynamicContent

    override val isLeaderboardEnabled: Boolean by Configurable(false, "privonor_is_leaderboard_enabled", source)
    override val isSideHustleEnabled: Boolean by Configurable(false, "privonor_is_side_hustle_enabled", source)
    override val isZeroDollarRewardEnabled: Boolean by Configurable(false, "privonor_is_zero_dollar_reward_enabled", source)
    override val isLeaderboardZeroDollarRewardEnabled: Boolean by Configurable(false, "privonor_is_leaderboard_zero_dollar_reward_enabled", source)
    override val isRecoveryModePaused: Boolean by Configurable(false, "privonor_is_recovery_mode_paused", source)
    override val isSingleEntitlementFlowDisabled: Boolean by Configurable(false, "privonor_is_single_entitlement_flow_disabled", source)
    override val isWeeklyIncomeDisabled: Boolean by Configurable(false, "privonor_is_weekly_income_disabled", source)
    override val leaderboardRefreshFrequency: Long by Configurable(0L, "privonor_leaderboard_refresh_frequency", source)
    override val leaderboardSyncFrequency: Long by Configurable(0L, "privonor_leaderboard_sync_frequency", source)
    override val withdrawalStatusRefreshFrequency: Long by Configurable(0L, "privonor_withdrawal_status_refresh_frequency", source)
    override val privonorExportAppId: String by Configurable("", "privonor_privonor_export_app_id", source)
    override val privonorUserDefinedTags: String by Configurable("", "privonor_privonor_user_defined_tags", source)
    override val privonorCustomInfo: String by Configurable("", "privonor_privonor_custom_info", source)
    override val customShapeCardImages: String by Configurable("", "privonor_custom_shape_card_images", source)
    override val privonorCustomCardText: String by Configurable("", "privonor_privonor_custom_card_text", source)
    override val imageUrl: String by Configurable("", "privonor_image_url", source)
    override val sideHustleCategoryId: String by Configurable("", "privonor_side_hustle_category_id", source)
    override val sideHustleCampaignId: String by Configurable("", "privonor_side_hustle_campaign_id", source)
    override val leaderboardCampaignId: String by Configurable("", "privonor_leaderboard_campaign_id", source)
    override val sideHustleExcludedCategories: List<@JvmSuppressWildcards Any?> by Configurable(emptyList<Any?>(), "privonor_side_hustle_excluded_categories", source, object : TypeToken<List<Any?>>() {}.type)
    override val sideHustleFilterCategories: List<@JvmSuppressWildcards Any?> by Configurable(emptyList<Any?>(), "privonor_side_hustle_filter_categories", source, object : TypeToken<List<Any?>>() {}.type)
    override val leaderboardUserDefinedTags: String by Configurable("", "privonor_leaderboard_user_defined_tags", source)
    override val privonorProviderId: String by Configurable("", "privonor_privonor_provider_id", source)
    override val privonorProviderSecret: String by Configurable("", "privonor_privonor_provider_secret", source)
    override val leaderboardCustomCardImages: Map<@JvmSuppressWildcards Any?, @JvmSuppressWildcards Any?> by Configurable(emptyMap<Any?, Any?>(), "privonor_leaderboard_custom_card_images", source, object : TypeToken<Map<Any?, Any?>>() {}.type)
    override val cssStylesMapping: String by Configurable("", "privonor_css_styles_mapping", source)
    override val leaderboardHelpHighlightText: String by Configurable("", "privonor_leaderboard_help_highlight_text", source)
    override val leaderboardHelpFirstParagraph: String by Configurable("", "privonor_leaderboard_help_first_paragraph", source)
    override val leaderboardHelpSecondParagraph: String by Configurable("", "privonor_leaderboard_help_second_paragraph", source)
    override val leaderboardHelpThirdParagraph: String by Configurable("", "privonor_leaderboard_help_third_paragraph", source)
    override val cardImages: Map<@JvmSuppressWildcards Any?, @JvmSuppressWildcards Any?> by Configurable(emptyMap<Any?, Any?>(), "privonor_card_images", source, object : TypeToken<Map<Any?, Any?>>() {}.type)
    override val multipleAccountLeaderboardVariant: String by Configurable("", "privonor_multiple_account_leaderboard_variant", source)
    private val leaderboardVariantName: String by Configurable("", "privonor_leaderboard_variant", source)
    override val leaderboardVariant: PrivonorLeaderboardVariant?
        get() = PrivonorLeaderboardVariant.values().firstOrNull { it.name.equals(leaderboardVariantName, ignoreCase = true) }
    override val leaderboardZeroDollarSecondLevel: String by Configurable("", "privonor_leaderboard_zero_dollar_second_level", source)
    override val leaderboardZeroDollarThirdLevel: String by Configurable("", "privonor_leaderboard_zero_dollar_third_level", source)
    override val congratsSlideButton: String by Configurable("", "privonor_congrats_slide_button", source)
    override val leaderboardRewardSlug: String by Configurable("", "privonor_leaderboard_reward_slug", source)
    override val offerwallRewardCustomFees: Map<@JvmSuppressWildcards Any?, @JvmSuppressWildcards Any?> by Configurable(emptyMap<Any?, Any?>(), "privonor_offerwall_reward_custom_fees", source, object : TypeToken<Map<Any?, Any?>>() {}.type)
    override val offerwallRewardQid: String by Configurable("", "privonor_offerwall_reward_qid", source)
    override val haloQuickConnectLink: String by Configurable("", "privonor_halo_quick_connect_link", source)
    override val offerwallPageId: String by Configurable("", "privonor_offerwall_page_id", source)
    override val minehubRewardInfoUrl: String by Configurable("", "privonor_minehub_reward_info_url", source)
    override val minehubQuickConnectLink: String by Configurable("", "privonor_minehub_quick_connect_link", source)
    override val leaderboardCustomDescriptions: Map<@JvmSuppressWildcards Any?, @JvmSuppressWildcards Any?> by Configurable(emptyMap<Any?, Any?>(), "privonor_leaderboard_custom_descriptions", source, object : TypeToken<Map<Any?, Any?>>() {}.type)
    override val earningsFailureList: String by Configurable("", "privonor_earnings_failure_list", source)
    override val leaderboardCustomMessages: String by Configurable("", "privonor_leaderboard_custom_messages", source)
    override val postEarningsHistoricTransactionStreamTag: String by Configurable("", "privonor_post_earnings_historic_transaction_stream_tag", source)
    override val postEarningsAppliedProductStreamTag: String by Configurable("", "privonor_post_earnings_applied_product_stream_tag", source)
    override val postEarningsOfferwallStreamTag: String by Configurable("", "privonor_post_earnings_offerwall_stream_tag", source)
    override val postEarningsCtaType: String by Configurable("", "privonor_post_earnings_cta_type", source)
    override val privonorSdkProviderId: String by Configurable("", "privonor_privonor_sdk_provider_id", source)
    override val limitedRewardCustomFees: Map<@JvmSuppressWildcards Any?, @JvmSuppressWildcards Any?> by Configurable(emptyMap<Any?, Any?>(), "privonor_limited_reward_custom_fees", source, object : TypeToken<Map<Any?, Any?>>() {}.type)
    override val singleRewardCustomFees: Map<@JvmSuppressWildcards Any?, @JvmSuppressWildcards Any?> by Configurable(emptyMap<Any?, Any?>(), "privonor_single_reward_custom_fees", source, object : TypeToken<Map<Any?, Any?>>() {}.type)
    override val withdrawalStatusExcludedSlugs: String by Configurable("", "privonor_withdrawal_status_excluded_slugs", source)
    override val cashRedeemableRewardsQid: String by Configurable("", "privonor_cash_redeemable_rewards_qid", source)
    override val multipleRewardsQid: String by Configurable("", "privonor_multiple_rewards_qid", source)
    override val reversedSideHustleLink: String by Configurable("", "privonor_reversed_side_hustle_link", source)
    override val reverseSideMobileWebUrl: String by Configurable("", "privonor_reverse_side_mobile_web_url", source)
    private val skipInitIfInitializedEnabled: Boolean by Configurable(false, "privonor_is_skip_init_if_initialized_enabled", source)
    private val concurrencyProtectionEnabled: Boolean by Configurable(false, "privonor_is_concurrency_protection_enabled", source)
    private val sdkHashValue: String by Configurable("", "privonor_sdk_hash", source)

    override fun isSkipInitIfInitializedEnabled(): Boolean = skipInitIfInitializedEnabled
    override fun isConcurrencyProtectionEnabled(): Boolean = concurrencyProtectionEnabled
    override fun getSdkHash(): String = sdkHashValue
}
