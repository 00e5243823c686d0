/*
 * Supplies a fixed, in-memory CardUpgradeConfigVars in which every experiment flag is off, both
 * variant ids read "control", and all delays, counts, agreement and help links are constants. Only
 * two values change at runtime. The public var electronicConsentGiven backs
 * hasSeenSecondPhaseActivationTakeover, and termsAccepted backs
 * hasSeenFirstPhaseActivationTakeover. Each mark…Seen method sets its flag to true, so the
 * matching property reads false before that call and true after it.
 */
package com.ralvorio.configvars.cardupgrade

class FakeCardUpgradeConfigVars : CardUpgradeConfigVars {
    /**
     * Public and writable so a caller can preset the second-phase state without calling the mark
     * method; it starts false, so a fresh instance reports the second-phase takeover as unseen.
     */
    var electronicConsentGiven: Boolean = false

    /**
     * Computed on every read rather than stored, so it always reflects the current value of
     * electronicConsentGiven, including direct assignments made after construction.
     */
    override val hasSeenSecondPhaseActivationTakeover: Boolean get() = electronicConsentGiven
    /**
     * One-way: it only ever sets the flag to true, so repeated calls leave the state unchanged,
     * and nothing here sets it back to false.
     */
    override fun markSecondPhaseActivationTakeoverSeen() { electronicConsentGiven = true }
    override val isDowngradePPMExplainerPromoCardEnabled: Boolean get() = false
    override val isLegacyCardOnboardDeeplinkEnabled: Boolean get() = false
    override val cardUpgradeCreditMonitoringEnabled: Boolean get() = false
    override val isEvolveConsentRemediationEnabled2: Boolean get() = false
    override val isTermsAndConditionsRedesignEnabled: Boolean get() = false
    /**
     * Returns the constant "control" even though the matching redesign flag on the line above is
     * false, so code that reads the id without checking the flag still gets a value.
     */
    override val termsAndConditionsRedesignVariantId2: String get() = "control"
    override val isCardOnboardingMissingPhoneNumberModalEnabled: Boolean get() = false
    override val isRalvoRioCardCarouselExperimentEnabled2: Boolean get() = false
    override val ralvoRioCardCarouselExperimentVariantId2: String get() = "control"
    override val ralvoRioCardCarouselAutoAdvanceDelayMs2: Long get() = 3_000L
    override val isRalvoRioCardOnboardingInterceptEnabled2: Boolean get() = false
    override val isRalvoRioCardActivationTakeoverEnabled2: Boolean get() = false
    override val isSuppressCashoutCheckForPSRDowngradeAlert: Boolean get() = false
    /**
     * With the next line, this gives fixed retry settings of at most 3 attempts with 2_000L
     * between them. A caller that waits the full delay between each pair of attempts waits 4_000L
     * in total across the two gaps.
     */
    override val evolveConsentTakeoverSubmissionRetryDelayMs2: Long get() = 2_000L
    override val evolveConsentTakeoverSubmissionMaxAttempts2: Int get() = 3

    override val cardholderAgreementLinkV22: String
        get() = "https://www.fake-app.example/card-agreements/fake-account-and-security_v2"

    override val cardFundsTransferAuthorizationLink2: String
        get() = "https://fake-content.com/mobile/card/terms/fake-preauthorized-electronic-funds-transfer-authorization.html"

    override val evolvePrivacyPolicyLink2: String
        get() = "https://www.fake-app.example/privacy/fake-evolve-privacy-policy"

    override val evolveBankElectronicCommunicationConsentLink2: String
        get() = "https://www.fake-app.example/evolve-bank-and-trust/electronic-communications-consent"

    override val autopayTermsAndConditionsLink2: String
        get() = "https://fake-content.com/mobile/card/terms/fake-autopay-terms-and-conditions_2.html"

    override val paycheckRouterSettingsBottomSheetBodyLink2: String
        get() = "https://www.fake-app.example/card-agreements/fake-paycheck-router-preauthorization"

    override val cardHowItWorksFAQUrl2: String
        get() = "https://help.app.example/hc/en-us/articles/4409009998739-How-does-Card-work"

    override val cardFeesFAQUrl2: String
        get() = "https://help.app.example/hc/en-us/articles/40194954697875-FAQ-Card-Fees"

    override val cardDashboardFAQUrl2: String
        get() = "https://help.app.example/hc/en-us/sections/10276422340115-Card"

    override val waitlistTermsUrl: String
        get() = "https://cdn.app.example/content/mobile/card/terms/waitlist-terms-and-conditions.html"

    override val cardDisclosuresFAQUrl2: String
        get() = "https://help.app.example/hc/en-us/sections/10276422340115-Card"

    override val cardPayPeriodMax2: String
        get() = "$1,500"

    override val consumerFinancialProtectionBureauLink2: String
        get() = "http://www.fake-consumerfinance.gov/learnmore"

    override val fdicUrl2: String
        get() = "https://www.fdic.gov/resources/deposit-insurance"

    override val hasSeenFirstPhaseActivationTakeover: Boolean get() = termsAccepted

    var termsAccepted: Boolean = false

    override fun markFirstPhaseActivationTakeoverSeen() { termsAccepted = true }

    override val agreementVersion2: Int
        get() = 2

    override val cardActivationTakeoverFirstPhaseDays2: Int
        get() = 7

    override val cardActivationTakeoverSecondPhaseDays2: Int
        get() = 30
}
