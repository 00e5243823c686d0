/*
 * Supplies the CardUpgradeConfigVars values, mostly from private properties delegated to
 * Configurable, each given a literal whose type fixes the property's type, a key string and a
 * source (DynamicContent or an ABTesting experiment name). Most interface members, the ones ending
 * in 2 and several others, are plain getters that each read one private property on every access
 * rather than holding a copy. The two activation-takeover seen flags are backed instead by boolean
 * shared preferences and are written only by the mark functions. The terms-and-conditions redesign
 * switch alone consults CardUpgradeDebugConfig first and uses its experiment value only when no
 * override is set.
 */
package com.ralvorio.configvars.cardupgrade

import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.core.sources.sharedprefs.delegates.booleanSharedPref
import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType.ABTesting
import com.ralvorio.platform.services.configuration.ConfigurationSourceType.DynamicContent

/**
 * sharedPrefs is a bare constructor parameter, used only while the two preference fields below are
 * initialized; debugConfig is kept as a field because the redesign getter reads it on every
 * access.
 */
internal class CardUpgradeConfigVarsImpl(
    sharedPrefs: SharedPrefsRepository,
    private val debugConfig: CardUpgradeDebugConfig,
) : CardUpgradeConfigVars {

    /**
     * Overrides its interface member directly through the delegate, with no 2-suffixed getter in
     * between; the Boolean type comes from the false literal.
     */
    override val cardUpgradeCreditMonitoringEnabled by Configurable(
        false,
        "cardUpgradeCreditMonitoring",
        DynamicContent,
    )

    /**
     * The literal 1 makes this an Int, matching agreementVersion2, which returns it unchanged.
     */
    private val agreementVersion by Configurable(
        1,
        "paycheck_router_agreement_version",
        DynamicContent,
    )

    @Suppress("UnusedPrivateProperty")
    private val privacyPolicyLink by Configurable(
        "https://www.cardapp.example/privacyandterms",
        "globals_privacyTermsUrl",
        DynamicContent,
    )

    @Suppress("UnusedPrivateProperty")
    private val cardFAQsLink by Configurable(
        "https://help.cardapp.example/hc/en-us/categories/4409083024147-CardApp-Card#content",
        "cardHelpContent",
        DynamicContent,
    )

    private val cardFundsTransferAuthorizationLink by Configurable(
        "https://cdn.cardapp.example/content/mobile/card/terms/preauthorized-electronic-funds-transfer-authorization.html",
        "ralvorioCardFundsTransferAuthorizationURL",
        DynamicContent,
    )

    @Suppress("UnusedPrivateProperty")
    private val cardOnboardingFAQUrl by Configurable(
        "https://help.cardapp.example/hc/en-us/articles/42122716146707",
        "card_onboarding_faq_url",
        DynamicContent,
    )

    private val cardHowItWorksFAQUrl by Configurable(
        "https://help.cardapp.example/hc/en-us/articles/4409009998739-How-does-CardApp-Card-work",
        "card_how_it_works_faq_url",
        DynamicContent,
    )

    private val cardDisclosuresFAQUrl by Configurable(
        "https://help.cardapp.example/hc/en-us/sections/10276422340115-CardApp-Card",
        "card_disclosures_faq_url",
        DynamicContent,
    )

    private val cardDashboardFAQUrl by Configurable(
        "https://help.cardapp.example/hc/en-us/sections/10276422340115-CardApp-Card",
        "card_dashboard_faq_url",
        DynamicContent,
    )

    /**
     * Like cardUpgradeCreditMonitoringEnabled, this overrides its interface member directly; the
     * explicit String type has to agree with the declaration in CardUpgradeConfigVars.
     */
    override val waitlistTermsUrl: String by Configurable(
        "https://cdn.cardapp.example/content/mobile/card/terms/waitlist-terms-and-conditions.html",
        "card_waitlist_terms_url",
        DynamicContent,
    )

    /**
     * The amount is kept as display text, not a number. In a Kotlin string a dollar sign followed
     * by a digit does not start a template, so "$1,500" stays literal; a letter right after the
     * dollar sign would be read as a template instead.
     */
    private val cardPayPeriodMax by Configurable(
        "$1,500",
        "card_waitlist_pay_period_max",
        DynamicContent,
    )

    @Suppress("UnusedPrivateProperty")
    private val cardDailyMax by Configurable(
        "$150",
        "card_waitlist_cashout_daily_max",
        DynamicContent,
    )

    private val fdicUrl by Configurable(
        "https://www.fdic.gov/resources/deposit-insurance",
        "fdic_deposit_insurance_faq_url",
        DynamicContent,
    )

    private val cardFeesFAQUrl by Configurable(
        "https://help.cardapp.example/hc/en-us/articles/40194954697875-FAQ-Card-Fees",
        "card_fees_faq_url",
        DynamicContent,
    )

    private val evolveBankElectronicCommunicationConsentLink by Configurable(
        "https://www.cardapp.example/evolve-bank-and-trust/electronic-communications-consent",
        "evolve_bank_electronic_communication_consent_url",
        DynamicContent,
    )

    @Suppress("UnusedPrivateProperty")
    private val cardholderAgreementLink by Configurable(
        "https://www.cardapp.example/asac_721/card-agreements/account-and-security",
        "cardholderAgreementURL",
        DynamicContent,
    )

    /**
     * Read by cardholderAgreementLinkV22; its key ends in _v2 and differs from the key used by
     * cardholderAgreementLink above, so the two links are looked up separately.
     */
    private val cardholderAgreementLinkV2 by Configurable(
        "https://www.cardapp.example/card-and-account-agreements/card-agreements/account-and-security-jan2025",
        "cardholderAgreementURL_v2",
        DynamicContent,
    )

    private val consumerFinancialProtectionBureauLink by Configurable(
        "http://www.consumerfinance.gov/learnmore",
        "consumerFinancialProtectionBureau",
        DynamicContent,
    )

    private val autopayTermsAndConditionsLink by Configurable(
        "https://cdn.cardapp.example/content/mobile/card/terms/autopay-terms-and-conditions_2.html",
        "earninCardAutopayTermsAndConditionURLv2",
        DynamicContent,
    )

    private val evolvePrivacyPolicyLink by Configurable(
        "https://www.getevolved.com/privacy-policy/",
        "evolvePrivacyPolicyURL",
        DynamicContent,
    )

    private val paycheckRouterSettingsBottomSheetBodyLink by Configurable(
        "https://www.cardapp.example/asac_721/card-agreements/paycheck-router-preauthorization",
        "paycheck_router_settings_bottom_sheet_disclosure_link",
        DynamicContent,
    )

    @Suppress("UnusedPrivateProperty")
    private val cardUpgradeLSFeeWithDirectDeposit by Configurable(
        "$2.99",
        "cardUpgradeLSFeeWithDirectDeposit",
        DynamicContent,
    )

    @Suppress("UnusedPrivateProperty")
    private val cardUpgradeLSFeeWithoutDirectDeposit by Configurable(
        "$5.99",
        "cardUpgradeLSFeeWithoutDirectDeposit",
        DynamicContent,
    )

    @Suppress("UnusedPrivateProperty")
    private val cardUpgradeQualifyingDDAmount by Configurable(
        "$500",
        "cardUpgradeQualifyingDDAmount",
        DynamicContent,
    )

    @Suppress("UnusedPrivateProperty")
    private val cardUpgradeFeeTableUrl by Configurable(
        "https://www.cardapp.example/privacyandterms/terms-of-service/fees",
        "cardUpgradeFeeTableUrl",
        DynamicContent,
    )

    private val legacyCardOnboardDeeplinkEnabled by Configurable(
        false,
        "legacyCardOnboardDeeplinkEnabled",
        DynamicContent,
    )

    private val downgradePPMExplainerPromoCardEnabled by Configurable(
        false,
        "downgradeHitsPPMExplainerPromoCardEnabled",
        DynamicContent,
    )

    private val cardOnboardingMissingPhoneNumberModalEnabled by Configurable(
        false,
        "ecd_card_onboarding_missing_phone_number_modal_enabled",
        DynamicContent,
    )

    @Suppress("UnusedPrivateProperty")
    private val cardWaitlistDirectDepositStepTitle by Configurable(
        "Create your deposit account",
        "connect_dd_explainer_page_title",
        ABTesting("ecw_early_pay_explainer_experiment", true),
    )

    @Suppress("UnusedPrivateProperty")
    private val isLivePayExplainerVariantEnabled by Configurable(
        false,
        "enabled",
        ABTesting("ecw_live_pay_explainer_experiment"),
    )

    private val isRalvoRioCardOnboardingInterceptEnabled by Configurable(
        false,
        "ecd_is_ralvorio_card_onboarding_intercept_enabled",
        DynamicContent,
    )

    @Suppress("UnusedPrivateProperty")
    private val earlyPayCashOutEnrollmentTimeThresholdHours by Configurable(
        24,
        "ecd_early_pay_cashout_enrollment_time_threshold_hours",
        DynamicContent,
    )

    /**
     * Both day counts are Int literals, 7 here and 30 below, so they match the Int types of
     * cardActivationTakeoverFirstPhaseDays2 and cardActivationTakeoverSecondPhaseDays2.
     */
    private val cardActivationTakeoverFirstPhaseDays by Configurable(
        7,
        "ecd_card_activation_takeover_first_phase_days",
        DynamicContent,
    )

    private val cardActivationTakeoverSecondPhaseDays by Configurable(
        30,
        "ecd_card_activation_takeover_second_phase_days",
        DynamicContent,
    )

    private val isRalvoRioCardActivationTakeoverEnabled by Configurable(
        false,
        "ecd_card_activation_takeover_enabled",
        DynamicContent,
    )

    /**
     * The by clause of hasSeenFirstPhaseActivationTakeover reads this field, and property
     * initializers run in declaration order, so this field must stay declared above that property.
     */
    private val firstPhaseSeenPref = sharedPrefs.booleanSharedPref(
        "has_seen_card_activation_takeover_first_phase",
        false,
    )

    /**
     * Backs hasSeenSecondPhaseActivationTakeover and likewise must be declared before it; its key
     * differs from the first phase's, so each phase has its own stored flag.
     */
    private val secondPhaseSeenPref = sharedPrefs.booleanSharedPref(
        "has_seen_card_activation_takeover_second_phase",
        false,
    )

    private val suppressCashoutCheckForPSRDowngradeAlert by Configurable(
        false,
        "downgrade_alert_hidden",
        DynamicContent,
    )

    /**
     * The Long literal 3000L makes this property Long, matching
     * ralvoRioCardCarouselAutoAdvanceDelayMs2. A plain 3000 would infer Int.
     */
    private val ralvoRioCardCarouselAutoAdvanceDelayMs by Configurable(
        3000L,
        "ecd_ralvorio_card_carousel_auto_advance_delay_ms",
        DynamicContent,
    )

    @Suppress("UnusedPrivateProperty")
    private val isEvolveElectronicConsentVisibleEnabled by Configurable(
        false,
        "ecd_evolve_electronic_consent_visible_enabled",
        DynamicContent,
    )

    private val isEvolveConsentRemediationEnabled by Configurable(
        false,
        "ecd_evolve_consent_remediation_enabled",
        DynamicContent,
    )

    /**
     * 2000L keeps this a Long to match evolveConsentTakeoverSubmissionRetryDelayMs2, as with the
     * carousel delay above; the attempt count below is an Int literal to match its Int member.
     */
    private val evolveConsentTakeoverSubmissionRetryDelayMs by Configurable(
        2000L,
        "ecd_evolve_consent_takeover_submission_retry_delay_ms",
        DynamicContent,
    )

    private val evolveConsentTakeoverSubmissionMaxAttempts by Configurable(
        3,
        "ecd_evolve_consent_takeover_submission_max_attempts",
        DynamicContent,
    )

    /**
     * Both experiment switches use the same key string from experimentEnabledRemoteKey, and both
     * variant ids use "variant_id"; only the experiment name passed to ABTesting separates this
     * carousel pair from the terms-and-conditions pair below.
     */
    private val isRalvoRioCardCarouselExperimentEnabled by Configurable(
        false,
        experimentEnabledRemoteKey,
        ABTesting(RALVORIO_CARD_CAROUSEL_EXPERIMENT),
    )

    /**
     * The literal "control" makes this a String, matching
     * ralvoRioCardCarouselExperimentVariantId2.
     */
    private val ralvoRioCardCarouselExperimentVariantId by Configurable(
        "control",
        "variant_id",
        ABTesting(RALVORIO_CARD_CAROUSEL_EXPERIMENT),
    )

    /**
     * Kept under a separate name from isTermsAndConditionsRedesignEnabled, which reads this value
     * only as the fallback when the debug override is null.
     */
    private val _isTermsAndConditionsRedesignEnabled by Configurable(
        false,
        experimentEnabledRemoteKey,
        ABTesting(CARD_TC_REDESIGN_EXPERIMENT),
    )

    private val termsAndConditionsRedesignVariantId by Configurable(
        "control",
        "variant_id",
        ABTesting(CARD_TC_REDESIGN_EXPERIMENT),
    )

    @Suppress("UnusedPrivateProperty")
    private val isRalvoRioCardOffersEnabled by Configurable(
        false,
        "ecd_ralvorio_card_offers_enabled",
        DynamicContent,
    )

    /**
     * The interface declares this as val; overriding it with var is allowed in Kotlin and lets
     * markFirstPhaseActivationTakeoverSeen write through the preference delegate while interface
     * callers can still only read.
     */
    override var hasSeenFirstPhaseActivationTakeover by firstPhaseSeenPref

    /**
     * Writes true through the preference delegate; nothing in this class ever sets either seen
     * flag back to false.
     */
    override fun markFirstPhaseActivationTakeoverSeen() {
        hasSeenFirstPhaseActivationTakeover = true
    }

    /**
     * Exposes the value stored under the key downgrade_alert_hidden; the member name and the key
     * differ, so trace it by the key when matching it to its remote setting.
     */
    override val isSuppressCashoutCheckForPSRDowngradeAlert: Boolean
        get() = suppressCashoutCheckForPSRDowngradeAlert

    override val autopayTermsAndConditionsLink2: String
        get() = autopayTermsAndConditionsLink

    override val cardActivationTakeoverFirstPhaseDays2: Int
        get() = cardActivationTakeoverFirstPhaseDays

    override val fdicUrl2: String
        get() = fdicUrl

    override val isCardOnboardingMissingPhoneNumberModalEnabled: Boolean
        get() = cardOnboardingMissingPhoneNumberModalEnabled

    override val paycheckRouterSettingsBottomSheetBodyLink2: String
        get() = paycheckRouterSettingsBottomSheetBodyLink

    override val cardFundsTransferAuthorizationLink2: String
        get() = cardFundsTransferAuthorizationLink

    override val cardholderAgreementLinkV22: String
        get() = cardholderAgreementLinkV2

    override val agreementVersion2: Int
        get() = agreementVersion

    override val evolvePrivacyPolicyLink2: String
        get() = evolvePrivacyPolicyLink

    /**
     * A non-null debug override wins outright, and only null falls through to the experiment. For
     * example, override null with experiment true gives true; override false with experiment true
     * gives false; override true with experiment false gives true.
     */
    override val isTermsAndConditionsRedesignEnabled: Boolean
        get() = debugConfig.isRalvoRioCardTermsAndConditionsRedesignEnabled
            ?: _isTermsAndConditionsRedesignEnabled

    override val cardPayPeriodMax2: String
        get() = cardPayPeriodMax

    override val cardHowItWorksFAQUrl2: String
        get() = cardHowItWorksFAQUrl

    override val isDowngradePPMExplainerPromoCardEnabled: Boolean
        get() = downgradePPMExplainerPromoCardEnabled

    override val isLegacyCardOnboardDeeplinkEnabled: Boolean
        get() = legacyCardOnboardDeeplinkEnabled

    override val isEvolveConsentRemediationEnabled2: Boolean
        get() = isEvolveConsentRemediationEnabled

    override val evolveConsentTakeoverSubmissionMaxAttempts2: Int
        get() = evolveConsentTakeoverSubmissionMaxAttempts

    override val consumerFinancialProtectionBureauLink2: String
        get() = consumerFinancialProtectionBureauLink

    override val isRalvoRioCardCarouselExperimentEnabled2: Boolean
        get() = isRalvoRioCardCarouselExperimentEnabled

    /**
     * Backed by secondPhaseSeenPref in the same way the first-phase flag is backed by
     * firstPhaseSeenPref, and written only by markSecondPhaseActivationTakeoverSeen.
     */
    override var hasSeenSecondPhaseActivationTakeover by secondPhaseSeenPref

    override val cardDisclosuresFAQUrl2: String
        get() = cardDisclosuresFAQUrl

    override val ralvoRioCardCarouselAutoAdvanceDelayMs2: Long
        get() = ralvoRioCardCarouselAutoAdvanceDelayMs

    override val ralvoRioCardCarouselExperimentVariantId2: String
        get() = ralvoRioCardCarouselExperimentVariantId

    override val isRalvoRioCardOnboardingInterceptEnabled2: Boolean
        get() = isRalvoRioCardOnboardingInterceptEnabled

    override val isRalvoRioCardActivationTakeoverEnabled2: Boolean
        get() = isRalvoRioCardActivationTakeoverEnabled

    override val evolveBankElectronicCommunicationConsentLink2: String
        get() = evolveBankElectronicCommunicationConsentLink

    override val cardDashboardFAQUrl2: String
        get() = cardDashboardFAQUrl

    override val evolveConsentTakeoverSubmissionRetryDelayMs2: Long
        get() = evolveConsentTakeoverSubmissionRetryDelayMs

    override val termsAndConditionsRedesignVariantId2: String
        get() = termsAndConditionsRedesignVariantId

    override val cardActivationTakeoverSecondPhaseDays2: Int
        get() = cardActivationTakeoverSecondPhaseDays

    override val cardFeesFAQUrl2: String
        get() = cardFeesFAQUrl

    /**
     * Sets only the second-phase flag; marking one phase never changes the other phase's flag.
     */
    override fun markSecondPhaseActivationTakeoverSeen() {
        hasSeenSecondPhaseActivationTakeover = true
    }

    /**
     * These const vals are compile-time constants, so the instance initializers above can use them
     * even though the companion is declared last.
     */
    companion object {
        private const val RALVORIO_CARD_CAROUSEL_EXPERIMENT = "ecd_ralvorio_card_carousel_experiment"
        private const val CARD_TC_REDESIGN_EXPERIMENT = "ecd_card_tc_redesign_experiment"
        /**
         * One key shared by both experiments' enabled switches, so changing it changes the key
         * read by the carousel switch and the terms-and-conditions switch alike.
         */
        private const val experimentEnabledRemoteKey = "enabled"
    }
}
