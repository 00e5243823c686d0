package com.ralvorio.configvars.cardupgrade

/**
 * In-memory fake. Every feature flag is false and both variant ids are "control", so tests start
 * on the default path. Only the two takeover-seen flags can change.
 */
class FakeCardUpgradeConfigVars : CardUpgradeConfigVars {
    var electronicConsentGiven: Boolean = false

    /**
     * The second-phase "seen" state is stored in electronicConsentGiven. Marking it seen only ever
     * sets it to true, so a test must assign the var directly to reset it.
     */
    override val hasSeenSecondPhaseActivationTakeover: Boolean get() = electronicConsentGiven
    override fun markSecondPhaseActivationTakeoverSeen() { electronicConsentGiven = true }
    override val isDowngradePPMExplainerPromoCardEnabled: Boolean get() = false
    override val isEvolveConsentRemediationEnabled: Boolean get() = false
    override val isTermsAndConditionsRedesignEnabled: Boolean get() = false
    override val termsAndConditionsRedesignVariantId: String get() = "control"
    override val isCardOnboardingMissingPhoneNumberModalEnabled: Boolean get() = false
    override val isCardCarouselExperimentEnabled: Boolean get() = false
    override val cardCarouselExperimentVariantId: String get() = "control"
    override val cardCarouselAutoAdvanceDelayMs: Long get() = 3_000L
    override val isCardOnboardingInterceptEnabled: Boolean get() = false
    override val isCardActivationTakeoverEnabled: Boolean get() = false
    override val isSuppressCashoutCheckForPSRDowngradeAlert: Boolean get() = false
    override val evolveConsentTakeoverSubmissionRetryDelayMs: Long get() = 2_000L
    /**
     * The submission is tried at most 3 times, with 2_000L as the configured retry delay.
     */
    override val evolveConsentTakeoverSubmissionMaxAttempts: Int get() = 3

    override val cardholderAgreementLinkV2: String
        get() = "https://www.fake-app.example/card-agreements/fake-account-and-security_v2"

    override val cardFundsTransferAuthorizationLink: String
        get() = "https://fake-content.com/mobile/card/terms/fake-preauthorized-electronic-funds-transfer-authorization.html"

    override val evolvePrivacyPolicyLink: String
        get() = "https://www.fake-app.example/privacy/fake-evolve-privacy-policy"

    override val evolveBankElectronicCommunicationConsentLink: String
        get() = "https://www.fake-app.example/evolve-bank-and-trust/electronic-communications-consent"

    override val autopayTermsAndConditionsLink: String
        get() = "https://fake-content.com/mobile/card/terms/fake-autopay-terms-and-conditions_2.html"

    override val paycheckRouterSettingsBottomSheetBodyLink: String
        get() = "https://www.fake-app.example/card-agreements/fake-paycheck-router-preauthorization"

    override val cardHowItWorksFAQUrl: String
        get() = "https://help.app.example/hc/en-us/articles/4409009998739-How-does-Card-work"

    override val cardFeesFAQUrl: String
        get() = "https://help.app.example/hc/en-us/articles/40194954697875-FAQ-Card-Fees"

    override val cardDashboardFAQUrl: String
        get() = "https://help.app.example/hc/en-us/sections/10276422340115-Card"

    override val cardDisclosuresFAQUrl: String
        get() = "https://help.app.example/hc/en-us/sections/10276422340115-Card"

    /**
     * This is display text with the currency symbol and comma already in place, not a number to
     * parse.
     */
    override val cardPayPeriodMax: String
        get() = "$1,500"

    override val consumerFinancialProtectionBureauLink: String
        get() = "http://www.fake-consumerfinance.gov/learnmore"

    override val fdicUrl: String
        get() = "https://www.fdic.gov/resources/deposit-insurance"

    /**
     * The first-phase "seen" state is stored in termsAccepted. The getter reads the field on each
     * call, so declaring the field below it has no effect on the value.
     */
    override val hasSeenFirstPhaseActivationTakeover: Boolean get() = termsAccepted

    var termsAccepted: Boolean = false

    override fun markFirstPhaseActivationTakeoverSeen() { termsAccepted = true }

    override val agreementVersion: Int
        get() = 2

    /**
     * The first phase lasts 7 days and the second lasts 30.
     */
    override val cardActivationTakeoverFirstPhaseDays: Int
        get() = 7

    override val cardActivationTakeoverSecondPhaseDays: Int
        get() = 30
}
