package com.ralvorio.configvars.savings

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.google.gson.reflect.TypeToken

class SavingsConfigVarsImpl : SavingsConfigVars {

    private val content = ConfigurationSourceType.DynamicContent

    /**
     * Flag keys here end in _android and are platform-specific, while the copy keys carry no
     * suffix. Keep each key exactly as the remote source names it.
     */
    override val enabled: Boolean by Configurable(
        defaultValue = false,
        key = "savings_existing_user_customer_identification_bottom_sheet_enabled_android",
        sourceType = content
    )

    override val identificationBottomSheetLabel: String by Configurable(
        defaultValue = "Let’s verify you’re you",
        key = "savings_existing_user_customer_identification_bottom_sheet_label",
        sourceType = content
    )

    /**
     * The blank line in this default splits the copy into two paragraphs.
     */
    override val identificationBottomSheetDescription: String by Configurable(
        defaultValue = "We need a few details to keep your Tip Jar up and running. Until then, you won't be able to add funds or edit/setup automatic transfers.\n\nIf we don't have your details by 8/16/2024 your Tip Yourself account will be closed.",
        key = "savings_existing_user_customer_identification_bottom_sheet_description",
        sourceType = content
    )

    override val identificationBottomSheetCta: String by Configurable(
        defaultValue = "Verify now",
        key = "savings_existing_user_customer_identification_bottom_sheet_cta",
        sourceType = content
    )

    override val identificationExplainerLabel: String by Configurable(
        defaultValue = "Let’s verify you’re you",
        key = "savings_existing_user_customer_identification_explainer_label",
        sourceType = content
    )

    override val identificationExplainerDescription: String by Configurable(
        defaultValue = "We need a few details to keep Tip Yourself up and running. Until then, you won't be able to add funds or manage automatic transfers.\n\nPlease verify your information by 8/16/2024, or your Tip Yourself account will be closed.",
        key = "savings_existing_user_customer_identification_explainer_description",
        sourceType = content
    )

    override val identificationExplainerCta: String by Configurable(
        defaultValue = "Verify now",
        key = "savings_existing_user_customer_identification_explainer_cta",
        sourceType = content
    )

    override val isSavingsKycSuccessPhase2Enabled: Boolean by Configurable(
        defaultValue = false,
        key = "savings_kyc_success_screen_phase_2_enabled_android",
        sourceType = content
    )

    override val isAccountClosureEnabled: Boolean by Configurable(
        defaultValue = false,
        key = "savings_tys_self_serve_account_closure_enabled_android",
        sourceType = content
    )

    /**
     * These keys switch to camelCase. They must still match the remote names exactly, so don't
     * rename them for consistency.
     */
    override val accountClosedTitle: String by Configurable(
        defaultValue = "Your Tip Yourself account has been closed",
        key = "tipYourselfClosedHeader",
        sourceType = content
    )

    override val accountClosedDescription: String by Configurable(
        defaultValue = "If you have any questions please reach out to us via 24/7 live chat",
        key = "tipYourselfClosedSubheader",
        sourceType = content
    )

    override val accountClosedPrimaryCta: String by Configurable(
        defaultValue = "Customer support",
        key = "tipYourselfClosedPrimaryCta",
        sourceType = content
    )

    override val accountClosedSecondaryCta: String by Configurable(
        defaultValue = "Go back to home",
        key = "tipYourselfClosedSecondaryCta",
        sourceType = content
    )

    override val kycFailedTitle: String by Configurable(
        defaultValue = "We weren't able to verify your identity",
        key = "tipYourselfKycFailedHeader",
        sourceType = content
    )

    /**
     * The leading newline in the default puts a blank line above the text when it is shown.
     */
    override val kycFailedDescription: String by Configurable(
        defaultValue = "\nTo protect your identity, we require identity verification to use Tip Yourself, so we can't proceed with setting up your account.",
        key = "tipYourselfKycFailedSubHeader",
        sourceType = content
    )

    override val kycFailedOnboardingCta: String by Configurable(
        defaultValue = "Return home",
        key = "tipYourselfKycFailedOnboardingCta",
        sourceType = content
    )

    override val kycFailedExistingUserCta: String by Configurable(
        defaultValue = "Done",
        key = "tipYourselfKycFailedExistingUserCta",
        sourceType = content
    )

    /**
     * Unlike the other values, this flag comes from an A/B experiment rather than dynamic content.
     * It stays private so reads go through isRemoteMultiProductSavingsOnboardingEnabled, where a
     * local override wins.
     */
    private val remoteMultiProductSavingsOnboardingEnabled: Boolean by Configurable(
        defaultValue = false,
        key = "enabled",
        sourceType = ConfigurationSourceType.ABTesting("multi_product_savings_onboarding")
    )

    // A locally set override takes precedence over the remote value.
    override val isRemoteMultiProductSavingsOnboardingEnabled: Boolean
        get() = SavingsConfigVars.remoteMultiProductSavingsOnboardingOverride
            ?: remoteMultiProductSavingsOnboardingEnabled

    override val fallbackShowIntroOnboarding: Boolean by Configurable(
        defaultValue = false,
        key = "savings_tys_mp_fallback_show_intro",
        sourceType = content
    )

    override val isTipYourselfKycInterceptEnabled: Boolean by Configurable(
        defaultValue = false,
        key = "savings_tys_kyc_intercept_enabled_android",
        sourceType = content
    )

    override val appNeedsUpdateTitle: String by Configurable(
        defaultValue = "Important update needed",
        key = "savings_app_needs_update_title",
        sourceType = content
    )

    override val appNeedsUpdateDescription: String by Configurable(
        defaultValue = "Get the best experience with the latest app version",
        key = "savings_app_needs_update_description",
        sourceType = content
    )

    override val appNeedsUpdateCta: String by Configurable(
        defaultValue = "Update now",
        key = "savings_app_needs_update_cta",
        sourceType = content
    )

    /**
     * Amount is in cents. The default 10000 cents is 100.00 in whole units.
     */
    override val savingsDailyDepositLimitCents: Int by Configurable(
        defaultValue = 10000,
        key = "savings_daily_deposit_limit_cents",
        sourceType = content
    )

    override val autoSaveSetupSkipCtaText: String by Configurable(
        defaultValue = "Create without AutoSave",
        key = "savings_auto_save_setup_skip_cta_text",
        sourceType = content
    )

    /**
     * Gson needs the explicit TypeToken because the Map<String, String> type arguments are erased
     * at runtime. Without it the remote value couldn't be read as a string-to-string map.
     */
    override val savingsFirstTipJarNameMap: Map<String, String> by Configurable(
        defaultValue = mapOf(
            "privonor" to "Side hustle",
            "cashback-rewards" to "Side Hustle",
            "early-pay-incentive" to "Rewards",
        ),
        key = "savings_onboarding_first_tip_jar_name_map",
        sourceType = content,
        variableType = object : TypeToken<Map<String, String>>() {}.type,
    )

    /**
     * The remote key is named differently from the property, so look it up by the key, not the
     * property name. Map keys are deposit type names and values are display names. As above, the
     * TypeToken preserves the generic map type for Gson.
     */
    override val savingsTransactionRewardNameMap: Map<String, String> by Configurable(
        defaultValue = mapOf(
            "PrivonorPlaytimeDeposit" to "Side Hustle Cash Reward",
            "CashbackRewardsDeposit" to "Side Hustle Cash Reward",
            "EarlyPayIncentiveDeposit" to "Reward Transaction",
        ),
        key = "savings_rewards_privonor_transactions_name",
        sourceType = content,
        variableType = object : TypeToken<Map<String, String>>() {}.type,
    )

    override val useSavingsPrivonorProductFunnel: Boolean by Configurable(
        defaultValue = false,
        key = "savings_funnel_privonor_use_product_funnel",
        sourceType = content
    )
}
