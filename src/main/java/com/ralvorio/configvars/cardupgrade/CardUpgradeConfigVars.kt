/*
 * Declares the read-only card-upgrade settings the rest of the program consumes: link strings,
 * feature switches, experiment variant ids, day counts, delays and attempt limits, plus two
 * activation-takeover seen flags. Callers only read these values, and the two mark functions are
 * the only way this contract offers to change state.
 */
package com.ralvorio.configvars.cardupgrade

interface CardUpgradeConfigVars {
    val fdicUrl2: String
    val cardFeesFAQUrl2: String
    val cardHowItWorksFAQUrl2: String
    val cardholderAgreementLinkV22: String
    val evolveBankElectronicCommunicationConsentLink2: String
    val consumerFinancialProtectionBureauLink2: String
    val cardDisclosuresFAQUrl2: String
    val cardDashboardFAQUrl2: String
    val paycheckRouterSettingsBottomSheetBodyLink2: String
    val autopayTermsAndConditionsLink2: String
    val evolvePrivacyPolicyLink2: String
    val agreementVersion2: Int
    /**
     * Pairs with hasSeenFirstPhaseActivationTakeover below; through this interface that flag
     * cannot be assigned, so calling this function is how a caller records the first phase as
     * seen.
     */
    fun markFirstPhaseActivationTakeoverSeen()
    fun markSecondPhaseActivationTakeoverSeen()
    val cardPayPeriodMax2: String
    val ralvoRioCardCarouselAutoAdvanceDelayMs2: Long
    val isRalvoRioCardCarouselExperimentEnabled2: Boolean
    val ralvoRioCardCarouselExperimentVariantId2: String
    val isRalvoRioCardOnboardingInterceptEnabled2: Boolean
    val cardFundsTransferAuthorizationLink2: String
    val isSuppressCashoutCheckForPSRDowngradeAlert: Boolean
    /**
     * Declared val, so holders of the interface can only read these two flags; an implementation
     * may back them with writable storage, as long as the mark functions above can flip them.
     */
    val hasSeenFirstPhaseActivationTakeover: Boolean
    val hasSeenSecondPhaseActivationTakeover: Boolean
    val isTermsAndConditionsRedesignEnabled: Boolean
    val termsAndConditionsRedesignVariantId2: String
    val isRalvoRioCardActivationTakeoverEnabled2: Boolean
    val cardActivationTakeoverFirstPhaseDays2: Int
    val cardActivationTakeoverSecondPhaseDays2: Int
    val isEvolveConsentRemediationEnabled2: Boolean
    val evolveConsentTakeoverSubmissionRetryDelayMs2: Long
    val evolveConsentTakeoverSubmissionMaxAttempts2: Int
    val isCardOnboardingMissingPhoneNumberModalEnabled: Boolean
    val isDowngradePPMExplainerPromoCardEnabled: Boolean
    val isLegacyCardOnboardDeeplinkEnabled: Boolean
    val cardUpgradeCreditMonitoringEnabled: Boolean
    val waitlistTermsUrl: String
}
