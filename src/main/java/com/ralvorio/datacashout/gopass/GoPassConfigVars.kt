/*
 * Holds the remote settings for a monthly subscription offer as delegated properties: on/off
 * flags, integer amounts, a tier table, a plan id, screen copy, a set of ids and two halt
 * switches. The single constructor input, whether the user counts as new for subscription, picks
 * the experiment name behind the shared A/B source, so fee, savings, tier table, plan id and most
 * offer copy all come from that one experiment. Each Configurable gets a default, a key and a
 * source, and the key string, not the property name, is what the source is queried with. Much of
 * the copy carries brace tokens that callers must replace.
 */
package com.ralvorio.datacashout.gopass

import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.datacashout.gopass.data.GoPassTierMapping
import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.google.gson.reflect.TypeToken

class GoPassConfigVars(
    userModelPrefs: UserModelPrefs,
) {
    /**
     * Only two names are possible: a new user reads the new-user experiment and everyone else
     * reads the other one. The same pair of names appears again in the two enabled flags below.
     */
    private val goPassSettingsAbTestName =
        if(userModelPrefs.isNewUserForSubscription){ "cashout-e23-new-user" } else {"cashout-e23"}
    /**
     * Every property that passes abTesting shares this one source, so changing the experiment name
     * here moves all of them at once.
     */
    private val abTesting = ConfigurationSourceType.ABTesting(goPassSettingsAbTestName, true)

    /**
     * This holds the same text as the new-user branch of goPassSettingsAbTestName, while the
     * existing-user flag writes its experiment name inline.
     */
    private val goPassFlagExperimentName = "cashout-e23-new-user"
    /**
     * Both enabled flags use the same key, enabledFlagName, and differ only in the experiment they
     * read. Both are always declared, whatever the user's type.
     */
    val enabledNewUserExperiment: Boolean by Configurable(
        { false },
        enabledFlagName,
        ConfigurationSourceType.ABTesting(goPassFlagExperimentName, true)
    )
    /**
     * Reads the enabled key from the existing-user experiment, which is the name the shared source
     * uses when the user is not new.
     */
    val enabledExistingUserExperiment: Boolean by Configurable(
        { false },
        enabledFlagName,
        ConfigurationSourceType.ABTesting("cashout-e23", true)
    )

    // Resolved once at construction from the experiment that matches the user's type.
    val enabledForUser: Boolean =
        when (userModelPrefs.isNewUserForSubscription) {
            // This initializer runs during construction and reads a delegated property, so it must
            // stay below both enabled flags. If it moved above them, their delegates would not yet
            // be assigned when it runs.
            true -> enabledNewUserExperiment
            // Because enabledForUser is a plain stored Boolean, later reads return the value taken
            // here, while the two flags above are read through their delegates each time.
            false -> enabledExistingUserExperiment
        }

    // The fee and savings defaults are in cents ($12.99 a month, $3.99 a transfer), and the
    // default plan is 1, as in LSPassConfigVars.
    val monthlyFee: Int by Configurable(
        { 1299 },
        monthlyFeeName,
        abTesting
    )

    /**
     * Both amounts are integers from the user's experiment; the copy strings only carry tokens for
     * them, so formatting is left to callers.
     */
    val savingsPerTransaction: Int by Configurable(
        { 399 },
        savingsPerTransactionName,
        abTesting
    )

    /**
     * Three default tiers whose ranges meet without overlap: each upper bound is one below the
     * next lower bound, as with 2499 and 2500, or 7499 and 7500. The table is kept as a public val
     * next to the delegate that uses it as its fallback.
     */
    val priceComparisonTableDefault: List<GoPassTierMapping> =
        listOf(
            GoPassTierMapping(0, 2499, 0, ""),
            GoPassTierMapping(2500, 7499, 0, ""),
            GoPassTierMapping(7500, 10000, 0, "")
        )

    /**
     * The TypeToken gives the full generic type List<GoPassTierMapping>, which the Gson library
     * needs because the element type of a List is erased at run time.
     */
    val priceComparisonTable by Configurable(
        priceComparisonTableDefault, priceComparisonTableName, abTesting, object : TypeToken<List<GoPassTierMapping>>() {}.type
    )

    /**
     * The plan id defaults to 1 and, like the fee, comes from the user's experiment.
     */
    val subscriptionPlanId: Int by Configurable(
        { 1 },
        planIdName,
        abTesting
    )

    /**
     * The settings labels come from DynamicContent rather than the experiment, so they are the
     * same for new and existing users.
     */
    val goPassSettingsNotSubscribed by Configurable(
        "Get Go Pass",
        "lsPassSettingsNotSubscribed",
        ConfigurationSourceType.DynamicContent
    )

    val goPassSettingsSubscribed by Configurable(
        "Go Pass",
        "lsPassSettingsSubscribed",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * The value-prop and onboarding copy reads the shared A/B source, so each experiment can
     * change it independently.
     */
    val valuePropTitle by Configurable(
        "Unlimited Lightning Speed is here",
        "lsPassValuePropTitle",
        abTesting
    )

    /**
     * The {MONTHLY_FEE} token has no currency sign before it here, while the onboarding success
     * text puts a literal dollar sign in front of the same token.
     */
    val valuePropSubtitle by Configurable(
        "Get your Go Pass for {MONTHLY_FEE}/mo.",
        "lsPassValuePropSubtitle",
        abTesting
    )

    /**
     * Callers must replace {SAVINGS_PER_TRANSACTION}, and the token text must match exactly what
     * they search for.
     */
    val valuePropBody by Configurable(
        "Save up to {SAVINGS_PER_TRANSACTION} per transfer, and plan better with a flat fee. Cancel anytime.",
        "lsPassValuePropBody",
        abTesting
    )

    /**
     * Ends with the same phrase as the schedule-payment agreement text and its link text.
     */
    val valuePropFooter by Configurable(
        "By confirming below, you agree to the Go Pass Authorization Agreement.",
        "lsPassValuePropFooter",
        abTesting
    )

    val valuePropCta by Configurable(
        "Get it now",
        "lsPassValuePropPrimaryCTATitle",
        abTesting
    )

    val onboardingSuccessTitle by Configurable(
        "Your Go Pass is active",
        "lsPassOnboardingSuccessTitle",
        abTesting
    )

    /**
     * Writing \$ keeps a literal dollar sign and stops Kotlin from reading ${...} as string
     * interpolation. The text the user receives is "$" followed by the brace token, which callers
     * replace.
     */
    val onboardingSuccessSubtitle by Configurable(
        "A prorated payment of \${PRORATED_AMOUNT} will be deducted from your {ACCOUNT_DESCRIPTION} account on your next payday. After that, you'll be billed \${MONTHLY_FEE} the first payday of each month.",
        "lsPassOnboardingSuccessSubtitle",
        abTesting
    )

    val onboardingSuccessCta by Configurable(
        "Done",
        "lsPassOnboardingSuccessCta",
        abTesting
    )

    val onboardingFailureTitle by Configurable(
        "We were unable to activate Go Pass",
        "lsPassOnboardingFailureTitle",
        abTesting
    )

    /**
     * The key ends in Body although the property name ends in Subtitle; the key is what is looked
     * up.
     */
    val onboardingFailureSubtitle by Configurable(
        "There seems to be an issue, please retry or contact customer support for more information.",
        "lsPassOnboardingFailureBody",
        abTesting
    )

    val onboardingFailureCta by Configurable(
        "Try again",
        "lsPassOnboardingFailurePrimaryCTA",
        abTesting
    )

    val onboardingFailureContactSupport by Configurable(
        "Contact support",
        "lsPassOnboardingFailureContactSupport",
        abTesting
    )

    /**
     * The embedded \n breaks fix the line layout of the default text. A remote override brings its
     * own breaks.
     */
    val goPassPromoDescription by Configurable(
        "Save up to {SAVINGS_PER_TRANSACTION} per\ntransfer. Use it as much\nas you need (or want).\n\nJust {MONTHLY_FEE}/month,\ncancel anytime.",
        "lsPassPromoDescription",
        abTesting
    )

    /**
     * Uses the same key prefix and the same A/B source as the other promo copy.
     */
    val goPassPromoTitle by Configurable("Unlimited\nLightning Speed\nwith Go Pass", "lsPassPromoTitle", abTesting)

    /**
     * The unenrollment copy from here to goPassUnenrollmentTitle comes from DynamicContent, not
     * the experiment.
     */
    val goPassUnenrollmentErrorSecondaryCTA by Configurable(
        "Contact support",
        "lsPassUnenrollmentErrorSecondaryCTA",
        ConfigurationSourceType.DynamicContent
    )

    val goPassUnenrollmentErrorPrimaryCTA by Configurable(
        "Retry",
        "lsPassUnenrollmentErrorPrimaryCTA",
        ConfigurationSourceType.DynamicContent
    )

    val goPassUnenrollmentErrorDescription by Configurable(
        "There seems to be an issue, please retry or contact customer support for more information.",
        "lsPassUnenrollmentErrorDescription",
        ConfigurationSourceType.DynamicContent
    )

    val goPassUnenrollmentErrorTitle by Configurable(
        "We were unable to deactivate Go Pass",
        "lsPassUnenrollmentErrorTitle",
        ConfigurationSourceType.DynamicContent
    )

    val goPassUnenrollmentPrimaryCTA by Configurable(
        "Deactivate Go Pass",
        "lsPassUnenrollmentPrimaryCTA",
        ConfigurationSourceType.DynamicContent
    )

    val goPassUnenrollmentSecondaryCTA by Configurable(
        "Go back",
        "lsPassUnenrollmentSecondaryCTA",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * Two descriptions depend on the fee state; only the fee-paid one carries {END_DATE}, which
     * callers must fill in.
     */
    val goPassUnenrollmentDescriptionFeePending by Configurable(
        "You will no longer have access to Go Pass.",
        "lsPassUnenrollmentDescriptionFeePending",
        ConfigurationSourceType.DynamicContent
    )

    val goPassUnenrollmentDescriptionFeePaid by Configurable(
        "Your Go Pass will be active until {END_DATE}. After that, you’ll no longer have access to Go Pass. ",
        "lsPassUnenrollmentDescriptionFeePaid",
        ConfigurationSourceType.DynamicContent
    )

    val goPassUnenrollmentTitle by Configurable(
        "Are you sure?",
        "lsPassUnenrollmentTitle",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * This copy uses camelCase tokens ({cashoutAmount}, {feeAmount}, {tipAmount}) rather than the
     * upper-case tokens used elsewhere, and reads the user's experiment.
     */
    val occHeaderCopy by Configurable(
        "Want to transfer\n{cashoutAmount} again?",
        "occHeaderCopy",
        abTesting
    )

    /**
     * Any replacement must match these exact camelCase tokens, because they differ from the
     * upper-case form used in the other strings.
     */
    val occBodyCopy by Configurable(
        "Your Lightning Speed transfer is only {feeAmount} and we’ll apply the same {tipAmount} tip.",
        "occBodyCopy",
        abTesting
    )

    val occPrimaryActionCopy by Configurable(
        "Transfer out",
        "occPrimaryActionCopy",
        abTesting
    )

    val occSecondaryActionCopy by Configurable(
        "Change transfer out",
        "occSecondaryActionCopy",
        abTesting
    )

    val goPassSchedulePaymentTitle by Configurable(
        "Schedule payment",
        "lsPassSchedulePaymentTitle",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * {AMOUNT_PLACEHOLDER} is the single token in this text. The two literals are joined by + into
     * one default string.
     */
    val goPassSchedulePaymentDescription by Configurable(
        "We’re scheduling a debit of {AMOUNT_PLACEHOLDER} to your account today. Make sure you have enough money " +
                "in your account.",
        "lsPassSchedulePaymentDescription",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * The default link text below is the exact trailing phrase of this text. A caller that looks
     * for one string inside the other needs any override to keep that match.
     */
    val goPassSchedulePaymentAgreementText by Configurable(
        "By confirming, you agree to the Go Pass Authorization Agreement.",
        "lsPassSchedulePaymentAgreementText",
        ConfigurationSourceType.DynamicContent
    )

    val goPassSchedulePaymentAgreementLink by Configurable(
        "Go Pass Authorization Agreement.",
        "lsPassSchedulePaymentAgreementLink",
        ConfigurationSourceType.DynamicContent
    )

    val goPassSchedulePaymentPrimaryCta by Configurable(
        "Schedule",
        "lsPassSchedulePaymentPrimaryCta",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * The default is an address, not copy. It is read from DynamicContent under a key that does
     * not share the lsPass prefix.
     */
    val goPassAuthorizationAgreement by Configurable(
        "https://content.example/content/mobile/ls-subscriptions/agreement.html",
        "goPassAuthorizationAgreement",
        ConfigurationSourceType.DynamicContent
    )

    val goPassSchedulePaymentSecondaryCta by Configurable(
        "Cancel",
        "lsPassSchedulePaymentSecondaryCta",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * Uses the same {END_DATE} token as the fee-paid unenrollment description.
     */
    val goPassSettingsPendingUnsubscriptionDescription by Configurable(
        "Expiring {END_DATE}",
        "lsPassSettingsPendingUnsubscriptionDescription",
        ConfigurationSourceType.DynamicContent
    )

    val goPassSettingsPaymentFailedDescription by Configurable(
        "Your payment has failed",
        "lsPassSettingsPaymentFailedDescription",
        ConfigurationSourceType.DynamicContent
    )

    val goPassSchedulePaymentSuccessText by Configurable(
        "Your payment has been scheduled. You can start using your Go Pass now.",
        "lsPassSchedulePaymentSuccessText",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * This settings string also uses {MONTHLY_FEE}, but it reads DynamicContent rather than the
     * experiment that supplies monthlyFee itself.
     */
    val goPassSettingsMembershipInfo by Configurable(
        "{MONTHLY_FEE} per month",
        "lsPassSettingsMembershipInfo",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * The default is a set literal of integer ids, and setOf would collapse any duplicate to a
     * single element. A remote value read under the b2b key replaces the whole set, and the
     * TypeToken supplies the generic type Set<Int> for deserialization.
     */
    val b2bEmployerIds by Configurable(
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
        ), "b2b_partnership_employer_ids_list", ConfigurationSourceType.DynamicContent,
        object : TypeToken<Set<Int>>() {}.type
    )

    /**
     * There are two separate halt switches, one per user type, and both come from DynamicContent
     * rather than the experiment. This class does not choose between them.
     */
    val shouldHaltEnrollmentForNewUser by Configurable(
        false,
        "mtz_goPass_haltEnrollmentForNewUser",
        ConfigurationSourceType.DynamicContent
    )
    /**
     * Like the new-user switch, it defaults to false.
     */
    val shouldHaltEnrollmentForExistingUser by Configurable(
        false,
        "mtz_goPass_haltEnrollmentForExistingUser",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * Key names that several properties share or that are reused across experiments are kept here.
     * The other keys are written inline.
     */
    companion object {
        // The same enabled key serves both experiment flags, so renaming it changes what both
        // experiments are asked for.
        private const val enabledFlagName: String = "enabled"
        // Shared with the shared A/B source; the experiment name, not this key, separates the
        // new-user value from the existing-user value.
        private const val monthlyFeeName: String = "monthlyFee"
        private const val savingsPerTransactionName: String = "savingsPerTransaction"
        private const val planIdName: String = "subscriptionPlanId"
        // Also the key for the table's Gson deserialization, so a remote value under it must parse
        // as a list of tier mappings.
        private const val priceComparisonTableName: String = "priceComparisonTable"
    }


}
