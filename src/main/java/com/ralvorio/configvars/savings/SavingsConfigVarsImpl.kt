/*
 * Provides the savings feature's flags, screen texts, a deposit limit and name maps. Each property
 * is a Configurable delegate built from a literal value of its type, a key and a source. Every
 * property uses the shared DynamicContent source except one private flag, which reads an
 * A/B-testing source. That private flag is exposed only through a getter that first checks an
 * override held on SavingsConfigVars. The three map properties also pass a Gson TypeToken so their
 * generic value type is known when read.
 */
package com.ralvorio.configvars.savings

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.google.gson.reflect.TypeToken

class SavingsConfigVarsImpl : SavingsConfigVars {

    /**
     * One source object reused by every property below except the multi-product onboarding flag,
     * which reads an A/B-testing source instead.
     */
    private val content = ConfigurationSourceType.DynamicContent

    /**
     * Despite its general name, this flag reads the key for the existing-user identification
     * bottom sheet, not a switch for the whole savings feature.
     */
    override val enabled: Boolean by Configurable(
        false,
        "savings_existing_user_customer_identification_bottom_sheet_enabled_android",
        content
    )

    override val identificationBottomSheetLabel: String by Configurable(
        "Let’s verify you’re you",
        "savings_existing_user_customer_identification_bottom_sheet_label",
        content
    )

    /**
     * The \n\n splits the text into two paragraphs, and the explainer description below uses the
     * same layout.
     */
    override val identificationBottomSheetDescription: String by Configurable(
        "We need a few details to keep your Tip Jar up and running. Until then, you won't be able to add funds or edit/setup automatic transfers.\n\nIf we don't have your details by 8/16/2024 your Tip Yourself account will be closed.",
        "savings_existing_user_customer_identification_bottom_sheet_description",
        content
    )

    override val identificationBottomSheetCta: String by Configurable(
        "Verify now",
        "savings_existing_user_customer_identification_bottom_sheet_cta",
        content
    )

    override val identificationExplainerLabel: String by Configurable(
        "Let’s verify you’re you",
        "savings_existing_user_customer_identification_explainer_label",
        content
    )

    override val identificationExplainerDescription: String by Configurable(
        "We need a few details to keep Tip Yourself up and running. Until then, you won't be able to add funds or manage automatic transfers.\n\nPlease verify your information by 8/16/2024, or your Tip Yourself account will be closed.",
        "savings_existing_user_customer_identification_explainer_description",
        content
    )

    override val identificationExplainerCta: String by Configurable(
        "Verify now",
        "savings_existing_user_customer_identification_explainer_cta",
        content
    )

    override val isSavingsKycSuccessPhase2Enabled: Boolean by Configurable(
        false,
        "savings_kyc_success_screen_phase_2_enabled_android",
        content
    )

    override val isAccountClosureEnabled: Boolean by Configurable(
        false,
        "savings_tys_self_serve_account_closure_enabled_android",
        content
    )

    override val accountClosedTitle: String by Configurable(
        "Your Tip Yourself account has been closed",
        "tipYourselfClosedHeader",
        content
    )

    override val accountClosedDescription: String by Configurable(
        "If you have any questions please reach out to us via 24/7 live chat",
        "tipYourselfClosedSubheader",
        content
    )

    override val accountClosedPrimaryCta: String by Configurable(
        "Customer support",
        "tipYourselfClosedPrimaryCta",
        content
    )

    override val accountClosedSecondaryCta: String by Configurable(
        "Go back to home",
        "tipYourselfClosedSecondaryCta",
        content
    )

    override val kycFailedTitle: String by Configurable(
        "We weren't able to verify your identity",
        "tipYourselfKycFailedHeader",
        content
    )

    /**
     * The text begins with a line break, so it shows with a blank line above the sentence.
     */
    override val kycFailedDescription: String by Configurable(
        "\nTo protect your identity, we require identity verification to use Tip Yourself, so we can't proceed with setting up your account.",
        "tipYourselfKycFailedSubHeader",
        content
    )

    override val kycFailedOnboardingCta: String by Configurable(
        "Return home",
        "tipYourselfKycFailedOnboardingCta",
        content
    )

    override val kycFailedExistingUserCta: String by Configurable(
        "Done",
        "tipYourselfKycFailedExistingUserCta",
        content
    )

    /**
     * Reuses the key "enabled", but under a separate experiment from the referral tile's, so the
     * two values stay independent. Callers read it only through
     * isRemoteMultiProductSavingsOnboardingEnabled, a plain getter that is evaluated on every
     * read. For example, an override of false with this value true yields false, and a null
     * override yields this value.
     */
    private val remoteMultiProductSavingsOnboardingEnabled: Boolean by Configurable(
        false,
        "enabled",
        ConfigurationSourceType.ABTesting("multi_product_savings_onboarding")
    )

    // A locally set override takes precedence over the remote value.
    override val isRemoteMultiProductSavingsOnboardingEnabled: Boolean
        get() = SavingsConfigVars.remoteMultiProductSavingsOnboardingOverride
            ?: remoteMultiProductSavingsOnboardingEnabled

    override val fallbackShowIntroOnboarding: Boolean by Configurable(
        false,
        "savings_tys_mp_fallback_show_intro",
        content
    )

    override val isTipYourselfKycInterceptEnabled: Boolean by Configurable(
        false,
        "savings_tys_kyc_intercept_enabled_android",
        content
    )

    override val appNeedsUpdateTitle: String by Configurable(
        "Important update needed",
        "savings_app_needs_update_title",
        content
    )

    override val appNeedsUpdateDescription: String by Configurable(
        "Get the best experience with the latest app version",
        "savings_app_needs_update_description",
        content
    )

    override val appNeedsUpdateCta: String by Configurable(
        "Update now",
        "savings_app_needs_update_cta",
        content
    )

    /**
     * Stored in cents as an Int, so 10000 means 100.00 whole currency units; convert before
     * showing it as money.
     */
    override val savingsDailyDepositLimitCents: Int by Configurable(
        10000,
        "savings_daily_deposit_limit_cents",
        content
    )

    override val autoSaveSetupSkipCtaText: String by Configurable(
        "Create without AutoSave",
        "savings_auto_save_setup_skip_cta_text",
        content
    )

    /**
     * Generic type arguments are erased at runtime, so the TypeToken subclass carries Map<String,
     * String> for the value to be read as a map of strings. Its keys are lowercase hyphenated
     * identifiers.
     */
    override val savingsFirstTipJarNameMap: Map<String, String> by Configurable(
        mapOf(
            "privonor" to "Side hustle",
            "cashback-rewards" to "Side Hustle",
            "early-pay-incentive" to "Rewards",
        ),
        "savings_onboarding_first_tip_jar_name_map",
        content,
        object : TypeToken<Map<String, String>>() {}.type,
    )

    /**
     * Its keys are CamelCase deposit names, and two of them map to the same label. A lookup for
     * any other name returns null.
     */
    override val savingsTransactionRewardNameMap: Map<String, String> by Configurable(
        mapOf(
            "PrivonorPlaytimeDeposit" to "Side Hustle Cash Reward",
            "CashbackRewardsDeposit" to "Side Hustle Cash Reward",
            "EarlyPayIncentiveDeposit" to "Reward Transaction",
        ),
        "savings_rewards_privonor_transactions_name",
        content,
        object : TypeToken<Map<String, String>>() {}.type,
    )

    /**
     * Values may be null, and the literal map is empty. A lookup returns null both for a missing
     * key and for a key stored with null, so use containsKey to tell the two apart.
     */
    override val userAccountTermsAndConditions: Map<String, String?> by Configurable(
        emptyMap<String, String?>(),
        "savings_onboarding_user_account_terms_and_conditions",
        content,
        object : TypeToken<Map<String, String?>>() {}.type,
    )

    /**
     * Like most flags here, it is false unless the configured value says otherwise.
     */
    override val useSavingsPrivonorProductFunnel: Boolean by Configurable(
        false,
        "savings_funnel_privonor_use_product_funnel",
        content
    )
}
