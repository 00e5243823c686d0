/*
 * Supplies multi-product onboarding and home-screen settings: most values are Configurable
 * delegates, each tied to a key and either the DynamicContent source or a named ABTesting
 * experiment. A few values are kept in SharedPrefsRepository: a funnel-completion flag, an
 * onboarding scenario and a waitlist status, the last two saved as enum constant names. The on/off
 * switch is resolved in isEnabled, where a non-null debug value from MultiProductDebugConfig wins
 * over a per-user boolean stored under a key built from the current user id. The card and
 * hero-slot orders are fixed lists built anew on each read.
 */
package com.ralvorio.configvars.multiproduct

import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.core.sources.sharedprefs.delegates.NullableStringSharedPref
import com.ralvorio.core.sources.sharedprefs.delegates.booleanSharedPref
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType.ABTesting
import com.ralvorio.platform.services.configuration.ConfigurationSourceType.DynamicContent

/**
 * debugConfig supplies the debug override for isEnabled, sharedPrefs holds the persisted flags and
 * the per-user switch, and userPrefs supplies the user id that the per-user key needs.
 */
internal class MultiProductConfigVarsImpl(
    private val debugConfig: MultiProductDebugConfig,
    private val sharedPrefs: SharedPrefsRepository,
    private val userPrefs: UserModelPrefs,
) : MultiProductConfigVars {

    /**
     * Unlike the DynamicContent entries, this passes a lambda as Configurable's first argument and
     * reads the generic key "enabled" from the ABTesting source named "earlypay_herotile", so that
     * source name, not the key, tells which experiment is read.
     */
    override val isEarlyPayHeroCardEnabled: Boolean by
        Configurable(
            { true },
            "enabled",
            ABTesting("earlypay_herotile", true),
        )

    override val isEarlyPayHeroCardV2Enabled: Boolean by
        Configurable(false, "earlyPayHeroCardV2Enabled", DynamicContent)

    /**
     * Kept private and exposed through isCreditMonitoringOnboardingEnabled(), because the
     * interface asks for a function here, not a property.
     */
    private val creditMonitoringOnboardingEnabled: Boolean by
        Configurable(false, "creditMonitoringOnboardingEnabled", DynamicContent)

    override fun isCreditMonitoringOnboardingEnabled(): Boolean = creditMonitoringOnboardingEnabled

    //region Onboarding Product Selector Config Vars
    // ---------------------------------------------------------------------------------------------

    override val productSelectorTitle: String by
        Configurable("How can we help?", "onboarding_product_selector_title", DynamicContent)

    override val productSelectorSubTitle: String by
        Configurable("You can always add more services later.", "onboarding_product_selector_sub_title", DynamicContent)

    override val upcomingProductSectionTitle: String by
        Configurable("Coming soon", "upcoming_product_section_title", DynamicContent)

    override val cashoutProductName: String by
        Configurable("Cash Out", "onboarding_product_selector_cashout_product_name", DynamicContent)

    override val cashoutLinkProductName: String by
        Configurable("Cash Out Link", "onboarding_product_selector_cashout_link_product_name", DynamicContent)

    /**
     * The backslash in \$ makes Kotlin keep a literal dollar sign instead of starting a string
     * template.
     */
    override val cashoutLinkTitle: String by
        Configurable("Access up to \$150/day", "onboarding_product_selector_cashout_link_title", DynamicContent)

    override val cashoutLinkSubTitle: String by
        Configurable(
            "Up to \$750 between deposits of income",
            "onboarding_product_selector_cashout_link_subtitle",
            DynamicContent,
        )

    override val directDepositProductName: String by
        Configurable("Early Pay", "onboarding_product_selector_direct_deposit_product_name", DynamicContent)

    override val directDepositTitle: String by
        Configurable(
            "Get your paycheck early, in your bank account",
            "onboarding_product_selector_direct_deposit_title",
            DynamicContent,
        )

    override val directDepositSubTitle: String by
        Configurable(
            "Your full pay up to 2 days earlier for just \$2.99 \u2014 no bank change necessary.",
            "onboarding_product_selector_direct_deposit_subtitle",
            DynamicContent,
        )

    override val creditMonitoringProductName: String by
        Configurable("Credit Monitoring", "onboarding_product_selector_credit_monitoring_product_name", DynamicContent)

    override val savingsProductName: String by
        Configurable("Tip Yourself", "onboarding_product_selector_savings_product_name", DynamicContent)

    override val savingsV2ProductName: String by
        Configurable("Savings Jars", "onboarding_product_selector_savings_v2_product_name", DynamicContent)

    override val ralvoRioCardProductName: String by
        Configurable("RalvoRio Card", "onboarding_product_selector_ralvorio_card_product_name", DynamicContent)

    /**
     * The \n escapes put line breaks into the stored default text itself.
     */
    override val creditMonitoringTitle: String by
        Configurable(
            "Track your\ncredit score\nfor free",
            "onboarding_product_selector_credit_monitoring_title",
            DynamicContent,
        )

    override val creditMonitoringSubTitle: String by
        Configurable(
            "The zero-cost credit monitoring tool to help you reach your credit goals.",
            "onboarding_product_selector_credit_monitoring_subtitle",
            DynamicContent,
        )

    override val cardProductNewBadgeEnabled: Boolean by
        Configurable(true, "card_product_discovery_badge_enabled", DynamicContent)

    override val ralvoRioCardProductTitle: String by
        Configurable(
            "Get paid as you work with Live\u00a0Pay",
            "onboarding_product_selector_ralvorio_card_ga_title",
            DynamicContent,
        )

    override val ralvoRioCardProductDescription: String by
        Configurable("Only on RalvoRio Card", "onboarding_product_selector_ralvorio_card_ga_description", DynamicContent)

    override val onboardingProductSelectorPromptVariantCashOutTitle: String by
        Configurable(
            "Access up to \$150/day between paychecks",
            "onboarding_product_selector_prompt_variant_cashout_title",
            DynamicContent,
        )

    override val onboardingProductSelectorPromptVariantCashOutSubtitle: String by
        Configurable(
            "Up to \$1,000 per pay period",
            "onboarding_product_selector_prompt_variant_cashout_subtitle",
            DynamicContent,
        )

    override val onboardingProductSelectorPromptVariantEarlyPayTitle: String by
        Configurable(
            "Get my paycheck in my bank up to 2 days early",
            "onboarding_product_selector_prompt_variant_earlypay_title",
            DynamicContent,
        )
    override val onboardingProductSelectorPromptVariantEarlyPaySubTitle: String by
        Configurable("", "onboarding_product_selector_prompt_variant_earlypay_sub_title", DynamicContent)

    override val savingsV2ProductTitle: String by
        Configurable("Set money aside.", "onboarding_product_selector_savings_v2_product_title", DynamicContent)

    override val savingsV2ProductSubtitle: String by
        Configurable(
            "Set some money aside to achieve your financial goals.",
            "onboarding_product_selector_savings_v2_product_subtitle",
            DynamicContent,
        )

    override val isOnboardingReentryEnabled: Boolean by
        Configurable(false, "onboardingReentryEnabled", DynamicContent)

    override val onboardingReentryPromptExpirationMinutes: Long by
        Configurable(10080L, "onboarding_reentry_prompt_expiration_minutes", DynamicContent)

    /**
     * The key says "disable … api call" while the property says
     * "isPatchRegistrationStatusDisabled". The key string alone decides what is read, so renaming
     * the property changes nothing at the source.
     */
    override val isPatchRegistrationStatusDisabled: Boolean by
        Configurable(false, "snwb_multi_product_disable_registration_complete_api_call", DynamicContent)

    // ---------------------------------------------------------------------------------------------
    //endregion Onboarding Product Selector Config Vars

    // region Onboarding Modal Config Vars
    // ---------------------------------------------------------------------------------------------

    override var hasCompletedCashOutThroughRalvoRioCardFunnel: Boolean by booleanSharedPref(
        sharedPrefs,
        key = "key_has_completed_cash_out_through_ralvorio_card_funnel",
        defValue = false,
    )

    /**
     * Holds an RalvoRioCardOnboardingScenario constant name, or null when none has been set.
     */
    private var _ralvoRioCardOnboardingScenario: String? by NullableStringSharedPref(
        sharedPrefs,
        "ralvorio_card_onboarding_scenario",
        null,
    )

    /**
     * A Long read from DynamicContent under a key whose name differs from the property, so search
     * for the key string, not the property name.
     */
    override val delayForUserStateDataPropagation: Long by
        Configurable(2500L, "mp_homescreen_post_enrollment_refresh_interval", DynamicContent)

    /**
     * Same ABTesting pattern as isEarlyPayHeroCardEnabled: generic key "enabled" inside the named
     * experiment, with a lambda first argument.
     */
    override val isCashoutUpsellEnabled: Boolean by
        Configurable(
            { false },
            "enabled",
            ABTesting("acc-3486-cashout-upsell", true),
        )

    override val cashoutUpsellDelay: Long by
        Configurable(2000L, "cashoutUpsellDelay", DynamicContent)

    override val isRalvoRioCardOnboardingFunnelContinuationEnabled: Boolean by
        Configurable(false, "ralvorio_card_onboarding_funnel_continuation_enabled", DynamicContent)

    override val isLivePayWaitlistEnabled: Boolean by
        Configurable(false, "livepay_waitlist_enabled", DynamicContent)

    override val isLivePayWaitlistCarouselEnabled: Boolean by
        Configurable(false, "livepay_waitlist_carousel_enabled", DynamicContent)

    /**
     * Holds a CachedProductWaitlistStatus constant name, or null when none has been set.
     */
    private var cachedRalvoRioCardWaitlistStatus: String? by NullableStringSharedPref(
        sharedPrefs,
        "ralvorio_card_cached_waitlist_status",
        null,
    )

    /**
     * Saves only the constant's name string, so a later rename of that constant leaves stored
     * values that no longer match any constant.
     */
    override fun setCachedRalvoRioCardWaitlistStatus(status: CachedProductWaitlistStatus) {
        cachedRalvoRioCardWaitlistStatus = status.name
    }

    override val isPayrollPreHeroSlotEnabled: Boolean by
        Configurable(false, "enablePayrollPreHeroCardSlot", DynamicContent)

    /**
     * A missing value, or a stored name that no longer matches any constant, reads back as
     * Standard instead of throwing.
     */
    override var ralvoRioCardOnboardingScenario: RalvoRioCardOnboardingScenario
        get() = _ralvoRioCardOnboardingScenario?.let {
            // Example: a stored "Standard" maps back to Standard, while a name with no matching
            // constant makes valueOf throw; the catch turns that into null and the elvis operator
            // returns Standard.
            try {
                RalvoRioCardOnboardingScenario.valueOf(it)
            } catch (_: IllegalArgumentException) {
                null
            }
        } ?: RalvoRioCardOnboardingScenario.Standard
        set(value) {
            // Writes value.name so that the valueOf call in the getter can rebuild the same
            // constant.
            _ralvoRioCardOnboardingScenario = value.name
        }

    /**
     * Despite its name, this resets no text itself; it only sets the shared-pref flag to true, and
     * that stays stored until some code writes false.
     */
    override fun shouldResetOnboardingModalText() {
        hasCompletedCashOutThroughRalvoRioCardFunnel = true
    }

    /**
     * The order comes from list position alone, with no remote source, so moving a card means
     * editing this list; each read builds a new list.
     */
    override val homeScreenCardOrder: List<String>
        get() = listOf(
            "repaymentReminderCard", "alertCard", "accountUpgradePending", "downgradeAlert",
            "autoPayAlert", "payPeriodMaxAlertCard", "ddUpgradeUpsellCard", "neobankDDUpgradeCard",
            "earlyPaySpeedSelectionAlertCard", "earlyPayIncentivePostDDAlertCard", "ddManualUpgradeCard",
            "maxBoostAlertCard", "ralvoRioCardOnboardingCard", "heroCardSlot", "ralvorioCardActivationTile",
            "cashoutHeroCard", "ralvoRioPayrollCard", "productDiscovery", "depositAccount", "pendingTransferOut",
            "referralRewardPendingCard", "promotionCarousel", "promo", "earlyPayHeroCard", "earlyPayPaycheckTile",
            "actE06CashOutUpsell", "actE06EarlyPayUpsell", "tipAds", "privonorSideHustleCardId",
            "cashbackRewardsSideHustleCardId", "entitlementsCard", "enrolledOffersCard", "transactions",
            "appRating", "creditMonitoring", "maxCard", "payPeriodMaxCard", "upcomingRepayment", "tipYourself",
            "bank", "replacementCard", "privonorCard", "savingsV2Card", "referralFooterCard", "nmlsCard",
        )

    /**
     * A fixed order for the hero slot, rebuilt on every read like homeScreenCardOrder.
     */
    override val heroSlotOrder: List<String>
        get() = listOf("cashout", "earlyPayHeroCard", "earlyPayPaycheckTile")
    // ---------------------------------------------------------------------------------------------
    // endregion Onboarding Modal Config Vars

    override fun isEnabled(): Boolean {
        // A non-null debug value always wins. Example: debug null and user id "abc" reads the
        // stored boolean under "multi-product-experience-abc", which gives false if nothing is
        // stored there.
        return debugConfig.isEnabled ?: getMpExperienceOverriddenSetting()
    }

    override fun setEnabled(enabled: Boolean) {
        // With a blank user id this returns without writing. While debugConfig.isEnabled is
        // non-null, a value written here has no effect on isEnabled.
        val mpExperienceSettingKey = getMpExperienceSettingKey() ?: return
        sharedPrefs.putBoolean(mpExperienceSettingKey, enabled)
    }

    private fun getMpExperienceOverriddenSetting(): Boolean {
        // A blank user id makes the result false, the same as a key with no stored value.
        val userStatusKey = getMpExperienceSettingKey() ?: return false

        return sharedPrefs.getBoolean(userStatusKey, false)
    }

    // Per-user key; null when there is no usable user id
    private fun getMpExperienceSettingKey(): String? {
        val userId = userPrefs.userId
        // isBlank covers both the empty id and one made only of whitespace, so neither produces a
        // shared key for users without an id.
        if (userId.isBlank()) return null

        // Example: user id "u42" gives "multi-product-experience-u42", so each user keeps a
        // separate switch.
        return "${MultiProductDebugConfig.MP_EXPERIENCE_SETTING_KEY}-${userId}"
    }

    companion object
}
