/*
 * Exposes first-cashout screen text, risk-eligibility state lists and feature switches as
 * read-only properties delegated to Configurable, each pairing a fallback value with a config key
 * and a source type. Fallbacks are given either as plain values or as lambdas. The two state lists
 * also pass a Gson TypeToken so that a list of strings can be parsed from config. Several defaults
 * are linked: some contain the exact phrase held by another property, and two contain a
 * placeholder token whose literal is published in its own property.
 */
package com.ralvorio.data.onboarding

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.google.gson.reflect.TypeToken

// Dynamic config variables for first cashout UI.
class FirstCashoutConfigVars {

    /**
     * Footer disclosure for the good-to-go case; its default contains the exact phrase held by
     * transferMethodFooterLinkText.
     */
    val transferOutTransferMethodFooterContentGoodToGo: String by Configurable<String>(
        "Transfer Outs may take up to 30 minutes, actual transfer speeds depend on your bank. " +
                "Restrictions may apply, see Acme Terms for details",
        "firstCashOut_transferOutLsDisclosure",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * Footer disclosure while verification is pending; its default also contains the phrase held
     * by transferMethodFooterLinkText.
     */
    val transferOutTransferMethodFooterContentPending: String by Configurable<String>(
        "Once your banking and employment information is verified, your Transfer Out may take up to 30 minutes, " +
                "actual transfer speeds depend on your bank. See Acme Terms for restrictions and details.",
        "firstCashOut_transferOutPendingLsDisclosure",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * Default matches the phrase found inside both footer defaults above, so editing one default
     * without the others makes them disagree.
     */
    val transferMethodFooterLinkText: String by Configurable<String>(
        "Acme Terms",
        "firstCashOut_termsLinkText",
        ConfigurationSourceType.DynamicContent

    )

    /**
     * Header of the cashout confirmation screen.
     */
    val cashOutSuccessHeader: String by Configurable<String>(
        "Almost there!",
        "firstCashOut_confirmationTitle",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * Default contains, word for word, the defaults of cashOutSuccessDisclosureTosText and
     * cashOutSuccessDisclosureACHText.
     */
    val cashOutSuccessACHDisclosure: String by Configurable<String>(
        "Restrictions and/or third party fees may apply, see Acme.example/TOS for details. " +
                "By cashing out, you agree to the Transfer Out Authorization Agreement",
        "firstCashOut_confirmationACHDisclosure",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * Default is a substring of the cashOutSuccessACHDisclosure default.
     */
    val cashOutSuccessDisclosureTosText: String by Configurable<String>(
        "Acme.example/TOS",
        "firstCashOut_confirmationDisclosureTosText",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * Default is the closing phrase of the cashOutSuccessACHDisclosure default.
     */
    val cashOutSuccessDisclosureACHText: String by Configurable<String>(
        "Transfer Out Authorization Agreement",
        "firstCashOut_confirmationDisclosureACHText",
        ConfigurationSourceType.DynamicContent
    )

    // Placeholder used in [cashOutSuccessSubHeader].
    val confirmationBodyValue = "{cashout_amount}"

    /**
     * Default starts with the confirmationBodyValue token, so substituting an amount for
     * "{cashout_amount}" yields that amount followed by "will land in your account…".
     */
    val cashOutSuccessSubHeader: String by Configurable<String>(
        "{cashout_amount} will land in your account after successfully verifying your banking and employment information.",
        "firstCashOut_confirmationBody",
        ConfigurationSourceType.DynamicContent
    )

    // Placeholder used in [pendingTitle].
    val pendingTitleValue = "{MAX_AVAILABLE}"

    /**
     * Default ends with the pendingTitleValue token; replacing "{MAX_AVAILABLE}" with a formatted
     * maximum gives "Request up to" plus that amount.
     */
    val pendingTitle: String by Configurable<String>(
        "Request up to {MAX_AVAILABLE}",
        "firstCashOut_pendingTitle",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * Body text shown while verification is pending.
     */
    val transferOutPendingBody: String by Configurable<String>(
        "You can start a Transfer Out while we verify your banking and employment information.",
        "firstCashOut_transferOutPendingBody",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * Call-to-action label for starting a transfer while pending.
     */
    val transferOutPendingCta: String by Configurable<String>(
        "Start your first Transfer Out",
        "firstCashOut_transferOutPendingCta",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * Title of the pending-verification banner.
     */
    val pendingBannerTitle: String by Configurable<String>(
        "Your account is pending verification.",
        "firstCashOut_pendingBannerTitle",
        ConfigurationSourceType.DynamicContent
    )

    val transferOutPendingBannerBody: String by Configurable<String>(
        "You\u2019ll receive your Transfer Out once verification is successfully completed.",
        "firstCashOut_transferOutPendingBannerBody",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * Title text for the estimated repayment date block.
     */
    val repaymentDateTitle: String by Configurable<String>(
        "Estimated Repayment Date",
        "firstCashOut_repaymentDateTitle",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * Title text for the estimated repayment date in the sheet.
     */
    val sheetRepaymentDateTitle: String by Configurable<String>(
        "Estimated repayment date\n",
        "firstCashOut_sheetRepaymentDateTitle",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * Title text for the repayment date of the cash out link variant.
     */
    val cashOutLinkRepaymentDateTitle: String by Configurable<String>(
        "Expected Repayment Date",
        "firstCashOut_abcRepaymentDateTitle",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * Like sheetRepaymentDateTitle, the default ends with a line break.
     */
    val cashOutLinkSheetRepaymentDateTitle: String by Configurable<String>(
        "Expected repayment date\n",
        "firstCashOut_abcSheetRepaymentDateTitle",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * Fallback for firstCashoutGoodToGoStates, holding 12 state names; none of them also appears
     * in defaultFirstCashoutPendingStates. It is declared above the delegated property, and Kotlin
     * initializes properties in declaration order.
     */
    val defaultFirstCashoutGoodToGoStates = listOf<String>(
        "ActiveNegativeBalanceEarningsStillAvailableMaxAvailableOk",
        "GoodToGoArrivalTimeImmediate",
        "GoodToGoArrivalTimeNextDayEvening",
        "GoodToGoArrivalTimeNextDayMorning",
        "GoodToGoArrivalTimeSameDayEvening",
        "GoodToGoDefault",
        "GoodToGoMaxBoostReceived",
        "GoodToGoOneTimeGrantedEarningsEligible",
        "NoEarningsButOtherwiseGoodAeEnrolledAndHourly",
        "NoEarningsButOtherwiseGoodWorkEmailVerificationPending",
        "NoEarningsButOtherwiseGoodWorkEmailVerificationPendingAutomaticContinuousEarnings",
        "NoEarningsButOtherwiseGoodWorkEmailVerificationRequired"
    )

    /**
     * Risk eligibility states treated as Good to Go for the first cashout.
     */
    val firstCashoutGoodToGoStates: List<String> by Configurable<List<String>>(
        { defaultFirstCashoutGoodToGoStates },
        "snwb_e02_firstCashout_goodToGoStates",
        ConfigurationSourceType.DynamicContent,
        object : TypeToken<List<String>>() {}.type
    )

    /**
     * Fallback for firstCashoutPendingStates, holding 19 state names, none shared with
     * defaultFirstCashoutGoodToGoStates. Adding a name to both defaults would place one state in
     * both groups.
     */
    val defaultFirstCashoutPendingStates = listOf<String>(
        "BankTransactionsScreenshotPendingApprovalNoPendingActivations",
        "NewUserSetupNotCompleteHasFunnelCashout",
        "NewUserSetupNotCompleteOneTimeGrantedEarningsEligible",
        "PendingNoDebitVerificationDefault",
        "PendingNoPayrollFallback",
        "ActiveNegativeBalanceBalanceTooLow",
        "ActiveNegativeBalanceEarningsDontCoverBalanceHourlyEnrolledInAe",
        "ActiveNegativeBalanceEarningsDontCoverBalanceHourlyNotEnrolledInAe",
        "ActiveNegativeBalanceEarningsDontCoverBalanceSalaryEnrolledInAe",
        "ActiveNegativeBalanceEarningsLessThanNegativeBalanceHourlyAndAeEnrolled",
        "ActiveNegativeBalanceEarningsLessThanNegativeBalanceNotAeEnrolled",
        "ActiveNegativeBalanceEarningsLessThanNegativeBalanceSalaryAndAeEnrolled",
        "ActiveNegativeBalanceEarningsStillAvailableMaxAvailableTooLow",
        "ActiveNegativeBalanceNoAvailableEarnings",
        "PendingNoPayrollPaystubInProgress",
        "ResolveIssues",
        "PayrollNotVerifiedAfterPend",
        "NoEarningsButOtherwiseGoodWorkEmailVerificationCapMet",
        "NoEarningsButOtherwiseGoodHourlyNotAeEnrolled"
    )

    /**
     * Risk eligibility states treated as Pending for the first cashout.
     */
    val firstCashoutPendingStates: List<String> by Configurable<List<String>>(
        { defaultFirstCashoutPendingStates },
        "snwb_e02_firstCashout_pendingStates",
        ConfigurationSourceType.DynamicContent,
        object : TypeToken<List<String>>() {}.type
    )

    /**
     * Date validation switch; it defaults to true through a lambda fallback.
     */
    val isOnboardingCashoutDateValidationEnabled: Boolean by
        Configurable<Boolean>(
            { true },
            "snwb_onboarding_funnel_management_cashout_date_enabled",
            ConfigurationSourceType.DynamicContent
        )

    /**
     * Reads the key "enabled" from an A/B testing source named by the experiment string, falling
     * back to true.
     */
    val isActE41ExpandOnboardingModeEnabled: Boolean by Configurable<Boolean>(
        { true },
        "enabled",
        ConfigurationSourceType.ABTesting("act-e41-expand-onboarding-mode-v2", true)
    )

    /**
     * Window length in days, defaulting to 30; this fallback is passed as a plain value rather
     * than a lambda.
     */
    val expandedOnboardingModeWindowDays: Int by
        Configurable<Int>(30, "act_e41_onboarding_mode_days", ConfigurationSourceType.DynamicContent)

    /**
     * Dynamic-content switch with the same true fallback as isActE41ExpandOnboardingModeEnabled;
     * the two are read separately, and this class never combines them.
     */
    val isActE41ExpandOnboardingModeEnabledConfig: Boolean by Configurable<Boolean>(
        { true },
        "act_e41_expand_onboarding_mode_enabled",
        ConfigurationSourceType.DynamicContent

    )

    /**
     * Empty companion object, which allows extension members to be declared on
     * FirstCashoutConfigVars.Companion.
     */
    companion object
}
