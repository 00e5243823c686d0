package com.ralvorio.datacashout.lspass

import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.datacashout.lspass.data.GoPassTierMapping
import com.ralvorio.platform.services.configuration.ConfigurationSourceType.ABTesting
import com.ralvorio.platform.services.configuration.ConfigurationSourceType.DynamicContent
import com.ralvorio.tools.configuration.Configurable
import com.google.gson.reflect.TypeToken

/**
 * Holds the configurable values for the pass feature. Experiment-driven values read from the
 * feature key chosen by the user's new-user status, and the rest come from DynamicContent. Each
 * delegated property falls back to the default given beside it.
 */
class LSPassConfigVars(
    userModelPrefs: UserModelPrefs
) {

    companion object {}

    /**
     * Fixed when the instance is built. A user whose new-user status changes keeps the old
     * experiment until a new LSPassConfigVars is created.
     */
    private val FEATURE_KEY =
            if (userModelPrefs.isNewUserForSubscription)
                "cashout-e23-new-user"
            else
                "cashout-e23"

    /**
     * Must stay below FEATURE_KEY, because property initializers run top to bottom. Every
     * experiment-driven value below shares this one source, so all of them follow the same
     * experiment as the user's group.
     */
    private val sourceType =
        ABTesting(
            FEATURE_KEY,
            true
        )

    /**
     * A var read through the defaultGetter lambdas below, so changing it changes the fallback for
     * later lookups of the two experiment flags. It does not change the already computed enabled
     * value.
     */
    var enabledDefault = false

    /**
     * Both experiment flags are declared for every user. Only the one matching
     * isNewUserForSubscription() is read into enabled.
     */
    val enabledNewUserExperiment by Configurable(
        { enabledDefault },
        "enabled",
        ABTesting(
            "cashout-e23-new-user",
            true
        )
    )

    val enabledExistingUserExperiment by Configurable(
        { enabledDefault },
        "enabled",
        ABTesting(
            "cashout-e23",
            true
        )
    )

    /**
     * Computed once at construction, so this is a snapshot: later changes to enabledDefault or to
     * the remote flag are not reflected here. Both experiment properties above must stay declared
     * before this line, because initializers run in order.
     */
    val enabled = if (userModelPrefs.isNewUserForSubscription)
        enabledNewUserExperiment else enabledExistingUserExperiment

    /**
     * Falls back to 1299 when the experiment has no value for this key. The same experiment source
     * supplies savingsPerTransaction, so the two stay in one group.
     */
    val monthlyFee: Int by Configurable(
        { 1299 },
        "monthlyFee",
        sourceType
    )

    val savingsPerTransaction: Int by Configurable(
        { 399 },
        "savingsPerTransaction",
        sourceType
    )

    /**
     * Fallback tiers cover 0–2499, 2500–7499 and 7500–10000 with no gap between neighbours. The
     * other two fields are left at 0 and empty text.
     */
    private val defaultTable = listOf(
        GoPassTierMapping(0, 2499, 0, ""),
        GoPassTierMapping(2500, 7499, 0, ""),
        GoPassTierMapping(7500, 10000, 0, "")
    )
    /**
     * The default is passed as a value rather than a getter, so the same defaultTable list is the
     * fallback every time. The TypeToken keeps the full generic type for Gson. Without it, erasure
     * would leave the elements untyped instead of GoPassTierMapping.
     */
    val priceComparisonTable: List<GoPassTierMapping> by Configurable(
        defaultTable,
        "priceComparisonTable",
        sourceType,
        object : TypeToken<List<GoPassTierMapping>>() {}.type
    )

    val subscriptionPlanId: Int by Configurable(
        { 1 },
        "subscriptionPlanId",
        sourceType
    )

    /**
     * DynamicContent values do not depend on the experiment group. Every user gets the same
     * settings label.
     */
    val lsPassSettingsNotSubscribed: String by Configurable(
        "Get Go Pass",
        "lsPassSettingsNotSubscribed",
        DynamicContent
    )

    val lsPassSettingsSubscribed: String by Configurable(
        "Go Pass",
        "lsPassSettingsSubscribed",
        DynamicContent
    )

    val valuePropTitle: String by Configurable(
        "Unlimited Lightning Speed is here",
        "lsPassValuePropTitle",
        sourceType
    )

    /**
     * Braced tokens such as {MONTHLY_FEE} are plain text here, not Kotlin templates. A remote
     * value for this key should keep the same token names.
     */
    val valuePropSubtitle: String by Configurable(
        "Get your Go Pass for {MONTHLY_FEE}/mo.",
        "lsPassValuePropSubtitle",
        sourceType
    )

    val valuePropBody: String by Configurable(
        "Save up to {SAVINGS_PER_TRANSACTION} per transfer, and plan better with a flat fee. Cancel anytime.",
        "lsPassValuePropBody",
        sourceType
    )

    val valuePropFooter: String by Configurable(
        "By confirming below, you agree to the Go Pass Authorization Agreement.",
        "lsPassValuePropFooter",
        sourceType
    )

    val valuePropAuthorizationAgreement: String by Configurable(
        "Lightning Speed Pass Authorization Agreement",
        "lsPassValuePropAuthorizationAgreement",
        sourceType
    )

    /**
     * The remote key differs from the property name. Renaming the property does not change what is
     * looked up, but editing the key string does.
     */
    val valuePropCta: String by Configurable(
        "Get it now",
        "lsPassValuePropPrimaryCTATitle",
        sourceType
    )

    val onboardingSuccessTitle: String by Configurable(
        "Your Go Pass is active",
        "lsPassOnboardingSuccessTitle",
        sourceType
    )

    /**
     * The backslash keeps the dollar sign literal. Without it, Kotlin would read
     * ${PRORATED_AMOUNT} as a string template and the file would not compile.
     */
    val onboardingSuccessSubtitle: String by Configurable(
        "A prorated payment of \${PRORATED_AMOUNT} will be deducted from your {ACCOUNT_DESCRIPTION} account on your next payday. After that, you'll be billed \${MONTHLY_FEE} the first payday of each month.",
        "lsPassOnboardingSuccessSubtitle",
        sourceType
    )

    val onboardingSuccessCta: String by Configurable(
        "Done",
        "lsPassOnboardingSuccessCta",
        sourceType
    )

    val onboardingFailureTitle: String by Configurable(
        "We were unable to activate Go Pass",
        "lsPassOnboardingFailureTitle",
        sourceType
    )

    /**
     * The key ends in "Body" although the property is a subtitle. The key string is what the
     * configuration source is queried with.
     */
    val onboardingFailureSubtitle: String by Configurable(
        "There seems to be an issue, please retry or contact customer support for more information.",
        "lsPassOnboardingFailureBody",
        sourceType
    )

    val onboardingFailureCta: String by Configurable(
        "Try again",
        "lsPassOnboardingFailurePrimaryCTA",
        sourceType
    )

    val onboardingFailureContactSupport: String by Configurable(
        "Contact support",
        "lsPassOnboardingFailureContactSupport",
        sourceType
    )

    val lsPassPromoDescription: String by Configurable(
        "Save up to {SAVINGS_PER_TRANSACTION} per\ntransfer. Use it as much\nas you need (or want).\n\nJust {MONTHLY_FEE}/month,\ncancel anytime.",
        "lsPassPromoDescription",
        sourceType
    )

    val lsPassPromoTitle: String by Configurable(
        "Unlimited\nLightning Speed\nwith Go Pass",
        "lsPassPromoTitle",
        sourceType
    )

    // Strings relating to deactivating the GoPass subscription are prefixed with 'lsPassUnenrollment'

    // Unenrollment Error popup

    val lsPassUnenrollmentErrorSecondaryCTA by Configurable(
        "Contact support",
        "lsPassUnenrollmentErrorSecondaryCTA",
        DynamicContent
    )
    val lsPassUnenrollmentErrorPrimaryCTA by Configurable(
        "Retry",
        "lsPassUnenrollmentErrorPrimaryCTA",
        DynamicContent
    )
    val lsPassUnenrollmentErrorDescription by Configurable(
        "There seems to be an issue, please retry or contact customer support for more information.",
        "lsPassUnenrollmentErrorDescription",
        DynamicContent
    )
    val lsPassUnenrollmentErrorTitle by Configurable(
        "We were unable to deactivate Go Pass",
        "lsPassUnenrollmentErrorTitle",
        DynamicContent
    )

    // Unenrollment Confirmation popup

    val lsPassUnenrollmentPrimaryCTA by Configurable(
        "Deactivate Go Pass",
        "lsPassUnenrollmentPrimaryCTA",
        DynamicContent
    )
    val lsPassUnenrollmentSecondaryCTA by Configurable(
        "Go back",
        "lsPassUnenrollmentSecondaryCTA",
        DynamicContent
    )
    val lsPassUnenrollmentDescriptionFeePending by Configurable(
        "You will no longer have access to Go Pass.",
        "lsPassUnenrollmentDescriptionFeePending",
        DynamicContent
    )
    /**
     * The {END_DATE} token is shared with the pending-unsubscription description in settings.
     */
    val lsPassUnenrollmentDescriptionFeePaid by Configurable(
        "Your Go Pass will be active until {END_DATE}. After that, you’ll no longer have access to Go Pass. ",
        "lsPassUnenrollmentDescriptionFeePaid",
        DynamicContent
    )
    val lsPassUnenrollmentTitle by Configurable(
        "Are you sure?",
        "lsPassUnenrollmentTitle",
        DynamicContent
    )

    /**
     * These tokens are camelCase, unlike the upper-case tokens in the other strings. A remote
     * value must match this spelling exactly.
     */
    val occHeaderCopy: String by Configurable(
        "Want to transfer\n{cashoutAmount} again?",
        "occHeaderCopy",
        sourceType
    )
    val occBodyCopy: String by Configurable(
        "Your Lightning Speed transfer is only {feeAmount} and we’ll apply the same {tipAmount} tip.",
        "occBodyCopy",
        sourceType
    )
    val occPrimaryActionCopy: String by Configurable(
        "Transfer out",
        "occPrimaryActionCopy",
        sourceType
    )
    val occSecondaryActionCopy: String by Configurable(
        "Change transfer out",
        "occSecondaryActionCopy",
        sourceType
    )
    val lsPassSchedulePaymentTitle by Configurable(
        "Schedule payment",
        "lsPassSchedulePaymentTitle",
        DynamicContent
    )
    val lsPassSchedulePaymentDescription by Configurable(
        "We’re scheduling a debit of {AMOUNT_PLACEHOLDER} to your account today. Make sure you have enough money in your account.",
        "lsPassSchedulePaymentDescription",
        DynamicContent
    )

    val lsPassSchedulePaymentAgreementText by Configurable(
        "By confirming, you agree to the Go Pass Authorization Agreement.",
        "lsPassSchedulePaymentAgreementText",
        DynamicContent
    )

    val lsPassSchedulePaymentAgreementLink by Configurable(
        "Go Pass Authorization Agreement.",
        "lsPassSchedulePaymentAgreementLink",
        DynamicContent
    )

    val lsPassSchedulePaymentPrimaryCta by Configurable(
        "Schedule",
        "lsPassSchedulePaymentPrimaryCta",
        DynamicContent
    )
    val goPassAuthorizationAgreement by Configurable(
        "https://content.example/content/mobile/ls-subscriptions/agreement.html",
        "goPassAuthorizationAgreement",
        DynamicContent
    )

    val lsPassSchedulePaymentSecondaryCta by Configurable(
        "Cancel",
        "lsPassSchedulePaymentSecondaryCta",
        DynamicContent
    )
    val lsPassSettingsPendingUnsubscriptionDescription by Configurable(
        "Expiring {END_DATE}",
        "lsPassSettingsPendingUnsubscriptionDescription",
        DynamicContent
    )

    val lsPassSettingsPaymentFailedDescription by Configurable(
        "Your payment has failed",
        "lsPassSettingsPaymentFailedDescription",
        DynamicContent
    )

    val lsPassSchedulePaymentSuccessText by Configurable(
        "Your payment has been scheduled. You can start using your Go Pass now.",
        "lsPassSchedulePaymentSuccessText",
        DynamicContent
    )

    val lsPassSettingsMembershipInfo by Configurable(
        "{MONTHLY_FEE} per month",
        "lsPassSettingsMembershipInfo",
        DynamicContent
    )

    /**
     * Used whenever no remote list is available under this key. As a Set, any duplicate ids in
     * either the default or a remote value collapse to one entry. The TypeToken makes Gson produce
     * Int elements rather than untyped numbers.
     */
    val b2bEmployerIds: Set<Int> by Configurable(
        setOf(
            128,
            129,
            584,
            5787,
            15174,
            102910,
            112983,
            125469,
            127294,
            128999,
            130766,
            134317,
            138483,
            152086,
            152787,
            173168,
            187704,
            193339,
            193606,
            201133,
            215514,
            225749,
            230632,
            234606,
            253860,
            260794,
            266382,
            278128,
            287719,
            302176,
            305023,
            318182,
            318305,
            324187,
            330885,
            350046,
            352987,
            363061,
            391468,
            406236,
            422279,
            423882,
            432262,
            435509,
            435510,
            454618,
            455414,
            470244,
            499955,
            510113,
            519282,
            520146,
            520156,
            523158,
            540380,
            556193,
            574906,
            581014,
            588616,
            598293,
            631794,
            656464,
            680552,
            692027,
            700584,
            703973,
            711267,
            727272,
            733324,
            750269,
            756799,
            759832,
            760081,
            770509,
            783458,
            817177,
            817599,
            821054,
            830917,
            839654,
            839655,
            846377,
            853492,
            853494,
            853495,
            853496,
            861284,
            879254,
            885680,
            898927,
            899530,
            901801,
            921808,
            925828,
            932694,
            944662,
            946823,
            946824,
            966161,
            971884,
            975080,
            975081,
            978820,
            990103,
            1001733,
            1010709,
            1014917,
            1047610,
            1058804,
            1060173,
            1086231,
            1088402,
            1103152,
            1105509,
            1111091,
            1111320,
            1133082,
            1133101,
            1133319,
            1140691,
            1155562,
            1183861,
            1183862,
            1187253,
            1187726,
            1193157,
            1193158,
            1196929,
            1208804,
            1220678,
            1220679,
            1226001,
            1226002,
            1228161,
            1228162,
            1235430,
            1235764,
            1238840,
            1238889,
            1238891,
            1249538,
            1260685,
            1260686,
            1282125,
            1301200,
            1301201,
            1301202,
            1301203,
            1301209,
            1301210,
            1301212,
            1301213,
            1302072,
            1302073,
            1302074,
            1302075,
            1302076,
            1302077,
            1302078,
            1302079,
            1302080,
            1302081,
            1302082,
            1302083,
            1302084,
            1302085,
            1302086,
            1302087,
            1302088,
            1302089,
            1302090,
            1302091,
            1302092,
            1302093,
            1316810,
            1316811,
            1321436,
            1321437,
            1324484,
            1324485,
            1330666,
            1330667,
            1330990,
            1385661,
            1403285,
            1411759,
            1411760,
            1418423,
            1418424,
            2105377,
            3557732,
            4890454,
            51013246,
            61073339,
            71156797
        ),
        "b2b_partnership_employer_ids_list",
        DynamicContent,
        object : TypeToken<Set<Int>>() {}.type
    )

    /**
     * Defaults to false, so when the remote value is absent, new-user enrollment is not halted.
     */
    val shouldHaltEnrollmentForNewUser: Boolean by Configurable(
        false,
        "mtz_goPass_haltEnrollmentForNewUser",
        DynamicContent
    )

    /**
     * Same fallback as the new-user flag: absent remote value means enrollment is not halted for
     * existing users.
     */
    val shouldHaltEnrollmentForExistingUser: Boolean by Configurable(
        false,
        "mtz_goPass_haltEnrollmentForExistingUser",
        DynamicContent
    )
}
