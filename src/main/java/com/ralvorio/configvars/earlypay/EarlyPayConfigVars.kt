package com.ralvorio.configvars.earlypay

/**
 * The config values that features read, as EarlyPayConfigVarsImpl serves them.
 */
interface EarlyPayConfigVars {
    val explainerPageTitle: String
    val explainerPageSubtitle: String
    val explainerStepOneTitle: String
    val explainerStepOneDescription: String
    val explainerStepTwoTitle: String
    val explainerStepTwoDescription: String
    val explainerStepThreeTitle: String
    val explainerStepThreeDescription: String
    val explainerStepThreeClickableText: String
    val explainerEarlyPayFeeInCents: Int
    val explainerHowItWorksBottomSheetTitle: String
    val explainerHowItWorksBottomSheetDescription: String
    val explainerViewDisclosuresBottomSheetTitle: String
    val explainerViewDisclosuresBottomSheetDescription: String
    val ctaTitle: String
    val onboardingEarlyPayExplainerDisclosureEvolve: String
    val onboardingEarlyPayExplainerDisclosureLead: String
    val mpoOnboardingEarlyPayExplainerDisclosureLead: String
    val mpoOnboardingEarlyPayExplainerDisclosureLeadGA: String
    val earlyPayValuePropV2Disclosure: String
    val earlyPayLeadBankEnabled: Boolean
    val leadBankPrivacyAndTermsUrl: String
    val leadBankElectronicCommunicationConsentUrl: String
    val leadBankAccountAgreementsUrl: String
    val leadBankFundsTransferAuthorizationUrl: String
    val earlyPayPayrollDisclosure: String
    val earlyPayPayrollVirtualAccountPrefix: String
    val carouselSecondaryLabel: String
}
